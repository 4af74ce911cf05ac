// Stand-in for the R8-merged holder of Kotlin intrinsics and kotlinx thread-context helpers.
package unnamed;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Installs the context's thread-context elements and returns what they replaced. */
    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(CoroutineContext context, Object previous) {
        ThreadContextKt.restoreThreadContext(context, previous);
    }
}
