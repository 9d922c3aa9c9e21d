package unnamed

/** Throw helpers (see ErrorHelper for the message; a Throwable among the arguments is the cause). */
object RuntimeErrors {
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(ErrorHelper.messageOf(args))
    @JvmStatic fun ioFailure(message: String, cause: Throwable?): Nothing = throw java.io.IOException(message, cause)
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun runtimeError(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
}
