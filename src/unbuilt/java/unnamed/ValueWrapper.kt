/*
 * Wraps one nullable value, with equality and hash taken from value alone; valueCopy points to the
 * same reference and plays no part in either.
 */
package unnamed

class ValueWrapper(val value: Any?) : Printable {
    val valueCopy: Any? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueWrapper) {
            return false
        }

        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    /**
     * Writes a group named "left" that holds value under "value", and returns the same builder.
     */
    override fun describe(builder: TaggedHolder2): TaggedHolder2 {
        builder.openGroup("left")
        builder.appendField(value, "value")
        TaggedHolder2.close(builder)

        return builder
    }

    /**
     * The text comes from OpTransform.applyDefault, whose buffer must be a StringBuilder or the
     * cast throws.
     */
    override fun toString(): String {
        return (OpTransform.applyDefault(this).buffer as StringBuilder).toString()
    }
}
