/*
 * Starts a text input session only for an attached node whose owner has no override for
 * sessionStarter; otherwise it fails through Checks.
 */
package unnamed

suspend fun establishTextInputSession(session: SessionNode, block: SessionBlock) {
    if (session.base.isAttached) {
        val sl = NodeLookup.sessionScopeOf(session)
        val sessionOwner = NodeLookup.hostOf(session).owner as SessionOwner
        val sessionEvent = NodeLookup.findOverride(sessionOwner, sessionStarter)
        if (sessionEvent == null) {
            runTextInputSession(sl, block)
        } else Checks.rejectOverride()
    } else Checks.fail("establishTextInputSession called from an unattached node")
}

val sessionStarter = SessionHandle(SessionState.Default, 1)

/**
 * The Nothing return type means this call never returns normally, so a session ends only by
 * throwing.
 */
suspend fun runTextInputSession(sl: SessionScope, block: Function2<Any?, Any?, Any?>): Nothing =
    (sl as SessionChannel).runSession(block)
