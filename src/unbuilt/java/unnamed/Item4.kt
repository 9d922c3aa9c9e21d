/*
 * List item with an id, a timestamp, actions, filter ids, and spam and progress flags, which
 * passes 1 to OptionSetting.
 */
package unnamed

data class Item4(
    override val id: String,
    val timestamp: Long,
    val actions: Actions,
    val filterIds: Actions,
    val spam: Boolean,
    val progress: Boolean,
) : OptionSetting(1) {
    override fun toString(): String {
        // Prints the type as Item, not Item4.
        return "Item(id=$id, timestamp=$timestamp, actions=$actions, filterIds=$filterIds, spam=$spam, progress=$progress)"
    }
}
