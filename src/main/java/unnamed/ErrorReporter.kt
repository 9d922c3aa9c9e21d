package unnamed

/**
 * Error helpers. Given a message they throw (see ErrorHelper for the message); given a Throwable
 * first, report, onError and the instance's report/recordException write it to the log and
 * return, and callers go on to their fallback.
 */
object ErrorReporter {
    @JvmField val instance: ErrorReporter = this
    @JvmField val shared: ErrorReporter = this
    @JvmStatic fun getInstance(): ErrorReporter = this

    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args), Unreachable.causeOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args), Unreachable.causeOf(args))
    @JvmStatic fun reportFormat(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun reportState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun unknownField(index: Int): Nothing = throw kotlinx.serialization.SerializationException("An unknown field for index $index")

    @JvmStatic fun report(error: Throwable) = write(error)
    @JvmStatic fun onError(error: Throwable) = write(error)
    fun recordException(error: Throwable) = write(error)

    private fun write(error: Throwable) {
        android.util.Log.e("ErrorReporter", error.message, error)
    }
}
