/*
 * These throwing helpers build their message with ErrorHelper.messageOf, so a pair such as (value,
 * "Bad: ") reads "Bad: value". None of them passes a cause, so a Throwable argument is not chained
 * to the exception.
 */
package unnamed

/** Throw helpers (see ErrorHelper for the message). */
object ErrorHelpers {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun noSuchElement(vararg args: Any?): Nothing = throw NoSuchElementException(ErrorHelper.messageOf(args))
    @JvmStatic fun throwIllegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun unsupportedOperation(vararg args: Any?): Nothing = throw UnsupportedOperationException(ErrorHelper.messageOf(args))
    /**
     * Here the prefix comes second and is written first, so unsupportedType(5, "Bad: ") throws
     * with the message "Bad: 5".
     */
    @JvmStatic fun unsupportedType(value: Any?, prefix: String): Nothing = throw UnsupportedOperationException(prefix + value)
}
