// Stand-in for Compose's pointer-input scope and tap/press detector (detectTapGestures).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** PointerInputScope: the pointer events (pressed, packed position) in arrival order. */
open class el1 {
    @JvmField val events = Channel<Pair<Boolean, Long>>(Channel.UNLIMITED)
}

/** The press-gesture scope. */
class zl1(@JvmField val density: el1)

class k71
class f60

object v52 {
    @JvmField val a = f60()
}

/** The press handler: keeps the press position. */
class x72(private val scope: CoroutineScope, private val offsetState: i81<Any?>, private val gestureState: k71, completion: Continuation<*>?) : suspend (zl1, Long) -> kotlin.Unit {
    override suspend fun invoke(press: zl1, position: Long) {
        offsetState.value = position
    }
}

/** R8-merged lambda group; kind 27 is the tap handler, keeping the release position. */
class ga(private val state: i81<Any?>, private val kind: Byte) : (Long) -> kotlin.Unit {
    override fun invoke(position: Long) {
        state.value = position
    }
}

/** The tap loop: waits for a down, starts onPress there, waits for the next change and taps on an up. */
class d8(private val scope: el1, private val onPress: x72, private val onTap: ga, private val press: zl1, completion: Continuation<*>?) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(s: CoroutineScope) {
        while (true) {
            val down = scope.events.receive()
            if (!down.first) continue
            s.launch { onPress(press, down.second) }
            val up = scope.events.receive()
            if (!up.first) onTap(up.second)
        }
    }
}
