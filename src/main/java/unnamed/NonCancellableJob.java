/*
 * A job that never ends or cancels, shared as one INSTANCE keyed by pj0.F. Cancel requests are
 * ignored, b always returns true and start returns false. Child and handler registrations all
 * return zb1.e without keeping the handler, and o and v throw.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements us0 {

    public static final NonCancellableJob INSTANCE = new NonCancellableJob(pj0.F);

    @Override
    public final void a(CancellationException cause) {
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final hn h(bt0 child) {
        // The child is not stored, so cancelling it or this job never links the two.
        return zb1.e;
    }

    @Override
    public final CancellationException o() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final DisposableHandle r(Function1 handler) {
        return zb1.e;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Object v(iv continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle w(boolean invokeImmediately, boolean onCancelling, e handler) {
        return zb1.e;
    }

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }
}
