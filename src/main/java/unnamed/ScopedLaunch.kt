/*
 * Runs a DragSync2 built from both values, the state, the options and the offset via
 * Scopes.runScoped.
 */
package unnamed

internal suspend fun scopedLaunch(
    oldValue: Any?,
    newValue: Any?,
    state: SyncState,
    animatedValue: SyncOptions,
    targetOffset: Float
) {
    Scopes.runScoped(DragSync2(oldValue, newValue, state, animatedValue, targetOffset, null))
}
