package unnamed

import kotlin.time.Duration

/** A value paired with a [duration]. */
internal data class TimedValue4<T>(val value: T, val duration: Duration) {
    /**
     * Prints as TimedValue rather than the data-class default name.
     */
    override fun toString(): String = "TimedValue(value=$value, duration=$duration)"
}
