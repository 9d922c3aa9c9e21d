/*
 * Offers shared call sites one-line throws across more exception kinds than Logger10. State and
 * argument failures take a cause from Unreachable.causeOf, while index, null, no-such-element,
 * concurrent-modification, end-of-stream and unsupported failures carry only the message from
 * Unreachable.messageOf. Each throw helper returns Nothing, so control never comes back to the
 * caller. The two log overloads behave oppositely: the one-argument form throws, the priority form
 * prints.
 */
package unnamed

/**
 * Throws for failed checks; each name picks the exception its callers expect (see Unreachable for
 * how the arguments make the message). Only log with a priority writes to the log and returns.
 */
object Logger3 {
    /**
     * Helpers that differ only in name throw the same class, so choosing one for a new call site
     * matters only for which exception type callers catch.
     */
    @JvmStatic fun argumentError(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun checkIndex(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun error(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun failWith(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun indexOutOfBounds(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun invalidArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun invalidInput(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    /**
     * Unlike the other throws, this one does not go through Unreachable: the message is the
     * value's toString, a null value gives a null message, and no cause is set even when the value
     * is a Throwable.
     */
    @JvmStatic fun log(message: Any?): Nothing = throw IllegalStateException(message?.toString())
    @JvmStatic fun logError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun logFailure(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun logWarning(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    /**
     * NoSuchElementException, like the other kinds here that are neither state nor argument
     * failures, gets the message only.
     */
    @JvmStatic fun noSuchElement(vararg args: Any?): Nothing = throw NoSuchElementException(msg(args))
    @JvmStatic fun onConcurrentModification(vararg args: Any?): Nothing = throw ConcurrentModificationException(msg(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun rangeError(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun rejectArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportInvalidArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    /**
     * The three reportNull forms and throwNull, throwNullPointer and throwRequired all throw
     * NullPointerException with the built message.
     */
    @JvmStatic fun reportNull(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun reportNullArgument(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun reportNullValue(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun reportUnexpected(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun reportUnexpectedType(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun stateError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwEndOfStream(vararg args: Any?): Nothing = throw java.io.EOFException(msg(args))
    @JvmStatic fun throwError(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIllegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIllegalState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwIndexError(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun throwIndexOutOfBounds(vararg args: Any?): Nothing = throw IndexOutOfBoundsException(msg(args))
    @JvmStatic fun throwInvalid(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun throwNull(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun throwNullPointer(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun throwRequired(vararg args: Any?): Nothing = throw NullPointerException(msg(args))
    @JvmStatic fun unsupported(vararg args: Any?): Nothing = throw UnsupportedOperationException(msg(args))
    @JvmStatic fun warn(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun warning(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))

    /**
     * Prints the arguments joined by single spaces at the given android.util.Log priority, so
     * log(Log.WARN, "a", 1) writes "a 1" at WARN and a null argument prints as "null". A call with
     * only a priority binds to the one-argument log above and throws, so pass at least one value
     * after it.
     */
    @JvmStatic fun log(priority: Int, vararg args: Any?) {
        android.util.Log.println(priority, "Logger3", args.joinToString(" "))
    }

    /**
     * The one place messages are built, so every throw helper except log(message) uses
     * Unreachable's format.
     */
    private fun msg(args: Array<out Any?>): String? = Unreachable.messageOf(args)
}
