/*
 * Gives subclasses a MutableList surface that cannot be changed by index: the four index-based
 * mutators are final and throw. Equality, hashing and searches are computed by walking the list's
 * own iterators.
 */
package unnamed

/**
 * Skeletal implementation of a read-only list; every index-based mutation
 * throws [UnsupportedOperationException].
 */
abstract class ReadOnlyList : CollectionSize(), MutableList<Any> {

    final override fun add(index: Int, element: Any): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun addAll(index: Int, elements: Collection<Any>): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun removeAt(index: Int): Any = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun set(index: Int, element: Any): Any = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    /**
     * Matches any List of the same size with pairwise-equal elements in order, whatever its class.
     * The size check comes first, so the other iterator never runs out.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        if (this.size != other.size) return false
        val otherIterator = other.iterator()
        for (e in this) {
            if (e != otherIterator.next()) return false
        }
        return true
    }

    /**
     * Uses the 31-multiplier fold that java.util.List uses, so equal lists hash alike; for
     * example, [1, 2] gives (31*1+1)*31+2 = 994.
     */
    final override fun hashCode(): Int {
        var hashCode = 1
        for (e in this) hashCode = 31 * hashCode + e.hashCode()
        return hashCode
    }

    /**
     * Scans from the front and returns -1 when the list is empty or nothing matches.
     */
    override fun indexOf(element: Any): Int {
        var index = 0
        for (e in this) {
            if (e == element) return index
            index++
        }
        return -1
    }

    /**
     * Walks backward from the end; by the ListIterator contract, nextIndex() right after a
     * matching previous() is that element's own index.
     */
    override fun lastIndexOf(element: Any): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) return iterator.nextIndex()
        }
        return -1
    }

    override fun iterator(): MutableIterator<Any> = EnumIterator(this, 0)
    override fun listIterator(): MutableListIterator<Any> = ReadOnlyListIterator(this, 0)
    override fun listIterator(index: Int): MutableListIterator<Any> = ReadOnlyListIterator(this, index)
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any> = ReadOnlySubList(this, fromIndex, toIndex)
}
