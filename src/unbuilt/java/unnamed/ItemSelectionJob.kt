/*
 * Finds the section holding the item with the anchor key, passes that section's id, its matching
 * group's name and the key to onSelect, then scrolls to the section and calls onFinished. A null
 * anchor, a hidden state or an empty section list returns early, and onFinished is not called
 * then.
 */
package unnamed

internal class ItemSelectionJob(
    private val anchor: MarketListKey?,
    private val hidden: Boolean,
    private val sections: List<ShelfSection>,
    private val onSelect: ComposeLambda,
    private val scroller: AutoCloseController,
    private val headers: List<Any>,
    private val onFinished: () -> Unit,
) {

    suspend fun run() {
        val targetKey = anchor ?: return
        if (hidden) return
        if (sections.isEmpty()) return

        // This is -1 when no section holds the key, and then nothing is selected or scrolled.
        val anchorIndex = sections.indexOfFirst { section ->
            section.groups.any { group ->
                group.items.any { item -> item.key == targetKey }
            }
        }

        if (anchorIndex >= 0) {
            val anchorSection = sections[anchorIndex]
            val anchorGroup = anchorSection.groups.firstOrNull { group ->
                group.items.any { item -> item.key == targetKey }
            }

            val sectionName = anchorGroup?.name

            onSelect.invoke(
                anchorSection.sectionId,
                sectionName,
                targetKey,
            )

            // Headers come before the sections, so with 2 headers and anchorIndex 3 the scroll
            // goes to position 5 at offset 0.
            scroller.scrollToItem(headers.size + anchorIndex, 0)
        }
        // This runs whether or not the key was found, but not after the early returns above.
        onFinished()
    }

}
