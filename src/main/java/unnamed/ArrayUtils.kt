/*
 * Gives Java callers static entry points to Kotlin's array functions, each a one-line delegation.
 * The views (asList, asIterable, asSequence, iterator) stay backed by the array, while clone,
 * toList, toArrayList and reversedArray return new storage.
 */
package unnamed

/**
 * Merged array helpers of the program: the stdlib's array functions (ArraysKt, and listOf/setOf
 * over arrays) under the names callers use. joinToString takes its defaults by mask as compiled
 * calls pass them (bit 0 separator, 1 prefix, 2 postfix, 5 transform; limit and truncated keep theirs).
 */
object ArrayUtils {
    /**
     * Throws IllegalStateException, unlike the IllegalArgumentException of ArgumentErrors.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    /**
     * Index comes first; any out-of-range index, negative included, gives null.
     */
    @JvmStatic fun <T> getOrNull(index: Int, array: Array<out T>): T? = array.getOrNull(index)
    @JvmStatic fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()
    @JvmStatic fun <T> asList(array: Array<out T>): List<T> = array.asList()
    @JvmStatic fun <T> asSequence(array: Array<out T>): Sequence<T> = array.asSequence()
    /**
     * Built with setOf, so duplicates collapse and the set keeps array order.
     */
    @JvmStatic fun <T> asSet(array: Array<out T>): Set<T> = kotlin.collections.setOf(*array)
    @JvmStatic fun clone(data: ByteArray): ByteArray = data.copyOf()
    @JvmStatic fun contains(array: IntArray, element: Int): Boolean = array.contains(element)
    @JvmStatic fun <T : Any> filterNotNull(array: Array<out T?>): List<T> = array.filterNotNull()
    /**
     * first and last throw NoSuchElementException on an empty array; firstOrNull gives null
     * instead.
     */
    @JvmStatic fun <T> first(array: Array<out T>): T = array.first()
    @JvmStatic fun <T> last(array: Array<out T>): T = array.last()
    @JvmStatic fun <T> firstOrNull(array: Array<out T>): T? = array.firstOrNull()
    @JvmStatic fun getIndices(array: ByteArray): IntRange = array.indices
    @JvmStatic fun indices(array: ByteArray): IntRange = array.indices
    /**
     * Returns a List view of the bytes, not an Iterator; writes to the array show through it.
     */
    @JvmStatic fun iterator(array: ByteArray): List<Byte> = array.asList()
    @JvmStatic fun <T> listOf(array: Array<out T>): List<T> = kotlin.collections.listOf(*array)
    @JvmStatic fun <T> of(array: Array<out T>): List<T> = kotlin.collections.listOf(*array)
    /**
     * Drops nulls; an all-null array gives an empty list.
     */
    @JvmStatic fun <T : Any> listOfNotNull(array: Array<out T?>): List<T> = kotlin.collections.listOfNotNull(*array)
    @JvmStatic fun <T> setOf(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)
    @JvmStatic fun reversedArray(data: ByteArray): ByteArray = data.reversedArray()
    @JvmStatic fun <T> toArrayList(array: Array<out T>): ArrayList<T> = array.toCollection(ArrayList())
    @JvmStatic fun toByteList(data: ByteArray): List<Byte> = data.toList()
    @JvmStatic fun toFloatList(data: FloatArray): List<Float> = data.toList()
    @JvmStatic fun <T, C : MutableCollection<in T>> toCollection(array: Array<out T>, destination: C): C = array.toCollection(destination)
    @JvmStatic fun <T> toList(array: Array<out T>): List<T> = array.toList()
    @JvmStatic fun <T> toSet(array: Array<out T>): Set<T> = array.toSet()

    /**
     * Each set mask bit replaces its argument with the default: 1 gives separator ", ", 2 and 4
     * blank prefix and postfix, 32 drops transform so elements use toString. Example: ["a","b"]
     * with separator "-", prefix "[", postfix "]" and mask 2 gives "a-b]"; mask 0 gives "[a-b]". A
     * null argument whose bit is clear counts as "".
     */
    @JvmStatic fun <T> joinToString(array: Array<out T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                                    transform: ((T) -> CharSequence)?, mask: Int): String =
        array.joinToString(
            if (mask and 1 != 0) ", " else separator ?: "",
            if (mask and 2 != 0) "" else prefix ?: "",
            if (mask and 4 != 0) "" else postfix ?: "",
            transform = if (mask and 32 != 0) null else transform,
        )
    @JvmStatic fun <T> join(array: Array<out T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                            transform: ((T) -> CharSequence)?, mask: Int): String = joinToString(array, separator, prefix, postfix, transform, mask)
    // The bytes joined with separator, each through transform (a hex digit pair).
    @JvmStatic fun toHex(data: ByteArray, separator: CharSequence, transform: ((Byte) -> CharSequence)?, mask: Int): String =
        data.joinToString(separator, transform = if (mask and 32 != 0) null else transform)
}
