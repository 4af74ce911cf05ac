// Stand-in for the R8-merged holder e6: Kotlin's toArray bridges, and Material's padding and Button (added with the Compose stand-in).
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CollectionToArray;

public final class e6 {
    private e6() {
    }

    public static Object[] R(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] S(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Modifier.padding(start, top, end, bottom); mask bit i gives parameter i its default 0. */
    public static c61 K(c61 m, float start, float top, float end, float bottom, int mask) {
        return ((UiModifier) m).then(new PaddingModifier((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** Material3 Button: a button node labelled by its content; a click calls onClick only when enabled. */
    public static void b(Function0 onClick, c61 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, fi0 content, et composer, int changed, int defaults) {
        UiComposer c = (UiComposer) composer;
        UiNode n = c.open("Button");
        n.onClick = onClick;
        n.modifier = (UiModifier) modifier;
        n.enabled = enabled;
        content.e(cx0.Companion, c, 0);
        c.endNode(true);
    }
}
