// Stand-ins for the Compose/library types that JsonMapper's non-JSON kinds take or build (Saver values, scopes, semantics, nodes).
package unnamed

interface ParserOwner
interface Placement
interface InputEvent
interface StateChange
interface CheckTarget
interface PropertyRef
interface OwnerScope

data class IntPair(val first: Int, val second: Int)
class Interval(@JvmField val start: Int, @JvmField val end: Int)
class HandleHolder(val handle: Any?)
class HandleBox(val handle: Any?)
class EntryToken(@JvmField val id: Int)
class Attachment(@JvmField val token: EntryToken)
class EntryNode(@JvmField val token: EntryToken, @JvmField val attachment: Attachment?)

class SemanticsConfig {
    private val props = HashMap<Any, Any?>()
    fun set(key: Any, value: Any?) { props[key] = value }
}

object SemanticsKeys {
    @JvmField val markerKey = Any()
}

object SemanticsProps {
    @JvmField val properties = arrayOf<PropertyRef>()
    @JvmStatic fun configure(config: SemanticsConfig) = config.set(SemanticsKeys.markerKey, Unit)
}

/** A scope is its own handle. */
object ScopeHandles {
    @JvmStatic fun handleOf(scope: OwnerScope): Any = scope
}
