/*
 * Wraps a byte that compares and prints as unsigned, from 0 to 255.
 */
package unnamed

class UnsignedByte(val value: Byte) : Comparable<UnsignedByte> {
    /**
     * Masking with 0xFF turns byte -1 into 255, so it sorts after 127.
     */
    override fun compareTo(other: UnsignedByte): Int =
        (value.toInt() and 0xFF).compareTo(other.value.toInt() and 0xFF)

    override fun equals(other: Any?): Boolean {
        return other is UnsignedByte && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = (value.toInt() and 0xFF).toString()

    companion object
}
