/*
 * Looks up entries in a binary prefix tree keyed by bit strings of one fixed length, and gives
 * iteration, equality and printing over its root. The lookup reads each node's label and checks it
 * against the key bits at the current offset. It then uses the next key bit to choose one of two
 * child references, until the key's bit budget runs out. Equality and hashing depend only on the
 * root, and iteration goes through TreeIterator with the same root and length.
 */
package unnamed

class RawDictionary(
    private val bitLength: Int,
    private val dictionary: BitReader?
) : Iterable<Any?> {

    // Walks the tree along the key bits; each node's label must share a prefix with the key.
    fun lookupByBits(key: BitString): CborDecoder? {
        val size = key.size
        var remaining = bitLength
        // A key of any other length is rejected: the failure is logged and the lookup returns
        // null.
        if (size != remaining) {
            Logger10.fail("Failed requirement.")
            return null
        }
        // A null root means an empty tree, so nothing is found.
        val root = dictionary ?: return null
        var slice = Tracking.defaultProvider.cast(root).decoder()
        var offset = 0
        while (true) {
            val label = WalletUtils2.readTaggedValue(slice, remaining)
            if (label.size != 0) {
                val min = Math.min(key.size, label.size)
                var matched = 0
                while (matched < min) {
                    if (key.get(offset + matched) != label.get(matched)) {
                        break
                    }
                    matched++
                }
                // A label that does not match the key bits in full ends the search early.
                if (matched != label.size) return null
            }
            remaining -= label.size
            // When a label uses up all remaining bits, the current node is the result. Example
            // with an 8-bit key: a 3-bit root label leaves 5, the branch bit leaves 4, and a 4-bit
            // child label reaches zero.
            if (remaining <= 0) return slice
            val bitIndex = label.size + offset
            // The bit right after the label picks the branch and is consumed, so the next label
            // starts one bit past it.
            offset = bitIndex + 1
            val branch = if (key.get(bitIndex)) 1 else 0
            remaining--
            slice = Tracking.defaultProvider.cast(slice.entries[slice.index + branch]).decoder()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RawDictionary) return false
        val otherDictionary = other.dictionary
        // The bit length is not compared, so two dictionaries with the same root and different key
        // lengths are equal, which matches hashCode.
        return this.dictionary == otherDictionary
    }

    override fun hashCode(): Int {
        val root = dictionary
        if (root != null) {
            return root.hashCode()
        }
        return 0
    }

    override fun iterator(): Iterator<Any?> = TreeIterator(
        dictionary = dictionary,
        keyBitLength = bitLength,
        provider = Tracking.defaultProvider
    )

    override fun toString(): String {
        val root = dictionary
        // A null root prints as RawDictionary(null).
        return "RawDictionary(" + root?.describe(3) + ")"
    }
}
