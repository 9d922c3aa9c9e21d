package unnamed

import org.bouncycastle.util.Arrays

/**
 * Merged byte-array helpers of the program's crypto code: BouncyCastle's Arrays under the names
 * the callers use, and two checks of its X25519/X448 agreement.
 */
object ArrayUtils3 {
    @JvmStatic fun cloneBytes(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun copyArray(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun copyOf(data: ByteArray?): ByteArray? = Arrays.clone(data)
    // The key bytes compared and hashed by a key's equals() and hashCode(): a copy.
    @JvmStatic fun digest(data: ByteArray?): ByteArray? = Arrays.clone(data)
    @JvmStatic fun copyOfRange(data: ByteArray, from: Int, to: Int): ByteArray = Arrays.copyOfRange(data, from, to)
    @JvmStatic fun copyRange(data: ByteArray, from: Int, to: Int): ByteArray = Arrays.copyOfRange(data, from, to)
    @JvmStatic fun hashBytes(data: ByteArray?): Int = Arrays.hashCode(data)
    @JvmStatic fun constantTimeAreEqual(a: ByteArray?, b: ByteArray?): Boolean = Arrays.constantTimeAreEqual(a, b)
    @JvmStatic fun areEqual(a: ByteArray?, b: ByteArray?): Boolean = Arrays.areEqual(a, b)
    @JvmStatic fun concat(a: ByteArray?, b: ByteArray?): ByteArray? = Arrays.concatenate(a, b)
    @JvmStatic fun concatenate(a: ByteArray?, b: ByteArray?): ByteArray? = Arrays.concatenate(a, b)
    @JvmStatic fun concatAll(vararg arrays: ByteArray?): ByteArray? = Arrays.concatenate(arrays)
    @JvmStatic fun append(data: ByteArray?, b: Byte): ByteArray = Arrays.append(data, b)
    @JvmStatic fun reversed(data: ByteArray?): ByteArray? = Arrays.reverse(data)
    @JvmStatic fun clear(data: ByteArray?) = Arrays.clear(data)
    // An agreement whose first len bytes are all zero is rejected.
    @JvmStatic fun allZero(data: ByteArray, len: Int): Boolean = Arrays.areAllZeroes(data, 0, len)
    // The buffer must hold len bytes from off.
    @JvmStatic fun checkBufferBounds(data: ByteArray, off: Int, len: Int) {
        if (off < 0 || len < 0 || off > data.size - len) throw IllegalArgumentException("buffer too short")
    }
}
