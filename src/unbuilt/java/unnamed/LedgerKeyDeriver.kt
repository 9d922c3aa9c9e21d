/*
 * Derives a Ledger wallet key from a seed along a fixed, fully hardened BIP-32 path, then pairs
 * the private key with its public key. The path string is parsed and checked first. A master key
 * and chain code then come from Bip32.hmacSha512 over the seed, and each path index derives a
 * child key and chain code from its parent's. Each parent's key and chain code are zeroed once its
 * child exists.
 */
package unnamed

import com.ixdarex.core.PrivateKey

class LedgerKeyDeriver(val seed: ByteArray) : ComposableHelpers() {

    companion object {
        @JvmField
        val TON_PROOF_PREFIX: ByteArray = "ton-proof-item-v2/".encodeToByteArray()

        @JvmField
        val TON_CONNECT_PREFIX: ByteArray = byteArrayOf(-1, -1) + "ton-connect".encodeToByteArray()
    }

    fun deriveLedgerKey(): ModelSourcePair {
        val curveOrder = Bip32.CURVE_ORDER

        // The seed length must fall within Bip32.SEED_SIZE, inclusive at both ends, or an
        // IllegalArgumentException is thrown.
        if (seed.size >= Bip32.SEED_SIZE.first && seed.size <= Bip32.SEED_SIZE.last) {
            val list = "m/13'/1776705466'/1544400681'/308602604'/184076019'".split('/')
            if (list.first() == "m") {
                val listArrayList = ArrayList<Long>()
                // Every segment after "m" must end in an apostrophe and hold a value from 0 to
                // 2^31 − 1. The OR sets bit 31, so "13'" becomes 2147483661. Unhardened or
                // out-of-range segments throw.
                for (s in list.drop(1)) {
                    if (s.endsWith("'")) {
                        val item = s.dropLast(1).toLong()
                        if (item in 0L..2147483647L) {
                            listArrayList.add(item or 2147483648L)
                        } else {
                            throw IllegalArgumentException("derivation index out of range in 'm/13'/1776705466'/1544400681'/308602604'/184076019''")
                        }
                    } else {
                        throw IllegalArgumentException("only hardened derivation is supported, got 'm/13'/1776705466'/1544400681'/308602604'/184076019''")
                    }
                }
                // Master key: repeat the HMAC until the left half is a valid non-zero scalar below the curve order.
                var byteArrayA = Bip32.hmacSha512(Bip32.MASTER_KEY, seed)
                while (true) {
                    val masterScalar = Bip32.toScalar(byteArrayA.copyOfRange(0, 32))
                    if (!masterScalar.isZero() && masterScalar.compareTo(curveOrder) < 0) {
                        break
                    }
                    byteArrayA = Bip32.hmacSha512(Bip32.MASTER_KEY, byteArrayA)
                }
                // The left 32 bytes become the key and the right 32 bytes the chain code.
                var s1 = EcPoint(byteArrayA.copyOfRange(0, 32), byteArrayA.copyOfRange(32, 64))
                val it = listArrayList.iterator()
                var scalar2 = s1.key
                var copyOfS = s1.chainCode

                // Key and chain code are re-read at the top of each pass, so when the iterator
                // runs out they hold the last child's values.
                while (true) {
                    scalar2 = s1.key
                    copyOfS = s1.chainCode
                    if (!it.hasNext()) {
                        break
                    }
                    val index = it.next()
                    val bs = Base64Utils.keyOf(copyOfS, copyOfS.size)
                    // Inside the lambda, it is the byte position and shadows the iterator, so this
                    // writes the index big-endian: 2147483661 gives 0x80, 0x00, 0x00, 0x0D.
                    val indexBytes = ByteArray(4) { (index ushr (24 - it * 8)).toByte() }

                    // The HMAC input is 0x00, then the 32-byte parent key, then the four index
                    // bytes.
                    var byteArrayFA = Bip32.hmacSha512(
                        bs,
                        byteArrayOf(0) + scalar2 + indexBytes
                    )
                    // Child key: retry with the 0x01 prefix until the derived scalar is valid.
                    while (true) {
                        val parsed = Bip32.toScalar(byteArrayFA.copyOfRange(0, 32))
                        // The child key is (left half + parent key) mod the curve order; the
                        // negative check lifts a remainder below zero back into range.
                        var sScalar = parsed.plus(Bip32.toScalar(scalar2)).mod(curveOrder)
                        if (sScalar.compareTo(0) < 0) {
                            sScalar = sScalar.plus(curveOrder)
                        }
                        // A result counts only when the left half is below the curve order and the
                        // sum is non-zero. Otherwise the HMAC is redone over 0x01, the previous
                        // right half and the index.
                        if (parsed.compareTo(curveOrder) < 0 && !sScalar.isZero()) {
                            val copyOfSf = Amount5.toByteArray(sScalar.words).copyOf()
                            // Keeps the low 32 bytes and left-pads with zeros, so the key is
                            // always 32 bytes: a 31-byte value gains one leading zero, and a
                            // 33-byte value loses its first byte.
                            val byteArrayOf = copyOfSf.copyOfRange(
                                maxOf(0, copyOfSf.size - 32),
                                copyOfSf.size
                            )
                            s1 = EcPoint(
                                ByteArray(32 - byteArrayOf.size) + byteArrayOf,
                                byteArrayFA.copyOfRange(32, 64)
                            )

                            // These arrays hold the parent's key and chain code, which are no
                            // longer needed once the child is built.
                            scalar2.fill(0)
                            copyOfS.fill(0)
                            break
                        }
                        byteArrayFA = Bip32.hmacSha512(
                            bs,
                            byteArrayOf(1) + byteArrayFA.copyOfRange(32, 64) + indexBytes
                        )
                    }
                }
                // After the last step only the chain code is wiped; the key bytes go on to the
                // public key and the certificate.
                copyOfS.fill(0)
                val ledger = WalletKind.Ledger
                val publicKey =
                    ledger.keyAlgorithm().publicKey(PrivateKey(scalar2))
                val certificate =
                    DeviceCertificate(scalar2, publicKey)
                return ModelSourcePair(
                    ledger,
                    certificate
                )
            } else {
                throw IllegalArgumentException("a derivation path starts with m, got 'm/13'/1776705466'/1544400681'/308602604'/184076019''")
            }
        } else {
            throw IllegalArgumentException("a BIP-32 seed is 16 to 64 bytes, got " + seed.size)
        }
    }
}
