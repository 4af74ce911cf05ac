// Stand-in for kotlinx's JobSupport: an own job under pj0.F that completes once and tells its handlers and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DisposableHandle;

public abstract class JobBase extends AbstractCoroutineContextElement implements us0, bt0 {
    private boolean started, done;
    private Throwable cause;
    private final List<e> handlers = new ArrayList<>();
    private hn parentHandle;

    public JobBase(boolean active) {
        super(Constants.jobKey);
        started = active;
    }

    protected final void initParentJob(ParentJob parent) {
        if (parent == null) return;
        parent.start();
        parentHandle = parent.h(this);
    }

    /** Completes with proposed on the first call; later calls return ALREADY_COMPLETING. */
    public final Object makeCompletingOnce(Object proposed) {
        List<e> hs;
        synchronized (this) {
            if (done) return CoroutineLauncher.ALREADY_COMPLETING;
            done = started = true;
            cause = proposed instanceof FailedState f ? f.cause : null;
            hs = new ArrayList<>(handlers);
        }
        // Unlike kotlinx's JobSupport, completion does not wait for children and handlers run at
        // once. The first handler exception, rethrown by the default handleCompletionError, skips
        // the handlers after it, where kotlinx runs them all before reporting.
        onCompletionInternal(proposed);
        if (parentHandle != null) parentHandle.dispose();
        for (e h : hs) {
            try {
                h.invoke(cause);
            } catch (Throwable t) {
                handleCompletionError(new CompletionHandlerException("Exception in completion handler " + h + " for " + this, t));
            }
        }
        return proposed;
    }

    protected void afterResume(Object state) {
    }

    protected String cancellationMessage() {
        return "Job was cancelled";
    }

    protected void handleCompletionError(CompletionHandlerException f) {
        throw f;
    }

    protected String nameString() {
        return getClass().getSimpleName();
    }

    protected void onCompletionInternal(Object state) {
    }

    @Override
    public String toString() {
        return nameString() + "@" + Integer.toHexString(hashCode());
    }

    @Override
    public final void a(CancellationException c) {
        makeCompletingOnce(new FailedState(c != null ? c : new CancellationException(cancellationMessage()), false));
    }

    @Override
    public final synchronized boolean b() {
        return started && !done;
    }

    /** Cancels the child when this job fails. */
    @Override
    public final hn h(bt0 child) {
        DisposableHandle d = w(true, false, c -> {
            if (c != null) child.a(o());
        });
        return d == zb1.e ? zb1.e : d::dispose;
    }

    @Override
    public final synchronized CancellationException o() {
        if (!done) throw new IllegalStateException("Job is still active: " + this);
        if (cause == null) return new CancellationException(this + " has completed normally");
        return cause instanceof CancellationException c ? c : (CancellationException) new CancellationException(cancellationMessage()).initCause(cause);
    }

    @Override
    public final DisposableHandle r(Function1 handler) {
        return w(true, false, handler::invoke);
    }

    @Override
    public final synchronized boolean start() {
        return !started && (started = true);
    }

    @Override
    public final Object v(iv k) {
        return w(false, false, c -> k.resumeWith(Unit.INSTANCE)) == zb1.e ? Unit.INSTANCE : CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * onCancelling is ignored, so handlers run only when the job completes, not when cancelling
     * starts as in kotlinx.
     */
    @Override
    public final DisposableHandle w(boolean invokeImmediately, boolean onCancelling, e handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return () -> {
                    synchronized (this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        if (invokeImmediately) handler.invoke(cause);
        return zb1.e;
    }
}
