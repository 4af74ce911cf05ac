// Stand-in for Compose's Animatable<Dp> (xa), Dp (t40), Interaction (pr0) and Material3's elevation animation.
package unnamed

@JvmInline
value class t40(val value: Float)

interface pr0

class Threshold(val value: t40)

class InitialTrigger(val position: Long) : pr0

class ThresholdTrigger : pr0

class RestingTrigger : pr0

/** [e] holds the value it rests at or heads to; e(v) jumps there. */
open class xa(initial: t40) {
    val e: i81<t40> = MutableValue(initial)

    open suspend fun e(value: t40) {
        e.value = value
    }
}

/** Animates to [target] (curve from [to], else [from]); with neither it jumps. */
suspend fun animate(animatable: xa, target: t40, from: pr0?, to: pr0?) {
    if (to == null && from == null) return animatable.e(target)
    val start = animatable.e.value.value
    stepFrames { animatable.e.value = t40(towards(start, target.value, it)) }
}
