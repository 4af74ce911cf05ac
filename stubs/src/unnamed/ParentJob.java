// Stand-in for kotlinx's Job interface: the element under the job key.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public interface ParentJob extends CoroutineContext.Element {
    void a(CancellationException cause);

    boolean b();

    hn h(bt0 child);

    CancellationException o();

    DisposableHandle r(Function1 handler);

    boolean start();

    Object v(iv continuation);

    DisposableHandle w(boolean invokeImmediately, boolean onCancelling, e handler);
}
