/*
 * Groups two unrelated sets of static helpers in the companion of an abstract class whose
 * subclasses must handle an IOException. The first set does fixed-size unsigned arithmetic. It
 * works on 192-bit values held as six little-endian 32-bit words, and it squares five-limb 51-bit
 * values with 128-bit intermediates kept as two-Long arrays. Callers supply every output array,
 * and most routines return their carry or borrow instead of storing it. The second set renders
 * Compose UI: RenderScreen derives a transfer draft, a clock and remembered callbacks from a
 * staking feature and hands them to RenderFormField, which wires form state, keyed effects and
 * scrolling content; RenderStatusText draws a two-part status with a clickable action.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.io.IOException
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.functions.Function2
import org.koin.compose.currentKoinScope

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
/**
 * Only the companion carries code; subclasses supply onIoError.
 */
abstract class FieldMath {
    abstract fun onIoError(iOException: IOException)

    companion object {
        val configFirst = ComposableLambdaHolder(
            false, -1408120862,
            ByteSchema(19.toByte())
        )

        val configSecond = ComposableLambdaHolder(
            false, 1589014674,
            ParamsTableB(11.toByte())
        )

        // Multi-word arithmetic on little-endian arrays of six 32-bit words (192 bits).

        fun add(a: IntArray, b: IntArray, r: IntArray): Int {
            // Adds word by word in a Long. Each word is widened as unsigned with the 0xFFFFFFFF
            // mask, the low 32 bits go to r, and ushr 32 leaves the carry (0 or 1) for the next
            // word, since two words plus a carry stay below 2^33. The return is the carry out of
            // word 5; for example a = b = 2^192 − 1 gives r = 2^192 − 2 and returns 1. r may be
            // the same array as a or b because each word is read before it is written.
            var c = 0L
            c += a[0].toLong() and 0xFFFFFFFFL
            c += b[0].toLong() and 0xFFFFFFFFL
            r[0] = c.toInt()
            c = c ushr 32
            c += a[1].toLong() and 0xFFFFFFFFL
            c += b[1].toLong() and 0xFFFFFFFFL
            r[1] = c.toInt()
            c = c ushr 32
            c += a[2].toLong() and 0xFFFFFFFFL
            c += b[2].toLong() and 0xFFFFFFFFL
            r[2] = c.toInt()
            c = c ushr 32
            c += a[3].toLong() and 0xFFFFFFFFL
            c += b[3].toLong() and 0xFFFFFFFFL
            r[3] = c.toInt()
            c = c ushr 32
            c += a[4].toLong() and 0xFFFFFFFFL
            c += b[4].toLong() and 0xFFFFFFFFL
            r[4] = c.toInt()
            c = c ushr 32
            c += a[5].toLong() and 0xFFFFFFFFL
            c += b[5].toLong() and 0xFFFFFFFFL
            r[5] = c.toInt()
            c = c ushr 32
            return c.toInt()
        }

        // Adds six words of a starting at offsetA into b starting at offsetB, with c as the
        // incoming carry, so the sum lands in b and the carry out is returned. Feeding the return
        // value into the next call's c extends the addition past six words.
        fun addAt(offsetA: Int, offsetB: Int, c: Int, a: IntArray, b: IntArray): Int {
            // The incoming carry is masked so that a negative Int is read as unsigned.
            var c = c.toLong() and 0xFFFFFFFFL
            c += a[offsetA].toLong() and 0xFFFFFFFFL
            c += b[offsetB].toLong() and 0xFFFFFFFFL
            b[offsetB] = c.toInt()
            c = c ushr 32
            c += a[offsetA + 1].toLong() and 0xFFFFFFFFL
            c += b[offsetB + 1].toLong() and 0xFFFFFFFFL
            b[offsetB + 1] = c.toInt()
            c = c ushr 32
            c += a[offsetA + 2].toLong() and 0xFFFFFFFFL
            c += b[offsetB + 2].toLong() and 0xFFFFFFFFL
            b[offsetB + 2] = c.toInt()
            c = c ushr 32
            c += a[offsetA + 3].toLong() and 0xFFFFFFFFL
            c += b[offsetB + 3].toLong() and 0xFFFFFFFFL
            b[offsetB + 3] = c.toInt()
            c = c ushr 32
            c += a[offsetA + 4].toLong() and 0xFFFFFFFFL
            c += b[offsetB + 4].toLong() and 0xFFFFFFFFL
            b[offsetB + 4] = c.toInt()
            c = c ushr 32
            c += a[offsetA + 5].toLong() and 0xFFFFFFFFL
            c += b[offsetB + 5].toLong() and 0xFFFFFFFFL
            b[offsetB + 5] = c.toInt()
            c = c ushr 32
            return c.toInt()
        }

        // Accumulates r = a + b + r. Three words plus a carry can reach about 3·2^32, so the carry
        // passed between words and returned is 0, 1 or 2; for example three top words of
        // 0xFFFFFFFF return 2.
        fun addThree(a: IntArray, b: IntArray, r: IntArray): Int {
            var c = 0L
            c += a[0].toLong() and 0xFFFFFFFFL
            c += b[0].toLong() and 0xFFFFFFFFL
            c += r[0].toLong() and 0xFFFFFFFFL
            r[0] = c.toInt()
            c = c ushr 32
            c += a[1].toLong() and 0xFFFFFFFFL
            c += b[1].toLong() and 0xFFFFFFFFL
            c += r[1].toLong() and 0xFFFFFFFFL
            r[1] = c.toInt()
            c = c ushr 32
            c += a[2].toLong() and 0xFFFFFFFFL
            c += b[2].toLong() and 0xFFFFFFFFL
            c += r[2].toLong() and 0xFFFFFFFFL
            r[2] = c.toInt()
            c = c ushr 32
            c += a[3].toLong() and 0xFFFFFFFFL
            c += b[3].toLong() and 0xFFFFFFFFL
            c += r[3].toLong() and 0xFFFFFFFFL
            r[3] = c.toInt()
            c = c ushr 32
            c += a[4].toLong() and 0xFFFFFFFFL
            c += b[4].toLong() and 0xFFFFFFFFL
            c += r[4].toLong() and 0xFFFFFFFFL
            r[4] = c.toInt()
            c = c ushr 32
            c += a[5].toLong() and 0xFFFFFFFFL
            c += b[5].toLong() and 0xFFFFFFFFL
            c += r[5].toLong() and 0xFFFFFFFFL
            r[5] = c.toInt()
            c = c ushr 32
            return c.toInt()
        }

        // Adds the six words a[6..11] to b[12..17] and stores each sum in both places, so the two
        // arrays agree on those words afterwards; the return is the carry out of the top word. a
        // needs at least 12 words and b at least 18.
        fun addUpperHalf(a: IntArray, b: IntArray): Int {
            var c = 0L
            c += a[6].toLong() and 0xFFFFFFFFL
            c += b[12].toLong() and 0xFFFFFFFFL
            a[6] = c.toInt()
            // Copying the freshly written word keeps b in step with a; b's old word has already
            // been added in above.
            b[12] = a[6]
            c = c ushr 32
            c += a[7].toLong() and 0xFFFFFFFFL
            c += b[13].toLong() and 0xFFFFFFFFL
            a[7] = c.toInt()
            b[13] = a[7]
            c = c ushr 32
            c += a[8].toLong() and 0xFFFFFFFFL
            c += b[14].toLong() and 0xFFFFFFFFL
            a[8] = c.toInt()
            b[14] = a[8]
            c = c ushr 32
            c += a[9].toLong() and 0xFFFFFFFFL
            c += b[15].toLong() and 0xFFFFFFFFL
            a[9] = c.toInt()
            b[15] = a[9]
            c = c ushr 32
            c += a[10].toLong() and 0xFFFFFFFFL
            c += b[16].toLong() and 0xFFFFFFFFL
            a[10] = c.toInt()
            b[16] = a[10]
            c = c ushr 32
            c += a[11].toLong() and 0xFFFFFFFFL
            c += b[17].toLong() and 0xFFFFFFFFL
            a[11] = c.toInt()
            b[17] = a[11]
            c = c ushr 32
            return c.toInt()
        }

        // Computes r = a − b with a signed Long running value. After each word, the arithmetic
        // shift shr 32 leaves 0 or −1 as the borrow, which the next word's sum absorbs. The return
        // is the final borrow: 0 when a ≥ b and −1 when a < b as unsigned 192-bit numbers. For
        // example, a = 0 and b = 1 give r with all words 0xFFFFFFFF and return −1.
        fun subtract(a: IntArray, b: IntArray, r: IntArray): Int {
            var c = 0L
            c += a[0].toLong() and 0xFFFFFFFFL
            c -= b[0].toLong() and 0xFFFFFFFFL
            r[0] = c.toInt()
            // shr rather than ushr keeps the borrow negative so that it subtracts 1 from the next
            // word.
            c = c shr 32
            c += a[1].toLong() and 0xFFFFFFFFL
            c -= b[1].toLong() and 0xFFFFFFFFL
            r[1] = c.toInt()
            c = c shr 32
            c += a[2].toLong() and 0xFFFFFFFFL
            c -= b[2].toLong() and 0xFFFFFFFFL
            r[2] = c.toInt()
            c = c shr 32
            c += a[3].toLong() and 0xFFFFFFFFL
            c -= b[3].toLong() and 0xFFFFFFFFL
            r[3] = c.toInt()
            c = c shr 32
            c += a[4].toLong() and 0xFFFFFFFFL
            c -= b[4].toLong() and 0xFFFFFFFFL
            r[4] = c.toInt()
            c = c shr 32
            c += a[5].toLong() and 0xFFFFFFFFL
            c -= b[5].toLong() and 0xFFFFFFFFL
            r[5] = c.toInt()
            c = c shr 32
            return c.toInt()
        }

        // Subtracts six words of b taken from offsetB from six words of a taken from offsetA and
        // writes them to r[0..5]. The final borrow is dropped, so the minuend must already be
        // known not to be smaller, which subtractIfGreater ensures by comparing first.
        fun subtractAt(offsetA: Int, offsetB: Int, a: IntArray, b: IntArray, r: IntArray) {
            var c = 0L
            c += a[offsetA].toLong() and 0xFFFFFFFFL
            c -= b[offsetB].toLong() and 0xFFFFFFFFL
            r[0] = c.toInt()
            c = c shr 32
            c += a[offsetA + 1].toLong() and 0xFFFFFFFFL
            c -= b[offsetB + 1].toLong() and 0xFFFFFFFFL
            r[1] = c.toInt()
            c = c shr 32
            c += a[offsetA + 2].toLong() and 0xFFFFFFFFL
            c -= b[offsetB + 2].toLong() and 0xFFFFFFFFL
            r[2] = c.toInt()
            c = c shr 32
            c += a[offsetA + 3].toLong() and 0xFFFFFFFFL
            c -= b[offsetB + 3].toLong() and 0xFFFFFFFFL
            r[3] = c.toInt()
            c = c shr 32
            c += a[offsetA + 4].toLong() and 0xFFFFFFFFL
            c -= b[offsetB + 4].toLong() and 0xFFFFFFFFL
            r[4] = c.toInt()
            c = c shr 32
            c += a[offsetA + 5].toLong() and 0xFFFFFFFFL
            c -= b[offsetB + 5].toLong() and 0xFFFFFFFFL
            r[5] = c.toInt()
        }

        // In-place b = b − a over six words; the borrow out of the top word is dropped, so the
        // result wraps modulo 2^192 when a > b.
        fun subtractFrom(a: IntArray, b: IntArray) {
            var c = 0L
            c += b[0].toLong() and 0xFFFFFFFFL
            c -= a[0].toLong() and 0xFFFFFFFFL
            b[0] = c.toInt()
            c = c shr 32
            c += b[1].toLong() and 0xFFFFFFFFL
            c -= a[1].toLong() and 0xFFFFFFFFL
            b[1] = c.toInt()
            c = c shr 32
            c += b[2].toLong() and 0xFFFFFFFFL
            c -= a[2].toLong() and 0xFFFFFFFFL
            b[2] = c.toInt()
            c = c shr 32
            c += b[3].toLong() and 0xFFFFFFFFL
            c -= a[3].toLong() and 0xFFFFFFFFL
            b[3] = c.toInt()
            c = c shr 32
            c += b[4].toLong() and 0xFFFFFFFFL
            c -= a[4].toLong() and 0xFFFFFFFFL
            b[4] = c.toInt()
            c = c shr 32
            c += b[5].toLong() and 0xFFFFFFFFL
            c -= a[5].toLong() and 0xFFFFFFFFL
            b[5] = c.toInt()
        }

        fun multiply(a: IntArray, b: IntArray, r: IntArray) {
            // Schoolbook 6×6-word product into r[0..11]. b's words are loaded into locals once,
            // but r is rewritten row by row while a[i] is still being read, so r must not share
            // storage with a. Each step adds aVal·bk, the carried high half and the existing r
            // word: (2^32−1)^2 + 2·(2^32−1) = 2^64 − 1, so the sum never exceeds 64 unsigned bits,
            // and ushr and toInt treat it as unsigned even when the Long looks negative.
            val b0 = b[0].toLong() and 0xFFFFFFFFL
            val b1 = b[1].toLong() and 0xFFFFFFFFL
            val b2 = b[2].toLong() and 0xFFFFFFFFL
            val b3 = b[3].toLong() and 0xFFFFFFFFL
            val b4 = b[4].toLong() and 0xFFFFFFFFL
            val b5 = b[5].toLong() and 0xFFFFFFFFL
            // Row 0 has nothing to accumulate into, so it writes r[0..5] directly and its carry
            // becomes r[6].
            run {
                val aVal = a[0].toLong() and 0xFFFFFFFFL
                var c = 0L
                c += aVal * b0
                r[0] = c.toInt()
                c = c ushr 32
                c += aVal * b1
                r[1] = c.toInt()
                c = c ushr 32
                c += aVal * b2
                r[2] = c.toInt()
                c = c ushr 32
                c += aVal * b3
                r[3] = c.toInt()
                c = c ushr 32
                c += aVal * b4
                r[4] = c.toInt()
                c = c ushr 32
                c += aVal * b5
                r[5] = c.toInt()
                c = c ushr 32
                r[6] = c.toInt()
            }
            // Rows 1 to 5 add a[i]·b into r[i..i+5]. No earlier row has written r[i+6], so each
            // row stores its carry there rather than adding it; for example, row 5 finishes by
            // setting r[11].
            for (i in 1 until 6) {
                val aVal = a[i].toLong() and 0xFFFFFFFFL
                var c = 0L
                c += aVal * b0
                c += r[i].toLong() and 0xFFFFFFFFL
                r[i] = c.toInt()
                c = c ushr 32
                c += aVal * b1
                c += r[i + 1].toLong() and 0xFFFFFFFFL
                r[i + 1] = c.toInt()
                c = c ushr 32
                c += aVal * b2
                c += r[i + 2].toLong() and 0xFFFFFFFFL
                r[i + 2] = c.toInt()
                c = c ushr 32
                c += aVal * b3
                c += r[i + 3].toLong() and 0xFFFFFFFFL
                r[i + 3] = c.toInt()
                c = c ushr 32
                c += aVal * b4
                c += r[i + 4].toLong() and 0xFFFFFFFFL
                r[i + 4] = c.toInt()
                c = c ushr 32
                c += aVal * b5
                c += r[i + 5].toLong() and 0xFFFFFFFFL
                r[i + 5] = c.toInt()
                c = c ushr 32
                r[i + 6] = c.toInt()
            }
        }

        // Adds the full 12-word product a·b into r[0..11] and returns the carry out of the top
        // word. The existing r is below 2^384 and so is a·b, so the returned carry is 0 or 1.
        fun multiplyAdd(a: IntArray, b: IntArray, r: IntArray): Int {
            val b0 = b[0].toLong() and 0xFFFFFFFFL
            val b1 = b[1].toLong() and 0xFFFFFFFFL
            val b2 = b[2].toLong() and 0xFFFFFFFFL
            val b3 = b[3].toLong() and 0xFFFFFFFFL
            val b4 = b[4].toLong() and 0xFFFFFFFFL
            val b5 = b[5].toLong() and 0xFFFFFFFFL
            // Unlike in multiply, r[i+6] already holds data here and can overflow when a row's
            // carry is added. z holds that overflow and carries it from one row to the next.
            var z = 0L
            for (i in 0 until 6) {
                val aVal = a[i].toLong() and 0xFFFFFFFFL
                var c = r[i].toLong() and 0xFFFFFFFFL
                c += aVal * b0
                r[i] = c.toInt()
                c = c ushr 32
                c += r[i + 1].toLong() and 0xFFFFFFFFL
                c += aVal * b1
                r[i + 1] = c.toInt()
                c = c ushr 32
                c += r[i + 2].toLong() and 0xFFFFFFFFL
                c += aVal * b2
                r[i + 2] = c.toInt()
                c = c ushr 32
                c += r[i + 3].toLong() and 0xFFFFFFFFL
                c += aVal * b3
                r[i + 3] = c.toInt()
                c = c ushr 32
                c += r[i + 4].toLong() and 0xFFFFFFFFL
                c += aVal * b4
                r[i + 4] = c.toInt()
                c = c ushr 32
                c += r[i + 5].toLong() and 0xFFFFFFFFL
                c += aVal * b5
                r[i + 5] = c.toInt()
                c = c ushr 32
                // Each row's top word picks up both its own carry and the pending z. That sum
                // stays below 2^33, so the new z is at most 1, and after row 5 it becomes the
                // return value.
                c += r[i + 6].toLong() and 0xFFFFFFFFL
                c += z
                r[i + 6] = c.toInt()
                z = c ushr 32
            }
            return z.toInt()
        }

        // Squares a six-word value into a twelve-word result.
        fun square(a: IntArray, r: IntArray) {
            // Uses the halving method. The loop first stores the diagonal squares a[1]^2..a[5]^2,
            // each at weight 2^(64i), shifted right by one bit across r[2..11], with each square's
            // dropped low bit passed down in w. The block below then adds every cross product
            // a[i]·a[j] (i > j) onto this halved sum column by column. Finally it shifts the whole
            // result left by one bit, giving 2·cross + diagonal = a^2 while computing each cross
            // product only once.
            val a0 = a[0].toLong() and 0xFFFFFFFFL
            // j indexes the word pair being filled, counting down from the top pair r[11] and
            // r[10].
            var j = 12
            var w = 0
            var i = 5
            while (true) {
                val next = i - 1
                val aVal = a[i].toLong() and 0xFFFFFFFFL
                val product = aVal * aVal
                // The upper word gets product bits 33..63, with bit 0 of the next-higher square's
                // low word (w, zero on the first pass) at its top.
                r[j - 1] = (w shl 31) or (product ushr 33).toInt()
                j -= 2
                r[j] = (product ushr 1).toInt()
                w = product.toInt()
                // Exits after the a[1] pass, so a[0]^2 never goes through the loop: its low word
                // goes straight into r[0] and its high word is folded into t1 below.
                if (next <= 0) {
                    val sq0 = a0 * a0
                    r[0] = sq0.toInt()
                    val a1 = a[1].toLong() and 0xFFFFFFFFL
                    val r2 = r[2].toLong() and 0xFFFFFFFFL
                    // t1 is column 1 of the halved sum: a1·a0, plus the high word of a0^2 shifted
                    // right once, plus bit 0 of a1^2's low word (w) placed at the top.
                    val t1 = a1 * a0 + ((sq0 ushr 33) or ((w shl 31).toLong() and 0xFFFFFFFFL))
                    val w1 = t1.toInt()
                    // Word 1 is rebuilt by shifting column 1 left once and restoring bit 32 of
                    // a0^2, which the halving at sq0 ushr 33 had dropped.
                    r[1] = ((sq0 ushr 32).toInt() and 1) or (w1 shl 1)
                    val a2 = a[2].toLong() and 0xFFFFFFFFL
                    val r3 = r[3].toLong() and 0xFFFFFFFFL
                    val r4 = r[4]
                    val t2 = a2 * a0 + (r2 + (t1 ushr 32))
                    val w2 = t2.toInt()
                    // From here on, each output word is the column shifted left by one, ORed with
                    // the top bit of the column below; this performs the final doubling one word
                    // at a time. Each r word still holding a halved diagonal is read into a local
                    // before its slot is overwritten.
                    r[2] = (w2 shl 1) or (w1 ushr 31)
                    val s3 = WideArithmetic.mulAdd(a2, a1, t2 ushr 32, r3)
                    val s4 = (r4.toLong() and 0xFFFFFFFFL) + (s3 ushr 32)
                    val a3 = a[3].toLong() and 0xFFFFFFFFL
                    val s5 = (r[5].toLong() and 0xFFFFFFFFL) + (s4 ushr 32)
                    val s6 = (r[6].toLong() and 0xFFFFFFFFL) + (s5 ushr 32)
                    val t3 = a3 * a0 + (s3 and 0xFFFFFFFFL)
                    val w3 = t3.toInt()
                    r[3] = (w2 ushr 31) or (w3 shl 1)
                    val u4 = WideArithmetic.mulAdd(a3, a1, t3 ushr 32, s4 and 0xFFFFFFFFL)
                    val u5 = WideArithmetic.mulAdd(a3, a2, u4 ushr 32, s5 and 0xFFFFFFFFL)
                    val u6 = s6 + (u5 ushr 32)
                    val a4 = a[4].toLong() and 0xFFFFFFFFL
                    val u7 = (r[7].toLong() and 0xFFFFFFFFL) + (u6 ushr 32)
                    val u8 = (r[8].toLong() and 0xFFFFFFFFL) + (u7 ushr 32)
                    val t4 = a4 * a0 + (u4 and 0xFFFFFFFFL)
                    val w4 = t4.toInt()
                    r[4] = (w3 ushr 31) or (w4 shl 1)
                    val v5 = WideArithmetic.mulAdd(a4, a1, t4 ushr 32, u5 and 0xFFFFFFFFL)
                    val v6 = WideArithmetic.mulAdd(a4, a2, v5 ushr 32, u6 and 0xFFFFFFFFL)
                    val v7 = WideArithmetic.mulAdd(a4, a3, v6 ushr 32, u7 and 0xFFFFFFFFL)
                    val v8 = u8 + (v7 ushr 32)
                    val a5 = a[5].toLong() and 0xFFFFFFFFL
                    val v9 = (r[9].toLong() and 0xFFFFFFFFL) + (v8 ushr 32)
                    val v10 = (r[10].toLong() and 0xFFFFFFFFL) + (v9 ushr 32)
                    val t5 = a5 * a0 + (v5 and 0xFFFFFFFFL)
                    val w5 = t5.toInt()
                    r[5] = (w4 ushr 31) or (w5 shl 1)
                    val x6 = WideArithmetic.mulAdd(a5, a1, t5 ushr 32, v6 and 0xFFFFFFFFL)
                    val x7 = WideArithmetic.mulAdd(a5, a2, x6 ushr 32, v7 and 0xFFFFFFFFL)
                    val x8 = WideArithmetic.mulAdd(a5, a3, x7 ushr 32, v8 and 0xFFFFFFFFL)
                    val x9 = WideArithmetic.mulAdd(a5, a4, x8 ushr 32, v9 and 0xFFFFFFFFL)
                    val x10 = v10 + (x9 ushr 32)
                    val w6 = x6.toInt()
                    r[6] = (w6 shl 1) or (w5 ushr 31)
                    val w7 = x7.toInt()
                    r[7] = (w6 ushr 31) or (w7 shl 1)
                    val w8 = x8.toInt()
                    r[8] = (w7 ushr 31) or (w8 shl 1)
                    val w9 = x9.toInt()
                    r[9] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = x10.toInt()
                    r[10] = (w9 ushr 31) or (w10 shl 1)
                    // The top word adds the last column carry to the halved r[11] before doubling.
                    // The left shift loses nothing because a^2 fits in 384 bits.
                    r[11] = ((r[11] + (x10 ushr 32).toInt()) shl 1) or (w10 ushr 31)
                    return
                }
                i = next
            }
        }

        // Copies the first six words of source into dest[offset..offset+5]; for example, offset 6
        // fills the upper half of a twelve-word buffer.
        fun copyInts(offset: Int, source: IntArray, dest: IntArray) {
            dest[offset] = source[0]
            dest[offset + 1] = source[1]
            dest[offset + 2] = source[2]
            dest[offset + 3] = source[3]
            dest[offset + 4] = source[4]
            dest[offset + 5] = source[5]
        }

        // Same as copyInts for three Longs, which also hold 192 bits.
        fun copyLongs(offset: Int, source: LongArray, dest: LongArray) {
            dest[offset] = source[0]
            dest[offset + 1] = source[1]
            dest[offset + 2] = source[2]
        }

        // Squares a five-limb (51-bit) field element `count` times.
        fun squareRepeatedly(count: Int, out: LongArray, input: LongArray) {
            // Limbs have weights 2^0, 2^51, …, 2^204, so a limb product whose weight reaches 2^255
            // wraps into a lower column multiplied by 19, as arithmetic modulo 2^255 − 19
            // requires. f3x19 and f4x19 are precomputed for those terms, and the doubled limbs
            // cover each cross product that appears twice in a square. Inputs are read into locals
            // first, so out may be the same array as input, and count 0 just copies the five
            // limbs.
            var i = 0
            var f0 = input[0]
            var f1 = input[1]
            var f2 = input[2]
            var f3 = input[3]
            var f4 = input[4]
            while (i < count) {
                val f3x19 = f3 * 19L
                val f4x19 = f4 * 19L
                val f1x2 = f1 * 2L
                val f2x2 = f2 * 2L
                // Each h is a 128-bit column sum held as [low, high]: h0 = f0² + 2f1·19f4 +
                // 2f2·19f3, h1 = 19f3² + 2f0f1 + 2f2·19f4, h2 = f1² + 2f0f2 + 2f4·19f3, h3 = 19f4²
                // + 2f0f3 + 2f1f2, h4 = f2² + 2f0f4 + 2f1f3.
                val h0 = multiplyWide(f0, f0)
                mulAccumulate(f1x2, f4x19, h0)
                mulAccumulate(f2x2, f3x19, h0)
                val h1 = multiplyWide(f3, f3x19)
                val f0x2 = f0 * 2L
                mulAccumulate(f0x2, f1, h1)
                mulAccumulate(f2x2, f4x19, h1)
                val h2 = multiplyWide(f1, f1)
                mulAccumulate(f0x2, f2, h2)
                mulAccumulate(f4 * 2L, f3x19, h2)
                val h3 = multiplyWide(f4, f4x19)
                mulAccumulate(f0x2, f3, h3)
                mulAccumulate(f1x2, f2, h3)
                val h4 = multiplyWide(f2, f2)
                mulAccumulate(f0x2, f4, h4)
                mulAccumulate(f1x2, f3, h4)
                // Carry chain: each reduce moves a column's bits above 51 into the next column,
                // and the column's masked low bits become the new limb. h0 is never the target of
                // a reduce, so its low word is read once here.
                val h0Low = h0[0]
                val mask = FieldConstants.LIMB_MASK
                reduce(h0, h1)
                val r1 = h1[0] and mask
                reduce(h1, h2)
                f2 = h2[0] and mask
                reduce(h2, h3)
                f3 = h3[0] and mask
                reduce(h3, h4)
                f4 = h4[0] and mask
                // The carry out of h4 has weight 2^255, so it re-enters limb 0 multiplied by 19.
                // r0's own overflow past 51 bits is then added into f1 without masking, so f1 can
                // end slightly above 51 bits while the other four limbs are masked.
                val r0 = extractHigh(h4) * 19L + (h0Low and mask)
                i++
                f1 = (r0 ushr 51) + r1
                f0 = r0 and mask
            }
            out[0] = f0
            out[1] = f1
            out[2] = f2
            out[3] = f3
            out[4] = f4
        }

        fun fromBigInteger(value: BigInteger): IntArray? {
            var value = value
            // Accepts only 0 ≤ value < 2^192. toInt keeps the low 32 bits and shiftRight moves on
            // to the next word, so result[0] is the least significant word; for example, 2^32 + 5
            // gives [5, 1, 0, 0, 0, 0].
            if (value.signum() >= 0 && value.bitLength() <= 192) {
                val result = IntArray(6)
                for (i in 0 until 6) {
                    result[i] = value.toInt()
                    value = value.shiftRight(32)
                }
                return result
            }
            // Negative or over-wide values go to Errors.failInvalidValue; null is returned only if
            // that call returns.
            Errors.failInvalidValue()
            return null
        }

        // Returns the 128-bit product of x and y in the layout extractHigh expects (index 0 low,
        // index 1 high), which is the pair filled by LongMath.multiplyFull in reversed order.
        fun multiplyWide(x: Long, y: Long): LongArray {
            val r = LongArray(2)
            LongMath.multiplyFull(x, y, r)
            return LongArray(2) { r[1 - it] }
        }

        // Adds x·y into the 128-bit acc in place, using acc as scratch. multiplyFull overwrites
        // acc with the product. Its [1] word is added to the saved low word, and its [0] word is
        // added to the saved high word together with the carry. addWithCarry's out[0] is read as
        // the sum and out[1] as the carry-out.
        fun mulAccumulate(x: Long, y: Long, acc: LongArray) {
            val acc1 = acc[1]
            val acc0 = acc[0]
            LongMath.multiplyFull(x, y, acc)
            val product0 = acc[0]
            LongMath.addWithCarry(acc0, acc[1], 0L, acc)
            val sum0 = acc[0]
            LongMath.addWithCarry(acc1, product0, acc[1], acc)
            val sum1 = acc[0]
            // The two sums are held in locals because each addWithCarry call reuses acc as its
            // output.
            acc[0] = sum0
            acc[1] = sum1
        }

        // Returns the 128-bit value shifted right by 51 and truncated to 64 bits: the high word
        // fills bits 13..63 and the low word contributes its top 13 bits.
        fun extractHigh(p: LongArray): Long {
            return (p[1] shl 13) or (p[0] ushr 51)
        }

        // Carries the bits above 51 of p into r.
        fun reduce(p: LongArray, r: LongArray) {
            // hi is added to r as a 128-bit number, with the carry out of the low-word sum going
            // into the high word. p is only read, so the caller can still take p's low bits
            // afterwards.
            val hi = extractHigh(p)
            val tmp = LongArray(2)
            LongMath.addWithCarry(r[0], hi, 0L, tmp)
            val t0 = tmp[0]
            val carry = tmp[1]
            LongMath.addWithCarry(r[1], 0L, carry, tmp)
            val t1 = tmp[0]
            r[0] = t0
            r[1] = t1
        }

        // Compares a's upper half a[6..11] with b[0..5] as unsigned numbers, top word first, then
        // writes the absolute difference to r. It returns true with r = a_hi − b when a_hi ≥ b,
        // and false with r = b − a_hi otherwise; equal values leave c true and r zero. Adding
        // Int.MIN_VALUE flips the sign bit so that signed < matches unsigned order: 0xFFFFFFFF
        // becomes Int.MAX_VALUE and 0 becomes Int.MIN_VALUE.
        fun subtractIfGreater(a: IntArray, b: IntArray, r: IntArray): Boolean {
            var c = true
            for (i in 5 downTo 0) {
                val aVal = a[6 + i] + Int.MIN_VALUE
                val bVal = b[i] + Int.MIN_VALUE
                if (aVal < bVal) {
                    c = false
                    break
                }
                if (aVal > bVal) {
                    break
                }
            }
            if (c) {
                subtractAt(6, 0, a, b, r)
            } else {
                // The operands are swapped so the larger value is always the minuend and no borrow
                // is lost.
                subtractAt(0, 6, b, a, r)
            }
            return c
        }

        // Writes the six words big-endian into 24 bytes, word i at byte offset (5 − i)·4 so that
        // a[5] comes first, and builds a non-negative BigInteger with signum 1. Zero words are
        // skipped because a new ByteArray is already zero. For in-range values this reverses
        // fromBigInteger.
        fun intsToBigInteger(a: IntArray): BigInteger {
            val r = ByteArray(24)
            for (i in 0 until 6) {
                val v = a[i]
                if (v != 0) {
                    SerializerLookup.putIntBigEndian(r, v, (5 - i) shl 2)
                }
            }
            return BigInteger(1, r)
        }

        fun isEqual(a: IntArray, b: IntArray): Boolean {
            for (i in 5 downTo 0) {
                if (a[i] != b[i]) return false
            }
            return true
        }

        // Unsigned a ≥ b over six words: the scan starts at the top word, the first differing word
        // decides, and equal inputs fall through to true.
        fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
            var i = 5
            while (i >= 0) {
                val aVal = a[i] + Int.MIN_VALUE
                val bVal = b[i] + Int.MIN_VALUE
                if (aVal < bVal) return false
                if (aVal > bVal) break
                --i
            }
            return true
        }

