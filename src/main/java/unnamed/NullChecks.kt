/*
 * Static null guards for Java callers: checkAll and checkNotNull return quietly on non-null input,
 * and requireNonNull hands its value back typed as non-null.
 */
package unnamed

/** Null checks: the checks throw NullPointerException for a null value; the others always throw. */
object NullChecks {
    /**
     * Throws at the first null it meets; an empty argument list passes.
     */
    @JvmStatic fun checkAll(vararg values: Any?) { for (v in values) if (v == null) throw NullPointerException() }
    @JvmStatic fun checkNotNull(value: Any?) { if (value == null) throw NullPointerException() }
    @JvmStatic fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
    /**
     * The message is whatever ErrorHelper.messageOf builds from the arguments; the Nothing return
     * lets Kotlin callers use these fail forms as expressions.
     */
    @JvmStatic fun failNull(vararg args: Any?): Nothing = throw NullPointerException(ErrorHelper.messageOf(args))
    @JvmStatic fun nullArgument(vararg args: Any?): Nothing = throw NullPointerException(ErrorHelper.messageOf(args))
    @JvmStatic fun nullElement(vararg args: Any?): Nothing = throw NullPointerException(ErrorHelper.messageOf(args))
}
