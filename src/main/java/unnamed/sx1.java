package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The app's suspend function c(a, b): a + b, computed on the default dispatcher; PendingContinuation is its frame. */
public final class sx1 {
    public Object c(long a, long b, iv continuation) {
        PendingContinuation frame;
        if (continuation instanceof PendingContinuation p && p.state < 0) {
            frame = p;
            frame.state &= Integer.MAX_VALUE;
        } else {
            frame = new PendingContinuation(this, continuation);
        }
        if (frame.state == 0) {
            frame.state = 1;
            return BuildersKt.withContext(Dispatchers.getDefault(), (scope, k) -> a + b, frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
