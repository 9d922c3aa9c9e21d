package unnamed

import java.time.OffsetDateTime

/** A countdown to [target]. */
public data class Countdown(public val target: OffsetDateTime) : HeaderItem("countdown")
