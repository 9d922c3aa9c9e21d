package unnamed

/** The time source the services read "now" from (ElapsedClock anchors it to the server's time). */
interface Clock2 {
    /** Milliseconds since the epoch. */
    fun currentTime(): Long

    fun epochSeconds(): Long = currentTime() / 1000
}
