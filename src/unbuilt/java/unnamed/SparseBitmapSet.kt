/*
 * Holds a descriptor, a parent bit string, a list of items and a list of (bytes, count) pairs, and
 * answers queries about a position by mapping it to one pair. Equality compares descriptor, parent
 * and items but not the pairs. The hash is cached after first use, and toString renders the object
 * as a tree.
 */
package unnamed

import java.util.ArrayList

public class SparseBitmapSet(
    override val descriptor: CellDescriptor,
    val parent: BitString,
    val items: List<*>,
    val entries: ArrayList<Pair<ByteArray, Int>>
) : BitReader {
    val hashCodeLazy: Lazy<Int> = lazy(LazyThreadSafetyMode.PUBLICATION, DispatchingInvoker(this, 8.toByte()))

    override fun items(): List<*> {
        return this.items
    }

    override fun countAt(i: Int): Int {
        // The upper three bits of d1, read unsigned, go with i into BitMaskUtil.mask. The count of
        // set bits in the result is the pair index, so a count past the end of entries makes
        // ArrayList.get throw.
        val mask = BitMaskUtil.mask((this.descriptor.d1.toInt() and 0xFF) ushr 5, i)
        val index = Integer.bitCount(mask)
        return (this.entries.get(index) as Pair<*, *>).second as Int
    }

    override fun bitsAt(i: Int): BitString {
        val mask = BitMaskUtil.mask((this.descriptor.d1.toInt() and 0xFF) ushr 5, i)
        val index = Integer.bitCount(mask)
        val bytes = (this.entries.get(index) as Pair<*, *>).first as ByteArray
        // Each byte counts as eight bits, so three bytes give a 24-bit string.
        val bitLength = bytes.size * 8
        return StateCollector.bitsFromBytes(bytes, bitLength)
    }

    override fun parent(): BitString {
        return this.parent
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SparseBitmapSet) {
            return false
        } else {
            val that = other
            if (this.descriptor == that.descriptor && this.parent == that.parent) {
                return this.items == that.items
            } else {
                return false
            }
        }
    }

    public override fun hashCode(): Int {
        return this.hashCodeLazy.value as Int
    }

    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        AmountFactory.appendTree(this, builder, "")
        return builder.toString()
    }
}
