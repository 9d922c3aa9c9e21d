/*
 * Forwards to Kotlin stdlib array operations. concat and plus both return a new array with a
 * followed by b, and both copyOfRange and the three-argument copyRange copy [from, to). The
 * five-argument copyRange delegates to ByteArrays.copyInto, and fill delegates to
 * ArrayUtils4.fill.
 */
package unnamed

/** Merged byte-array helpers: the stdlib's plus, copyOfRange and copyInto (see ByteArrays, ArrayUtils4). */
object ByteArrays2 {
    @JvmStatic fun concat(a: ByteArray, b: ByteArray): ByteArray = a + b
    @JvmStatic fun plus(a: ByteArray, b: ByteArray): ByteArray = a + b
    @JvmStatic fun copyOfRange(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
    @JvmStatic fun copyRange(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
    @JvmStatic fun copyRange(src: ByteArray, destinationOffset: Int, start: Int, dst: ByteArray, end: Int) = ByteArrays.copyInto(src, destinationOffset, start, dst, end)
    @JvmStatic fun fill(element: Int, index: Int, mask: Int, data: ByteArray?) = ArrayUtils4.fill(element, index, mask, data)
}
