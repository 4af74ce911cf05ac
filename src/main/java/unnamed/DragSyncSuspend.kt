/*
 * Applies a change from an old value to a new one to a drag state. When the values differ, it
 * resets the state and snaps the animated value to the old value. When they match and the current
 * value already equals the old one, it stops early. Otherwise it moves to the target offset and
 * then settles and finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DragSyncSuspend(
    private val scope: CoroutineScope,
    private val oldValue: Any?,
    private val newValue: Any?,
    private val state: DragState,
    private val animatedValue: AnimatedValue,
    private val targetOffset: Float,
) {
    suspend fun run() {
        if (oldValue != newValue) {
            this.state.reset()
        } else {
            this.state.pendingJob = null
            // Equal values with the state already resting on the old value leave nothing to do, so
            // the offset, launch and settle steps below are skipped.
            if (this.state.currentValue.value == this.oldValue) {
                return
            }
        }

        if (this.oldValue != this.newValue) {
            animatedValue.setValue(oldValue)
            animatedValue.setFrameTime(0L)
            this.state.anchorValue.value = this.oldValue
            animatedValue.setTarget(this.targetOffset)
        }

        this.state.setOffset(this.targetOffset)

        if (this.state.animationPolicy.canAnimate()) {
            CoroutineLauncher.launch(
                scope = this.scope,
                block = AnimationLaunch(this.state, null, 12)
            )
        } else {
            // Without an allowed animation no coroutine is launched, and the frame time is set to
            // the lowest possible Long.
            this.state.frameTime = Long.MIN_VALUE
        }

        this.state.settle()
        this.state.finish()
    }
}
