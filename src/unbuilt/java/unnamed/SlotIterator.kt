package unnamed

class SlotIterator(
    private val slotSource: SlotSource,
    private val matchIterator: MatchIterator
) : suspend (IteratorFolder) -> Unit {

    override suspend fun invoke(iteratorFolder: IteratorFolder) {
        val source = slotSource
        val table = source.table
        val links = table.links
        var index = table.head
        val cursor = matchIterator
        // Entries form a chain; the next index is kept in bits 31..61 of each link word.
        while (index != Int.MAX_VALUE) {
            // Example: a link word of 1L shl 31 gives next = 1.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // Set before emit so the cursor points at the entry being emitted.
            cursor.position = index
            iteratorFolder.emit(source.table.values[index])
            index = next
        }
    }
}
