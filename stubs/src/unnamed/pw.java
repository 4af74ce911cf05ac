// Stand-in for the CoroutineScope that Compose's rememberCoroutineScope hands out: kotlinx's own.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface pw extends CoroutineScope {
}
