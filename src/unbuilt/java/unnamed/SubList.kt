/*
 * Presents the window from offset up to but not including endIndex of a backing list as a mutable
 * list of its own. Each read and write adds offset to the caller's index, and every change made
 * through this view moves endIndex so that size stays endIndex minus offset; changes made to the
 * backing list directly do not. A nested subList wraps this view rather than the backing list, so
 * its edits pass through these methods and keep each enclosing window's endIndex in step. The
 * variant byte picks ListIndexChecks when zero and IndexBoundsChecks otherwise.
 */
package unnamed

class SubList<E> : MutableList<E>, ExtendedCallback {

    /**
     * Takes the bounds as given; subList runs the range check before calling it.
     */
    constructor(backingList: MutableList<E>, fromIndex: Int, toIndex: Int, variant: Byte) {
        this.variant = variant
        this.backingList = backingList
        offset = fromIndex
        endIndex = toIndex
    }

    // Picks the index checks and iterator flavour used by this list
    val variant: Byte

    val backingList: MutableList<E>

    val offset: Int

    /**
     * Exclusive end in backing-list coordinates, moved by every add and remove made through this
     * view.
     */
    var endIndex: Int

    override fun add(element: E): Boolean {
        // endIndex is already a backing-list position, so no offset is added: with offset 2 and
        // endIndex 5 the element goes to slot 5 and endIndex becomes 6.
        backingList.add(endIndex++, element)
        return true
    }

    override fun add(index: Int, element: E) {
        backingList.add(index + offset, element)
        endIndex++
    }

    override fun addAll(elements: Collection<E>): Boolean {
        backingList.addAll(endIndex, elements)
        endIndex += elements.size
        // Reports a change only when something was actually inserted.
        return elements.isNotEmpty()
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        backingList.addAll(index + offset, elements)
        endIndex += elements.size
        return elements.isNotEmpty()
    }

    override fun clear() {
        // Removes from the last slot downward so the slots still to be removed keep their
        // positions; with offset 2 and endIndex 5 it removes 4, 3, then 2.
        for (i in --endIndex downTo offset) {
            backingList.removeAt(i)
        }
        endIndex = offset
    }

    override fun contains(element: E): Boolean {
        for (i in offset until endIndex) {
            if (backingList[i] == element) {
                return true
            }
        }
        return false
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { this.contains(it) }
    }

    override operator fun get(index: Int): E {
        when (variant.toInt()) {
            0 -> ListIndexChecks.checkElementIndex(index, this)
            else -> IndexBoundsChecks.checkElementIndex(index, this)
        }
        return backingList[index + offset]
    }

    override fun indexOf(element: E): Int {
        for (i in offset until endIndex) {
            if (backingList[i] == element) {
                return i - offset
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = endIndex == offset

    override fun iterator(): MutableIterator<E> = listIterator()

    override fun lastIndexOf(element: E): Int {
        for (i in endIndex - 1 downTo offset) {
            if (backingList[i] == element) {
                return i - offset
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<E> = listIterator(0)

    override fun remove(element: E): Boolean {
        for (i in offset until endIndex) {
            if (backingList[i] == element) {
                backingList.removeAt(i)
                endIndex--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val previousSize = endIndex
        // Each entry removes at most one match, so duplicates in elements remove more occurrences.
        elements.forEach { remove(it) }
        return previousSize != endIndex
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val previousSize = endIndex

        // Walks backward so each removal shifts only slots already visited.
        for (i in endIndex - 1 downTo offset) {
            if (!elements.contains(backingList[i])) {
                backingList.removeAt(i)
                endIndex--
            }
        }

        return previousSize != endIndex
    }

    override operator fun set(index: Int, element: E): E {
        when (variant.toInt()) {
            0 -> ListIndexChecks.checkElementIndex(index, this)
            else -> IndexBoundsChecks.checkElementIndex(index, this)
        }
        return backingList.set(index + offset, element)
    }

    override val size: Int
        get() = endIndex - offset

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        when (variant.toInt()) {
            0 -> ListIndexChecks.checkRange(fromIndex, toIndex, this)
            else -> IndexBoundsChecks.checkRange(fromIndex, toIndex, this)
        }
        return SubList(this, fromIndex, toIndex, variant)
    }

    fun <T> toArray(array: Array<T>): Array<T> = ArrayUtils2.toTypedArray(this, array)

    fun toArray(): Array<Any> = ArrayUtils2.toArray(this)

    override fun listIterator(index: Int): MutableListIterator<E> {
        return SubListIterator(this, index, variant)
    }

    override fun removeAt(index: Int): E {
        when (variant.toInt()) {
            0 -> ListIndexChecks.checkElementIndex(index, this)
            else -> IndexBoundsChecks.checkElementIndex(index, this)
        }
        val element = backingList.removeAt(index + offset)
        endIndex--
        return element
    }
}
