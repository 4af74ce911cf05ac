// Stand-in for Material3 Text/IconButton, animateColorAsState, stringResource and Compose's ImageVector.
package unnamed

import android.graphics.Path

object TextComponents {
    /** Material3 Text: one text leaf; the other parameters are placeholders for defaults. */
    @JvmStatic fun text(text: String, modifier: UiModifier, color: Long, a3: Long, a4: Any?, a5: Long, align: TextOption?, a7: Long, a8: Int, a9: Boolean, a10: Int, a11: Int, a12: Any?, c: UiComposer, changed: Int, changed1: Int, defaults: Int) {
        // Only the text, modifier, colour and alignment reach the leaf; size, style and line
        // settings are dropped, unlike Material3 Text, which applies them.
        val n = c.leaf("Text")
        n.text = text
        n.modifier = modifier
        n.color = color
        n.align = align?.value ?: 0
    }
}

class TextOption(@JvmField val value: Int)

/** A Compose colour: sRGB ARGB in the top 32 bits. */
data class ColorValue(@JvmField val value: Long) {
    companion object {
        const val ICON_FILL = 0xFF000000L shl 32
        const val NONE = 16L
    }
}

enum class MotionKind { DefaultEffects }

class StateColors(@JvmField val defaultColor: Long, @JvmField val firstColor: Long, @JvmField val secondColor: Long)

/** AnimationSpec; Resolver narrows resolve to the vectorized spec. */
interface ed0 {
    fun resolve(converter: ad2): Any
}

class lf2

object ColorAnimation {
    /** Remembers one state; a new target resolves the spec and, with no frame clock, is taken at once. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animate(target: Long, spec: Resolver, c: UiComposer): MutableValue<ColorValue> {
        var s = c.nextSlot()
        if (s === SlotMarkers.EMPTY) {
            s = MutableValue(ColorValue(target))
            c.updateSlot(s)
        }
        s as MutableValue<ColorValue>
        if (s.value.value != target) {
            spec.resolve(object : ad2 {})
            s.value = ColorValue(target)
        }
        return s
    }
}

object Buttons {
    @JvmStatic fun iconButton(onClick: () -> Any?, icon: VectorIcon, contentDescription: String, modifier: UiModifier?, enabled: Boolean, c: UiComposer, changed: Int, defaults: Int) {
        val n = c.leaf("IconButton")
        n.onClick = onClick
        n.icon = icon
        n.text = contentDescription
        n.modifier = modifier ?: EmptyModifier
        n.enabled = enabled
    }
}

object UiResources {
    @JvmField var arrowLeft: VectorIcon? = null
    @JvmField var arrowRight: VectorIcon? = null
    /**
     * Throws NullPointerException when the composer was built without a context, unlike
     * stringResource, which reads the composition's context.
     */
    @JvmStatic fun string(resId: Int, c: UiComposer): String = c.context!!.getString(resId)
}

class VectorIcon(val name: String, val width: Float, val height: Float, val viewportWidth: Float, val viewportHeight: Float, val autoMirror: Boolean, val paths: List<Pair<List<PathCommand>, SolidFill>>)

/**
 * Tint and blend mode are dropped, unlike Compose's ImageVector, which keeps both.
 */
class IconBuilder(val name: String, val width: Float, val height: Float, val viewportWidth: Float, val viewportHeight: Float, tint: Long, blendMode: Int, val autoMirror: Boolean, defaults: Int) {
    private val paths = ArrayList<Pair<List<PathCommand>, SolidFill>>()
    fun build() = VectorIcon(name, width, height, viewportWidth, viewportHeight, autoMirror, paths)

    companion object {
        @JvmStatic fun addPath(b: IconBuilder, commands: List<PathCommand>, fill: SolidFill) {
            b.paths += commands to fill
        }
    }
}

object PathDefaults {
    const val fillType = 0
}

class SolidFill(@JvmField val color: Long)

open class PathCommand {
    open fun addTo(p: Path) = p.close()

    companion object {
        @JvmField val CLOSE = PathCommand()
    }
}

class MoveTo(val x: Float, val y: Float) : PathCommand() {
    override fun addTo(p: Path) = p.moveTo(x, y)
}

class LineTo(val x: Float, val y: Float) : PathCommand() {
    override fun addTo(p: Path) = p.lineTo(x, y)
}

class RelativeLineTo(val dx: Float, val dy: Float) : PathCommand() {
    override fun addTo(p: Path) = p.rLineTo(dx, dy)
}
