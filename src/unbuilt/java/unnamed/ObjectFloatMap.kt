/*
 * Maps keys to floats in an open-addressing table that keeps one metadata byte per slot, eight per
 * long, in capacityMask, and tests a whole group of eight slots at once with bitwise tricks. A
 * key's hash is split into a probe start (the bits above the low 7) and a 7-bit tag stored in its
 * byte; lookups match the tag across a group, then confirm with equals. put probes like indexOf,
 * then claims a slot from findFirstEmpty, growing or rehashing in place when growthLeft is 0. The
 * first group's bytes are copied after the sentinel so group reads near the end need no wrap.
 */
package unnamed

// Metadata bytes: 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel,
// and values below 0x80 hold the low 7 bits of a full slot's hash.
private const val MASK_80 = -0x7f7f7f7f7f7f7f80L

/**
 * Multiplied by a tag to place it in every byte lane before the XOR, and subtracted in the
 * zero-byte test.
 */
private const val LSB_BYTES = 72340172838076673L

/**
 * Applied in the in-place rehash so that former full slots end up marked deleted.
 */
private const val MASK_FE = -0x0101010101010102L

private const val MASK_FF_HIGH = -0x0100000000000000L

/**
 * Fill value for every metadata word of a new table, so all slots start empty; the iteration loops
 * skip words whose masked form equals it.
 */
private const val EMPTY_MARK = -9187201950435737472L

public class ObjectFloatMap(capacity: Int) {
    /**
     * Metadata bytes: one per slot, then the sentinel and the copied first group; sized by
     * allocate.
     */
    @JvmField
    public var capacityMask: LongArray = HashUtils.EMPTY_LONGS
    @JvmField
    public var values: FloatArray = FloatUtils.EMPTY_FLOATS
    @JvmField
    public var keys: Array<Any?> = CollectionUtils.EMPTY_OBJECTS
    /**
     * Both the slot count and the mask applied to every probe index; 0 or at least 7 after
     * allocate.
     */
    @JvmField
    public var capacityMask2: Int = 0
    /**
     * Empty slots put may still fill before it must grow or rehash; reusing a deleted slot does
     * not consume it.
     */
    @JvmField
    public var growthLeft: Int = 0
    @JvmField
    public var size: Int = 0

    init {
        if (capacity < 0) {
            Logger3.log("Capacity must be a positive value.")
            throw NullPointerException()
        }
        allocate(HashUtils.tableCapacity(capacity))
    }

