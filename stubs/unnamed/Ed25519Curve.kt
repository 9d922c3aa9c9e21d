// Stand-in for the curve25519 (ed25519) arithmetic of ton-kotlin, which the wallet's public key
// (Ed25519PublicKey2.verify) runs on and which no registry serves, with the
// field arithmetic handed to BouncyCastle's X25519Field (int[10] limbs). Formulas as in ref10:
// completed points (X:Z, Y:T), cached and affine-cached addends. The base point's odd multiples
// (BaseTable) are computed at class load.
package unnamed

import java.math.BigInteger
import org.bouncycastle.math.ec.rfc7748.X25519Field

class FieldElement {
    @JvmField val limbs: IntArray = X25519Field.create()

    fun negate(a: FieldElement) = X25519Field.negate(a.limbs, limbs)

    fun multiply(a: FieldElement, b: FieldElement) = X25519Field.mul(a.limbs, b.limbs, limbs)

    companion object {
        @JvmStatic fun copy(dst: FieldElement, src: FieldElement) = X25519Field.copy(src.limbs, 0, dst.limbs, 0)
        @JvmStatic fun setZero(f: FieldElement) = X25519Field.zero(f.limbs)
        @JvmStatic fun setOne(f: FieldElement) = X25519Field.one(f.limbs)
    }
}

object FieldArithmetic2 {
    @JvmStatic fun add(a: FieldElement, b: FieldElement, out: FieldElement) = X25519Field.add(a.limbs, b.limbs, out.limbs)
    @JvmStatic fun sub(a: FieldElement, b: FieldElement, out: FieldElement) = X25519Field.sub(a.limbs, b.limbs, out.limbs)
    @JvmStatic fun mul(a: FieldElement, b: FieldElement, out: FieldElement) = X25519Field.mul(a.limbs, b.limbs, out.limbs)
}

object FieldPow {
    /** out = in squared n times. */
    @JvmStatic fun squareTimes(n: Int, out: IntArray, input: IntArray) = X25519Field.sqr(input, n, out)
}

object CurveConstants {
    /** d = -121665/121666 and 2d. */
    @JvmField val d: FieldElement = FieldElement().also {
        val den = X25519Field.create()
        X25519Field.zero(den); den[0] = 121666
        X25519Field.inv(den, den)
        val num = X25519Field.create()
        X25519Field.zero(num); num[0] = 121665
        X25519Field.negate(num, num)
        X25519Field.mul(num, den, it.limbs)
    }
    @JvmField val twoD: FieldElement = FieldElement().also { FieldArithmetic2.add(d, d, it) }
}

class ExtendedPoint {
    @JvmField val x = FieldElement()
    @JvmField val y = FieldElement()
    @JvmField val z = FieldElement()
    @JvmField val t = FieldElement()
}

class CachedPoint {
    @JvmField val yPlusX = FieldElement()
    @JvmField val yMinusX = FieldElement()
    @JvmField val z = FieldElement()
    @JvmField val t2d = FieldElement()
}

class AffineCachedPoint {
    @JvmField val yPlusX = FieldElement()
    @JvmField val yMinusX = FieldElement()
    @JvmField val xy2d = FieldElement()
}

/** Projective point (X:Y:Z); the key's code names it ProjectivePoint. */
class Ed25519ProjectivePoint {
    @JvmField val x = FieldElement()
    @JvmField val y = FieldElement()
    @JvmField val z = FieldElement()

    fun fromCompleted(c: CompletedPoint) {
        FieldArithmetic2.mul(c.x, c.t, x)
        FieldArithmetic2.mul(c.y, c.z, y)
        FieldArithmetic2.mul(c.z, c.t, z)
    }
}

class CompletedPoint {
    @JvmField val x = FieldElement()
    @JvmField val y = FieldElement()
    @JvmField val z = FieldElement()
    @JvmField val t = FieldElement()

    fun add(p: ExtendedPoint, q: CachedPoint) {
        val a = FieldElement(); val b = FieldElement(); val c = FieldElement(); val d2 = FieldElement()
        FieldArithmetic2.add(p.y, p.x, a); FieldArithmetic2.mul(a, q.yPlusX, a)
        FieldArithmetic2.sub(p.y, p.x, b); FieldArithmetic2.mul(b, q.yMinusX, b)
        FieldArithmetic2.mul(q.t2d, p.t, c)
        FieldArithmetic2.mul(p.z, q.z, d2); FieldArithmetic2.add(d2, d2, d2)
        combine(a, b, c, d2)
    }

