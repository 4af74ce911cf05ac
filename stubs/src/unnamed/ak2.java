// Stand-in for the R8-merged holder ak2: kotlinx's coroutineScope for the pointer-input block, and animation-vector copying.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ak2 {
    private ak2() {
    }

    /** Runs the block in a child scope; Kotlin's suspended marker comes back as qw.COROUTINE_SUSPENDED. */
    public static Object r(d8 block, gv continuation) {
        Object result = CoroutineScopeKt.coroutineScope(block, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? qw.COROUTINE_SUSPENDED : result;
    }

    /** An independent copy of the vector. */
    public static fc q(fc vector) {
        return vector.copy();
    }
}
