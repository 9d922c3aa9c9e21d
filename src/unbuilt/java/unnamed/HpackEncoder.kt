package unnamed
import okio.Buffer
import okio.ByteString

/**
 * Writes header lists in the HPACK format.
 *
 * The encoder maintains its own dynamic table for emitted entries and selects between
 * an indexed representation, an indexed name with a literal value, or a fully literal
 * entry. String literals are Huffman-encoded only when the encoded length is shorter
 * than the raw length.
 */
class HpackEncoder(
    private val out: Buffer,
) {
    /**
     * Entries fill from the end toward index 0. The newest entry sits at head + 1 and the oldest
     * at the last slot.
     */
    private var dynamicTable: Array<HeaderEntry?> = arrayOfNulls(8)
    private var head: Int = dynamicTable.size - 1
    private var entryCount: Int = 0
    private var tableSize: Int = 0
    var maxTableSize: Int = 4096

    // When the max table size changes, the next encoded block must begin with a
    // dynamic-table-size update so the remote decoder stays in sync.
    var tableSizeUpdatePending: Boolean = false
    /**
     * Int.MAX_VALUE means no smaller size was set since the last block.
     */
    var pendingMinTableSize: Int = Int.MAX_VALUE

    /** Encode [headers] into the output buffer as a header block fragment. */
    fun writeHeaders(headers: ArrayList<HeaderEntry>) {
        if (tableSizeUpdatePending) {
            // If the size dipped below the final maximum, that smaller update goes first so the
            // decoder evicts as the encoder did.
            if (pendingMinTableSize < maxTableSize) {
                writeInteger(pendingMinTableSize, 0b00011111, 0b00100000)
            }
            tableSizeUpdatePending = false
            pendingMinTableSize = Int.MAX_VALUE
            writeInteger(maxTableSize, 0b00011111, 0b00100000)
        }

        for (i in 0 until headers.size) {
            val header = headers[i]
            val name = header.name.toAsciiLowercase()
            val value = header.value

            var headerIndex = -1
            var headerNameIndex = -1

            val staticIndex = NAME_TO_INDEX[name]
            if (staticIndex != null) {
                // The static table is 1-based on the wire.
                headerNameIndex = staticIndex + 1
                // Entries 2 to 7 are value pairs for :method, :path and :scheme, so the value is
                // checked in both slots of the pair.
                if (headerNameIndex in 2..7) {
                    if (STATIC_TABLE[staticIndex].value == value) {
                        headerIndex = headerNameIndex
                    } else if (STATIC_TABLE[headerNameIndex].value == value) {
                        headerIndex = headerNameIndex + 1
                    }
                }
            }

            // Search the dynamic table.
            if (headerIndex == -1) {
                for (j in (head + 1) until dynamicTable.size) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            // The newest dynamic entry gets the first index after the static
                            // table, 62 when the static table holds 61 entries.
                            headerIndex = j - head + STATIC_TABLE.size
                            break
                        } else if (headerNameIndex == -1) {
                            // Only the first name match is kept, and only if the static table had
                            // none.
                            headerNameIndex = j - head + STATIC_TABLE.size
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                writeInteger(headerIndex, 0b01111111, 0b10000000)
            } else if (headerNameIndex == -1) {
                // 0x40 is a literal with incremental indexing and a new name.
                out.writeByte(0b01000000)
                writeStringLiteral(name)
                writeStringLiteral(value)
                addEntry(header)
            } else {
                // Pseudo headers other than :status are written as literals without indexing,
                // using the 4-bit prefix.
                val isPseudo = name.startsWith(HeaderEntry.PSEUDO_PREFIX) && name != HeaderEntry.STATUS_NAME
                if (isPseudo) {
                    // Pseudo headers are written without adding them to the dynamic table.
                    writeInteger(headerNameIndex, 0b00001111, 0)
                } else {
                    writeInteger(headerNameIndex, 0b00111111, 0b01000000)
                }
                writeStringLiteral(value)
                if (!isPseudo) {
                    addEntry(header)
                }
            }
        }
    }

    /**
     * Example with a 5-bit prefix: 1337 is written as 31, then 1306 in 7-bit groups, 0x9a and
     * 0x0a.
     */
    private fun writeInteger(value: Int, prefixMask: Int, bits: Int) {
        if (value < prefixMask) {
            out.writeByte(bits or value) // Fits in prefix.
            return
        }

        out.writeByte(bits or prefixMask) // Set all bits in prefix.
        var remaining = value - prefixMask
        while (remaining >= 0x80) {
            out.writeByte(remaining and 0x7f or 0x80) // Set next bit to read more data.
            remaining = remaining ushr 7
        }
        out.writeByte(remaining) // Write last byte.
    }

    private fun writeStringLiteral(data: ByteString) {
        // Compute required bits for Huffman encoding.
        var byteCount = 0L
        for (i in 0 until data.size()) {
            byteCount += Http2CodecTables.LENGTHS[data[i].toInt() and 0xff]
        }

        // Bits are rounded up to bytes, so 20 bits become 3 bytes. Huffman is used only when it is
        // strictly shorter.
        if (((byteCount + 7L) shr 3).toInt() >= data.size()) {
            // Huffman won't save space. Write raw.
            writeInteger(data.size(), 0b01111111, 0)
            out.writeByteString(data)
        } else {
            val huffman = Buffer()
            var accumulator = 0L
            var totalLength = 0
            for (i in 0 until data.size()) {
                val c = data[i].toInt() and 0xff
                accumulator = accumulator shl Http2CodecTables.LENGTHS[c].toInt()
                accumulator = accumulator or Http2CodecTables.CODES[c].toLong()
                totalLength += Http2CodecTables.LENGTHS[c]
                while (totalLength >= 8) {
                    totalLength -= 8
                    // Writes the top 8 pending bits and keeps the remainder below totalLength.
                    huffman.writeByte((accumulator shr totalLength).toInt())
                }
            }
            if (totalLength > 0) {
                // Pad the end of the encoded data with ones.
                accumulator = accumulator shl (8 - totalLength)
                // 0xff ushr totalLength supplies the ones. For example, 3 pending bits are shifted
                // by 5 and ORed with 0x1f.
                accumulator = accumulator or (0xffL ushr totalLength)
                huffman.writeByte(accumulator.toInt())
            }
            val huffmanBytes = huffman.readByteString(huffman.size)
            // The high bit flags the length as Huffman-coded.
            writeInteger(huffmanBytes.size(), 0b01111111, 0b10000000)
            out.writeByteString(huffmanBytes)
        }
    }

    private fun addEntry(entry: HeaderEntry) {
        val entrySize = entry.size
        // An entry larger than the whole table empties the table and is not stored.
        if (entrySize > maxTableSize) {
            dynamicTable.fill(null)
            head = dynamicTable.size - 1
            entryCount = 0
            tableSize = 0
            return
        }
        // Frees only as many bytes as the new entry overflows the limit; zero or a negative amount
        // evicts nothing.
        evict(tableSize + entrySize - maxTableSize)
        // Growing happens only when every slot is full. The old array is copied into the upper
        // half, so the entries stay at the end and head points just below them.
        if (entryCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<HeaderEntry>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            head = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[head--] = entry
        entryCount++
        tableSize += entrySize
    }

    private fun evict(maxSize: Int) {
        if (maxSize <= 0) return
        var bytesFreed = 0
        var entriesFreed = 0
        var i = dynamicTable.size - 1
        // Eviction walks from the last slot, the oldest entry, toward the newest.
        while (i >= head && maxSize > bytesFreed) {
            bytesFreed += dynamicTable[i]!!.size
            tableSize -= dynamicTable[i]!!.size
            entryCount--
            entriesFreed++
            i--
        }
        // Shifts the surviving entries up by the freed count so they end at the last slot again.
        System.arraycopy(dynamicTable, head + 1, dynamicTable, head + 1 + entriesFreed, entryCount)
        dynamicTable.fill(null, head + 1, head + 1 + entriesFreed)
        head += entriesFreed
    }
}
