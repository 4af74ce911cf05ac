// Stand-in for Compose ui's Offset (PackedPoint), pointer change and press scope, and the semantics keys FloatUpdate reads.
package unnamed

/** x's float bits high, y's low. */
@JvmInline
value class PackedPoint(val packed: Long)

class EventSample(val packedPosition: Long)

interface EventScope

object NameState {
    val offsetAction = "ScrollByOffset"
}

object PropertyKeys {
    val requiredKey = "ScrollAxisRange"
}

class RequiredValue

object Failures {
    fun fromMessage(message: String) = IllegalStateException(message)
}
