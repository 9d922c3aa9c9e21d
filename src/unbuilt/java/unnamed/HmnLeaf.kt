/*
 * A serializable leaf that holds one value under the name "hmn_leaf". Equality and hash depend
 * only on that value, and transform writes the value into a visitor as a single named field.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A leaf holding a single value, serialized as "hmn_leaf". */
@Serializable
@SerialName("hmn_leaf")
class HmnLeaf<T> : PolymorphicPayload<T> {
    val value: T

    constructor(value: T) {
        this.value = value
    }

    /**
     * A null value hashes to 0, which matches equals treating two null values as equal.
     */
    override fun hashCode(): Int {
        return if (value == null) 0 else value.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HmnLeaf<*>) {
            return false
        }
        val that = other
        if (this.value != that.value) {
            return false
        }
        return true
    }

    public override fun toString(): String {
        return (ReproductionHelpers.applyDefault<HmnLeaf<T?>?>(this).builder as StringBuilder).toString()
    }

    public override fun transform(visitor: TaggedHolder2): TaggedHolder2 {
        // The group opened here must be closed after the field is appended.
        visitor.openGroup("hmn_leaf")

        visitor.appendField<T?>(this.value, "value")

        TaggedHolder2.close(visitor)
        return visitor
    }
}
