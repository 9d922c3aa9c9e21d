/*
 * Provides a mutable window of length elements that starts at offset in a backing array shared
 * with root, and nests views through parent. Each mutating call first checks that root is not
 * read-only and that the modification count still matches. It then routes the change through every
 * parent up to root, and each level adjusts its own length on the way. Reads index straight into
 * elements at offset + index after the same count check.
 */
package unnamed

import java.io.Serializable
import java.util.Arrays
import java.util.RandomAccess

public class SubListView<E> : AbstractMutableList<E>, RandomAccess, Serializable {

    /**
     * modCount starts equal to eda.b(root), and checkModCount compares the two before each
     * operation and calls Logger3.onConcurrentModification when they differ.
     */
    constructor(elements: Array<E>, offset: Int, length: Int, parent: SubListView<E>?, root: eda<E>) {
        this.elements = elements
        this.offset = offset
        this.length = length
        this.parent = parent
        this.root = root
        modCount = eda.b(root)
    }

    override fun addAll(index: Int, elements: Collection<E>) : Boolean {
        checkMutable()
        checkModCount()
        s5.c(index, length)
        val n = elements.size
        // The index is shifted by offset into backing positions before it is passed up, so with
        // offset 2, index 1 inserts at backing position 3.
        addAllInternal(offset + index, elements, n)
        // Returns true when the given collection is non-empty, judged by its size rather than by
        // what was actually inserted.
        return n > 0
    }

    override fun removeAt(index: Int): E {
        checkMutable()
        checkModCount()
        s5.b(index, length)
        return removeAtInternal(offset + index)
    }

    override fun add(index: Int, element: E) {
        checkMutable()
        checkModCount()
        s5.c(index, length)
        addInternal(offset + index, element)
    }

    override fun clear() {
        checkMutable()
        checkModCount()
        removeRangeInternal(offset, length)
    }

    override fun equals(other: Any?): Boolean {
        checkModCount()
        // Equal to any List with the same size and equal elements in the same order, so a view and
        // an ordinary list with the same contents compare equal.
        return other === this
                || other is List<*> && length == other.size && run {
            for (index in 0 until length) {
                if (!(elements[offset + index] == other[index])) return@run false
            }
            true
        }
    }

    override fun get(index: Int): E {
        checkModCount()
        s5.b(index, length)
        return elements[offset + index]
    }

    override val size: Int
        get() {
            checkModCount()
            return length
        }

    override fun hashCode(): Int {
        checkModCount()
        var hashCode = 1
        for (index in 0 until length) {
            // Uses the same formula as List.hashCode: for [a, b] the result is (31 * 1 + hash(a))
            // * 31 + hash(b), with null elements counted as 0.
            hashCode = hashCode * 31 + (elements[offset + index]?.hashCode() ?: 0)
        }
        return hashCode
    }

    override fun indexOf(element: E): Int {
        checkModCount()
        for (index in 0 until length) {
            if (elements[offset + index] == element) return index
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        checkModCount()
        return length == 0
    }

    override fun iterator(): MutableIterator<E> {
        return listIterator(0)
    }

    override fun lastIndexOf(element: E): Int {
        checkModCount()
        for (index in  length - 1 downTo 0) {
            if (elements[offset + index] == element) return index
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<E> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        checkModCount()
        s5.c(index, length)
        return b38(this, index)
    }

    override fun remove(element: E): Boolean {
        checkMutable()
        checkModCount()
        val i = indexOf(element)
        if (i >= 0) removeAt(i)
        return i >= 0
    }

    override fun removeAll(elements: Collection<E>) : Boolean {
        checkMutable()
        checkModCount()
        return removeOrRetainInternal(offset, length, elements, retain = false) > 0
    }

    override fun retainAll(elements: Collection<E>) : Boolean {
        checkMutable()
        checkModCount()
        return removeOrRetainInternal(offset, length, elements, retain = true) > 0
    }

    override fun set(index: Int, element: E): E {
        checkMutable()
        checkModCount()
        s5.b(index, length)
        val old = elements[offset + index]
        elements[offset + index] = element
        return old
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        s5.d(fromIndex, toIndex, length)
        // Offsets add up through nesting: a view at offset 2 asked for subList(1, 4) yields offset
        // 3 and length 3, with this view as parent, so changes made through the child also update
        // this view's length.
        return SubListView(elements, offset + fromIndex, toIndex - fromIndex, this, root)
    }

    override fun <T> toArray(array: Array<T>): Array<T> {
        checkModCount()
        // A too-small array is not filled; instead a new array of the same runtime type holding
        // exactly length elements is returned.
        if (array.size < length) {
            return Arrays.copyOfRange(elements, offset, offset + length, array.javaClass)
        }
        @Suppress("UNCHECKED_CAST")
        (elements as Array<out T>).copyInto(array, 0, offset, offset + length)
        // When the array has room to spare, the slot right after the copied elements is set to
        // null, following the Collection.toArray convention.
        if (length < array.size) {
            @Suppress("UNCHECKED_CAST")
            array[length] = null as T
        }
        return array
    }

    override fun toArray(): Array<Any?> {
        checkModCount()
        @Suppress("UNCHECKED_CAST")
        return (elements as Array<Any?>).copyOfRange(offset, offset + length)
    }

    override fun toString(): String {
        checkModCount()
        return fzo.l(elements, offset, length, this)
    }

    private var elements: Array<E>
    private val offset: Int
    private var length: Int
    private val parent: SubListView<E>?
    private val root: eda<E>

    override fun add(element: E): Boolean {
        checkMutable()
        checkModCount()
        addInternal(offset + length, element)
        return true
    }

    override fun addAll(elements: Collection<E>) : Boolean {
        checkMutable()
        checkModCount()
        val n = elements.size
        addAllInternal(offset + length, elements, n)
        return n > 0
    }

    private fun addAllInternal(index: Int, elements: Collection<E>, n: Int) {
        // Each level increments its own modCount before forwarding, so every view on the path from
        // this one up to root updates its count.
        modCount++
        if (parent != null) {
            parent.addAllInternal(index, elements, n)
        } else {
            root.f(index, elements, n)
        }
        // elements is reread from root.c after the change, so this view indexes the same array
        // that root holds afterwards.
        this.elements = root.c
        length += n
    }

    private fun addInternal(index: Int, element: E) {
        modCount++
        if (parent != null) {
            parent.addInternal(index, element)
        } else {
            root.k(index, element)
        }
        elements = root.c
        length++
    }

    private fun checkModCount() {
        if (eda.b(root) != modCount) Logger3.onConcurrentModification()
    }

    private fun checkMutable() {
        if (root.e) ListErrors.readOnly()
    }

    private fun removeAtInternal(index: Int): E {
        modCount++
        val result = if (parent != null) {
            parent.removeAtInternal(index)
        } else {
            root.p(index)
        }
        length--
        return result
    }

    private fun removeRangeInternal(index: Int, n: Int) {
        if (n > 0) {
            modCount++
        }
        if (parent != null) {
            parent.removeRangeInternal(index, n)
        } else {
            root.r(index, n)
        }
        length -= n
    }

    private fun removeOrRetainInternal(index: Int, n: Int, elements: Collection<E>, retain: Boolean) : Int {
        val result = if (parent != null) {
            parent.removeOrRetainInternal(index, n, elements, retain)
        } else {
            root.u(index, n, elements, retain)
        }
        // result is the number of elements removed: length shrinks by that amount and modCount
        // changes only when something was removed, so removeAll and retainAll return true only in
        // that case.
        if (result > 0) modCount++
        length -= result
        return result
    }
}
