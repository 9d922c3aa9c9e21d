package unnamed

/** The time source the services read "now" from (ElapsedClock anchors it to the server's time). */
interface Clock2 {
    fun currentTime(): Long
}
