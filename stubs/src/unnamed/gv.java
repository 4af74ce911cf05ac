// Stand-in for Kotlin's Continuation under its short name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface gv extends Continuation<Object> {
}
