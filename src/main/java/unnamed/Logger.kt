package unnamed

import android.util.Log

/**
 * Outlined throws and logging. A call with only a message (fail, illegalState, nullPointer, error,
 * fatal, warn) throws the exception its callers expect; log, debug, report and error with a throwable
 * or a tag write to the log and return.
 */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic fun get(): Logger = this

    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fatal(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun error(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun nullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun warn(message: String?): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun log(value: Any?) {
        if (value is Throwable) Log.e(TAG, value.message, value) else Log.w(TAG, value.toString())
    }

    @JvmStatic fun debug(message: String?) { Log.d(TAG, message.toString()) }
    @JvmStatic fun report(message: String?) = log(message)

    @JvmStatic fun error(throwable: Throwable?, vararg args: Any?) {
        val tag = if (args.size > 1) args[0].toString() else TAG
        Log.e(tag, args.drop(if (args.size > 1) 1 else 0).joinToString(" ").ifEmpty { throwable?.message }, throwable)
    }

    @JvmStatic fun error(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
