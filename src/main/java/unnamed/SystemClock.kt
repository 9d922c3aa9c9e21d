package unnamed

/** The system's clock: now() is the current time (TonConnectProofSigner takes its seconds). */
class SystemClock {
    class Time(private val millis: Long) {
        fun millis(): Long = millis
    }

    fun now(): Time = Time(System.currentTimeMillis())

    companion object {
        @JvmField val instance = SystemClock()
    }
}
