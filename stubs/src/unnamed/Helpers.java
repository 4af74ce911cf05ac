// Stand-in for the R8-merged helper holder: kotlinx's cancellable resume, and the Compose helpers added with the Compose stand-in.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Helpers {
    private Helpers() {
    }

    /** Resumes through the continuation's dispatcher in cancellable mode. */
    public static void resumeCancellable(Continuation c, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(c, value);
    }
}
