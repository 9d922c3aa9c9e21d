/*
 * Wraps a ZoneId so that equality, hashing and the string form all depend on the zone alone. These
 * members are final, so subclasses keep that behaviour.
 */
package unnamed

import java.time.ZoneId

open class TimeZoneHolder(val zoneId: ZoneId) {

    companion object {
        const val DEFAULT_INDEX = 0

        private val UTC_ZONE_INFO = TimeZoneDbZone(ktl.d, ZoneId.of("UTC"))
    }

    final override fun equals(other: Any?): Boolean {
        return this === other || other is TimeZoneHolder && zoneId == other.zoneId
    }

    final override fun hashCode(): Int {
        return zoneId.hashCode()
    }

    final override fun toString(): String {
        val text = zoneId.toString()
        return text
    }
}