    fun addAffine(p: ExtendedPoint, q: AffineCachedPoint) {
        val a = FieldElement(); val b = FieldElement(); val c = FieldElement(); val d2 = FieldElement()
        FieldArithmetic2.add(p.y, p.x, a); FieldArithmetic2.mul(a, q.yPlusX, a)
        FieldArithmetic2.sub(p.y, p.x, b); FieldArithmetic2.mul(b, q.yMinusX, b)
        FieldArithmetic2.mul(q.xy2d, p.t, c)
        FieldArithmetic2.add(p.z, p.z, d2)
        combine(a, b, c, d2)
    }

    private fun combine(a: FieldElement, b: FieldElement, c: FieldElement, d2: FieldElement) {
        FieldArithmetic2.sub(a, b, x)
        FieldArithmetic2.add(a, b, y)
        FieldArithmetic2.add(d2, c, z)
        FieldArithmetic2.sub(d2, c, t)
    }
}

object PointArithmetic {
    /** Doubles a projective point into completed coordinates. */
    @JvmStatic fun doublePoint(p: Ed25519ProjectivePoint, r: CompletedPoint) {
        val xx = FieldElement(); val yy = FieldElement(); val b = FieldElement(); val aa = FieldElement()
        X25519Field.sqr(p.x.limbs, xx.limbs)
        X25519Field.sqr(p.y.limbs, yy.limbs)
        X25519Field.sqr(p.z.limbs, b.limbs); FieldArithmetic2.add(b, b, b)
        FieldArithmetic2.add(p.x, p.y, aa); X25519Field.sqr(aa.limbs, aa.limbs)
        FieldArithmetic2.add(yy, xx, r.y)
        FieldArithmetic2.sub(yy, xx, r.z)
        FieldArithmetic2.sub(aa, r.y, r.x)
        FieldArithmetic2.sub(b, r.z, r.t)
    }
}

/** A 32-byte point encoding: y with the sign of x in the top bit. */
class EncodedPoint(@JvmField val encoded: ByteArray) {
    constructor(p: ExtendedPoint) : this(encode(p))

    companion object {
        @JvmStatic fun encode(p: ExtendedPoint): ByteArray {
            val zInv = X25519Field.create(); val x = X25519Field.create(); val y = X25519Field.create()
            X25519Field.inv(p.z.limbs, zInv)
            X25519Field.mul(p.x.limbs, zInv, x); X25519Field.normalize(x)
            X25519Field.mul(p.y.limbs, zInv, y); X25519Field.normalize(y)
            val out = ByteArray(32)
            X25519Field.encode(y, out, 0)
            val xb = ByteArray(32)
            X25519Field.encode(x, xb, 0)
            out[31] = (out[31].toInt() or ((xb[0].toInt() and 1) shl 7)).toByte()
            return out
        }
    }
}

/** A scalar mod the group order L, little-endian. */
class Scalar {
    @JvmField val bytes = ByteArray(32)

    fun value(): BigInteger = BigInteger(1, bytes.reversedArray())

    fun set(v: BigInteger) {
        val be = v.toByteArray()
        bytes.fill(0)
        for (i in be.indices) if (be.size - 1 - i < 32) bytes[be.size - 1 - i] = be[i]
    }

    /** Width-w non-adjacent form, least significant digit first, 256 digits (odd or zero). */
    fun toNaf(w: Int): ByteArray {
        val naf = ByteArray(256)
        var k = value()
        val mod = 1 shl w
        var i = 0
        while (k.signum() > 0) {
            if (k.testBit(0)) {
                var digit = k.toInt() and (mod - 1)
                if (digit >= mod / 2) digit -= mod
                naf[i] = digit.toByte()
                k = k.subtract(BigInteger.valueOf(digit.toLong()))
            }
            k = k.shiftRight(1)
            i++
        }
        return naf
    }

    companion object {
        @JvmField val ORDER: BigInteger = BigInteger.ONE.shiftLeft(252).add(BigInteger("27742317777372353535851937790883648493"))
    }
}

