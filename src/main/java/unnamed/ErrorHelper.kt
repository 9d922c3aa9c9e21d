package unnamed

/**
 * Throw helpers of the program (see Unreachable for how the arguments make the message; a value
 * followed by a message prefix such as "Unexpected message: " gives prefix + value).
 */
object ErrorHelper {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args), Unreachable.causeOf(args))
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    // A failed task's exception, as Tasks.await reports it.
    @JvmStatic fun rethrow(error: Throwable?): Nothing = throw java.util.concurrent.ExecutionException(error)
    @JvmStatic fun securityError(message: String): Nothing = throw java.security.GeneralSecurityException(message)
    @JvmStatic fun throwIllegalState(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))

    internal fun messageOf(args: Array<out Any?>): String? {
        val values = args.filter { it !is Throwable }
        if (values.size == 2 && values[1] is String && (values[1] as String).endsWith(" ")) return values[1] as String + values[0]
        return Unreachable.messageOf(args)
    }
}
