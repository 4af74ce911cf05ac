/*
 * Base for a coroutine that is its own job, continuation and scope. The constructor attaches it
 * under the parent job found in the incoming context and stores that context plus itself. start
 * launches a block in the chosen CoroutineStart mode. Results come back through resumeWith, which
 * wraps failures and completes the job once. The final state then reaches onCompleted or
 * onCancelled, hooks that are empty here for subclasses to override.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseCoroutine extends JobBase implements Continuation, CoroutineScope {
    public final TaskContext context;

    /**
     * The parent is read from the incoming context under the job key. The stored context adds this
     * object, so code running in it sees this coroutine as its job.
     */
    public BaseCoroutine(TaskContext parentContext, boolean z) {
        super(z);
        initParentJob((ParentJob) parentContext.get(Constants.jobKey));
        this.context = parentContext.plus(this);
    }

    @Override // unnamed.JobBase
    public final String cancellationMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override // unnamed.JobBase
    public final void handleCompletionError(CompletionHandlerException failure) {
        CoroutineLauncher.handleException(this.context, failure);
    }

    @Override // unnamed.JobBase
    public String nameString() {
        return super.nameString();
    }

    @Override // unnamed.JobBase
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof FailedState) {
            FailedState failed = (FailedState) obj;
            // A failed state passes its cause on, plus a handled flag read as a volatile int where
            // any non-zero value means true.
            onCancelled(failed.cause, UnsafeHolder.UNSAFE.getIntVolatile(failed, FailedState.HANDLED_OFFSET) != 0);
            return;
        }
        onCompleted(obj);
    }

    @Override // unnamed.Continuation
    public final TaskContext getContext() {
        return this.context;
    }

    @Override // unnamed.CoroutineScope
    public final TaskContext getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    /**
     * The branches follow the CoroutineStart order: 0 DEFAULT dispatches cancellably, 1 LAZY
     * returns without running, 2 ATOMIC dispatches through resumeWith, and 3 UNDISPATCHED runs the
     * block at once on the calling thread.
     */
    public final void start(CoroutineStart startMode, BaseCoroutine receiver, Function2 block) {
        int ordinal = startMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return;
            }
            if (ordinal == 2) {
                block.getClass();
                CoroutineStarter.intercepted(CoroutineStarter.create(receiver, this, block)).resumeWith(Unit.INSTANCE);
                return;
            } else if (ordinal != 3) {
                Checks.unreachable();
                return;
            } else {
                // The block runs with this context installed, and the previous context is restored
                // even if the block throws. A thrown error completes the coroutine as failed. A
                // result other than COROUTINE_SUSPENDED completes it at once, while a suspension
                // leaves completion to a later resume.
                Object result;
                try {
                    TaskContext taskContext = this.context;
                    Object previous = ObjectsUtil.updateContext(taskContext, null);
                    try {
                        if (!(block instanceof SuspendBlock)) {
                            result = CoroutineStarter.startUndispatched(block, receiver, this);
                        } else {
                            CoroutineLauncher.checkArity(2, block);
                            result = block.invoke(receiver, this);
                        }
                    } finally {
                        ObjectsUtil.restoreContext(taskContext, previous);
                    }
                } catch (Throwable th) {
                    resumeWith(new Failure(th));
                    return;
                }
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
                return;
            }
        }
        // In DEFAULT mode, an error raised while dispatching first fails this coroutine and is
        // then rethrown to the caller.
        try {
            Helpers.resumeCancellable(CoroutineStarter.intercepted(CoroutineStarter.create(receiver, this, block)), Unit.INSTANCE);
        } catch (Throwable th) {
            resumeWith(new Failure(th));
            throw th;
        }
    }

    public void onCompleted(Object obj) {
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        // A failed result becomes a FailedState with its handled flag false. A second completion
        // gets the ALREADY_COMPLETING marker back and is ignored; otherwise the final state goes
        // to afterResume.
        Throwable exception = Result.exceptionOf(obj);
        if (exception != null) {
            obj = new FailedState(exception, false);
        }
        Object state = makeCompletingOnce(obj);
        if (state == CoroutineLauncher.ALREADY_COMPLETING) {
            return;
        }
        afterResume(state);
    }
}
