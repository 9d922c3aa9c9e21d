package unnamed

/** The program's crash log: recorded throwables are kept (newest last) and written to the log. */
class CrashLog {
    val recorded = mutableListOf<Throwable>()

    fun record(throwable: Throwable) {
        synchronized(recorded) { recorded.add(throwable) }
        android.util.Log.e("CrashLog", throwable.message.orEmpty(), throwable)
    }

    companion object {
        @JvmStatic
        val shared = CrashLog()
    }
}
