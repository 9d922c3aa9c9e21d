package unnamed

/** Outlined precondition checks (as Guava's and Play services' Preconditions). */
object ComposeUtils9 {
    @JvmStatic fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
    @JvmStatic fun checkStateFlag(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")
    @JvmStatic fun <T> checkNotNullMessage(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
    @JvmStatic fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }
    // Throws with the message when called on the main thread.
    @JvmStatic fun checkOnMainThread(message: String) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) throw IllegalStateException(message)
    }
}
