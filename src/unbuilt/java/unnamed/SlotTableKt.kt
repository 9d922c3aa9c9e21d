/*
 * Helpers over sorted AssetRef2 lists and IntArrays holding five ints per node, plus reporting of
 * an absent composition.
 */
package unnamed

import java.util.ConcurrentModificationException

/**
 * Passes a non-null composition through; otherwise it reports and returns null.
 */
fun requireComposition(composition: Composition?): Composition? {
    if (composition != null) {
        return composition
    }
    ComposeDiagnostics.report("Inconsistent composition")
    BootstrapTimer.finishAndReport()
    return null
}

fun ArrayList<AssetRef2>.indexOfOrInsertion(id: Int, treeCapacity: Int): Int {
    val slot = binarySearchSlot(id, treeCapacity)
    if (slot >= 0) {
        return slot
    } else {
        return -(slot + 1)
    }
}

/**
 * Binary search by sortKey, where a negative key counts from treeCapacity (100 and -3 give 97).
 * Returns the index or -(insertion point + 1).
 */
fun ArrayList<AssetRef2>.binarySearchSlot(id: Int, treeCapacity: Int): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        // Negative keys are stored relative to the end
        val realId = get(mid).sortKey.let {
            if (it >= 0) it else treeCapacity + it
        }
        if (realId < id) {
            low = mid + 1
        } else if (realId > id) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun IntArray.getNodeSize(index: Int): Int = get(index * 5 + 4) + (get(index * 5 + 1) shr 28).countOneBits()

fun throwConcurrentModification() {
    throw ConcurrentModificationException()
}

/**
 * Keeps the top six bits of field 1 and stores dataIndex below them, so dataIndex must fit in 26
 * bits.
 */
fun IntArray.setDataIndex(current: Int, dataIndex: Int): Unit = set(current * 5 + 1, get(current * 5 + 1) and 0xfc000000.toInt() or dataIndex)
