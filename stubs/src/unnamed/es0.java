// Stand-in for the R8-merged holder of Kotlin intrinsics (es0): each member hands on to kotlin-stdlib or the JDK.
package unnamed;

import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class es0 {
    private es0() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean l(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Always throws: a lateinit property read before it was set. */
    public static void U(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The empty read-only set (emptySet()). */
    public static <T> Set<T> F() {
        return SetsKt.emptySet();
    }

    /** The Save button's label content. */
    public static final fi0 i = (scope, c, changed) -> {
        TextComponents.text("Save", EmptyModifier.INSTANCE, ColorValue.NONE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (UiComposer) c, 0, 0, 0);
        return Unit.INSTANCE;
    };
}
