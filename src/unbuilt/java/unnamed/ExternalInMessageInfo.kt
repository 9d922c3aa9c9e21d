/*
 * Holds an inbound external message's source, destination and import fee, and writes them into a
 * TaggedHolder2 as one ext_in_msg_info group; toString renders through print().
 */
package unnamed

/**
 *  Info related to an inbound external message.
 */
data class ExternalInMessageInfo(
    val src: Codec3,
    val dest: DestinationAddress,
    val importFee: NanocoinAmount,
) : Storable {
    companion object : TaggedAdapter<ExternalInMessageInfo>(
        4,
    )

    override fun storeTo(holder: TaggedHolder2): TaggedHolder2 {
        holder.openGroup("ext_in_msg_info")
        holder.appendField(src, "src")
        holder.appendField(dest, "dest")
        holder.appendField(importFee, "import_fee")
        /**
         * Closing only after the three fields keeps src, dest and import_fee nested inside
         * ext_in_msg_info.
         */
        TaggedHolder2.closeGroup(holder)
        return holder
    }

    override fun toString(): String = print().output.toString()
}
