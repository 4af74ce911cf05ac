// Stand-in for the R8-merged holder ak2: kotlinx's coroutineScope for the pointer-input block, and animation-vector copying.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ak2 {
    private ak2() {
    }

    /** Runs the block in a child scope. */
    public static Object r(d8 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** An independent copy of the vector. */
    public static fc q(fc vector) {
        return vector.copy();
    }
}
