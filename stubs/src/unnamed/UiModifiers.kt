// Stand-in for Compose's Modifier (c61 ≡ UiModifier) chain, its elements, and the Box/Row measure policies.
package unnamed

/** Modifier under its short name; every c61 is a UiModifier. */
interface c61

interface UiModifier : c61 {
    val elements: List<UiModifier> get() = listOf(this)
    fun then(other: UiModifier): UiModifier = if (other === EmptyModifier) this else ModifierChain(elements + other.elements)
}

object EmptyModifier : UiModifier {
    override val elements get() = emptyList<UiModifier>()
    override fun then(other: UiModifier) = other
}

object hz1 {
    @JvmField val a = EmptyModifier
}

class ModifierChain(override val elements: List<UiModifier>) : UiModifier

/** Modifier.fillMaxSize. */
class FillModifier : UiModifier

object SizeModifiers {
    @JvmField val fillSize = FillModifier()
}

data class PaddingModifier(val start: Float, val top: Float, val end: Float, val bottom: Float) : UiModifier

/** A semantics element over its property block. */
class LambdaModifier @JvmOverloads constructor(@JvmField val properties: Source, @JvmField val mergeDescendants: Boolean = false) : UiModifier

/** R8-merged semantics property blocks; their bodies are not in the slice. */
class IndexedLambda(@JvmField val kind: Byte) : Source {
    override fun parse(o: Any?): Any = kotlin.Unit
}

/** A layout/draw lambda element; its body is not in the slice. */
class DrawLambda(@JvmField val kind: Byte) : UiModifier

object ModifierExt {
    @JvmStatic fun withLambda(m: UiModifier, lambda: DrawLambda) = m.then(lambda)
}

object SemanticsHelper {
    @JvmField val idCounter = java.util.concurrent.atomic.AtomicInteger()
    @JvmStatic fun semantics(m: UiModifier, mergeDescendants: Boolean, properties: Source) = m.then(LambdaModifier(properties, mergeDescendants))
}

/** Alignment as an android.view.Gravity value. */
class BoxAlignment(@JvmField val gravity: Int)

/** MeasurePolicy: children aligned by gravity; a Row lays them out horizontally. */
open class LayoutPolicy(@JvmField val gravity: Int)

class RowPolicy(gravity: Int) : LayoutPolicy(gravity)

enum class Arrangements { DEFAULT }

object BoxLayouts {
    @JvmStatic fun boxPolicy(alignment: BoxAlignment, propagateMinConstraints: Boolean) = LayoutPolicy(alignment.gravity)
}

object RowLayouts {
    @JvmStatic fun rowPolicy(arrangement: Arrangements, vertical: BoxAlignment, c: UiComposer, changed: Int) = RowPolicy(vertical.gravity)
}
