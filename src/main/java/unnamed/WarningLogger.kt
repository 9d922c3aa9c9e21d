package unnamed

/**
 * Throw helpers (see ErrorHelper for the message). Given a Throwable alone, log and report
 * throw it wrapped in a RuntimeException (the callers rethrow RuntimeExceptions and Errors themselves).
 */
object WarningLogger {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw UnsupportedOperationException(ErrorHelper.messageOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun unsupported(vararg args: Any?): Nothing = throw UnsupportedOperationException(ErrorHelper.messageOf(args))
    @JvmStatic fun warn(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun log(error: Throwable?): Nothing = throw RuntimeException(error)
    @JvmStatic fun report(error: Throwable?): Nothing = throw RuntimeException(error)
}
