/*
 * Checks a signature against an encoded Ed25519 public key. verify decompresses the key, hashes
 * signature bytes, the key and the content into a scalar a, and decodes a second scalar b from the
 * signature. One double-and-add loop then walks the NAF digits of both scalars, using a table of
 * odd multiples of the negated key for a and BaseTable for b. The resulting point is encoded and
 * compared with the signature's first 32 bytes. Equality, hashing and text form use only the key
 * bytes.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Contextual
import kotlinx.io.bytestring.ByteString
import unnamed.Ed25519Curve as TypeTag
import unnamed.Ed25519Curve as KeystoreCrypto
import unnamed.Ed25519ProjectivePoint as ProjectivePoint

/**
 * Ed25519 public key.
 */
@Serializable
@SerialTypeId(id = 1209251014L)
class Ed25519PublicKey2(@Contextual val key: ByteString) {
    /**
     * Only an empty key is rejected here; whether the bytes decode to a curve point is first
     * tested when verify calls decompress.
     */
    init { Invariants.check { key.toByteArray().isNotEmpty() } }

    companion object {
        fun verify(publicKey: Ed25519PublicKey2, content: ByteArray, signature: ByteArray): Boolean {
            val rawPublicKey = publicKey.key.toByteArray()
            // px, py, pz and pt are the point's own elements, so the negation below changes
            // publicPoint in place.
            val publicPoint = TypeTag.decompress(EncodedPoint(rawPublicKey))
            val px = publicPoint.x
            val py = publicPoint.y
            val pz = publicPoint.z
            val pt = publicPoint.t

            // The digest takes signature bytes, then the raw key, then all of the content; any
            // other order or other padByteArray arguments give a different scalar a.
            val digest = ChecksumDigest(1).use { hash ->
                DigestPadding.padByteArray(hash, signature, 2)
                DigestPadding.padByteArray(hash, rawPublicKey, 6)
                hash.update(content, 0, content.size)
                hash.digest2()
            }

            val a = Scalar()
            KeystoreCrypto.reduceScalar(digest, a)
            val b = KeystoreCrypto.decodeScalar(signature, 4)

            // negate the decoded public key point
            px.negate(px)
            FieldElement.copy(py, py)
            FieldElement.copy(pz, pz)
            pt.negate(pt)

            val result = ExtendedPoint()

            // table of odd multiples of the negated key
            val start = Array(8) {
                CachedPoint().also { cached ->
                    FieldArithmetic2.add(py, px, cached.yPlusX)
                    FieldArithmetic2.sub(py, px, cached.yMinusX)
                    FieldElement.copy(cached.z, pz)
                    cached.t2d.multiply(pt, CurveConstants.twoD)
                }
            }
            val doubled = ExtendedPoint()
            val point = ProjectivePoint()
            FieldElement.copy(point.x, px)
            FieldElement.copy(point.y, py)
            FieldElement.copy(point.z, pz)
            val doubledCompleted = CompletedPoint()
            PointArithmetic.doublePoint(point, doubledCompleted)
            TypeTag.toExtended(doubledCompleted, doubled)
            var j = 0
            while (j < 7) {
                val sum = CompletedPoint()
                val next = ExtendedPoint()
                sum.add(doubled, start[j])
                TypeTag.toExtended(sum, next)
                j++
                val entry = start[j]
                FieldArithmetic2.add(next.y, next.x, entry.yPlusX)
                FieldArithmetic2.sub(next.y, next.x, entry.yMinusX)
                FieldElement.copy(entry.z, next.z)
                entry.t2d.multiply(next.t, CurveConstants.twoD)
            }

            // Digits are used halved as table indices, so an a digit of 15 selects start[7], the
            // last entry; a digits beyond ±15 would fall outside the table.
            val aDigits = a.toNaf(5)
            val bDigits = b.toNaf(8)

            // skip leading positions where both digit strings are zero
            var firstBit = 255
            while (firstBit >= 0 && (aDigits[firstBit] == 0.toByte() && bDigits[firstBit] == 0.toByte())) {
                firstBit--
            }
            // If both scalars are zero the scan ends at -1; clamping to 0 still runs one pass,
            // which doubles the identity and leaves it unchanged.
            if (firstBit < 0) firstBit = 0

            val baseTable = BaseTable.table

            // accumulator starts at the identity (0 : 1 : 1)
            val tps2 = ProjectivePoint()
            val accX = tps2.x
            FieldElement.setZero(accX)
            val accY = tps2.y
            FieldElement.setOne(accY)
            val accZ = tps2.z
            FieldElement.setOne(accZ)

            val tps = ExtendedPoint()
            val cps = CompletedPoint()
            var i = firstBit
            while (true) {
                PointArithmetic.doublePoint(tps2, cps)
                val bit = aDigits[i]
                if (bit > 0) {
                    TypeTag.toExtended(cps, tps)
                    // A positive digit d picks start[d/2]: d = 7 picks start[3], which holds
                    // 7·(-A).
                    cps.add(tps, start[aDigits[i] / 2])
                } else if (bit < 0) {
                    TypeTag.toExtended(cps, tps)
                    // A negative digit uses the entry for its magnitude; swapping yPlusX and
                    // yMinusX and the signs on z and t turns the addition into a subtraction.
                    val cached = start[(-aDigits[i]).toByte() / 2]
                    // subtract the cached point
                    val pp = FieldElement()
                    val mm = FieldElement()
                    val tt2d = FieldElement()
                    val zz = FieldElement()
                    val zz2 = FieldElement()
                    FieldArithmetic2.add(tps.y, tps.x, pp)
                    FieldArithmetic2.mul(pp, cached.yMinusX, pp)
                    FieldArithmetic2.sub(tps.y, tps.x, mm)
                    FieldArithmetic2.mul(mm, cached.yPlusX, mm)
                    FieldArithmetic2.mul(tps.t, cached.t2d, tt2d)
                    FieldArithmetic2.mul(tps.z, cached.z, zz)
                    FieldArithmetic2.add(zz, zz, zz2)
                    FieldArithmetic2.sub(pp, mm, cps.x)
                    FieldArithmetic2.add(pp, mm, cps.y)
                    FieldArithmetic2.sub(zz2, tt2d, cps.z)
                    FieldArithmetic2.add(zz2, tt2d, cps.t)
                }
                val bit2 = bDigits[i]
                if (bit2 > 0) {
                    TypeTag.toExtended(cps, tps)
                    // BaseTable entries carry no z, so the subtraction below uses 2·z in place of
                    // the product with a cached z.
                    cps.addAffine(tps, baseTable.points[bDigits[i] / 2])
                } else if (bit2 < 0) {
                    TypeTag.toExtended(cps, tps)
                    val affine = baseTable.points[(-bDigits[i]).toByte() / 2]
                    // subtract the precomputed base point
                    val yPlusX = FieldElement()
                    val yMinusX = FieldElement()
                    val pp = FieldElement()
                    val mm = FieldElement()
                    val txy2d = FieldElement()
                    val z2 = FieldElement()
                    FieldArithmetic2.add(tps.y, tps.x, yPlusX)
                    FieldArithmetic2.sub(tps.y, tps.x, yMinusX)
                    FieldArithmetic2.mul(yPlusX, affine.yMinusX, pp)
                    FieldArithmetic2.mul(yMinusX, affine.yPlusX, mm)
                    FieldArithmetic2.mul(tps.t, affine.xy2d, txy2d)
                    FieldArithmetic2.add(tps.z, tps.z, z2)
                    FieldArithmetic2.sub(pp, mm, cps.x)
                    FieldArithmetic2.add(pp, mm, cps.y)
                    FieldArithmetic2.sub(z2, txy2d, cps.z)
                    FieldArithmetic2.add(z2, txy2d, cps.t)
                }
                // The sum goes back to projective form so the next pass can double it; the loop
                // ends after digit 0.
                tps2.fromCompleted(cps)
                if (i == 0) break
                i--
            }

            // projective to extended coordinates
            FieldArithmetic2.mul(accX, accZ, result.x)
            FieldArithmetic2.mul(accY, accZ, result.y)
            FieldPow.squareTimes(1, result.z.limbs, accZ.limbs)
            FieldArithmetic2.mul(accX, accY, result.t)

            val out = EncodedPoint(result).encoded
            // copyOf pads a short signature with zeros; any byte mismatch returns false.
            return out.contentEquals(signature.copyOf(32))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ed25519PublicKey2) return false
        return key == other.key
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String {
        val bytes = key.toByteArray()
        return Base58.encode(bytes)
    }
}
