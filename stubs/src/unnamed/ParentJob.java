// Stand-in for kotlinx's Job interface: the element under the job key.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface ParentJob extends CoroutineContext.Element {
    void a(CancellationException cause);

    boolean b();

    hn h(bt0 child);

    CancellationException o();

    f40 r(Function1 handler);

    boolean start();

    Object v(iv continuation);

    f40 w(boolean invokeImmediately, boolean onCancelling, e handler);
}
