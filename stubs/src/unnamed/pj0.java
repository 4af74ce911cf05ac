// Stand-in for kotlinx's Job.Key under its short name: the own job key.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class pj0 implements CoroutineContext.Key<us0> {
    public static final pj0 F = new pj0();
}
