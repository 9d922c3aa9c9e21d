package unnamed

import kotlin.time.Duration

/** One tick of periodicEmitter: the period, the limit, and the time left in the period. */
data class PeriodicTick(val period: Duration, val limit: Int, val remaining: Duration)
