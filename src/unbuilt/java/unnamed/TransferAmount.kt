/*
 * Holds an unsigned integer value and its byte length, and writes both as a var_uint group. The
 * length is either passed in or worked out as the number of bytes the value's bits need.
 */
package unnamed

import unnamed.UIntValue as BigIntegerValue2

public class TransferAmount : OpTransform {
    public val length: Int

    @JvmField
    public val value: BigIntegerValue2

    public constructor(l: Long) : this(BigIntegerValues.fromLong(l))

    public constructor(value: BigIntegerValue2) {
        val bits = value.bigInteger
        // Rounds the bit length up to whole bytes: 9 bits gives 1 + 1 = 2, 16 bits gives 2 + 0 =
        // 2, and zero bits gives 0.
        this.length = bits.bitLength() / 8 + if (bits.bitLength().mod(8) == 0) {
            0
        } else {
            1
        }

        this.value = value
    }

    public constructor(length: Int, value: BigIntegerValue2) {
        this.length = length
        this.value = value
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransferAmount) return false

        if (this.length != other.length) return false

        if (this.value != other.value) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = this.length.hashCode()
        result = 31 * result + this.value.bigInteger.hashCode()
        return result
    }

    public override fun transform(op: TaggedHolder2): TaggedHolder2 {
        op.openGroup("var_uint")
        op.intField(this.length, "len")
        op.field(this.value, "value")
        // Closes the group opened above and then returns the same holder.
        TaggedHolder2.end(op)

        return op
    }

    public override fun toString(): String {
        // Prints only the value; the length is left out.
        return value.toString()
    }
}
