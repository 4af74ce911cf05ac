// Stand-in for kotlinx's StandaloneCoroutine: the BaseCoroutine that CoroutineLauncher.launch starts.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableJob;

final class LaunchedCoroutine extends BaseCoroutine {
    private final CompletableJob job;

    LaunchedCoroutine(TaskContext ctx, CompletableJob job) {
        super(ctx, true);
        this.job = job;
        // An ended parent cancels this coroutine in super(), before job is set.
        if (!b()) job.cancel(o());
    }

    @Override
    public void onCompleted(Object obj) {
        job.complete();
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        if (job == null) return;
        // A failure goes to the parent job like kotlinx's launch; with no parent, or a plain Job that
        // does not handle it, it is reported here.
        if (!(cause instanceof CancellationException) && (job.getParent() == null || job.getParent() instanceof CompletableJob)) {
            CoroutineLauncher.handleException(getContext(), cause);
        }
        job.completeExceptionally(cause);
    }
}
