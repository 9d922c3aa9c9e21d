package unnamed

/**
 * Error helpers. Given a message they throw (see ErrorHelper for the message; log, notImplemented
 * and unsupported as the generated API clients do for content they do not handle); given a
 * Throwable first, error, log and report write it to the log and return, and callers go on to
 * their fallback.
 */
object ErrorLogger2 {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun log(vararg args: Any?): Nothing = throw UnsupportedOperationException(ErrorHelper.messageOf(args))
    @JvmStatic fun notImplemented(vararg args: Any?): Nothing = throw UnsupportedOperationException(ErrorHelper.messageOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun unsupported(vararg args: Any?): Nothing = throw UnsupportedOperationException(ErrorHelper.messageOf(args))

    @JvmStatic fun error(error: Throwable, vararg context: Any?) = write(error, context)
    @JvmStatic fun log(error: Throwable, vararg context: Any?) = write(error, context)
    @JvmStatic fun report(error: Throwable, vararg context: Any?) = write(error, context)

    private fun write(error: Throwable, context: Array<out Any?>) {
        android.util.Log.e("ErrorLogger2", context.joinToString(" ") + " " + error.message, error)
    }
}
