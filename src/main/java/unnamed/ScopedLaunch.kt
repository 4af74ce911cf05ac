package unnamed

internal suspend fun scopedLaunch(
    update1: Any?,
    update2: Any?,
    update3: SyncState,
    update4: SyncOptions,
    loop: Float
) {
    // All five arguments are forwarded unchanged to DragSync2, run via Scopes.runScoped.
    Scopes.runScoped(DragSync2(update1, update2, update3, update4, loop, null))
}
