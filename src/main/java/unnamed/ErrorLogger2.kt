package unnamed

/**
 * Error helpers. Given a message they throw (see ErrorHelper for the message), but log, which
 * writes it to the log and returns (its callers then give null); given a Throwable first, error,
 * log and report write it to the log and return. Callers that return go on to their fallback.
 */
object ErrorLogger2 {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun log(vararg args: Any?) {
        android.util.Log.w("ErrorLogger2", ErrorHelper.messageOf(args).toString())
    }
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
