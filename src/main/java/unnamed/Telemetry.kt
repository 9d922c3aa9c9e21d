package unnamed

/** The program's telemetry: events are written to the log (no analytics service in this build). */
class Telemetry {
    /** An error sent to the telemetry: what failed and why. */
    class ErrorEvent(val message: String?, val throwable: Throwable?)

    fun send(event: ErrorEvent) {
        android.util.Log.e("Telemetry", event.message.orEmpty(), event.throwable)
    }

    companion object {
        @JvmStatic
        val instance = Telemetry()
    }
}
