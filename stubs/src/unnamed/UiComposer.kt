// Stand-in for Compose runtime's Composer (et ≡ UiComposer): a node tree with remembered slots per node.
package unnamed

import android.content.Context

/** The Composer under its short names: O shouldExecute, R skipToGroupEnd, L rememberedValue, g0 updateRememberedValue. */
abstract class et {
    abstract fun O(force: Int, changed: Boolean): Boolean
    abstract fun R()
    abstract fun L(): Any?
    abstract fun g0(value: Any?)

    /** changedInstance: compares with the next slot by identity and stores the new value. */
    fun h(value: Any?) = store(L() !== value, value)
    fun f(value: Any?) = store(L() != value, value)
    fun d(value: Int) = f(value)

    private fun store(changed: Boolean, value: Any?): Boolean {
        if (changed) g0(value)
        return changed
    }
}

class UiNode(@JvmField val kind: String) {
    @JvmField val children = ArrayList<UiNode>()
    @JvmField val slots = ArrayList<Any?>()
    @JvmField var policy: LayoutPolicy? = null
    @JvmField var locals: LocalMap? = null
    @JvmField var keyHash = 0
    @JvmField var modifier: UiModifier? = null
    @JvmField var text: String? = null
    @JvmField var color = 0L
    @JvmField var align = 0
    @JvmField var onClick: (() -> Any?)? = null
    @JvmField var icon: VectorIcon? = null
    @JvmField var enabled = false
}

class UiComposer @JvmOverloads constructor(@JvmField val context: Context? = null) : et() {
    private class Frame(val node: UiNode, val inserting: Boolean) {
        var child = 0
        var slot = 0
    }

    @JvmField val root = UiNode("Root")
    /** True while composing a position that has no record from an earlier pass. */
    @JvmField var inserting = true
    private var composed = false
    private val stack = ArrayList<Frame>()
    private val top get() = stack.last()
    val current: UiNode get() = top.node

    /** One pass over the root; children the pass did not reach are dropped. */
    @JvmOverloads
    fun compose(content: (UiComposer, Int) -> Any?, changed: Int = 0) {
        stack.clear()
        push(root, !composed)
        composed = true
        content(this, changed)
        endNode(false)
    }

    private fun push(node: UiNode, ins: Boolean) {
        stack.add(Frame(node, ins))
        inserting = ins
    }

    fun shouldRun(force: Int, paramsChanged: Boolean) = paramsChanged || force != 0 || inserting
    fun skipRest() = top.let { it.child = it.node.children.size; it.slot = it.node.slots.size }
    fun currentLocals() = LocalMap
    fun keyHash() = stack.fold(0) { h, f -> 31 * h + f.child + 1 }

    fun beginNode() {
        val f = top
        inserting = inserting || f.child >= f.node.children.size || f.node.children[f.child].kind != "Layout"
    }

    fun createNode(token: Any?) = open("Layout")
    fun reuseNode() = open("Layout")

    /** Opens the child of this kind at the cursor (a new one when inserting or the kinds differ). */
    fun open(kind: String): UiNode = at(kind).also { push(it, inserting || it.children.isEmpty() && it.slots.isEmpty()) }

    fun endNode(isNode: Boolean) {
        val f = stack.removeAt(stack.size - 1)
        f.node.children.subList(f.child, f.node.children.size).clear()
        if (stack.isNotEmpty()) {
            top.child++
            inserting = top.inserting
        }
    }

    fun leaf(kind: String): UiNode = at(kind).also { top.child++ }

    private fun at(kind: String): UiNode {
        val f = top
        val ch = f.node.children
        return if (!inserting && f.child < ch.size && ch[f.child].kind == kind) ch[f.child] else UiNode(kind).also { ch.add(f.child, it) }
    }

    fun nextSlot(): Any? {
        if (inserting) return SlotMarkers.EMPTY
        val f = top
        return if (f.slot < f.node.slots.size) f.node.slots[f.slot++] else SlotMarkers.EMPTY.also { f.slot++ }
    }

    fun updateSlot(value: Any?) {
        val s = top.node.slots
        val i = top.slot - 1
        if (inserting || i >= s.size) s.add(value) else s[i] = value
    }

    override fun O(force: Int, changed: Boolean) = shouldRun(force, changed)
    override fun R() = skipRest()
    override fun L() = nextSlot()
    override fun g0(value: Any?) = updateSlot(value)
}

object SlotMarkers {
    @JvmField val EMPTY = Any()
}

object ys {
    @JvmField val a = SlotMarkers.EMPTY
}

/** CompositionLocalMap: the stand-in has no locals. */
object LocalMap

/** The receiver scope of a content lambda (RowScope and the like). */
interface cx0 {
    companion object : cx0
}

/** Kotlin's Function3 under its short name. */
interface fi0 {
    fun e(p1: Any?, p2: Any?, p3: Any?): Any?
}

fun interface NodeSetter<T> {
    fun apply(node: UiNode, value: T)
}

class KeyHashSetter : NodeSetter<Int> {
    override fun apply(node: UiNode, value: Int) {
        node.keyHash = value
    }
}

object ModifierTools {
    @JvmStatic fun materialize(c: UiComposer, m: UiModifier) = m
}

object NodeApi {
    @JvmField val companion = Any()
}
