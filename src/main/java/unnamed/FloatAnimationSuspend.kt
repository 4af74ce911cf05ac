/*
 * Moves an animatable to a target value, either by snapping to it or by animating when enabled.
 * Kind 0 reads a Threshold from extra and picks a starting trigger from the current resting value.
 * Any other kind reads a holder from extra, animates with the spec stored there earlier, and then
 * stores the new spec for the next run.
 */
package unnamed

internal class FloatAnimationSuspend(
    private val kind: Byte,
    private val animatable: xa,
    private val targetValue: t40,
    private val animateEnabled: Boolean,
    private val animationSpec: pr0,
    private val extra: Any
) {
    suspend fun run() {
        // Kind 0 is the only branch that casts extra to Threshold, and it returns before the
        // holder handling below.
        if (kind == 0.toByte()) {
            val threshold = extra as Threshold
            if (animatable.e.value == targetValue) return

            if (!animateEnabled) {
                animatable.e(targetValue)
            } else {
                // The starting trigger is picked from the value the animation currently rests on.
                val current = animatable.e.value
                val spec: pr0? = if (current == t40(0.0f)) {
                    InitialTrigger(0L)
                } else if (current == threshold.value) {
                    ThresholdTrigger()
                } else if (current == t40(0.0f)) {
                    RestingTrigger()
                } else {
                    null
                }
                animate(animatable, targetValue, spec, animationSpec)
            }
            return
        }

        @Suppress("UNCHECKED_CAST")
        val holder = extra as i81<pr0>

        if (animatable.e.value == targetValue) return

        if (!animateEnabled) {
            // Jump to the target without animating.
            animatable.e(targetValue)
        } else {
            animate(animatable, targetValue, holder.value, animationSpec)
        }
        // This store is skipped by the early return when the value already matches the target, but
        // it happens after both the snap and the animation.
        holder.value = animationSpec
    }
}
