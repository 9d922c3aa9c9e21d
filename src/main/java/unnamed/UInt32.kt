/*
 * Wraps a raw Int and treats its 32 bits as unsigned for ordering and printing, while equality and
 * hashing use the Int itself.
 */
package unnamed

class UInt32(val value: Int) : Comparable<UInt32> {

    companion object {
    }

    // Unsigned comparison by flipping the sign bit
    override operator fun compareTo(other: UInt32): Int =
        (this.value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)


    override fun equals(other: Any?): Boolean = other is UInt32 && this.value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * Prints the unsigned value, so a raw value of -1 shows as 4294967295.
     */
    override fun toString(): String = value.toUInt().toString()
}
