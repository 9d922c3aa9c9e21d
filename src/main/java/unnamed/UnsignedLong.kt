/*
 * Wraps a raw Long and reads its 64 bits as an unsigned number for ordering and text, while
 * equality and hashing reuse the signed Long.
 */
package unnamed

class UnsignedLong(val value: Long) : Comparable<UnsignedLong> {
    override fun compareTo(other: UnsignedLong): Int {
        val otherValue = other.value
        // Flipping the sign bit makes the signed comparison order the values as unsigned
        return (value xor Long.MIN_VALUE).compareTo(otherValue xor Long.MIN_VALUE)
    }

    companion object {
        @JvmStatic
        fun sameValue(value1: Long, value2: Long): Boolean {
            return value1 == value2
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is UnsignedLong && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Prints -1L as 18446744073709551615.
        return value.toULong().toString(10)
    }
}
