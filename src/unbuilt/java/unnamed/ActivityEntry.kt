/*
 * A navigation list item pairing one history event with the hidden-balance flag.
 */
package unnamed

data class ActivityEntry(
    val activity: HistoryEventEntity,
    val hiddenBalance: Boolean,
): NavItem() {
    override fun toString(): String = "Entry(activity=$activity, hiddenBalance=$hiddenBalance)"
}
