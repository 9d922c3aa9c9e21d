// Stand-in for the wallet library's Hash (com.ixdarex.core, a native multi-chain wallet library that
// no registry serves); the digests are BouncyCastle's.
package com.ixdarex.core

import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.Blake2bDigest
import org.bouncycastle.crypto.digests.KeccakDigest
import org.bouncycastle.crypto.digests.RIPEMD160Digest
import org.bouncycastle.crypto.digests.SHA256Digest

object Hash {
    @JvmStatic
    fun sha256(data: ByteArray): ByteArray = digest(SHA256Digest(), data)

    @JvmStatic
    fun keccak256(data: ByteArray): ByteArray = digest(KeccakDigest(256), data)

    /** RIPEMD-160 of SHA-256 (Bitcoin's key hash). */
    internal fun sha256RIPEMD(data: ByteArray): ByteArray = digest(RIPEMD160Digest(), sha256(data))

    /** Blake2b of [outLength] bytes with a 16-byte personalization and no key. */
    @JvmStatic
    fun blake2bPersonal(data: ByteArray, personal: ByteArray, outLength: Int): ByteArray =
        digest(Blake2bDigest(null, outLength, null, personal), data)

    private fun digest(digest: Digest, data: ByteArray): ByteArray {
        digest.update(data, 0, data.size)
        return ByteArray(digest.digestSize).also { digest.doFinal(it, 0) }
    }
}
