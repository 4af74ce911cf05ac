// Stand-in for Compose ui's platform text-input session plumbing (Modifier.Node, its owner, the session starter key).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A node's attached flag and its layout node's owner. */
class NodeBase(val isAttached: Boolean, val owner: Any?)

interface SessionNode {
    val base: NodeBase
}

interface SessionBlock : (Any?, Any?) -> Any?

interface SessionScope

interface SessionOwner {
    fun overrideFor(key: SessionHandle): Any? = null
}

interface SessionChannel : SessionScope {
    /** Runs [block] with this channel as receiver and the caller's continuation. */
    suspend fun runSession(block: Function2<Any?, Any?, Any?>): Nothing =
        suspendCoroutineUninterceptedOrReturn { block(this, it) }
}

enum class SessionState { Default }

data class SessionHandle(val state: SessionState, val kind: Int)

object NodeLookup {
    fun sessionScopeOf(node: SessionNode) = node.base.owner as SessionScope
    fun hostOf(node: SessionNode) = node.base
    fun findOverride(owner: SessionOwner, key: SessionHandle) = owner.overrideFor(key)
}
