/*
 * Wraps a Short as an unsigned 16-bit value. Comparison and text use the range 0 to 65535, while
 * equality and hashing use the raw short.
 */
package unnamed

public class ill(val c: Short) : Comparable<ill> {

    public companion object

    /**
     * Masking with 0xffff turns -1 into 65535, so it sorts above 1.
     */
    override fun compareTo(other: ill): Int = (c.toInt() and 0xffff).compareTo(other.c.toInt() and 0xffff)

    override fun equals(other: Any?): Boolean = other is ill && c == other.c

    override fun hashCode(): Int = c.hashCode()

    override fun toString(): String = (c.toInt() and 0xffff).toString()
}
