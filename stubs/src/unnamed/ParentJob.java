// Stand-in for kotlinx's Job interface: the element under the job key.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface ParentJob extends CoroutineContext.Element {
    void a(CancellationException cause);

    boolean b();

    hn h(bt0 child);

    CancellationException o();

    f40 r(ai0 handler);

    boolean start();

    Object v(iv continuation);

    f40 w(boolean invokeImmediately, boolean onCancelling, e handler);
}