/** The curve steps that the key calls on its point codec: decoding, completed to extended, scalars. */
object Ed25519Curve {
    @JvmStatic fun decompress(encoded: EncodedPoint): ExtendedPoint {
        val bytes = encoded.encoded
        val out = ExtendedPoint()
        val y = out.y.limbs
        X25519Field.decode(bytes, 0, y)
        val u = X25519Field.create(); val v = X25519Field.create()
        X25519Field.sqr(y, u)
        X25519Field.mul(u, CurveConstants.d.limbs, v)
        X25519Field.subOne(u)
        X25519Field.addOne(v)
        require(X25519Field.sqrtRatioVar(u, v, out.x.limbs)) { "Invalid Y coordinate" }
        X25519Field.normalize(out.x.limbs)
        val sign = (bytes[31].toInt() and 0xff) ushr 7
        if ((out.x.limbs[0] and 1) != sign) X25519Field.negate(out.x.limbs, out.x.limbs)
        X25519Field.one(out.z.limbs)
        X25519Field.mul(out.x.limbs, y, out.t.limbs)
        return out
    }

    @JvmStatic fun toExtended(c: CompletedPoint, out: ExtendedPoint) {
        FieldArithmetic2.mul(c.x, c.t, out.x)
        FieldArithmetic2.mul(c.y, c.z, out.y)
        FieldArithmetic2.mul(c.z, c.t, out.z)
        FieldArithmetic2.mul(c.x, c.y, out.t)
    }

    /** Reduces a 64-byte little-endian digest mod L into [out]. */
    @JvmStatic fun reduceScalar(digest: ByteArray, out: Scalar) =
        out.set(BigInteger(1, digest.reversedArray()).mod(Scalar.ORDER))

    /** Bit 2 of flags selects offset 0 instead of 32. */
    @JvmStatic fun decodeScalar(bytes: ByteArray, flags: Int): Scalar {
        val offset = if ((flags and 2) != 0) 0 else 32
        return Scalar().also { bytes.copyInto(it.bytes, 0, offset, offset + 32) }
    }
}

/** The base point's odd multiples B, 3B, ..., 127B as affine cached points. */
class BaseTable(@JvmField val points: Array<AffineCachedPoint>) {
    companion object {
        @JvmField val table: BaseTable = compute()

        private fun compute(): BaseTable {
            val enc = ByteArray(32) { 0x66 }
            enc[0] = 0x58
            val b = Ed25519Curve.decompress(EncodedPoint(enc))
            val twoB = ExtendedPoint()
            val bc = cached(b)
            CompletedPoint().also { it.add(b, bc); Ed25519Curve.toExtended(it, twoB) }
            val twoBc = cached(twoB)
            var cur = b
            return BaseTable(Array(64) {
                val entry = affine(cur)
                val next = ExtendedPoint()
                CompletedPoint().also { c -> c.add(cur, twoBc); Ed25519Curve.toExtended(c, next) }
                cur = next
                entry
            })
        }

        private fun cached(p: ExtendedPoint) = CachedPoint().also {
            FieldArithmetic2.add(p.y, p.x, it.yPlusX)
            FieldArithmetic2.sub(p.y, p.x, it.yMinusX)
            FieldElement.copy(it.z, p.z)
            it.t2d.multiply(p.t, CurveConstants.twoD)
        }

        private fun affine(p: ExtendedPoint) = AffineCachedPoint().also {
            val zInv = FieldElement(); val x = FieldElement(); val y = FieldElement()
            X25519Field.inv(p.z.limbs, zInv.limbs)
            FieldArithmetic2.mul(p.x, zInv, x)
            FieldArithmetic2.mul(p.y, zInv, y)
            FieldArithmetic2.add(y, x, it.yPlusX)
            FieldArithmetic2.sub(y, x, it.yMinusX)
            FieldArithmetic2.mul(x, y, it.xy2d)
            it.xy2d.multiply(it.xy2d, CurveConstants.twoD)
        }
    }
}

/** Digest feeding: bytes [0, 32), or the whole array when bit 4 of flags is set. */
object DigestPadding {
    @JvmStatic fun padByteArray(digest: ChecksumDigest, bytes: ByteArray, flags: Int) =
        digest.updateDigest(bytes, 0, if ((flags and 4) != 0) bytes.size else 32)
}

object Invariants {
    inline fun check(block: () -> Boolean) = kotlin.check(block())
}

/** ton-kotlin's TL constructor id annotation. */
@Target(AnnotationTarget.CLASS)
annotation class SerialTypeId(val id: Long)
