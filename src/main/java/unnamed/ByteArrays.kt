/*
 * Static facade over BouncyCastle's Arrays, the Kotlin stdlib copy functions and the ArrayUtils3
 * and ArrayUtils4 helpers. Several names forward to the same call: clone, cloneArray, cloneBytes
 * and copy are one operation, as are copyInto and the five-argument copyRange. The nullable
 * overloads hand their arguments to BouncyCastle as given. The masked copy and fill variants
 * delegate to ArrayUtils4.
 */
package unnamed

import org.bouncycastle.util.Arrays

/**
 * Merged byte-array helpers of the program's crypto and I/O code: BouncyCastle's Arrays and the
 * stdlib's copies (with their defaults by mask, see ArrayUtils4) under the names callers use.
 */
object ByteArrays {
    /**
     * A zero-length array has no elements that could change, so callers can share this one
     * instance.
     */
    @JvmField val EMPTY: ByteArray = ByteArray(0)

    @JvmStatic fun clone(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun cloneArray(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun cloneBytes(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun copy(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun areEqual(a: ByteArray?, b: ByteArray?): Boolean = Arrays.areEqual(a, b)
    @JvmStatic fun concat(a: ByteArray?, b: ByteArray?): ByteArray = Arrays.concatenate(a, b)
    @JvmStatic fun concatenate(a: ByteArray?, b: ByteArray?, c: ByteArray?): ByteArray = Arrays.concatenate(a, b, c)
    @JvmStatic fun copyOfRange(data: ByteArray, from: Int, to: Int): ByteArray = Arrays.copyOfRange(data, from, to)
    /**
     * Hashes only elements 0 until len, not the whole array.
     */
    @JvmStatic fun hashLongs(data: LongArray, len: Int): Int = Arrays.hashCode(data, 0, len)
    @JvmStatic fun checkBufferBounds(data: ByteArray, off: Int, len: Int) = ArrayUtils3.checkBufferBounds(data, off, len)

    // dst[dstOff + i] ^= src[srcOff + i] for i < len.
    @JvmStatic fun applyMask(src: ByteArray, len: Int, srcOff: Int, dst: ByteArray, dstOff: Int) {
        // XORs in place, so applying the same mask twice restores dst. For example, dst byte 0x0F
        // XOR src byte 0xFF becomes 0xF0.
        for (i in 0 until len) dst[dstOff + i] = (dst[dstOff + i].toInt() xor src[srcOff + i].toInt()).toByte()
    }
    // src[start until end] into dst at destinationOffset.
    @JvmStatic fun copyInto(src: ByteArray, destinationOffset: Int, start: Int, dst: ByteArray, end: Int) {
        // The argument order differs from the stdlib: dst is fourth and end is last. For example,
        // start = 2 and end = 5 copy 3 bytes to dst[destinationOffset until destinationOffset +
        // 3].
        src.copyInto(dst, destinationOffset, start, end)
    }
    @JvmStatic fun copyRange(data: ByteArray, from: Int, to: Int): ByteArray = Arrays.copyOfRange(data, from, to)
    @JvmStatic fun copyRange(src: ByteArray, destinationOffset: Int, start: Int, dst: ByteArray, end: Int) {
        src.copyInto(dst, destinationOffset, start, end)
    }
    @JvmStatic fun copyIntoDefault(src: ByteArray, dst: ByteArray, destinationOffset: Int, start: Int, end: Int, mask: Int): ByteArray =
        ArrayUtils4.copyInto(src, dst, destinationOffset, start, end, mask)
    @JvmStatic fun copyTo(src: ByteArray, dst: ByteArray, destinationOffset: Int, start: Int, end: Int, mask: Int): ByteArray =
        ArrayUtils4.copyInto(src, dst, destinationOffset, start, end, mask)
    /**
     * Takes the fill element first and the array last, and hands all four arguments to
     * ArrayUtils4.wipe.
     */
    @JvmStatic fun fill(element: Byte, index: Int, mask: Int, data: ByteArray?) = ArrayUtils4.wipe(element, index, mask, data)
}
