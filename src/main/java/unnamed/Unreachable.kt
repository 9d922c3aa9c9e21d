/*
 * Each public method throws and never returns, so its Nothing type lets callers use it where an
 * expression is expected. The methods differ only in the exception class they throw, and fail and
 * reportError also attach causeOf's result as the cause. Every message comes from messageOf, which
 * first drops Throwables from the arguments.
 */
package unnamed

import com.squareup.moshi.JsonDataException

/**
 * Throws for branches that must not be reached and for failed checks. The arguments make the
 * message: a trailing prefix such as "unknown tag: " goes in front of the values it names, a
 * format string is filled from the array after it, and a Throwable among them becomes the cause.
 */
object Unreachable {
    /**
     * With no Throwable among the arguments, the cause is null.
     */
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args), causeOf(args))
    /**
     * A Throwable argument is only left out of the message here; it is not attached as a cause.
     */
    @JvmStatic fun failWith(vararg args: Any?): Nothing = throw IllegalArgumentException(messageOf(args))
    @JvmStatic fun securityError(vararg args: Any?): Nothing = throw java.security.GeneralSecurityException(messageOf(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))
    @JvmStatic fun noBranch(vararg args: Any?): Nothing = throw NoWhenBranchMatchedException(messageOf(args))
    @JvmStatic fun noMatch(vararg args: Any?): Nothing = throw NoWhenBranchMatchedException(messageOf(args))
    @JvmStatic fun noBranchMatched(vararg args: Any?): Nothing = throw NoWhenBranchMatchedException(messageOf(args))
    @JvmStatic fun noWhenBranch(vararg args: Any?): Nothing = throw NoWhenBranchMatchedException(messageOf(args))
    @JvmStatic fun noWhenBranchMatched(vararg args: Any?): Nothing = throw NoWhenBranchMatchedException(messageOf(args))
    @JvmStatic fun impossible(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))
    @JvmStatic fun unreachable(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))
    @JvmStatic fun throwUnreachable(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))
    @JvmStatic fun shouldNotBeCalled(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))
    @JvmStatic fun unsupported(vararg args: Any?): Nothing = throw UnsupportedOperationException(messageOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))
    @JvmStatic fun reportError(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args), causeOf(args))
    @JvmStatic fun reportUnknown(vararg args: Any?): Nothing = throw IllegalStateException(messageOf(args))
    @JvmStatic fun invalidJson(vararg args: Any?): Nothing = throw JsonDataException(messageOf(args))
    @JvmStatic fun nullValue(vararg args: Any?): Nothing = throw NullPointerException(messageOf(args))
    @JvmStatic fun failNullValue(vararg args: Any?): Nothing = throw NullPointerException(messageOf(args))

    /**
     * Throwables are filtered out first; if no other values are left, the exception gets a null
     * message.
     */
    internal fun messageOf(args: Array<out Any?>): String? {
        val values = args.filter { it !is Throwable }
        if (values.isEmpty()) return null
        val first = values[0]
        val last = values[values.size - 1]
        // Two values, a format string and then an array, are formatted: ("%s of %d", arrayOf("a",
        // 2)) gives "a of 2".
        if (values.size == 2 && first is String && last is Array<*>) return String.format(first, *last)
        // A trailing prefix moves to the front: (42, "unknown tag: ") gives "unknown tag: 42". If
        // the first value is text, ("a", "b ") instead joins to "ab ".
        if (values.size > 1 && last is String && last.endsWith(" ") && first !is CharSequence) {
            return last + values.dropLast(1).joinToString("")
        }
        // Otherwise the values are joined with no separator, so ("x=", 5) gives "x=5" and a null
        // shows as "null".
        return values.joinToString("")
    }

    /**
     * Only the first Throwable becomes the cause; any later ones are dropped.
     */
    internal fun causeOf(args: Array<out Any?>): Throwable? = args.firstOrNull { it is Throwable } as Throwable?
}
