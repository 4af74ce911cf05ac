/*
 * Passes one action to the store's handler, or collects the store's actions with an
 * ActionCollector built from a fresh ValueRef and a starting 0.
 */
package unnamed

suspend fun dispatchAction(store: ActionStore, target: ActionTarget, action: Any?) {
    store.onAction(target, action)
}

suspend fun collectActions(scope: LaunchScope, store: ActionStore, target: ActionTarget) {
    val latest = ValueRef()
    val actions = store.actions
    actions.collect(ActionCollector(latest, scope, store, target, 0))
}
