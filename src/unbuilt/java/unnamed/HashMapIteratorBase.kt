/*
 * Iterates the keys of a trie map that is being built and supports remove() while iterating.
 * next() records the key at the current path position before delegating to TrieKeyIterator. It
 * fails fast once the builder's modCount differs from the value captured at creation or at the
 * last remove(). remove() deletes that key through the builder. If entries remain, it then
 * rebuilds the path from the root to the key it was positioned on, because a removal can
 * restructure nodes.
 */
package unnamed

internal open class HashMapIteratorBase(
    private val builder: TrieMapBuilder,
    path: Array<NodeArray>
) : TrieKeyIterator(builder.node, path) {

    // Key handed out by the last next(), removed again by remove()
    private var lastReturnedKey: Any? = null
    private var nextCalled: Boolean = false
    private var expectedModCount: Int = builder.modCount

    // Rebuilds the path down to [key] after the trie was changed by a removal
    fun resetPath(keyHash: Int, node: MapTrieNode, key: Any?, depth: Int) {
        // Each level consumes 5 hash bits: depth 6 gives shift 30, still hashed, while depth 7
        // gives 35 and falls into the pair scan.
        val shift = depth * 5
        if (shift > 30) {
            // Below the last hash level: scan the key/value pairs for the key
            path[depth].reset(node.buffer, node.buffer.size, 0)
            // The key must be present; the scan steps over key/value pairs, so it checks only even
            // slots.
            while (path[depth].buffer[path[depth].index] != key) {
                path[depth].index += 2
            }
            pathLastIndex = depth
            return
        }
        val keyBit = 1 shl TrieHash.segment(keyHash, shift)
        if (node.hasEntry(keyBit)) {
            val keyIndex = node.entryIndex(keyBit)
            // Entries take the first entryMask.countOneBits() * 2 buffer slots, key plus value;
            // for example, 3 entries give a size of 6.
            path[depth].reset(node.buffer, node.entryMask.countOneBits() * 2, keyIndex)
            pathLastIndex = depth
            return
        }
        val childIndex = node.childIndex(keyBit)
        val child = node.childAt(childIndex)
        // Records the child's position at this level before descending, so every level of the path
        // stays valid.
        path[depth].reset(node.buffer, node.entryMask.countOneBits() * 2, childIndex)
        resetPath(keyHash, child, key, depth + 1)
    }

    override fun next(): Any? {
        if (builder.modCount == expectedModCount) {
            if (hasMore) {
                val current = path[pathLastIndex]
                lastReturnedKey = current.buffer[current.index]
                nextCalled = true
                return super.next()
            }
            CollectionThrows.noSuchElement()
            return null
        }
        ThrowHelper.concurrentModification()
        return null
    }

    override fun remove() {
        if (nextCalled) {
            val hasCurrent = hasMore
            if (hasCurrent) {
                if (!hasCurrent) {
                    CollectionThrows.noSuchElement()
                    return
                }
                val current = path[pathLastIndex]
                val currentKey = current.buffer[current.index]
                BuilderCasts.asMutable(builder).remove(lastReturnedKey)
                // The key is read before removal because removal can restructure nodes; a null key
                // hashes as 0.
                resetPath(currentKey?.hashCode() ?: 0, builder.node, currentKey, 0)
            } else {
                BuilderCasts.asMutable(builder).remove(lastReturnedKey)
            }
            lastReturnedKey = null
            nextCalled = false
            // The iterator's own removal bumps modCount, so it resyncs here or the next next()
            // would throw.
            expectedModCount = builder.modCount
            return
        }
        StateThrows.removeWithoutNext()
    }
}
