/*
 * Wraps one value whose equality and hash decide those of the wrapper, and prints itself as a
 * "right" tag holding that value through PrintableRenderer.
 */
package unnamed

public class ValueWrapper2(public val value: Any?): Printable {

    /**
     * A second reference to the original [value].
     */
    public val valueCopy: Any? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueWrapper2) {
            return false
        }
        return value == other.value
    }

    /**
     * A null value hashes to 0, consistent with equals treating two null-valued wrappers as equal.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun appendTo(holder: TaggedHolder2): TaggedHolder2 = holder.apply {
        openTag("right")
        addField(value, "value")
        TaggedHolder2.closeTag(this)
    }

    override fun toString(): String =
        (PrintableRenderer.render(this).output as StringBuilder).toString()
}
