/*
 * Maps a one-dimensional drag delta through a point-based offset action and back. It also animates
 * toward a target, or back to the current value when the change is refused.
 */
package unnamed

internal suspend fun floatUpdate(update: DragState, delta: Float): Float {
    val reader = update.element.properties
    val parameter = NameState.offsetAction
    // A missing offset action throws instead of falling back to a default.
    val offsetAction = reader.entries.find(parameter) as (suspend (PackedPoint) -> PackedPoint)?
        ?: throw Failures.fromMessage("Required value was null.")
    // The cast result is discarded, so this line only checks the required value's type; a mismatch
    // throws ClassCastException.
    update.element.properties.valueOf(PropertyKeys.requiredKey) as RequiredValue
    // Packs x = 0f into the high and y = delta into the low 32 bits
    val point = PackedPoint((0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 4294967295L))
    // The returned x is ignored: a delta of 5f goes in as (0, 5), and a result of (2, 7) yields
    // 7f.
    val result = offsetAction(point)
    // Reads back the low 32 bits as the y value
    return Float.fromBits((result.packed and 4294967295L).toInt())
}

internal suspend fun animateFloatUpdate(update: AnimatedValue, value: Float) {
    val animator = update.animator
    val current = animator.current.value
    val target = animator.targetFor(animator.offset(), value, current)
    // A refused change still animates, targeting current, so the animator settles where it was.
    if (animator.confirmChange(target) as Boolean) {
        val anim = AnimationPriority.Default
        animator.animateTo(target, anim, SettleAnimation(animator, value, null))
    } else {
        val anim = AnimationPriority.Default
        animator.animateTo(current, anim, SettleAnimation(animator, value, null))
    }
}
