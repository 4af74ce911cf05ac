// Stand-in for Kotlin's CoroutineContext as BaseCoroutine names it; of() views any context as one.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Wrappers pass every lookup and fold to the wrapped context, but compare by identity, unlike
 * Kotlin's combined contexts.
 */
public interface TaskContext extends CoroutineContext {
    @Override
    TaskContext plus(CoroutineContext other);

    static TaskContext of(CoroutineContext base) {
        return base instanceof TaskContext t ? t : new TaskContext() {
            public <E extends Element> E get(Key<E> key) {
                return base.get(key);
            }

            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) {
                return base.fold(initial, op);
            }

            public CoroutineContext minusKey(Key<?> key) {
                return base.minusKey(key);
            }

            public TaskContext plus(CoroutineContext other) {
                return of(base.plus(other));
            }
        };
    }
}
