/*
 * A serializable label holding a count and a bit array, written as fields "n" and "s" in an
 * "hml_long" group and rendered through TaggedFormat.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HmlLongValue(
    val count: Int,
    override val signal: BitArray
): EdgeLabel {

    override fun tag(holder: TaggedHolder2): TaggedHolder2 {
        holder.openGroup("hml_long")
        holder.appendField(count, "n")
        holder.appendField(signal, "s")
        TaggedHolder2.close(holder)
        return holder
    }

    override fun toString(): String = (TaggedFormat.describe(this).builder as StringBuilder).toString()
}
