/*
 * Wraps a java.time ZoneOffset in a Serializable holder that serializes through
 * ZoneOffsetSerializer and compares, hashes and prints by the wrapped offset.
 */
package unnamed

import java.io.Serializable
import java.time.ZoneOffset

@SerializeWith(with = ZoneOffsetSerializer::class)
class SerializableZoneOffset(val offset: ZoneOffset) : Serializable {
    override fun equals(other: Any?): Boolean = other is SerializableZoneOffset && offset == other.offset

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = offset.toString()

    companion object {
        val UTC = SerializableZoneOffset(ZoneOffset.UTC)
    }
}
