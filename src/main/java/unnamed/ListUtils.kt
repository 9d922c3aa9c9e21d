/*
 * Static wrappers for Java callers. Each list builder returns the stdlib result unchanged. The
 * immutable copies snapshot their input first. The Nat256 calls work on eight little-endian 32-bit
 * words, least significant first.
 */
package unnamed

import org.bouncycastle.math.raw.Nat256

/**
 * Merged helpers of the program: list builders of the Kotlin collections (each delegates to the
 * stdlib function of its name), OkHttp's immutable copy, and three 256-bit word-array operations
 * of BouncyCastle's Nat256 used by the secp256k1 field code.
 */
object ListUtils {
    /**
     * A single shared empty list that any caller may hand out.
     */
    @JvmField val EMPTY: List<Any?> = emptyList()

    /**
     * listOf, of, toList and fromArray return the same thing; ofArray takes the array itself.
     */
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
    @JvmStatic fun <T> of(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
    @JvmStatic fun <T> toList(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
    @JvmStatic fun <T> fromArray(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
    @JvmStatic fun <T> ofArray(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)
    /**
     * Returns a view backed by the array, not a copy, so later writes to the array show through.
     */
    @JvmStatic fun <T> asList(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)
    @JvmStatic fun <T> mutableListOf(elements: Array<out T>): MutableList<T> = kotlin.collections.mutableListOf(*elements)
    /**
     * A null element gives an empty list; anything else gives a one-element list.
     */
    @JvmStatic fun <T : Any> listOfNotNull(element: T?): List<T> = kotlin.collections.listOfNotNull(element)
    @JvmStatic fun <T> addAll(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)
    /**
     * A Set of 3 gives 3, but an Iterable that is not a Collection gives default, because its size
     * is unknown without iterating.
     */
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
    @JvmStatic fun indicesOf(collection: Collection<*>): IntRange = collection.indices
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    // OkHttp's toImmutableList: an unmodifiable copy.
    @JvmStatic fun <T> immutable(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
    /**
     * Copying into an ArrayList first keeps later changes to the source out of the result, and any
     * write to the result throws UnsupportedOperationException.
     */
    @JvmStatic fun <T> immutableCopy(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))

    /**
     * gte compares x with y, square writes the 16-word square of x into zz, and sub writes x minus
     * y into z, returning the borrow as 0 or -1.
     */
    @JvmStatic fun gte(x: IntArray, y: IntArray): Boolean = Nat256.gte(x, y)
    @JvmStatic fun square(x: IntArray, zz: IntArray) = Nat256.square(x, zz)
    @JvmStatic fun sub(x: IntArray, y: IntArray, z: IntArray): Int = Nat256.sub(x, y, z)
}
