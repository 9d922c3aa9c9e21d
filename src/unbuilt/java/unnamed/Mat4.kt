/*
 * Provides static operations on 4x4 float matrices stored as 16-element column-major arrays, plus
 * a wrapper class used for printing and comparison. Each companion operation that takes a matrix
 * does nothing, or returns its input unchanged, when an array has fewer than 16 elements. A
 * transform is built in place with identity or setIdentity, multiply and translate, then used by
 * transformPoint and transformBounds, which treat a 2D point as (x, y, 0, 1) and divide by the
 * resulting w.
 */
package unnamed

/**
 * 4x4 matrix operations using column-major order.
 *
 * Matrix layout:
 * ```
 *  m[0]  m[4]  m[8]  m[12]
 *  m[1]  m[5]  m[9]  m[13]
 *  m[2]  m[6]  m[10] m[14]
 *  m[3]  m[7]  m[11] m[15]
 * ```
 */
class Mat4(val values: FloatArray) {

    /**
     * Only the same array instance counts as equal; separate arrays with identical contents
     * compare unequal, though they hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Mat4) return false
        return this.values === other.values
    }

    override fun hashCode(): Int = values.contentHashCode()

    companion object {
        // Returns a fresh array on each call, so callers may mutate it freely.
        @JvmStatic
        fun identity(): FloatArray = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f,
        )

        @JvmStatic
        fun setIdentity(m: FloatArray) {
            if (m.size < 16) return
            m[0] = 1f; m[1] = 0f; m[2] = 0f; m[3] = 0f
            m[4] = 0f; m[5] = 1f; m[6] = 0f; m[7] = 0f
            m[8] = 0f; m[9] = 0f; m[10] = 1f; m[11] = 0f
            m[12] = 0f; m[13] = 0f; m[14] = 0f; m[15] = 1f
        }

        @JvmStatic
        fun multiply(a: FloatArray, b: FloatArray) {
            // Overwrites a and leaves b unchanged: the element at index 4i+j becomes the dot
            // product of a's elements 4i to 4i+3 with b's elements j, j+4, j+8 and j+12.
            if (a.size < 16 || b.size < 16) return
            // Every input is copied to locals before any write, so no result reads an already
            // overwritten entry, and passing one array as both a and b still works.
            val a0 = a[0]; val a1 = a[1]; val a2 = a[2]; val a3 = a[3]
            val a4 = a[4]; val a5 = a[5]; val a6 = a[6]; val a7 = a[7]
            val a8 = a[8]; val a9 = a[9]; val a10 = a[10]; val a11 = a[11]
            val a12 = a[12]; val a13 = a[13]; val a14 = a[14]; val a15 = a[15]

            val b0 = b[0]; val b1 = b[1]; val b2 = b[2]; val b3 = b[3]
            val b4 = b[4]; val b5 = b[5]; val b6 = b[6]; val b7 = b[7]
            val b8 = b[8]; val b9 = b[9]; val b10 = b[10]; val b11 = b[11]
            val b12 = b[12]; val b13 = b[13]; val b14 = b[14]; val b15 = b[15]

            a[0] = a0 * b0 + a1 * b4 + a2 * b8 + a3 * b12
            a[1] = a0 * b1 + a1 * b5 + a2 * b9 + a3 * b13
            a[2] = a0 * b2 + a1 * b6 + a2 * b10 + a3 * b14
            a[3] = a0 * b3 + a1 * b7 + a2 * b11 + a3 * b15

            a[4] = a4 * b0 + a5 * b4 + a6 * b8 + a7 * b12
            a[5] = a4 * b1 + a5 * b5 + a6 * b9 + a7 * b13
            a[6] = a4 * b2 + a5 * b6 + a6 * b10 + a7 * b14
            a[7] = a4 * b3 + a5 * b7 + a6 * b11 + a7 * b15

            a[8] = a8 * b0 + a9 * b4 + a10 * b8 + a11 * b12
            a[9] = a8 * b1 + a9 * b5 + a10 * b9 + a11 * b13
            a[10] = a8 * b2 + a9 * b6 + a10 * b10 + a11 * b14
            a[11] = a8 * b3 + a9 * b7 + a10 * b11 + a11 * b15

            a[12] = a12 * b0 + a13 * b4 + a14 * b8 + a15 * b12
            a[13] = a12 * b1 + a13 * b5 + a14 * b9 + a15 * b13
            a[14] = a12 * b2 + a13 * b6 + a14 * b10 + a15 * b14
            a[15] = a12 * b3 + a13 * b7 + a14 * b11 + a15 * b15
        }

        @JvmStatic
        fun translate(m: FloatArray, x: Float, y: Float) {
            if (m.size < 16) return
            // Only m[12] to m[15] change, each becoming its row's dot product with (x, y, 0, 1);
            // for example, the identity translated by (2, 3) gets m[12]=2, m[13]=3, m[14]=0,
            // m[15]=1.
            m[12] = m[0] * x + m[4] * y + m[8] * 0f + m[12]
            m[13] = m[1] * x + m[5] * y + m[9] * 0f + m[13]
            m[14] = m[2] * x + m[6] * y + m[10] * 0f + m[14]
            m[15] = m[3] * x + m[7] * y + m[11] * 0f + m[15]
        }

        /**
         * Transform a packed Float pair using the 4x4 matrix [m].
         * The 2D point (x, y) is transformed as (x, y, 0, 1) with perspective division.
         *
         * Units are packed as: Long(floatBitsOf(x)) shl 32 | (floatBitsOf(y).toLong() and 0xFFFFFFFFL)
         */
        @JvmStatic
        fun transformPoint(packed: Long, m: FloatArray): Long {
            if (m.size < 16) return packed

            // Input z is 0 and output z is discarded, so the third row and third column of m are
            // never read.
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

            val m0 = m[0]; val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]

