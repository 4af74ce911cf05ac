// Stand-in for Compose's ModifierNodeElement/Modifier.Node pieces and the read-observing owner that ResultProducer works for.
package unnamed

/** ModifierNodeElement: f creates the node, g updates it in place. */
abstract class g61 : UiModifier {
    abstract fun f(): b61
    abstract fun g(node: b61)
}

/** Modifier.Node; r = attached. */
abstract class b61 {
    @JvmField var r = false
}

class fa

class zb0 : b61() {
    @JvmField var s: fa? = null
}

class d82
class e82
class lv

class z62(@JvmField var u: yr1, @JvmField var v: d82, @JvmField var w: e82, @JvmField var x: lv) : b61()

/** A key and the node bound to it, with the link's attach status. */
class yr1 {
    @JvmField var f: b61? = null
    @JvmField var g: sa2? = null
}

enum class sa2 { Attached, Detached }

/** Kotlin's Ref.ObjectRef. */
class ap1 {
    @JvmField var e: Any? = null
}

/** A scope-key callback; only stored and passed on. */
interface x9

/** SnapshotStateObserver: runs a block and records the states it reads under the scope key. */
class ReadScopes {
    @JvmField val reads = HashMap<Any, MutableSet<Any?>>()

    fun c(key: Any, onChanged: x9?, block: () -> Any?) {
        val seen = reads.getOrPut(key) { HashSet() }
        SnapshotState.current().observeReads({ seen.add(it) }) { block() }
    }
}

/** The owner: c gives the coordinates, e observes reads, f/g are the data/position callbacks. */
class da(@JvmField val c: () -> Any?, @JvmField val e: ReadScopes, @JvmField val f: x9?, @JvmField val g: x9?)

/** Layout coordinates: D is attached, P maps a local offset to the root. */
interface pu0 {
    fun D(): Boolean
    fun P(offset: Long): Long
}

class k62

/** The producer: l gives the bounds for coordinates, k the data. */
interface l62 {
    fun l(coords: pu0): to1
    fun k(): k62?
}

class l9(@JvmField val producer: l62, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = producer.k()
}

class i1(@JvmField val ref: ap1, @JvmField val block: () -> Any?, @JvmField val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        ref.e = block()
        return Unit
    }
}

/** A rectangle; i translates it by a packed offset (x in the high 32 bits, y in the low, as float bits). */
data class to1(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun i(offset: Long): to1 {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return to1(left + x, top + y, right + x, bottom + y)
    }

    companion object {
        @JvmField val e = to1(0f, 0f, 0f, 0f)
    }
}
