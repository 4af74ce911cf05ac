// Stand-in for kotlinx's ChildHandle under its short name.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface hn extends DisposableHandle {
}
