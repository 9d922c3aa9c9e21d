/*
 * Holds an immutable set of Long values as a 128-bit window starting at base, where lowBits marks
 * base..base+63 and highBits marks base+64..base+127, plus a sorted overflow array for items below
 * base. Each operation returns a new LongSet or this and leaves the receiver unchanged. add slides
 * the window up when an item lies above it, moving the bits that drop out into overflow. union and
 * minus fall back to repeated add and remove when the two sets' layouts differ. Iteration yields
 * overflow first, then low bits, then high bits, which gives ascending order while overflow stays
 * sorted and below base.
 */
package unnamed

class LongSet(
    val highBits: Long,
    val lowBits: Long,
    val base: Long,
    val overflow: LongArray?,
) : Iterable<Long>, Collectible {
    companion object {
        /**
         * Shared empty instance; union and minus test for it by identity, so an equal but
         * separately built empty set takes the general path.
         */
        val EMPTY = LongSet(0, 0, 0, null)
    }

    /**
     * Picks the storage by offset from base: one bit for offsets 0 to 127, false above the window,
     * and a binary search of the sorted overflow for negative offsets.
     */
    operator fun contains(item: Long): Boolean {
        val offset = item - base

        return when {
            offset in 0..<64 -> {
                lowBits and (1L shl offset.toInt()) != 0L
            }

            offset in 64..<128 -> {
                highBits and (1L shl (offset.toInt() - 64)) != 0L
            }

            // Offsets of 128 or more are never stored, so the answer there is false without a
            // search.
            offset > 0 -> false
            else -> overflow?.binarySearch(item)?.let { it >= 0 } ?: false
        }
    }

    /**
     * Yields base+i for each set low bit and base+64+i for each set high bit after the overflow
     * entries; the whole sequence is ascending as long as overflow is sorted and below base.
     */
    override fun iterator(): Iterator<Long> {
        return buildIterator {
            overflow?.forEach { yield(it) }
            for (i in 0..<64) {
                if (lowBits and (1L shl i) != 0L) {
                    yield(base + i)
                }
            }
            for (i in 0..<64) {
                if (highBits and (1L shl i) != 0L) {
                    yield(base + i + 64)
                }
            }
        }
    }

    /**
     * Returns the other side unchanged when either side is EMPTY by identity; otherwise it either
     * ORs the windows or adds one set's elements into the other one at a time.
     */
    infix fun union(other: LongSet): LongSet {
        if (other === EMPTY) {
            return this
        } else if (this === EMPTY) {
            return other
        }

        val a_high = other.highBits
        val a_low = other.lowBits
        val a_base = other.base
        val a_ov = other.overflow
        val b_high = highBits
        val b_low = lowBits
        val b_base = base
        val b_ov = overflow

        // The same base and the very same overflow array (or both null) mean only the bits differ,
        // so ORing the two words is enough.
        if (a_base == b_base && a_ov === b_ov) {
            return LongSet(b_high or a_high, b_low or a_low, b_base, b_ov)
        }

        // With no overflow on this side, this set's window bits are added into other, so other's
        // base and overflow are the starting point.
        if (b_ov == null) {
            var a = other
            b_ov?.forEach { item ->
                a = a add item
            }
            val b_base = b_base
            // Bit i of the low word stands for b_base + i, and bit i of the high word for b_base +
            // 64 + i.
            if (b_low != 0L) for (i in 0..<64) {
                if (b_low and (1L shl i) != 0L) {
                    a = a.add(i + b_base)
                }
            }
            if (b_high != 0L) for (i in 0..<64) {
                if (b_high and (1L shl i) != 0L) {
                    a = a.add(i + b_base + 64)
                }
            }
            return a
        }

        // Otherwise other's overflow entries and window bits are added to this, with one add call
        // per element.
        var a = this
        a_ov?.forEach { item ->
            a = a add item
        }
        if (a_low != 0L) for (i in 0..<64) {
            if (a_low and (1L shl i) != 0L) {
                a = a.add(i + a_base)
            }
        }
        if (a_high != 0L) for (i in 0..<64) {
            if (a_high and (1L shl i) != 0L) {
                a = a.add(i + a_base + 64)
            }
        }
        return a
    }

    /**
     * Removes every element of other from this, using the same shortcuts as union; in the general
     * path each element of other goes through remove, which returns the set unchanged for values
     * it does not hold.
     */
    infix fun minus(other: LongSet): LongSet {
        if (other === EMPTY) {
            return this
        } else if (this === EMPTY) {
            return EMPTY
        }

        val a_high = other.highBits
        val a_low = other.lowBits
        val a_base = other.base
        val a_ov = other.overflow
        val b_high = highBits
        val b_low = lowBits
        val b_base = base
        val b_ov = overflow

        if (a_base == b_base && a_ov === b_ov) {
            // Per word this computes this AND NOT other, clearing every bit that other has set.
            return LongSet(b_high and a_high.inv(), b_low and a_low.inv(), b_base, b_ov)
        }

        var b = this
        if (a_ov != null) {
            a_ov.forEach { item ->
                b = b remove item
            }
        }
        if (a_low != 0L) for (i in 0..<64) {
            if (a_low and (1L shl i) != 0L) {
                b = b.remove(i + a_base)
            }
        }
        if (a_high != 0L) for (i in 0..<64) {
            if (a_high and (1L shl i) != 0L) {
                b = b.remove(i + a_base + 64)
            }
        }
        return b
    }

    /**
     * Returns a set that also holds item, or this when item is already present: in-window items
     * set one bit, items below base go into overflow, and items above the window shift the window
     * up and retry.
     */
    infix fun add(item: Long): LongSet {
        val base = base
        val offset = item - base
        val lowBits = lowBits
        val highBits = highBits
        val overflow = overflow
        when {
            offset in 0..<64 -> {
                val bitIndex = (1L shl offset.toInt())
                // When the bit is already set, control falls through to return this.
                if (lowBits and bitIndex == 0L) {
                    return LongSet(highBits, lowBits or bitIndex, base, overflow)
                }
            }

            offset in 64..<128 -> {
                val bitIndex = (1L shl (offset.toInt() - 64))
                if (highBits and bitIndex == 0L) {
                    return LongSet(highBits or bitIndex, lowBits, base, overflow)
                }
            }

            offset < 0 -> {
                return if (overflow == null) {
                    LongSet(highBits, lowBits, this.base, longArrayOf(item))
                } else {
                    // binarySearch returns -(insertion point) - 1 when absent. Example: overflow
                    // [1, 5, 9] and item 7 give -3, so pos is 2 and the new array is [1, 5, 7, 9].
                    val searchPos = overflow.binarySearch(item)
                    if (searchPos < 0) {
                        val pos = -(searchPos + 1)
                        val limit = overflow.size
                        LongSet(highBits, this.lowBits, this.base, LongArray(limit + 1) { index ->
                            when {
                                index < pos -> overflow[index]
                                index == pos -> item
                                else -> overflow[index - 1]
                            }
                        })
                    } else {
                        this
                    }
                }
            }

            // Reached only for offsets of 128 or more, where contains is always false, so this
            // branch handles every item above the window.
            !contains(item) -> {
                // pos becomes item+1 rounded down to a multiple of 64, the base the window moves
                // toward. Example: item 200 gives 201 / 64 = 3, so pos is 192.
                var pos = item
                pos++
                pos /= 64 // ramp to 64
                pos *= 64 // ramp to 64
                // A negative result is replaced by Long.MAX_VALUE with its low seven bits cleared,
                // a multiple of 128.
                if (pos < 0) {
                    pos = Long.MAX_VALUE and (0L.inv() shl 7)
                }
                var high = highBits
                var low = lowBits
                var base = base
                var new: LongBuilder? = null
                // shift the bit window up, moving the low bits into the overflow list
                while (true) {
                    // Each pass moves the window up by 64, spilling low bits to the builder and
                    // turning high bits into low. The loop stops once base reaches pos and keeps
                    // the remaining bits. It also stops when nothing is left above, emptying the
                    // window so that the new base is pos.
                    if (base >= pos) {
                        pos = base
                        break
                    }
                    if (low != 0L) {
                        // The builder is created lazily and seeded with a copy of the old
                        // overflow, so the new overflow holds old entries followed by spilled
                        // values in ascending order.
                        if (new == null) new = (
                            if (overflow != null) {
                                val array = overflow.copyOf()
                                // Appends array at index size, which is 0 for a new builder,
                                // growing content to the larger of the required length and 1.5
                                // times its current length.
                                LongBuilder(array.size).apply {
                                    val index = size
                                    if (index < 0) {
                                        Logger3.throwIndexOutOfBounds("")
                                    }
                                    if (array.isNotEmpty()) {
                                        val required = array.size + index
                                        var content = content
                                        if (content.size < required) {
                                            content = content.copyOf(maxOf(required, content.size * 3 / 2))
                                            this.content = content
                                        }
                                        val end = size
                                        if (index != end) {
                                            content.copyInto(content, array.size + index, index, end)
                                        }
                                        array.copyInto(content, index, 0, array.size)
                                        size += array.size
                                    }
                                }
                            } else {
                                LongBuilder()
                            }
                        )
                        for (i in 0..<64) {
                            if (low and (1L shl i) != 0L) {
                                new.add(base + i)
                            }
                        }
                    }
                    // Example: base 0 with only bit 3 set and item 200. Value 3 is spilled and
                    // high is 0, so the set gets base 192, empty bits and overflow [3]; the final
                    // add then sets bit 8.
                    if (high == 0L) {
                        low = 0L
                        break
                    } else {
                        low = high
                        high = 0L
                        base += 64
                    }
                }

                return LongSet(
                    high,
                    low,
                    pos,
                    new?.let { builder ->
                        val size = builder.size
                        // An empty builder maps to null, so the elvis keeps the old overflow
                        // array.
                        if (size == 0) {
                            null
                        } else {
                            val content = builder.content
                            LongArray(size) { content[it] }
                        }
                    } ?: overflow
                ).add(item)
            }
        }

        // Reached when item's bit was already set, so no new set is needed.
        return this
    }

    /**
     * Returns a set without item, or this when item is absent or lies at or above base+128.
     */
    infix fun remove(item: Long): LongSet {
        val base = base
        val offset = item - base

        when {
            offset >= 0 && offset < 64 -> {
                val bitIndex = (1L shl offset.toInt())
                val bits = this.lowBits
                if (bits and bitIndex != 0L) {
                    return LongSet(this.highBits, bits and bitIndex.inv(), base, this.overflow)
                }
            }

            offset >= 64 && offset < 128 -> {
                val bitIndex = (1L shl (offset.toInt() - 64))
                val bits = this.highBits
                if (bits and bitIndex != 0L) {
                    return LongSet(bits and bitIndex.inv(), this.lowBits, base, this.overflow)
                }
            }

            offset < 0 -> {
                val overflow = this.overflow
                if (overflow != null) {
                    val pos = overflow.binarySearch(item)
                    if (pos >= 0) {
                        val limit = overflow.size
                        val newSize = limit - 1
                        // Example: removing 4 from [2, 4, 6] finds pos 1 and copies [2] and then
                        // [6] into a two-slot array, giving [2, 6]. Removing the only entry leaves
                        // overflow null.
                        val new = if (newSize == 0) null else LongArray(newSize).also {
                            if (pos > 0) {
                                overflow.copyInto(it, 0, 0, pos)
                            }
                            if (pos < newSize) {
                                overflow.copyInto(it, pos, pos + 1, limit)
                            }
                        }
                        return LongSet(highBits, lowBits, base, new)
                    }
                }
            }

            else -> {
                // item lies above the bit window, so it is not stored
            }
        }

        return this
    }

    /**
     * Appends the elements in iteration order after the default object string.
     */
    override fun toString(): String = super.toString() + " [" + joinToString(", ") + "]"
}