        // Returns bit 0 of the lowest word: 1 for odd values and 0 for even ones.
        fun isOdd(a: IntArray): Int {
            return a[0] and 1
        }

        // True only for the value 1: word 0 equals 1 and words 1..5 are zero.
        fun isOne(a: IntArray): Boolean {
            if (a[0] != 1) return false
            for (i in 1 until 6) {
                if (a[i] != 0) return false
            }
            return true
        }

        fun isZero(a: IntArray): Boolean {
            for (i in 0 until 6) {
                if (a[i] != 0) return false
            }
            return true
        }

        // Checks three Longs, the LongArray form of a 192-bit value read by longsToBigInteger.
        fun isZeroLongs(a: LongArray): Boolean {
            for (i in 0 until 3) {
                if (a[i] != 0L) return false
            }
            return true
        }

        // Same as intsToBigInteger for three Longs. Word i lands at byte offset (2 − i)·8, so a[2]
        // is most significant, and signum 1 stops a set top bit from making the value negative.
        fun longsToBigInteger(a: LongArray): BigInteger {
            val r = ByteArray(24)
            for (i in 0 until 3) {
                val v = a[i]
                if (v != 0L) {
                    SerializerLookup.putLongBigEndian(v, (2 - i) shl 3, r)
                }
            }
            return BigInteger(1, r)
        }

