/*
 * Derives X25519 shared secrets from a raw scalar and u coordinate, or from an Ed25519 seed and
 * public key. sharedSecret turns the key's y coordinate into a Montgomery u with modular
 * arithmetic over CURVE, hashes the seed into a clamped scalar, and passes both to scalarMult,
 * which runs the registered X25519 backend. Bad input yields null after logging or a fail call.
 */
package unnamed

import java.util.concurrent.CancellationException
import com.ionspin.kotlin.bignum.integer.BigInteger

object X25519Kex {
    val CURVE = Eip712Encoding(
        SignRequestParser.parseValue(
            "57896044618658097711785492504343953926634992332820282019728792003956564819949",
        ),
    )
    /**
     * sharedSecret uses this as the 1 in the u formula and compares keys against it.
     */
    val BASE_POINT: Point = CURVE.payload as Point

    // Clamps a 32-byte scalar for X25519
    fun clamp(bytes: ByteArray) {
        // Example: 0xFF in byte 0 becomes 0xF8; in byte 31, 0xFF becomes 0x7F and 0x00 becomes
        // 0x40. Clamping twice changes nothing more.
        bytes[0] = (bytes[0].toInt() and 248).toByte()
        bytes[31] = ((bytes[31].toInt() and 127) or 64).toByte()
    }

    suspend fun scalarMult(scalar: ByteArray, u: ByteArray): ByteArray? {
        if (scalar.size != 32) {
            ArgumentChecks.fail("Scalar must be 32 bytes, got ${scalar.size}")
            return null
        }
        if (u.size != 32) {
            ArgumentChecks.fail("u coordinate must be 32 bytes, got ${u.size}")
            return null
        }

        val backend = ContextHolder.registry.value.get(CryptoAlgorithm.X25519)

        // Clamps a copy so the caller's array is untouched; the finally block wipes the copy even
        // if decoding throws.
        val clampedKey = scalar.copyOf().also { clamp(it) }
        val kp = try {
            Affix(backend).decodePrivateKey(clampedKey)
        } finally {
            wipe(clampedKey)
        }

        val peerEd = Signer2(backend).parsePublicKey(u)

        return try {
            deriveSharedSecret(kp.engine, kp.params, kp.privateKey, peerEd.publicKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorReporter.fail("Ed25519 public key is not usable for key agreement: degenerate shared secret", e)
            null
        }
    }

    suspend fun sharedSecret(ed25519Seed: ByteArray, ed25519PublicKey: ByteArray): ByteArray? {
        if (ed25519Seed.size != 32) {
            ArgumentChecks.fail("Ed25519 seed must be 32 bytes, got ${ed25519Seed.size}")
            return null
        }
        if (ed25519PublicKey.size != 32) {
            ArgumentChecks.fail("Ed25519 public key must be 32 bytes, got ${ed25519PublicKey.size}")
            return null
        }

        // Reverses the key, so yLe[0] is its last byte; the next step clears that byte's top bit.
        val yLe = ByteArray(32) { ed25519PublicKey[31 - it] }

        yLe[0] = (yLe[0].toInt() and 127).toByte()

        val y = AmountFactory.fromBytes(yLe)

        val edwards = X25519Kex.CURVE
        val yCoord = edwards.reduceModulus(y)

        val base = Point(yCoord, edwards.modulus, edwards)

        val identity = BASE_POINT
        // y == 1 would make 1 - y zero, which has no inverse.
        if (base == identity) {
            Logger10.error("Ed25519 public key is not usable for key agreement: y == 1")
            return null
        }

        // Montgomery u = (1 + y) / (1 - y)
        val sum = identity.add(base)
        val difference = identity.subtract(base)

        val residue = difference.residue
        val modulus = difference.modulus

        // Computes gcd(residue, modulus) over word arrays: a library call when both fit in 150
        // words, else a remainder loop. Only a gcd of one allows an inverse.
        var gcdWords = residue.magnitude
        var divisorWords = modulus.magnitude
        if (gcdWords.size <= 150 && divisorWords.size <= 150) {
            gcdWords = LongArrayArithmetic.gcd(gcdWords, divisorWords)
        } else {
            while (!LongArrayArithmetic.isZero(divisorWords)) {
                val rest = LongArrayArithmetic.divideAndRemainder(gcdWords, divisorWords).remainder.words
                gcdWords = divisorWords
                divisorWords = rest
            }
        }

        // Modular inverse of (1 - y) by the extended Euclidean algorithm
        val inverse: BigInteger?
        if (BigInteger(gcdWords, NumberSign.POSITIVE) == BigInteger.ONE) {
            // Keeps t * residue ≡ r (mod modulus). Example with modulus 7 and residue 3: r runs 7,
            // 3, 1 and t runs 0, 1, -2; then -2 + 7 = 5, and 3 * 5 = 15 ≡ 1.
            var r = modulus
            var newR = residue
            var t = BigInteger.ZERO
            var newT = BigInteger.ONE
            while (newR != BigInteger.ZERO) {
                val quotient = r.divide(newR)
                val nextT = t.subtract(quotient.multiply(newT))
                val nextR = r.subtract(quotient.multiply(newR))
                r = newR
                newR = nextR
                t = newT
                newT = nextT
            }
            if (r <= BigInteger.ONE) {
                if (t < BigInteger.ZERO) {
                    t = t.add(modulus)
                }
                inverse = t
            } else {
                ArithmeticChecks.fail("BigInteger is not invertible.")
                inverse = null
            }
        } else {
            ArithmeticChecks.fail("BigInteger is not invertible. This and modulus are not relatively prime (coprime).")
            inverse = null
        }

        val inverted = Point(inverse, modulus, difference.creator)
        val uPoint = sum.multiply(inverted)
        if (uPoint.residue.isZero()) {
            Logger10.error("Ed25519 public key is not usable for key agreement: u == 0")
            return null
        }

        // The scalar is the clamped first 32 bytes of SHA-512 of the seed; zeroing h leaves that
        // separate copy intact.
        val h = ByteStrings.of(ed25519Seed, ed25519Seed.size).digest("SHA-512").toByteArray()
        val x25519Key = try {
            h.copyOf(32).also { clamp(it) }
        } finally {
            h.fill(0)
        }

        val secret = try {
            val montRaw = uPoint.residue.toByteArray()
            val u = ByteArray(32)
            // Copies the residue bytes in reverse order, zero-filling short input and dropping
            // leading bytes beyond 32. Example: [0x01, 0x02] gives [0x02, 0x01, 0, ...].
            var src = montRaw.size - 1
            var dst = 0

            while (dst < 32 && src >= 0) {
                u[dst++] = montRaw[src--]
            }

            // Returning null here still runs the finally that wipes x25519Key.
            scalarMult(x25519Key, u) ?: return null
        } finally {
            wipe(x25519Key)
        }

        for (byte in secret) {
            if (byte.toInt() != 0) {
                return secret
            }
        }
        Logger10.error("Ed25519 public key is not usable for key agreement: degenerate shared secret")
        return null
    }
}
