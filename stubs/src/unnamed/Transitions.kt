// Stand-in for Compose animation's seekable transition state and anchored-drag state (DragState, AnimatedValue) with their seek/settle lambdas.
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

typealias SyncState = DragState
typealias SyncOptions = AnimatedValue

/** Seek state (values, offset, frame clock); [element] is the semantics node FloatUpdate reads. */
class DragState(current: Any?, animate: Boolean = false) {
    var pendingJob: Job? = null
    val currentValue: i81<Any?> = MutableValue(current)
    val anchorValue: i81<Any?> = MutableValue(current)
    var fraction = 0f
    var frameTime = Long.MIN_VALUE
    val animationPolicy = AnimationPolicy(animate)
    val element = DragElement()

    fun setOffset(offset: Float) {
        fraction = offset
    }

    fun reset() {
        pendingJob = null
        fraction = 0f
    }

    suspend fun settle() {}

    fun finish() {}
}

class AnimationPolicy(private val on: Boolean) {
    fun canAnimate() = on
}

class DragElement {
    val properties = DragProperties()
}

class DragProperties {
    val entries = PropertyEntries()
    fun valueOf(key: Any): Any = entries[key] ?: error("Key not in config: $key")
}

class PropertyEntries : HashMap<Any, Any>() {
    fun find(key: Any): Any? = get(key)
}

/** Seek clock (value heading to, play time, start fraction) and an anchored-drag [animator]. */
class AnimatedValue(val animator: AnchoredState = AnchoredState(emptyMap(), null) { true }) {
    var goal: Any? = null
    var playTime = 0L
    var startFraction = 0f

    fun setValue(value: Any?) {
        goal = value
    }

    fun setFrameTime(time: Long) {
        playTime = time
    }

    fun setTarget(fraction: Float) {
        startFraction = fraction
    }
}

/** Settles at one of [anchors] (value to position). */
class AnchoredState(val anchors: Map<Any?, Float>, initial: Any?, private val confirm: (Any?) -> Boolean) {
    val current: i81<Any?> = MutableValue(initial)
    var position = anchors[initial] ?: 0f

    fun offset() = position

    /** The anchor nearest to [offset]. */
    fun targetFor(offset: Float, velocity: Float, current: Any?): Any? =
        anchors.minByOrNull { abs(it.value - offset) }?.key ?: current

    fun confirmChange(value: Any?) = confirm(value)

    suspend fun animateTo(target: Any?, priority: AnimationPriority, block: SettleAnimation) {
        block(target)
        current.value = target
    }
}

enum class AnimationPriority { Default }

class SettleAnimation(private val animator: AnchoredState, velocity: Float, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(target: Any?) {
        val from = animator.position
        val to = animator.anchors[target] ?: from
        stepFrames { animator.position = towards(from, to, it) }
    }
}

/** Plays the seek frame by frame, stamping frameTime, then clears the clock. */
class AnimationLaunch(private val state: DragState, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stepFrames { state.frameTime = (it * 64_000_000).toLong() }
        state.frameTime = Long.MIN_VALUE
    }
}

class DragSync2(
    private val oldValue: Any?,
    private val newValue: Any?,
    private val state: DragState,
    private val animatedValue: AnimatedValue,
    private val targetOffset: Float,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        DragSyncSuspend(scope, oldValue, newValue, state, animatedValue, targetOffset).run()
}

object Scopes {
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}

/** Frame clock: four 16 ms frames, each told the fraction played. */
internal suspend fun stepFrames(frame: (Float) -> Unit) {
    for (i in 1..4) {
        delay(16)
        frame(i / 4f)
    }
}

internal fun towards(from: Float, to: Float, f: Float) = if (f < 1f) from + (to - from) * f else to
