// Stand-in for Kotlin's AbstractCoroutineContextElement under its short name.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class q extends AbstractCoroutineContextElement {
    public q(fw key) {
        super(key);
    }
}