        // Renders a padded, full-width column holding a text and a clickable action text. Both
        // strings switch on isAlternate, and the action is drawn in the theme's link colour and
        // calls onClick.
        fun RenderStatusText(isAlternate: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) {
            val composer = composer as Composer
            composer.startRestartGroup(1945176674)
            // Each parameter owns a 3-bit slot above the force bit 0. changed() ORs in 0b10
            // (different) or 0b01 (same) shifted into that slot, so isAlternate contributes 4 or 2
            // and onClick contributes 32 or 16.
            val changed1 = (if (composer.changed(isAlternate)) 4 else 2) or changed or
                    (if (composer.changedInstance(onClick)) 32 else 16)
            // 0x13 keeps bit 0 and each slot's 'same' bit. The body is skipped only when both
            // slots report same and bit 0 is clear, that is, when the masked value equals 18
            // (0b10010).
            if (composer.shouldExecute((changed1 and 0x13) != 18, changed1 and 1)) {
                val modifier = Modifier
                val columnModifier = (PaddingModifiers.paddingHorizontalVertical(modifier, 20.0f, 4.0f)).fillMaxWidth(1.0f)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                // The layout node is emitted in a fixed order: created on first insertion or
                // reused otherwise, then given its measure policy, composition locals, key hash
                // and modifier before the children run, and closed with endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.setValueIfChanged(composer, measurePolicy, UiStyleHelper.LEVEL_2)
                ComposeNodeUpdater.setValueIfChanged(composer, localMap, UiStyleHelper.LEVEL_1)
                ComposeNodeUpdater.setValueIfChanged(composer, keyHash, UiStyleHelper.LEVEL_3)
                ComposeNodeUpdater.setUnitValue(composer)
                ComposeNodeUpdater.setValueIfChanged(composer, materialized, UiStyleHelper.LEVEL_0)
                TextElements.text(
                    if (isAlternate) {
                        ResourceStrings.groupedString(composer, 2142149731, 2131951871, composer, false)
                    } else {
                        ResourceStrings.groupedString(composer, 2142238019, 2131951870, composer, false)
                    },
                    null, null, 0, 0L, 0L, 0L, composer, 0, 126
                )
                // The action label switches on isAlternate the same way as the first text, but
                // between a different pair of resources.
                val actionText = if (isAlternate) {
                    ResourceStrings.groupedString(composer, 2142394538, 2131951970, composer, false)
                } else {
                    ResourceStrings.groupedString(composer, 2142475882, 2131952060, composer, false)
                }
                val actionColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.link
                TextElements.text(
                    actionText,
                    ClickableModifiers.clickable(modifier, false, null, null, onClick, 15),
                    null, 0, 0L, 0L, actionColor, composer, 0, 60
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // When the group can be restarted, its scope gets a lambda that calls this function
            // again with the same arguments.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(ComposeLambda4(isAlternate, onClick, changed))
            }
        }

        // Wires a transfer form. It computes change bits for its twenty value and callback
        // parameters and remembers a focus requester, a saveable form holder and a saveable
        // country controller. It then starts five keyed effects that connect the form to the
        // sender, recipient, date, label and event flow. Finally it draws a full-size box whose
        // scrolling ContentSurface renders two composable lambdas.
        fun RenderFormField(
            transfer: TransferDraft, flow: Flow<*>, label: String, clock: Clock2,
            callback0: () -> Unit, callback1: () -> Unit,
            callback2: (Any?) -> Unit, callback3: (Any?) -> Unit, callback4: (Any?) -> Unit,
            callback5: (Any?) -> Unit, callback6: (Any?) -> Unit,
            callback7: () -> Unit, callback8: () -> Unit,
            callback9: (Any?) -> Unit, callback10: (Any?) -> Unit,
            callback11: () -> Unit,
            callback12: (Any?) -> Unit, callback13: (Any?) -> Unit,
            callback14: (Any?) -> Unit, callback15: () -> Unit,
            composer: Composer?, changed: Int, changed1: Int
        ) {
            val composer = composer as Composer
            composer.startRestartGroup(1119500230)
            // (changed and mask) == 0 means the caller passed nothing known for that slot, so the
            // value is compared here. For transfer, flow and clock, the slot's top bit (8, 0x40,
            // 0x1000) selects changedInstance instead of changed; RenderScreen passes 8, so
            // transfer is compared by instance.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(transfer) else composer.changedInstance(transfer)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (if ((changed and 0x40) == 0) composer.changed(flow) else composer.changedInstance(flow)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(label)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (if ((changed and 0x1000) == 0) composer.changed(clock) else composer.changedInstance(clock)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(callback0)) 16384 else 8192
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or if (composer.changedInstance(callback1)) 131072 else 65536
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (composer.changedInstance(callback2)) 1048576 else 524288
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (composer.changedInstance(callback3)) 8388608 else 4194304
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or if (composer.changedInstance(callback4)) 67108864 else 33554432
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or if (composer.changedInstance(callback5)) 536870912 else 268435456
            }
            // dirty1 holds the slots for callback6..callback15 in the same layout; they arrive in
            // changed1 because one Int has room for only ten slots.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(callback6)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback7)) 32 else 16
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback8)) 256 else 128
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback9)) 2048 else 1024
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback10)) 16384 else 8192
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback11)) 131072 else 65536
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback12)) 1048576 else 524288
            }
            if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback13)) 8388608 else 4194304
            }
            if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback14)) 67108864 else 33554432
            }
            if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or if (composer.changedInstance(callback15)) 536870912 else 268435456
            }
            // 0x12492493 keeps bit 0 and the 'same' bit of all ten slots (bits 1, 4, …, 28), and
            // 306783378 is that mask without bit 0. The body is therefore skipped only when every
            // parameter in both words is unchanged and nothing forces execution.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378, dirty and 1)) {
                val density = composer.consume(UiLocals.syncCallbacks) as SyncCallbacks
                // rememberedValue reads slots in call order and returns Composer.Empty on first
                // composition. The remember blocks below must run in the same order every time, or
                // each would read another block's slot.
                var rememberedValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedValue === empty) {
                    rememberedValue = FocusRequester()
                    composer.updateRememberedValue(rememberedValue)
                }
                val focusRequester = rememberedValue as FocusRequester
                val receiptFormatter = composer.consume(UiLocals.receiptFormatter) as ReceiptFormatterAlt
                val draftSender: AccountBase = transfer.sender
                val draftIsSender1: Boolean = transfer.isSenderActive
                var formInit = composer.rememberedValue()
                if (formInit === empty) {
                    formInit = LazyServiceProvider(13.toByte())
                    composer.updateRememberedValue(formInit)
                }
                // rememberSaveable is given no inputs, so the init lambda only supplies the first
                // value; after that the value is kept, and saved state goes through
                // FormHolder.SAVER.
                val formData1 = SaveableState.rememberSaveable(
                    arrayOf<Any?>(), FormHolder.SAVER, formInit as () -> Any?, composer, 384
                ) as FormHolder
                // The sender effect is rebuilt when the form holder, the sender instance or
                // isSenderActive changes, and it is launched with the sender pair as its keys.
                val senderChanged = composer.changed(formData1) or composer.changedInstance(draftSender) or
                        composer.changed(draftIsSender1)
                var senderEffect = composer.rememberedValue()
                if (senderChanged || senderEffect === empty) {
                    senderEffect = DispatchingSuspendLambda(formData1, draftSender, draftIsSender1, null, 16.toByte())
                    composer.updateRememberedValue(senderEffect)
                }
                AppUtils.launchedEffect(
                    draftSender,
                    draftIsSender1,
                    senderEffect as Function2<*, *, *>,
                    composer
                )

                val draftRecipient = transfer.recipientValid
                val draftRecipient1 = transfer.recipient
                // transferBits == 4 means the transfer slot reports different; when the slot's bit
                // 8 is set, the instance is compared directly instead. This test recurs wherever
                // an effect captures transfer.
                val transferBits = dirty and 0xe
                val recipientChanged = (transferBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(transfer))) or
                        composer.changed(formData1)
                var recipientEffect = composer.rememberedValue()
                if (recipientChanged || recipientEffect === empty) {
                    recipientEffect = SuspendLambdaTask(transfer, formData1, null, 6.toByte())
                    composer.updateRememberedValue(recipientEffect)
                }
                AppUtils.launchedEffect(
                    draftRecipient,
                    draftRecipient1,
                    recipientEffect as Function2<*, *, *>,
                    composer
                )

                // dateInit is rebuilt when dateEnabled changes, but rememberSaveable with no
                // inputs keeps its first controller, so a later change does not replace
                // countryController; the date effect below is keyed on draftDate instead.
                val draftDate = transfer.dateEnabled
                val dateChanged = composer.changed(draftDate)
                var dateInit = composer.rememberedValue()
                if (dateChanged || dateInit === empty) {
                    dateInit = BooleanProvider(2.toByte(), draftDate)
                    composer.updateRememberedValue(dateInit)
                }
                val countryController = SaveableState.rememberSaveable(
                    arrayOf<Any?>(), CountryController.SAVER, dateInit as () -> Any?, composer, 0
                ) as CountryController
                val countryChanged = composer.changed(countryController) or composer.changed(draftDate)
                var dateEffect = composer.rememberedValue()
                if (countryChanged || dateEffect === empty) {
                    dateEffect = SuspendBlock(countryController, draftDate, null, 6.toByte())
                    composer.updateRememberedValue(dateEffect)
                }
                AppUtils.launchedEffect(
                    composer,
                    draftDate,
                    dateEffect as Function2<*, *, *>
                )

                // Amount precision is 9 decimals for the native coin and the token's own decimals
                // otherwise. coinField is an input of both the link effect and the collect effect.
                val coinField =
                    CoinAmountFactory.rememberFor(composer, if (transfer.isNative) 9 else transfer.token.decimals())
                val debugJob = UtilHelpers.stringResource(composer, 2131952074)
                // The link effect captures twelve values, and linkChanged ORs one test per
                // capture. Parameter slots are compared with their 'different' pattern, for
                // example (dirty and 0x380) == 256 for label and callback13Bits == 8388608 for
                // callback13. Remembered objects and debugJob are checked with composer.changed.
                val labelOrClockChanged = ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048 || ((dirty and 0x1000) != 0 && composer.changedInstance(clock)))
                val callback13Bits = dirty1 and 0x1c00000
                val linkChanged = ((dirty and 0x1c00000) == 8388608) or
                        (labelOrClockChanged or (callback13Bits == 8388608) or composer.changed(debugJob) or composer.changed(formData1)) or
                        ((dirty1 and 0xe000) == 16384) or
                        (transferBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(transfer))) or
                        composer.changed(coinField) or
                        ((dirty and 0xe000000) == 67108864) or
                        composer.changed(countryController) or
                        ((dirty and 0x70000000) == 536870912)
                var linkEffect = composer.rememberedValue()
                if (linkChanged || linkEffect === empty) {
                    linkEffect = JettonLinkLoader(
                        label,
                        clock,
                        callback13,
                        debugJob,
                        formData1,
                        callback3,
                        callback10,
                        transfer,
                        coinField,
                        callback4,
                        countryController,
                        callback5,
                        null
                    )
                    composer.updateRememberedValue(linkEffect)
                }
                // This effect is launched with label as its key, unlike the collect effect below,
                // which is given Unit.
                AppUtils.launchedEffect(
                    composer,
                    label,
                    linkEffect as Function2<*, *, *>
                )

                // flowChanged applies the transfer test to flow's slot (bits 4–6, where 0x40 is
                // its instance bit).
                val flowChanged = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(flow))
                // The collect block captures flow, coinField, callback12 and callback13, and it is
                // rebuilt when any of them changes.
                val collectChanged = composer.changed(coinField) or flowChanged or
                        ((dirty1 and 0x380000) == 1048576) or (callback13Bits == 8388608)
                var collectEffect = composer.rememberedValue()
                if (collectChanged || collectEffect === empty) {
                    val v2b1 = WalletActionCoroutine(
                        21.toByte(),
                        null,
                        flow,
                        coinField,
                        callback12,
                        callback13
                    )
                    composer.updateRememberedValue(v2b1)
                    collectEffect = v2b1
                }
                AppUtils.launchedEffect(
                    composer,
                    Unit,
                    collectEffect as Function2<*, *, *>
                )

                // Emits the node in the same order as RenderStatusText, here for a full-size
                // top-start box.
                val modifier = Modifier
                val boxModifier = modifier.fillMaxSize(1.0f)
                val measurePolicy = BoxLayoutPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.setValueIfChanged(
                    composer, measurePolicy, UiStyleHelper.LEVEL_2
                )

                ComposeNodeUpdater.setValueIfChanged(
                    composer, localMap, UiStyleHelper.LEVEL_1
                )

                ComposeNodeUpdater.setValueIfChanged(
                    composer, keyHash, UiStyleHelper.LEVEL_3
                )

                ComposeNodeUpdater.setUnitValue(composer)
                ComposeNodeUpdater.setValueIfChanged(
                    composer, materialized, UiStyleHelper.LEVEL_0
                )

                // The content modifier chain is full size, then two filters from
                // ConnectConverters, then scrolling with a remembered scroll state;
                // withGestureModifier below adds nested-scroll interop on top.
                val scrollModifier = ContentModifiers.withScroll(
                    ConnectConverters.withFilter(
                        ConnectConverters.withFilter(modifier.fillMaxSize(1.0f), ConnectConverters.fourthSet),
                        ConnectConverters.fifthSet
                    ),
                    ContentModifiers.rememberScroll(composer),
                    14
                )
                // ContentSurface receives two remembered composable lambdas. The first is built
                // from transfer, callback1 and callback0; the second carries the form state, focus
                // requester, coin field, consumed locals and the remaining callbacks.
                WalletUtils3.ContentSurface(
                    LayoutModifiers.withGestureModifier(
                        scrollModifier,
                        AppUtils.rememberNestedScrollInteropConnection(composer),
                        null
                    ),
                    ComposableLambdaFactory.rememberLambda(
                        -171956741,
                        ComposeLambda9(transfer, callback1, callback0, 5.toByte()),
                        composer
                    ),
                    ComposableLambdaFactory.rememberLambda(
                        453698186,
                        FormFieldContent(
                            formData1,
                            transfer,
                            focusRequester,
                            callback3,
                            coinField,
                            density,
                            callback4,
                            callback6,
                            countryController,
                            callback5,
                            callback9,
                            callback11,
                            callback15,
                            callback2,
                            receiptFormatter,
                            callback14,
                            callback8,
                            callback7
                        ),
                        composer
                    ),
                    composer,
                    432,
                    0
                )

                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda calls RenderFormField again with all twenty arguments and the
            // original changed words.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(FlowCollectAction(
                    transfer,
                    flow,
                    label,
                    clock,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    callback4,
                    callback5,
                    callback6,
                    callback7,
                    callback8,
                    callback9,
                    callback10,
                    callback11,
                    callback12,
                    callback13,
                    callback14,
                    callback15,
                    changed,
                    changed1
                ))
            }
        }

        // Entry composable that collects the feature's state as a TransferDraft, takes its events
        // flow and resolves a Clock2 from the current Koin scope. It wraps feature actions in
        // remembered callbacks and then delegates to RenderFormField. Its own callback0..2 become
        // RenderFormField's callback0..2, and callback3..6 become its callback12..15.
        fun RenderScreen(
            stakingFeature: StakingFeature, label: String, callback0: () -> Unit, callback1: () -> Unit,
            callback2: (Any?) -> Unit, callback3: (Any?) -> Unit, callback4: (Any?) -> Unit, callback5: (Any?) -> Unit, callback6: () -> Unit,
            composer: Composer?, changed: Int
        ) {
            val composer = composer as Composer
            composer.startRestartGroup(-254246884)
            // Every slot is computed here without first consulting changed. With nine slots, the
            // skip mask 0x2492493 covers bits 0 to 25, and 38347922 is the all-same pattern
            // without bit 0.
            val dirty = changed or (if (composer.changed(stakingFeature)) 4 else 2) or
                    (if (composer.changed(label)) 32 else 16) or
                    (if (composer.changedInstance(callback0)) 256 else 128) or
                    (if (composer.changedInstance(callback1)) 2048 else 1024) or
                    (if (composer.changedInstance(callback2)) 16384 else 8192) or
                    (if (composer.changedInstance(callback3)) 131072 else 65536) or
                    (if (composer.changedInstance(callback4)) 1048576 else 524288) or
                    (if (composer.changedInstance(callback5)) 8388608 else 4194304) or
                    (if (composer.changedInstance(callback6)) 67108864 else 33554432)
            if (composer.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
                val transfer = FlowStates.collectAsState(
                    (stakingFeature.stateHolder as ContextHolder).context, composer
                ).value as TransferDraft
                val flow = stakingFeature.events
                val scope = currentKoinScope(composer, 0)
                // Clock2 is looked up again only when the Koin scope changes; otherwise the first
                // instance is reused.
                val scopeChanged = composer.changed(null) or composer.changed(scope)
                var clockValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (scopeChanged || clockValue === empty) {
                    clockValue = scope.get<Clock2>(Clock2::class, null)
                    composer.updateRememberedValue(clockValue)
                }
                val clock = clockValue as Clock2

                // Every remembered callback is rebuilt when the feature instance changes.
                val featureChanged = (dirty and 0xe) == 4

                // (dirty and 0xe) == 4 is the 'different' pattern of the stakingFeature slot. Each
                // remembered callback binds the feature with a different byte argument, and the
                // nine remember calls occupy consecutive slots, so their order must stay fixed.
                var value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback1(stakingFeature, 4.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback3 = value as (Any?) -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback1(stakingFeature, 5.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback4 = value as (Any?) -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback1(stakingFeature, 6.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback5 = value as (Any?) -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback1(stakingFeature, 7.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback6 = value as (Any?) -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback0(stakingFeature, 1.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback7 = value as () -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback0(stakingFeature, 2.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback8 = value as () -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback1(stakingFeature, 2.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback9 = value as (Any?) -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback1(stakingFeature, 3.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback10 = value as (Any?) -> Unit

                value = composer.rememberedValue()
                if (featureChanged || value === empty) {
                    value = StakingCallback0(stakingFeature, 0.toByte())
                    composer.updateRememberedValue(value)
                }
                val formCallback11 = value as () -> Unit

                // RenderFormField's changed words are built by moving this function's slots to the
                // callee's positions. label moves from bits 4–6 to 7–9 (shl 3), callback0..2 move
                // from bits 7–15 to 13–21 (shl 6), and callback3..6 move from bits 16–27 to
                // changed1's bits 19–30 (shl 3), where they become callback12..15. Slots for
                // values computed here stay 0 so the callee checks them itself, and 8 marks
                // transfer for an instance comparison.
                val shifted3 = dirty shl 3
                val shifted6 = dirty shl 6
                RenderFormField(
                    transfer,
                    flow,
                    label,
                    clock,
                    callback0,
                    callback1,
                    callback2,
                    formCallback3,
                    formCallback4,
                    formCallback5,
                    formCallback6,
                    formCallback7,
                    formCallback8,
                    formCallback9,
                    formCallback10,
                    formCallback11,
                    callback3,
                    callback4,
                    callback5,
                    callback6,
                    composer,
                    8 or (shifted3 and 0x380) or (shifted6 and 0xe000) or
                            (shifted6 and 0x70000) or (shifted6 and 0x380000),
                    shifted3 and 0x7ff80000
                )
            } else {
                composer.skipToGroupEnd()
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart lambda calls RenderScreen again with its nine arguments and the
                // original changed word.
                endRestartGroup.updateScope(ScreenRestartLambda(
                    stakingFeature,
                    label,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    callback4,
                    callback5,
                    callback6,
                    changed
                ))
            }
        }
    }
}
