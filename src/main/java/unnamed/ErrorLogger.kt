/*
 * These throwing helpers are grouped by the exception type their callers catch or expect:
 * IllegalState, IllegalArgument, NoSuchElement, NullPointer, IndexOutOfBounds, Arithmetic and
 * UnsupportedOperation. Every vararg helper formats its arguments through the private msg and
 * returns Nothing, so Kotlin treats a call as the end of its branch. Many names differ only in
 * wording. To change what a caller catches, switch it to a helper of another exception type rather
 * than editing a body.
 */
package unnamed

/**
 * Throws for failed checks; each name picks the exception its callers expect (see Unreachable for
 * how the arguments make the message). log and report given a Throwable write it to the log and
 * return: callers go on to their fallback.
 */
object ErrorLogger {
    /**
     * This throws IllegalArgumentException carrying whatever cause Unreachable.causeOf finds among
     * the arguments; nothing is cancelled.
     */
    @JvmStatic fun cancelIfActive(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun error(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun errorWithPrefix(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failConcat(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    /**
     * The NoSuchElement, NullPointer, IndexOutOfBounds, Arithmetic and UnsupportedOperation
     * helpers get no cause. Only the IllegalState and IllegalArgument helpers chain
     * Unreachable.causeOf.
     */
    @JvmStatic fun failExhausted(vararg args: Any?): Nothing = throw NoSuchElementException(msg(args))
    @JvmStatic fun failFor(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failNull(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun invalidState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    /**
     * This vararg log throws. A call with a single Throwable binds to the non-vararg
     * log(Throwable) below, which only writes to the log, because both Kotlin and Java prefer the
     * fixed-arity overload.
     */
    @JvmStatic fun log(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun logError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun logMessage(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun logUnreachable(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun missingValue(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun noElement(vararg args: Any?): Nothing = throw NoSuchElementException(msg(args))
    @JvmStatic fun noSuchElement(vararg args: Any?): Nothing = throw NoSuchElementException(msg(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    /**
     * rangeFail, reportLength, throwIndexError and throwIndexOutOfBounds all throw the same
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun rangeFail(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun reject(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    /**
     * As with log, report with a Throwable first plus context values binds to the non-throwing
     * report below. Only other argument shapes throw here.
     */
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportInvalidArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportLength(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun reportNull(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun reportNullElement(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun reportNullReturn(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    /**
     * This is the only helper that throws ArithmeticException, the same type Math.addExact and
     * similar methods throw on overflow.
     */
    @JvmStatic fun reportOverflow(vararg args: Any?): Nothing = throw ArithmeticException(msg(args))
    @JvmStatic fun reportUnreachable(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportUnsupported(vararg args: Any?): Nothing = throw UnsupportedOperationException(msg(args))
    @JvmStatic fun throwFormatted(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIllegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIndexError(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun throwIndexOutOfBounds(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun throwNoSuchElement(vararg args: Any?): Nothing = throw NoSuchElementException(msg(args))
    @JvmStatic fun throwNullPointer(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun throwNullValue(vararg args: Any?): Nothing = throw NullPointerException(msg(args))

    /**
     * This lets Java code reach the object through a static field alongside the static methods.
     */
    @JvmField val instance: ErrorLogger = this

    @JvmStatic fun log(throwable: Throwable) {
        // The message is logged at error level under the "ErrorLogger" tag, with the stack trace
        // attached.
        android.util.Log.e("ErrorLogger", throwable.message, throwable)
    }

    @JvmStatic fun report(throwable: Throwable, vararg context: Any?) {
        // The context values are joined by spaces, then a space and the message are added. For
        // example, report(e, "sync", 3) with message "timeout" logs "sync 3 timeout", and with no
        // context the text starts with a space.
        android.util.Log.e("ErrorLogger", context.joinToString(" ") + " " + throwable.message, throwable)
    }

    /**
     * This goes straight to Unreachable.messageOf, without the two-value prefix check that
     * ErrorHelper.messageOf applies first.
     */
    private fun msg(args: Array<out Any?>): String? = Unreachable.messageOf(args)
}
