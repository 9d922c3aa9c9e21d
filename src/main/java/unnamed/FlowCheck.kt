package unnamed

/** Throw helpers (see ErrorHelper for the message; a Throwable among the arguments is the cause). */
object FlowCheck {
    @JvmStatic fun check(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(): Nothing = throw IllegalStateException()
    @JvmStatic fun handle(): Nothing = throw IllegalStateException()
    @JvmStatic fun log(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args), Unreachable.causeOf(args))
    @JvmStatic fun rethrow(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args), Unreachable.causeOf(args))
}
