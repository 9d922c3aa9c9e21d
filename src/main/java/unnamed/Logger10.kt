/*
 * Gives shared call sites one-line throws: every throw helper accepts any arguments and builds its
 * message with Unreachable.messageOf. The IllegalStateException and IllegalArgumentException
 * helpers also attach Unreachable.causeOf as the cause. Each returns Nothing, so the call ends its
 * branch and the caller needs no return after it. Helpers throwing the same class behave the same,
 * so one name can stand in for another of that class.
 */
package unnamed

/**
 * Throws for failed checks; each name picks the exception its callers expect (see Unreachable for
 * how the arguments make the message). instance().record logs a caught failure and returns.
 */
object Logger10 {
    /**
     * Names such as fail and failArgument differ only in which of the two classes they throw, so a
     * caller catching one class must know which class its helper's name maps to.
     */
    @JvmStatic fun argumentError(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun error(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failConcat(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    /**
     * The index and unsupported helpers take only the built message and attach no cause.
     */
    @JvmStatic fun indexError(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun indexOutOfBounds(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    /**
     * log, logError, report, reportError and warn throw IllegalStateException like the rest and
     * write nothing; record is the only member here that writes to the log.
     */
    @JvmStatic fun log(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun logError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun rangeError(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun reject(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportInvalid(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportInvalidArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportInvalidState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun stateError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIllegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIllegalState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIndex(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun throwRequirement(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun unsupported(vararg args: Any?): Nothing = throw UnsupportedOperationException(msg(args))
    @JvmStatic fun warn(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))

    /**
     * Returns the object itself, so Java code calling instance().record reaches the same singleton
     * as the static helpers.
     */
    @JvmStatic fun instance(): Logger10 = this

    /**
     * Logs at error level under the tag Logger10, with the throwable's message as text and its
     * stack trace attached, then returns normally.
     */
    fun record(throwable: Throwable) {
        android.util.Log.e("Logger10", throwable.message, throwable)
    }

    /**
     * The one place the throw helpers build their message, so all of them give the same text for
     * the same arguments.
     */
    private fun msg(args: Array<out Any?>): String? = Unreachable.messageOf(args)
}
