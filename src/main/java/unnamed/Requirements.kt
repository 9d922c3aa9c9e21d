package unnamed

/** Requirement checks: check and notNull test their value; the others always throw (see ErrorHelper). */
object Requirements {
    @JvmStatic fun check(message: String, condition: Boolean) { if (!condition) throw IllegalArgumentException(message) }
    @JvmStatic fun notNull(value: Any?, message: String) { if (value == null) throw NullPointerException(message) }
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun requirementFailed(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
}
