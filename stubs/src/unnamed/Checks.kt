// Stand-in for the Kotlin stdlib's failed-check helpers as the bundled code calls them.
package unnamed

object Checks {
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun rejectOverride(): Nothing = error("A text input session override is registered")

    @JvmStatic
    fun fail(message: String): Nothing = error(message)
}