    /**
     * Returns the first slot on the probe sequence whose byte is empty or deleted: shifting the
     * inverted word left by 7 puts each byte's low bit under its high bit, so only bytes with the
     * high bit set and the low bit clear pass, which excludes the sentinel.
     */
    public fun findFirstEmpty(hash: Int): Int {
        val mask = capacityMask2
        var index = hash and mask
        var step = 0
        while (true) {
            val metadata = capacityMask
            val wordIndex = index shr 3
            // When shift is 0 the (-shift shr 63) mask zeroes the high half, because a JVM long
            // shifted by 64 is not shifted at all.
            val shift = (index and 7) shl 3
            // Reads the 8 metadata bytes starting at index, spanning two longs if needed
            val word = ((metadata[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[wordIndex] ushr shift)
            val empty = (word and (word.inv() shl 7)) and MASK_80
            // Trailing zeros divided by 8 give the byte offset of the hit; start 5 with a hit in
            // byte 2 gives slot 7, masked back into range.
            if (empty != 0L) return (index + (empty.countTrailingZeroBits() shr 3)) and mask
            // The stride grows by 8 each round, so offsets from the start are 8, 24, 48 and so on.
            step += 8
            index = (index + step) and mask
        }
    }

    /**
     * Returns the slot holding key, or -1; a null key hashes as 0. XOR with the repeated tag
     * zeroes matching bytes, and the borrow test flags them in the high bit. Because it can flag
     * extra bytes, each hit is confirmed with equals.
     */
    public fun indexOf(key: Any?): Int {
        var offset = 0
        var hash = (key?.hashCode() ?: 0) * -862048943
        hash = hash xor (hash shl 16)
        val low7 = hash and 0x7f
        val mask = capacityMask2
        var index = hash ushr 7
        while (true) {
            index = index and mask
            val metadata = capacityMask
            val wordIndex = index shr 3
            val shift = (index and 7) shl 3
            val word = ((metadata[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[wordIndex] ushr shift)
            val diff = (low7 * LSB_BYTES) xor word
            var bits = (diff.inv() and (diff - LSB_BYTES)) and MASK_80
            while (bits != 0L) {
                val slot = ((bits.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slot] == key) {
                    return slot
                }
                bits = bits and (bits - 1L)
            }
            // Shifting by 6 puts bit 1 under the high bit, so only empty bytes pass, not deleted
            // or sentinel ones; an empty slot in the group means the key was never placed further
            // on.
            if (((word and (word.inv() shl 6)) and MASK_80) != 0L) {
                return -1
            }
            offset += 8
            index = index + offset
        }
    }

    /**
     * Returns 0.0F after logging when key is absent, so callers cannot tell a missing key from a
     * stored 0.0F.
     */
    public operator fun get(key: Any?): Float {
        val idx = indexOf(key)
        if (idx >= 0) {
            return values[idx]
        }
        ErrorLogger.log(ProtoSizes.joinMessage(key, "There is no key ", " in the map"))
        return 0.0F
    }

    /**
     * Replaces all arrays and writes the sentinel but keeps size, so growthLeft already counts the
     * entries that put then reinserts after a resize.
     */
    public fun allocate(capacity: Int) {
        capacityMask2 = if (capacity > 0) {
            maxOf(7, HashUtils.maskFor(capacity))
        } else {
            0
        }
        capacityMask = if (capacityMask2 == 0) {
            HashUtils.EMPTY_LONGS
        } else {
            // Room for the sentinel and the cloned group bytes, rounded up to whole longs
            val words = ((capacityMask2 + 15) and 7.inv()) shr 3
            // For 7 slots this gives 2 longs: bytes 0 to 6 for slots, byte 7 for the sentinel, and
            // the rest for the copy.
            LongArray(words) { EMPTY_MARK }
        }
        // Sets byte capacityMask2 to the sentinel; with 7 slots this is the top byte of word 0.
        val i = (1L shl ((capacityMask2 % 8) shl 3)).inv() and
            capacityMask[capacityMask2 / 8] or (255L shl ((capacityMask2 % 8) shl 3))
        capacityMask[capacityMask2 / 8] = i
        growthLeft = (HashUtils.growthLimit(capacityMask2) - size)
        keys = Array<Any?>(capacityMask2, { null })
        values = FloatArray(capacityMask2)
    }

    /**
     * An equal key gets its value overwritten. Otherwise the entry goes to findFirstEmpty's slot,
     * after making room if growthLeft is 0 and that slot is not a deleted one.
     */
    public fun put(key: MapKey, value: Float) {
        var hash = key.hashCode() * -862048943
        hash = hash xor (hash shl 16)
        val probeHash = hash ushr 7
        val low7 = hash and 0x7f
        val mask = capacityMask2
        var index = probeHash and mask
        var index2 = 0
        while (true) {
            val metadata = capacityMask
            val wordIndex = index shr 3
            val shift = (index and 7) shl 3
            val word = ((metadata[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[wordIndex] ushr shift)
            val diff = word xor (low7.toLong() * LSB_BYTES)
            var bits = ((diff - LSB_BYTES) and diff.inv()) and MASK_80
            while (bits != 0L) {
                val found = ((bits.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[found] == key) {
                    keys[found] = key
                    values[found] = value
                    return
                }
                bits = bits and (bits - 1L)
            }
            if (((word and (word.inv() shl 6)) and MASK_80) != 0L) {
                break
            }
            index2 += 8
            index = (index + index2) and mask
        }

        var insertionIndex = findFirstEmpty(probeHash)
        if (growthLeft == 0 &&
            ((capacityMask[insertionIndex shr 3] shr ((insertionIndex and 7) shl 3)) and 0xffL) != 254L
        ) {
            val effectiveCapacity = capacityMask2
            // Grows when tiny or when more than 25/32 of slots are full. For example, 127 slots
            // with 100 entries gives 3200 > 3175 and grows. With 99 entries it gives 3168, so the
            // table only rehashes in place to reclaim deleted slots.
            if (effectiveCapacity <= 8 ||
                java.lang.Long.compareUnsigned(size.toLong() * 32L, effectiveCapacity.toLong() * 25L) > 0
            ) {
                val newCapacity = HashUtils.capacityForResize(capacityMask2)

                val oldDeleted = capacityMask
                val oldKeys = keys
                val oldValues = values
                val oldSize = capacityMask2

                allocate(newCapacity)

                val newDeleted = capacityMask
                val newKeys = keys
                val newValues = values
                val newSize = capacityMask2

                for (i in 0 until oldSize) {
                    // Bytes below 0x80 are full slots; only these are copied, so deleted entries
                    // are dropped.
                    if (((oldDeleted[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                        val oldKey = oldKeys[i]
                        var keyHash = (oldKey?.hashCode() ?: 0) * -862048943
                        keyHash = keyHash xor (keyHash shl 16)
                        val target = findFirstEmpty(keyHash ushr 7)
                        val targetWord = target shr 3
                        val targetShift = (target and 7) shl 3
                        val updated = (newDeleted[targetWord] and (255L shl targetShift).inv()) or
                            ((keyHash and 0x7f).toLong() shl targetShift)
                        newDeleted[targetWord] = updated
                        // Mirrors the word into the copied group: with 15 slots, target 2 gives
                        // word 2, which holds byte 18, the copy of slot 2, while target 12 gives
                        // word 1 again.
                        newDeleted[(((target - 7) and newSize) + (newSize and 7)) shr 3] = updated
                        newKeys[target] = oldKey
                        newValues[target] = oldValues[i]
                    }
                }
            } else {
                // Rehash in place: full slots are marked deleted, deleted slots become empty
                val metadata = capacityMask
                val capacity = capacityMask2
                val wordCount = (capacity + 7) shr 3
                for (w in 0 until wordCount) {
                    val full = metadata[w] and MASK_80
                    // Per byte, a special byte becomes 0x80 and a full one 0xFF, then MASK_FE
                    // turns 0xFF into 0xFE; no byte's sum carries into the next.
                    metadata[w] = MASK_FE and (full.inv() + (full ushr 7))
                }
                val lastIndex = metadata.lastIndex
                // The conversion also emptied the sentinel, so it is set back to 0xFF and the copy
                // word is refreshed.
                metadata[lastIndex - 1] = (metadata[lastIndex - 1] and 0x00FFFFFFFFFFFFFFL) or MASK_FF_HIGH
                metadata[lastIndex] = metadata[0]
                var i = 0
                while (i != capacity) {
                    val wordIndex = i shr 3
                    val shift = (i and 7) shl 3
                    val code = (metadata[wordIndex] shr shift) and 0xffL
                    // Only bytes now marked deleted hold entries still waiting to be placed.
                    if (code == 128L || code != 254L) {
                        i++
                        continue
                    }
                    val currentKey = keys[i]
                    var newCode = (currentKey?.hashCode() ?: 0) * -862048943
                    newCode = newCode xor (newCode shl 16)
                    val newProbe = newCode ushr 7
                    val newIndex = findFirstEmpty(newProbe)
                    val probeStart = newProbe and capacity
                    // If the new slot is in the same group of eight from the probe start as the
                    // current one, lookups reach it either way, so only the tag is written.
                    if (((newIndex - probeStart) and capacity) / 8 == ((i - probeStart) and capacity) / 8) {
                        metadata[wordIndex] = ((newCode and 0x7f).toLong() shl shift) or
                            (metadata[wordIndex] and (255L shl shift).inv())
                        metadata[metadata.size - 1] = (metadata[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                        i++
                        continue
                    }
                    val newWordIndex = newIndex shr 3
                    val newWord = metadata[newWordIndex]
                    val newShift = (newIndex and 7) shl 3
                    // Target is empty: move the entry there and free the current slot.
                    if (((newWord shr newShift) and 0xffL) == 128L) {
                        metadata[newWordIndex] = ((255L shl newShift).inv() and newWord) or
                            ((newCode and 0x7f).toLong() shl newShift)
                        metadata[wordIndex] = (metadata[wordIndex] and (255L shl shift).inv()) or (128L shl shift)
                        keys[newIndex] = keys[i]
                        keys[i] = null

                        values[newIndex] = values[i]
                        values[i] = 0.0F
                    } else {
                        // Target still holds an unplaced entry: swap the two, and i-- makes the
                        // loop handle the swapped-in entry at i again.
                        metadata[newWordIndex] = ((newCode and 0x7f).toLong() shl newShift) or
                            ((255L shl newShift).inv() and newWord)

                        val swappedKey = keys[newIndex]
                        keys[newIndex] = keys[i]
                        keys[i] = swappedKey

                        val swappedValue = values[newIndex]
                        values[newIndex] = values[i]
                        values[i] = swappedValue
                        i--
                    }
                    metadata[metadata.size - 1] = (metadata[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                    i++
                }
                growthLeft = HashUtils.growthLimit(capacityMask2) - size
            }
            // Growing or rehashing moved entries, so the slot is looked up again.
            insertionIndex = findFirstEmpty(probeHash)
        }

        size++
        val table = capacityMask
        val insertionWord = insertionIndex shr 3
        val current = table[insertionWord]
        val insertionShift = (insertionIndex and 7) shl 3
        // Only taking an empty slot uses up growth.
        growthLeft -= if (((current shr insertionShift) and 0xffL) == 128L) 1 else 0
        val tableCapacity = capacityMask2
        val written = (current and (255L shl insertionShift).inv()) or (low7.toLong() shl insertionShift)
        table[insertionWord] = written
        table[(((insertionIndex - 7) and tableCapacity) + (tableCapacity and 7)) shr 3] = written
        keys[insertionIndex] = key
        values[insertionIndex] = value
    }

    /**
     * Equal when sizes match and each entry here is found in other with a value equal under !=.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectFloatMap) return false
        if (other.size != size) return false

        val metadata = capacityMask
        val lastWord = metadata.size - 2
        if (lastWord >= 0) {
            var wordIndex = 0
            while (true) {
                var word = metadata[wordIndex]
                // A result equal to EMPTY_MARK means the word holds no full slot, so it is
                // skipped.
                if ((((word.inv() shl 7) and word) and MASK_80) != EMPTY_MARK) {
                    // 8 slots for words before lastWord and 7 for lastWord, whose eighth byte is
                    // the sentinel; with 15 slots that is 8 in word 0 and 7 in word 1.
                    val slotCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val slot = (wordIndex shl 3) + j
                            val key = keys[slot]
                            val value = values[slot]
                            val otherAttribute = other.indexOf(key)
                            if (otherAttribute < 0 || value != other.values[otherAttribute]) {
                                return false
                            }
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) return true
                }
                if (wordIndex == lastWord) return true
                wordIndex++
            }
        }
        return true
    }

    /**
     * Sums value hash xor key hash over full slots, so slot order does not matter; it is 0 when
     * there are no metadata words.
     */
    override fun hashCode(): Int {
        val metadata = capacityMask
        val lastWord = metadata.size - 2
        if (lastWord >= 0) {
            var wordIndex = 0
            var hash = 0
            while (true) {
                var word = metadata[wordIndex]
                if ((((word.inv() shl 7) and word) and MASK_80) != EMPTY_MARK) {
                    val slotCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val slot = (wordIndex shl 3) + j
                            val k = keys[slot]
                            val v = values[slot]
                            hash += v.hashCode() xor (k?.hashCode() ?: 0)
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) return hash
                }
                if (wordIndex == lastWord) return hash
                wordIndex++
            }
        }
        return 0
    }

    /**
     * Prints entries in slot order; the map as its own key prints as (this), and count < size
     * keeps the separator off the last entry.
     */
    override fun toString(): String {
        if (size == 0) return "{}"
        val sb = StringBuilder("{")
        val metadata = capacityMask
        val lastWord = metadata.size - 2
        if (lastWord >= 0) {
            var wordIndex = 0
            var count = 0
            while (true) {
                var word = metadata[wordIndex]
                if ((((word.inv() shl 7) and word) and MASK_80) != EMPTY_MARK) {
                    val slotCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val slot = (wordIndex shl 3) + j
                            var k = keys[slot]
                            val v = values[slot]
                            if (k === this) {
                                k = "(this)"
                            }
                            sb.append(k)
                            sb.append("=")
                            sb.append(v)
                            count++
                            if (count < size) sb.append(", ")
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) break
                }
                if (wordIndex == lastWord) break
                wordIndex++
            }
        }
        return sb.append('}').toString()
    }
}
