package unnamed

/**
 * Reports a state the code did not expect (an account that was not saved, an operation that can't
 * be read) to the error log.
 */
object Diagnostics {
    @JvmStatic
    fun report(message: String) = AppLogger.logErrorMessages(message)
}