            // A non-finite inverse w collapses the point to the origin
            val rawInvW = 1f / (m3 * x + m7 * y + m15)
            val invW = if (rawInvW.isNaN() || rawInvW.isInfinite()) 0f else rawInvW

            // Example: with the identity, w is 1 and (2, 3) maps to (2, 3); after translate(m, 5,
            // 0) it maps to (7, 3).
            val rx = (m0 * x + m4 * y + m12) * invW
            val ry = (m1 * x + m5 * y + m13) * invW

            // Masking the y bits stops a negative y's sign extension from overwriting x in the
            // high half.
            return (rx.toBits().toLong() shl 32) or (ry.toBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Compute the bounding box of [bounds] after transformation [m].
         * [bounds] holds left, top, right and bottom and is updated in-place.
         */
        @JvmStatic
        fun transformBounds(m: FloatArray, bounds: MutableBounds) {
            if (m.size < 16) return

            val m0 = m[0]; val m1 = m[1]; val m3 = m[3]
            val m4 = m[4]; val m5 = m[5]; val m7 = m[7]
            val m12 = m[12]; val m13 = m[13]; val m15 = m[15]

            val l = bounds.left
            val t = bounds.top
            val r0 = bounds.right
            val b0 = bounds.bottom

            // Each corner is mapped as in transformPoint, and collapses to the origin when its
            // inverse w is not finite.
            val _inv0 = 1f / (m3 * l + m7 * t + m15)
            val inv0 = if (_inv0.isNaN() || _inv0.isInfinite()) 0f else _inv0
            val tx0 = (m0 * l + m4 * t + m12) * inv0
            val ty0 = (m1 * l + m5 * t + m13) * inv0

            val _inv1 = 1f / (m3 * l + m7 * b0 + m15)
            val inv1 = if (_inv1.isNaN() || _inv1.isInfinite()) 0f else _inv1
            val tx1 = (m0 * l + m4 * b0 + m12) * inv1
            val ty1 = (m1 * l + m5 * b0 + m13) * inv1

            val _inv2 = 1f / (m3 * r0 + m7 * t + m15)
            val inv2 = if (_inv2.isNaN() || _inv2.isInfinite()) 0f else _inv2
            val tx2 = (m0 * r0 + m4 * t + m12) * inv2
            val ty2 = (m1 * r0 + m5 * t + m13) * inv2

            val _inv3 = 1f / (m3 * r0 + m7 * b0 + m15)
            val inv3 = if (_inv3.isNaN() || _inv3.isInfinite()) 0f else _inv3
            val tx3 = (m0 * r0 + m4 * b0 + m12) * inv3
            val ty3 = (m1 * r0 + m5 * b0 + m13) * inv3

            // Taking the min and max over all four corners keeps left before right and top before
            // bottom even when the transform flips the rectangle.
            bounds.left = minOf(tx0, tx1, tx2, tx3)
            bounds.top = minOf(ty0, ty1, ty2, ty3)
            bounds.right = maxOf(tx0, tx1, tx2, tx3)
            bounds.bottom = maxOf(ty0, ty1, ty2, ty3)
        }
    }

    /**
     * Prints four lines of four consecutive entries, so with column-major storage each line is one
     * column; an array shorter than 16 throws here.
     */
    override fun toString(): String {
        return """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimIndent()
    }
}
