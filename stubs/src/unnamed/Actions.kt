// Stand-in for the UI action plumbing: a store whose actions are handed to launched handlers.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

interface ActionStore {
    val actions: Flow<Any?>
    suspend fun onAction(target: ActionTarget, action: Any?)
}

interface ActionTarget

typealias LaunchScope = CoroutineScope
typealias ValueRef = Ref.ObjectRef<Any?>

class ActionCollector(
    private val latest: ValueRef,
    private val scope: LaunchScope,
    private val store: ActionStore,
    private val target: ActionTarget,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.element = value
        scope.launch { store.onAction(target, value) }
    }
}
