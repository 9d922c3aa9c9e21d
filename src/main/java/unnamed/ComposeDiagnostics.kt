package unnamed

/** Throw helpers for states of the composition that must not happen (see ErrorHelper for the message). */
object ComposeDiagnostics {
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun reportError(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun runtimeError(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
}
