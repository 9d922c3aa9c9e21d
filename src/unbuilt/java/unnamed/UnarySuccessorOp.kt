/*
 * Serializable message node wrapping one operand. It writes itself as a unary_succ group whose
 * single field x holds the operand. Equality and hashing depend only on the operand.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class UnarySuccessorOp(
    val operand: PolymorphicMessage,
) : PolymorphicMessage() {
    /**
     * Opens the group, appends the operand, closes the group and returns the same writer so calls
     * can chain.
     */
    override fun transform(writer: TaggedHolder2): TaggedHolder2 {
        writer.openGroup("unary_succ")
        writer.appendField(operand, "x")
        TaggedHolder2.close(writer)
        return writer
    }

    /**
     * Two instances are equal when their operands are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnarySuccessorOp) return false

        if (operand != other.operand) return false

        return true
    }

    override fun hashCode(): Int = operand.hashCode()

    override fun toString(): String = (applyDefault(this).builder as StringBuilder).toString()
}
