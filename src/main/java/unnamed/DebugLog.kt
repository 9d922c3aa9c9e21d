/*
 * Every helper except debug throws IllegalStateException with a message ErrorHelper.messageOf
 * builds from all its arguments. This holds whatever the name, so warn, log and report stop the
 * caller just as error does.
 */
package unnamed

/**
 * Throw helpers for states that must not happen (see ErrorHelper for the message); only debug
 * writes to the log and returns.
 */
object DebugLog {
    @JvmStatic fun debug(message: String, force: Boolean) {
        android.util.Log.d("DebugLog", message)
    }
    /**
     * The Nothing return type lets a call end a branch or stand where any value is expected, as in
     * val x = y ?: DebugLog.error("no y").
     */
    @JvmStatic fun error(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun log(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun report(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun reportError(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun throwIllegalState(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
    @JvmStatic fun warn(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
}
