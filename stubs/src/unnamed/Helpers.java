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

    /** currentCompositeKeyHash: stable for the composer's current position. */
    public static int currentKeyHash(UiComposer c) {
        return c.keyHash();
    }

    /** Modifier.padding(horizontal, vertical); mask bit 0/1 gives horizontal/vertical its default 0. */
    public static UiModifier padding(UiModifier m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return m.then(new PaddingModifier(h, v, h, v));
    }

    public static PaintHandle createPaint() {
        return new PaintHandle(new android.graphics.Paint());
    }
}
