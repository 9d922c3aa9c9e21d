/*
 * Scans a table's metadata eight slot bytes per word and emits each element whose byte is below
 * 128. Before each emit it stores the slot index in the sink. The final metadata word is never
 * read as a group.
 */
package unnamed

public suspend fun IteratorFolder.iterateWordBits(origin: ElementSet, sink: MatchIterator) {
    val words = origin.table.metadata
    val end = words.size - 2
    if (end < 0) return

    var index = 0
    while (true) {
        var current = words[index]

        // 0x8080808080808080: groups where every slot is empty or deleted are skipped
        val check = -9187201950435737472L

        if ((((current.inv() shl 7) and current) and check) != check) {
            // the last group may hold fewer than 8 slots
            val bound = 8 - ((index - end).inv() ushr 31)

            for (j in 0 until bound) {
                if ((current and 0xffL) < 128L) {
                    // The slot index is the word index times 8 plus the byte position; for
                    // example, word 2 at byte 3 gives 19.
                    val ndx = (index shl 3) + j
                    sink.currentIndex = ndx
                    emit(origin.table.elements[ndx])
                }
                current = current shr 8
            }

            if (bound != 8) {
                return
            }
        }

        if (index == end) {
            return
        }

        ++index
    }
}
