package unnamed

/** Throw helpers for arguments that do not hold (see ErrorHelper for the message). */
object ArgumentFailures {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
}
