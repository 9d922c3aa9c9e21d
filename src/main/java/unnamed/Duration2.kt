@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * kotlin.time.Duration members for Java callers, which hold a Duration as its raw long (Duration is a value class:
 * its members are mangled for Java). INFINITE / NEGATIVE_INFINITE are the stdlib's constants as raw longs.
 */
object Duration2 {
    @JvmField val INFINITE: Long = Duration.INFINITE.rawValue
    @JvmField val NEGATIVE_INFINITE: Long = (-Duration.INFINITE).rawValue

    @JvmStatic @JvmName("toLong") fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
    @JvmStatic @JvmName("isInfinite") fun isInfinite(duration: Duration): Boolean = duration.isInfinite()
    @JvmStatic @JvmName("half") fun half(duration: Duration): Duration = duration / 2
    @JvmStatic @JvmName("plus") fun plus(a: Duration, b: Duration): Duration = a + b
    @JvmStatic @JvmName("minus") fun minus(a: Duration, b: Duration): Duration = a - b
    @JvmStatic @JvmName("negate") fun negate(duration: Duration): Duration = -duration
}

/** Long.toDuration(unit) for Java callers (raw long of the Duration). */
object DurationConversions {
    @JvmStatic @JvmName("toDuration") fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}
