/*
 * Static wrappers let Java code call Kotlin standard-library collection functions with plain
 * arrays and lists. Each method is one expression that delegates, and none keeps any state.
 */
package unnamed

/** Merged collection helpers of the stdlib under the names callers use. */
object CollectionHelpers {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)
    @JvmStatic fun <T> mutableListOf(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)
    /**
     * Throws IndexOutOfBoundsException on an empty list, because lastIndex is then -1.
     */
    @JvmStatic fun <T> removeLast(list: MutableList<T>): T = list.removeAt(list.lastIndex)
    /**
     * Only a Collection reports its size, and any other Iterable is not walked. For example, a
     * non-Collection iterable with 5 items and default 10 gives 10.
     */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}
