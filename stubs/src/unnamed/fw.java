// Stand-in for Kotlin's CoroutineContext.Key under its short name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface fw<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
