/*
 * Implements unsigned multi-word integer arithmetic over IntArray words, with the least
 * significant word at index 0, alongside Compose UI helpers and screens. Each arithmetic routine
 * widens words to Long masked with 0xffffffff and keeps the carry or borrow in the upper half.
 * Callers pass an explicit word count and own the arrays, which are mostly updated in place;
 * BigInteger conversions move values in and out. The composables merge the caller's changed bits
 * with their own parameter checks into a dirty mask, skip when every argument is unchanged, and
 * register a restart lambda with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.State

import unnamed.TextComponent as odk

import androidx.compose.runtime.ProvidableCompositionLocal

import java.math.BigInteger

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.peldevex.tonkeeper.R
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import unnamed.TextComponent as odk
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
object BigNatUtil {

    /**
     * Composable lambda singletons, each built once with a fixed key and tracking off. These four
     * differ only in the byte given to ParamsTableB.
     */
    val primaryCodec = composableLambdaInstance(-1785194152, false, ParamsTableB(0x1A.toByte()))

    val secondaryCodec = composableLambdaInstance(1160021583, false, ParamsTableB(0x1B.toByte()))

    val tertiaryCodec = composableLambdaInstance(1945096225, false, ParamsTableB(0x1C.toByte()))

    val quaternaryCodec = composableLambdaInstance(-2142033463, false, ParamsTableB(0x1D.toByte()))

    /**
     * Same pattern with KeyParamsBuilder; fallbackCodecD below uses ScreenContentRenderer instead.
     */
    val fallbackCodecA = composableLambdaInstance(-2130020423, false, KeyParamsBuilder(0x00.toByte()))

    val fallbackCodecB = composableLambdaInstance(1115114416, false, KeyParamsBuilder(0x01.toByte()))

    val fallbackCodecD = composableLambdaInstance(856954675, false, ScreenContentRenderer(0x00.toByte()))

    init {
        // Constructed but not kept.
        composableLambdaInstance(-846342226, false, KeyParamsBuilder(0x02.toByte()))
    }

    /**
     * Adds x + 2^32: x goes into word 0, and a constant 1 goes into word 1 along with word 0's
     * carry, so a needs at least two words. Example: a = [0xFFFFFFFF, 0xFFFFFFFF, 0] and x = 1
     * give word 0 = 0 with carry 1. Word 1 becomes 0xFFFFFFFF + 1 + 1, which wraps to 1 with carry
     * 1, so word 2 becomes 1. A carry out of the top word is dropped, because the result of
     * incrementFrom is ignored.
     */
    fun addWordAt0(a: IntArray, numInt: Int, x: Int) {
        var c = (a[0].toLong() and 0xffffffffL) + (x.toLong() and 0xffffffffL)

        a[0] = c.toInt()

        c = (a[1].toLong() and 0xffffffffL) + 1 + (c ushr 32)

        a[1] = c.toInt()

        c = c ushr 32

        if (c != 0L) {
            incrementFrom(a, numInt, 2)
        }
    }

    /**
     * Adds one word at index i0 and passes any carry upward through incrementFrom. A carry out of
     * word numInt − 1 is lost.
     */
    fun addWordAtIndex(numInt: Int, x: Int, i0: Int, a: IntArray) {
        var c = (x.toLong() and 0xffffffffL) + (a[i0].toLong() and 0xffffffffL)

        a[i0] = c.toInt()

        c = c ushr 32

        if (c != 0L) {
            incrementFrom(a, numInt, i0 + 1)
        }
    }

    /**
     * Adds x to word 0 and returns the carry out of the whole size-word number. It is 1 only when
     * word 0 overflowed and every higher word was 0xFFFFFFFF and wrapped to zero; otherwise it is
     * 0.
     */
    fun addWordWithCarry(a: IntArray, size: Int, x: Int): Int {
        var c = (x.toLong() and 0xffffffffL) + (a[0].toLong() and 0xffffffffL)

        a[0] = c.toInt()
        c = c ushr 32

        return if (c != 0L) incrementFrom(a, size, 1) else 0
    }

    /**
     * Overwrites b with a + b over size words and returns the final carry, 0 or 1. Each step's sum
     * is at most 2·(2^32 − 1) + 1, so it fits in the Long, and ushr 32 yields the carry.
     */
    fun add(size: Int, a: IntArray, b: IntArray): Int {
        var c: Long = 0

        for (i in 0 until size) {
            c += (a[i].toLong() and 0xffffffffL) + (b[i].toLong() and 0xffffffffL)
            b[i] = c.toInt()
            c = c ushr 32
        }

        return c.toInt()
    }

    /**
     * Adds a's intLenA words into b starting at b[offset] and leaves the rest of b untouched. The
     * final carry is returned and is not added into b[offset + intLenA].
     */
    fun addAtOffset(intLenA: Int, offset: Int, a: IntArray, b: IntArray): Int {
        var c: Long = 0

        for (i in 0 until intLenA) {
            c += (a[i].toLong() and 0xffffffffL) + (b[offset + i].toLong() and 0xffffffffL)
            b[offset + i] = c.toInt()
            c = c ushr 32
        }

        return c.toInt()
    }

    /**
     * Like add, but writes a + b into a third array, so a and b keep their values unless result is
     * one of them.
     */
    fun addInto(intLen: Int, a: IntArray, b: IntArray, result: IntArray): Int {
        var c: Long = 0

        for (i in 0 until intLen) {
            c += (a[i].toLong() and 0xffffffffL) + (b[i].toLong() and 0xffffffffL)
            result[i] = c.toInt()
            c = c ushr 32
        }

        return c.toInt()
    }

    /**
     * Accumulates a + b into result. Three words plus a carry can reach 3·(2^32 − 1) + 2, so the
     * carry, including the one returned, ranges from 0 to 2 rather than just 0 or 1.
     */
    fun addThree(intLen: Int, a: IntArray, b: IntArray, result: IntArray): Int {
        var c: Long = 0

        for (i in 0 until intLen) {
            c += (a[i].toLong() and 0xffffffffL) + (b[i].toLong() and 0xffffffffL) + (result[i].toLong() and 0xffffffffL)
            result[i] = c.toInt()
            c = c ushr 32
        }

        return c.toInt()
    }

    /**
     * Copies src into dst when bit 0 of mask is 1 and otherwise leaves dst unchanged, with no
     * branch on mask. m is 0 or −1 (all bits set). dst xor ((src xor dst) and −1) equals src,
     * while and 0 leaves dst as it was. Only the low bit counts: mask = 2 copies nothing.
     */
    fun conditionalCopy(intLen: Int, mask: Int, src: IntArray, dst: IntArray) {
        val m = -(mask and 1)
        for (i in 0 until intLen) {
            dst[i] = dst[i] xor ((src[i] xor dst[i]) and m)
        }
    }

    /**
     * Subtracts 1 starting at word offset. Each 0 word becomes 0xFFFFFFFF and passes the borrow
     * on, and the loop stops after the first nonzero word, returning 0. It returns −1 when every
     * word from offset up was 0, meaning the borrow ran off the top; an empty range (offset ≥
     * intLen) also returns −1.
     */
    fun decrementWords(src: IntArray, intLen: Int, offset: Int): Int {
        for (i in offset until intLen) {
            val x = src[i]
            src[i] = x - 1
            if (x != 0) return 0
        }
        return -1
    }

    /**
     * Adds 1 starting at word offset. Words that wrap to 0 pass the carry on, and the first word
     * that does not wrap ends the loop with 0. Returns 1 when the carry ran off the top, which
     * also happens for an empty range.
     */
    fun incrementWords(src: IntArray, intLen: Int, offset: Int): Int {
        for (i in offset until intLen) {
            val x = src[i]
            src[i] = x + 1
            if (src[i] != 0) return 0
        }
        return 1
    }

    /**
     * Same rippling increment as incrementWords. This is the routine that addWordAt0 and
     * addWordAtIndex call to carry past the last word they touch.
     */
    fun incrementFrom(src: IntArray, intLen: Int, offset: Int): Int {
        for (i in offset until intLen) {
            val x = src[i]
            src[i] = x + 1
            if (src[i] != 0) return 0
        }
        return 1
    }

    /**
     * Writes src + 1 into dst. Once a word stops wrapping, the remaining words are copied
     * unchanged and 0 is returned. A return of 1 means every src word was 0xFFFFFFFF and dst is
     * now all zeros. src[i] is read before dst[i] is written, so src and dst may be the same
     * array.
     */
    fun incrementInto(intLen: Int, src: IntArray, dst: IntArray): Int {
        var i = 0
        while (i < intLen) {
            val x = src[i]
            val y: Int = x + 1
            dst[i] = y
            ++i
            if (y != 0) {
                while (i < intLen) {
                    dst[i] = src[i]
                    ++i
                }
                return 0
            }
        }
        return 1
    }

    /**
     * Fixed 16-word form of the increment, starting from word 0; x needs at least 16 words.
     */
    fun increment16(x: IntArray): Int {
        for (i in 0..<16) {
            val y = x[i] + 1
            x[i] = y
            if (y != 0) {
                return 0
            }
        }

        return 1
    }

    /**
     * Compares as unsigned numbers, starting from the most significant word. Flipping the sign bit
     * maps unsigned order onto signed order. For example, 0xFFFFFFFF (−1) becomes 0x7FFFFFFF, the
     * largest value, and 0 becomes Int.MIN_VALUE, the smallest. Equal numbers give true, as does
     * intLen = 0.
     */
    fun isGreaterOrEqual(intLen: Int, a: IntArray, b: IntArray): Boolean {
        var i = intLen - 1
        while (i >= 0) {
            val x = a[i] xor Int.MIN_VALUE
            val y = b[i] xor Int.MIN_VALUE
            if (x < y) {
                return false
            }
            if (x > y) {
                return true
            }
            --i
        }
        return true
    }

    /**
     * Word-by-word equality, checked from the top word down; intLen = 0 gives true.
     */
    fun isEqual(intLen: Int, a: IntArray, b: IntArray): Boolean {
        for (i in intLen - 1 downTo 0) {
            if (a[i] != b[i]) {
                return false
            }
        }
        return true
    }

    fun isZero(a: IntArray, intLenA: Int): Boolean {
        for (j in 0 until intLenA) {
            if (a[j] != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Reads a[0] before looking at the length, so intLenA must be at least 1. All words above word
     * 0 must be 0 for a true result.
     */
    fun isOne(a: IntArray, intLenA: Int): Boolean {
        if (a[0] != 1) {
            return false
        }
        for (j in 1 until intLenA) {
            if (a[j] != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Lowest bit of the number, which is 1 exactly when the number is odd.
     */
    fun getLowBit(a: IntArray): Int {
        return a[0] and 1
    }

    /**
     * Computes z[ix until ix + count] += x · y[0 until count] and returns the final carry word.
     * The do-while runs its body once even when count is 0. The largest step, (2^32 − 1)² +
     * 2·(2^32 − 1), equals 2^64 − 1; this fits in a Long read as unsigned, and ushr keeps the
     * carry unsigned.
     */
    fun mulWordAddTo(count: Int, x: Int, ix: Int, y: IntArray, z: IntArray): Int {
        val xVal = x.toLong() and 0xffffffffL
        var c: Long = 0

        var i = 0
        do {
            c += xVal * (y[i].toLong() and 0xffffffffL) + (z[ix + i].toLong() and 0xffffffffL)
            z[ix + i] = c.toInt()
            c = c ushr 32
        } while (++i < count)

        return c.toInt()
    }

    /**
     * Shifts a left by one bit into result, and the top bit of init fills bit 0 of word 0, so a
     * shift can continue from a previous array's last word. Returns the bit shifted out of the top
     * word. Each word is read before result[i] is written, so result may be a itself.
     */
    fun shiftLeftOne(intLen: Int, init: Int, a: IntArray, result: IntArray): Int {
        var prev = init

        for (i in 0 until intLen) {
            val x = a[i]
            result[i] = (x shl 1) or (prev ushr 31)
            prev = x
        }

        return prev ushr 31
    }

    /**
     * Shifts left by three bits, filling the low bits with 0, and returns the three bits pushed
     * out of the top word, a value from 0 to 7. Example: a = [0xE0000001] as one word gives result
     * 0x00000008 and returns 7.
     */
    fun shiftLeftThree(intLen: Int, a: IntArray, result: IntArray): Int {
        var prev = 0

        for (i in 0 until intLen) {
            val x = a[i]
            result[i] = (x shl 3) or (prev ushr (32 - 3))
            prev = x
        }

        return prev ushr (32 - 3)
    }

    /**
     * Shifts left by two bits in place and returns the two bits shifted out of the top, a value
     * from 0 to 3.
     */
    fun shiftLeftTwo(ints: IntArray, intLen: Int): Int {
        var prev = 0

        for (i in 0 until intLen) {
            val x = ints[i]
            ints[i] = (x shl 2) or (prev ushr (32 - 2))
            prev = x
        }

        return prev ushr (32 - 2)
    }

    /**
     * Works out the borrow of a − b without writing either array. Returns −1 when a is less than b
     * as unsigned numbers and 0 otherwise. shr 32 keeps the borrow's sign, so c is 0 or −1 between
     * steps.
     */
    fun subtract(intLen: Int, a: IntArray, b: IntArray): Int {
        var c: Long = 0
        for (i in 0 until intLen) {
            c += (a[i].toLong() and 0xffffffffL) - (b[i].toLong() and 0xffffffffL)
            c = c shr 32
        }
        return c.toInt()
    }

    /**
     * Subtracts x + 2^32: x comes off word 0, and a constant 1 comes off word 1 along with word
     * 0's borrow. Example: a = [0, 0, 5] and x = 1 give word 0 = 0xFFFFFFFF with borrow −1. Word 1
     * becomes 0 − 1 − 1 = 0xFFFFFFFE with borrow −1, and word 2 becomes 4. A borrow out of the top
     * word is dropped.
     */
    fun subWordAt0(a: IntArray, numInt: Int, x: Int) {
        var c = (a[0].toLong() and 0xffffffffL) - (x.toLong() and 0xffffffffL)

        a[0] = c.toInt()
        c = (a[1].toLong() and 0xffffffffL) - 1 + (c shr 32)

        a[1] = c.toInt()
        c = c shr 32

        if (c != 0L) {
            decrementWords(a, numInt, 2)
        }
    }

    /**
     * Subtracts a from b in place starting at b[offset] and returns the borrow, 0 or −1, without
     * applying it to b[offset + intLenA].
     */
    fun subtractAtOffset(intLenA: Int, offset: Int, a: IntArray, b: IntArray): Int {
        var c: Long = 0

        for (i in 0 until intLenA) {
            c += (b[offset + i].toLong() and 0xffffffffL) - (a[i].toLong() and 0xffffffffL)
            b[offset + i] = c.toInt()
            c = c shr 32
        }

        return c.toInt()
    }

    /**
     * Writes a − b into result and returns 0, or −1 when a < b. In the −1 case, result holds a − b
     * + 2^(32·intLen).
     */
    fun subtractInto(intLen: Int, a: IntArray, b: IntArray, result: IntArray): Int {
        var c: Long = 0

        for (i in 0 until intLen) {
            c += (a[i].toLong() and 0xffffffffL) - (b[i].toLong() and 0xffffffffL)
            result[i] = c.toInt()
            c = c shr 32
        }

        return c.toInt()
    }

    /**
     * Computes b = b − a in place and discards the final borrow, so the result wraps modulo
     * 2^(32·intLen) when a > b.
     */
    fun subtractInPlace(intLen: Int, a: IntArray, b: IntArray) {
        var c: Long = 0

        for (i in 0 until intLen) {
            c += (b[i].toLong() and 0xffffffffL) - (a[i].toLong() and 0xffffffffL)
            b[i] = c.toInt()
            c = c shr 32
        }
    }

    /**
     * Builds a non-negative BigInteger from the words. Word m is written big-endian at byte offset
     * 4·(intLen − 1 − m), so the most significant word comes first. With intLen = 2, word 1 fills
     * bytes 0–3 and word 0 fills bytes 4–7. Zero words are skipped because a new ByteArray already
     * holds zeros. Signum 1 makes the bytes read as unsigned, so a top word of 0x80000000 stays
     * positive.
     */
    fun toBigInteger(magnitude: IntArray, intLen: Int): BigInteger {
        val nBytes = 4 * intLen
        val bytes = ByteArray(nBytes)
        var i = nBytes - 4

        for (m in 0 until intLen) {
            val mi = magnitude[m]

            if (mi != 0) {
                ByteIoUtils.putIntBigEndian(bytes, mi, i)
            }

            i -= 4
        }

        return BigInteger(1, bytes)
    }

    /**
     * ORs all size words together and passes the result to isZeroMask, giving −1 for a zero number
     * and 0 otherwise. Every word is read whatever its value.
     */
    fun zeroMask(a: IntArray, size: Int): Int {
        var x = 0
        for (i in 0 until size) {
            x = x or a[i]
        }
        return isZeroMask(x)
    }

    // -1 when x is zero, otherwise 0.
    fun isZeroMask(x: Int): Int {
        // For x = 0, both x.inv() and x − 1 are −1, so the sign bit survives and shr 31 spreads it
        // into −1. For x > 0, x − 1 has a clear sign bit, and for x < 0, x.inv() does; either way
        // the result is 0.
        return ((x.inv()) and (x - 1)) shr 31
    }

    /**
     * When b is empty, a is returned as it is. Otherwise, when a.c is false, a is first replaced
     * by a.a(). Then c() is called on the result, and b's entries are copied in with putAll.
     */
    fun mergeMaps(a: Any?, b: Any?): xdn {
        var result = a as xdn
        val map = b as xdn

        if (!map.isEmpty()) {
            if (!result.c) {
                result = result.a()
            }

            result.c()
            if (!map.isEmpty()) {
                result.putAll(map)
            }
        }

        return result
    }

    /**
     * Splits x into ceil(bitLength / 32) words, least significant first, taking the low 32 bits
     * each time and then shifting right; bitLength = 33 gives two words. A negative x, or one with
     * more bits than bitLength, calls ArgumentChecks.fail() and then returns null.
     */
    fun toIntArray(bitLength: Int, x: BigInteger): IntArray? {
        var x = x
        if (x.signum() < 0 || x.bitLength() > bitLength) {
            ArgumentChecks.fail()
            return null
        }

        val size = (bitLength + 31) shr 5
        val result = IntArray(size)

        for (i in 0 until size) {
            result[i] = x.toInt()
            x = x.shiftRight(32)
        }

        return result
    }

    /**
     * Same as toIntArray but with 64-bit words: size = ceil(bitLength / 64), so 65 bits give two
     * longs. x.toLong() keeps the low 64 bits each time.
     */
    fun toLongArray(bitLength: Int, x: BigInteger): LongArray? {
        var x = x
        if (x.signum() < 0 || x.bitLength() > bitLength) {
            ArgumentChecks.fail()
            return null
        }

        val size = (bitLength + 63) shr 6
        val result = LongArray(size)

        for (i in 0 until size) {
            result[i] = x.toLong()
            x = x.shiftRight(64)
        }

        return result
    }

    // Returns the value, or 0 when it is NaN or infinite.
    fun finiteOrZero(start: Float, end: Float, value: Float): Float {
        // The value tested and returned is whatever wvf.b produces from value, end, start and end,
        // not value itself.
        val result = wvf.b(value, end, start, end)
        if (!result.isNaN() && !result.isInfinite()) {
            return result
        }
        return 0.0f
    }

    /**
     * Returns modifier unchanged when fk5.a(depth, 0f) is not positive. Otherwise it appends a whi
     * element built from depth, shape and both colors. Bits 8 and 0x10 of defaultsMask replace
     * firstColor and secondColor with bt7.a.
     */
    fun withShadow(modifier: Modifier, depth: Float, shape: aii, firstColor: Long, secondColor: Long, defaultsMask: Int): Modifier {
        val clip = fk5.a(depth, 0.0f) > 0
        val first = if ((defaultsMask and 8) != 0) bt7.a else firstColor
        val second = if ((defaultsMask and 0x10) != 0) bt7.a else secondColor
        if (fk5.a(depth, 0.0f) <= 0 && !clip) {
            return modifier
        }
        return modifier.d(whi(depth, shape, clip, first, second))
    }

    /**
     * The plural form is chosen from count clamped to Int.MAX_VALUE, while the number shown in the
     * text is formatted from the full Long. Example: 3_000_000_000 selects the plural for
     * 2147483647 but displays 3000000000.
     */
    fun formatCount(count: Long, ui: Composer): String {
        val shortCount: Int = if (count <= Int.MAX_VALUE) count.toInt() else Int.MAX_VALUE
        return StringResources.plural(R.plurals.v2_comments_quantity, shortCount, arrayOf<Any?>(
                String.format(nk4.c.a, "%d", *arrayOf<Any?>(count))
            ), ui)
    }

    /**
     * Maps each status to a string resource. A CustomActionStatus shows its own label unless that
     * label is null or blank, in which case the fallback string is used. The empty replace group
     * on the label branch keeps group keys distinct between the two cases. Any other status
     * reaches LayoutOutlines.unexpectedBranch, and its result is thrown.
     */
    fun stateLabel(state: ActionStatus, ui: Composer): String {
        if (state is CustomActionStatus) {
            ui.startReplaceGroup(-2115457743)
            var label: String? = state.label
            if (label == null || label.isBlank()) {
                label = null
            }

            if (label == null) {
                label = ComposeOutlines.groupedString(ui, 1455781476, R.string.vrp_status_action_fallback, ui, false)
            } else {
                ui.startReplaceGroup(1455780081)
                ui.endReplaceGroup()
            }

            ui.endReplaceGroup()
            return label
        } else if (state == CancelledActionStatus) {
            return ComposeOutlines.groupedString(ui, 1455784146, R.string.vrp_status_action_cancelled, ui, false)
        } else if (state == PendingActionStatus) {
            return ComposeOutlines.groupedString(ui, 1455787479, 2131951738, ui, false)
        } else if (state == RunningActionStatus) {
            return ComposeOutlines.groupedString(ui, 1455790967, 2131951741, ui, false)
        } else if (state == CompletedActionStatus) {
            return ComposeOutlines.groupedString(ui, 1455794290, 2131951740, ui, false)
        } else if (state == IdleActionStatus) {
            return ComposeOutlines.groupedString(ui, 1455797348, R.string.vrp_status_action_fallback, ui, false)
        } else {
            throw LayoutOutlines.unexpectedBranch(ui, 1455778754, false)
        }
    }

    /**
     * Each argument has three bits in changed and dirty: mask 0xe for viewModel, 0x70 for onClick,
     * 0x380 for onDismiss, 0x1c00 for onStart and 0xe000 for onPromptVisibilityChanged. Within
     * those, 4, 32, 256, 2048 and 16384 mark an argument as changed, and 2, 16, 128, 1024 and 8192
     * mark it as unchanged. An argument is compared here only when the caller left its bits at
     * zero.
     */
    @Suppress("UNCHECKED_CAST")
    fun StatusScreen(
        viewModel: ActionViewModel,
        onClick: Function0<Unit>?,
        onDismiss: Function0<Unit>,
        onStart: Function0<Unit>,
        onPromptVisibilityChanged: Function1<Boolean, Unit>?,
        composer: Composer,
        changed: Int
    ) {
        val ui = composer as Composer
        ui.startRestartGroup(1064739333)

        var dirty: Int
        // When bit 8 is set, viewModel is compared by identity with changedInstance; otherwise it
        // is compared with changed.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) ui.changed(viewModel) else ui.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (ui.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (ui.changedInstance(onDismiss)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (ui.changedInstance(onStart)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (ui.changedInstance(onPromptVisibilityChanged)) 16384 else 8192)
        }

        // All five arguments unchanged gives dirty = 2 + 16 + 128 + 1024 + 8192 = 9362, which
        // equals the masked value. The first argument to shouldExecute is then false, which allows
        // a skip whenever bit 0 is clear.
        if (ui.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            val content: MutableState<Any?> = FlowStates.collectAsState(viewModel.contentFlow, ui)
            val details: MutableState<Any?> = FlowStates.collectAsState(viewModel.detailsFlow, ui)
            val options: MutableState<Any?> = FlowStates.collectAsState(viewModel.optionsFlow, ui)
            val statusState: State<*> = FlowStates.collectAsState(viewModel.statusFlow, ui)
            val promptState: State<*> = FlowStates.collectAsState(viewModel.promptFlow, ui)
            val overrideState: State<*> = FlowStates.collectAsState(viewModel.overrideStatusFlow, ui)
            val scope: zyi = vjo.m(ui)

            // A non-null override status takes precedence over the regular status flow.
            var status = overrideState.value as ActionStatus?
            if (status == null) {
                status = statusState.value as ActionStatus?
            }

            // Set to 1 when viewModel is marked changed, when bit 8 is set and changedInstance
            // reports a new instance, or when onStart is marked changed. Any of these rebuilds the
            // start effect.
            val viewModelChanged =
                (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !ui.changedInstance(viewModel))) 0 else 1) or
                    (if ((dirty and 0x1c00) == 2048) 1 else 0)
            // Each rememberedValue call reads the next slot in order, so the remember blocks in
            // this body must keep the same order and count on every composition. Composer.Empty
            // marks a slot that has not been filled yet.
            var startEffect = ui.rememberedValue()
            val empty: mia = Composer.Empty
            if (viewModelChanged != 0 || startEffect === empty) {
                startEffect = EffectLambda(viewModel, onStart, null, 27.toByte())
                ui.updateRememberedValue(startEffect)
            }
            AppUtils.launchedEffect(ui, viewModel, startEffect as Function2<Any?, Any?, Any?>)

            // visible is true for any prompt other than PromptType.None. A change in it rebuilds
            // and restarts the effect that holds onPromptVisibilityChanged and visible.
            val visible = promptState.value as PromptType != PromptType.None
            val visibilityChanged = ((dirty and 0xe000) == 16384) or ui.changed(visible)
            var visibilityEffect = ui.rememberedValue()
            if (visibilityChanged || visibilityEffect === empty) {
                visibilityEffect = VisibilityEffectLambda(onPromptVisibilityChanged, visible, null)
                ui.updateRememberedValue(visibilityEffect)
            }
            AppUtils.launchedEffect(ui, visible, visibilityEffect as Function2<Any?, Any?, Any?>)

            val promptType = promptState.value as PromptType
            // The status effect is rebuilt when promptState, the status instance or scope changes.
            // It is launched with promptType and status as keys, so a change in either restarts
            // it.
            val statusChanged = ui.changed(promptState) or ui.changedInstance(status) or ui.changed(scope)
            var statusEffect = ui.rememberedValue()
            if (statusChanged || statusEffect === empty) {
                statusEffect = StatusEffectLambda(status, scope, promptState, null, 21.toByte())
                ui.updateRememberedValue(statusEffect)
            }
            AppUtils.launchedEffect(promptType, status, statusEffect as Function2<Any?, Any?, Any?>, ui)

            val filled = bzo.e(Modifier, bzo.c)
            val modifier = PaddingModifiers.padding(filled, 0.0f, 0.0f, 0.0f, yyo.c(rkn.e(ui).e, ui).a(), 7)

            var clickAction: Function0<Unit>? = null
            // A null onClick leaves clickAction null and opens an empty group under a different
            // key, so the remembered click lambda has a slot only while onClick is present.
            if (onClick == null) {
                ui.startReplaceGroup(1317419807)
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(1317419808)
                val clickChanged = ui.changed(visible) or ui.changed(onClick)
                var clickLambda = ui.rememberedValue()
                if (clickChanged || clickLambda === empty) {
                    clickLambda = ClickLambda(visible, onClick, 0.toByte())
                    ui.updateRememberedValue(clickLambda)
                }
                clickAction = clickLambda as Function0<Unit>
                ui.endReplaceGroup()
            }

            // (dirty and 0x380) == 256 means onDismiss is marked changed.
            val dismissChanged = ui.changed(visible) or ((dirty and 0x380) == 256)
            var dismissLambda = ui.rememberedValue()
            if (dismissChanged || dismissLambda === empty) {
                dismissLambda = ClickLambda(visible, onDismiss, 1.toByte())
                ui.updateRememberedValue(dismissLambda)
            }

            // Passes an empty string, the dismiss and click callbacks, and a tracked composable
            // lambda holding status, viewModel, scope and every collected state.
            rkn.a(
                modifier,
                "",
                null,
                dismissLambda as Function0<Unit>,
                clickAction,
                composableLambda(ui, 1648297068, true, SheetContentLambda(status, viewModel, scope, content, statusState, details, options, promptState, 0.toByte())),
                ui,
                196656,
                4
            )
        } else {
            ui.skipToGroupEnd()
        }

        // A non-null scope means this group can be recomposed on its own. The lambda reruns
        // StatusScreen with the same arguments and the original changed bits.
        val restartScope: ScopeUpdateScope? = ui.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ScreenRestartLambda(
                0.toByte(),
                changed,
                viewModel,
                onClick,
                onDismiss,
                onStart,
                onPromptVisibilityChanged
            ))
        }
    }

    /**
     * Renders account details through KeyConverter.render, a secondary-colored title, and a 4 dp
     * spacer. Then comes a vertically centered row with 6 dp spacing holding the formatted message
     * and, when the account has details, their formatted text, followed by ErrorContent. Unlike
     * StatusScreen, each argument is compared on every call without first looking at the caller's
     * bits.
     */
    fun ErrorMessageCard(message: String, relay: FlowRelay, account: AccountWithDetails?, composer: Composer, changed: Int) {
        val ui = composer as Composer
        ui.startRestartGroup(-633810168)

        val dirty = changed or (if (ui.changed(message)) 4 else 2) or (if (ui.changedInstance(relay)) 32 else 16) or
            (if (ui.changedInstance(account)) 256 else 128)

        // Mask 0x93 keeps bit 0 and the unchanged bit of each of the three arguments. All three
        // unchanged gives 2 + 16 + 128 = 146, which is the skip case.
        if (ui.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            var detailsText: String? = null

            KeyConverter.render(account?.details, ui, 0x30)

            val companion = Modifier
            val title = ComposeOutlines.spacedString(20.0f, 2131951898, ui, ui, companion)
            val typography: ProvidableCompositionLocal<*> = dkl.a
            val titleStyle: TextStyle = (ui.consume(typography) as ckl).i
            val colors: ProvidableCompositionLocal<*> = ThemeDefaults.defaultStyle
            odk.text(
                title, null, (ui.consume(colors) as AppColors).textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, titleStyle, ui, 0, 0, 131066
            )

            ByteIoUtils.spacer(ui, companion.height(Dp(4.0f)))

            val alignment: Alignment.Vertical = Alignment.CenterVertically
            val rowPolicy: MeasurePolicy = LayoutKeys.rowMeasurePolicy(Arrangement.spacedBy(Dp(6.0f)), alignment, ui, 54)
            val compoundKey = ui.compositeKeyHashCode.hashCode()
            val locals: CompositionLocalMap = ui.currentCompositionLocalMap
            val materialized: Modifier = ui.materialize(companion)
            // startReusableNode creates the layout node on the first composition and reuses it
            // afterwards. The setters then push the measure policy, locals, key hash and modifier,
            // and the texts emitted after this point become children of the row.
            ui.startReusableNode()
            if (ui.inserting) {
                ui.createNode(NodeFactories.Constructor)
            } else {
                ui.useNode()
            }
            NodeUpdater.set(ui, rowPolicy, LayoutKeys.setMeasurePolicy)
            NodeUpdater.set(ui, locals, LayoutKeys.setLocalMap)
            NodeUpdater.set(ui, compoundKey, LayoutKeys.setKeyHash)
            NodeUpdater.reconcile(ui)
            NodeUpdater.set(ui, materialized, LayoutKeys.setModifier)

            val messageText = StringResources.format(2131951745, arrayOf<Any?>(message), ui)
            val messageStyle: TextStyle = (ui.consume(typography) as ckl).e
            odk.text(
                messageText, null, (ui.consume(colors) as AppColors).textColors.primary, null, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, messageStyle, ui, 0, 0, 131066
            )

            // detailsText is computed inside one of two groups keyed on whether details exist. It
            // is then rendered in a separate pair of groups keyed on whether any text resulted.
            val details: AccountDetails? = account?.details
            if (details == null) {
                ui.startReplaceGroup(481306569)
            } else {
                ui.startReplaceGroup(1816641336)
                detailsText = AccountDetailsFormatter.format(details)
            }
            ui.endReplaceGroup()

            if (detailsText == null) {
                ui.startReplaceGroup(481326037)
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(481326038)
                val detailsStyle: TextStyle = (ui.consume(typography) as ckl).e
                odk.text(
                    detailsText, null, (ui.consume(colors) as AppColors).textColors.tertiary, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, detailsStyle, ui, 0, 0, 131066
                )
                ui.endReplaceGroup()
            }

            LayoutOutlines.endRowWithSpacer(ui, true, companion, 32.0f, ui)
            // Forwards each argument's bits from dirty to ErrorContent, with 0x40 added within
            // relay's bits.
            ErrorContent(message, relay, account, ui, (dirty and 0xe) or 0x40 or (dirty and 0x70) or (dirty and 0x380))
        } else {
            ui.skipToGroupEnd()
        }

        val restartScope: ScopeUpdateScope? = ui.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ErrorCardRestartLambda(message, relay, account, changed, 2.toByte()))
        }
    }

    /**
     * Places content in a box at least 56 dp tall, aligned CenterStart. Only bit 0 and the
     * content's unchanged bit (mask 3, value 2) decide skipping. content is invoked inside the
     * node with 6 as its changed bits, and endNode closes the node.
     */
    fun IconPlaceholder(content: ComposableLambda, composer: Composer, changed: Int) {
        val ui = composer as Composer
        ui.startRestartGroup(1128964471)

        if (ui.shouldExecute((changed and 3) != 2, changed and 1)) {
            val sized: Modifier = SizeModifiers.minHeight(Modifier, 56.0f, 2)
            val boxPolicy: MeasurePolicy = LayoutKeys.boxMeasurePolicy(Alignment.CenterStart, false)
            val compoundKey = ui.compositeKeyHashCode.hashCode()
            val locals: CompositionLocalMap = ui.currentCompositionLocalMap
            val materialized: Modifier = ui.materialize(sized)
            ui.startReusableNode()
            if (ui.inserting) {
                ui.createNode(NodeFactories.Constructor)
            } else {
                ui.useNode()
            }
            NodeUpdater.set(ui, boxPolicy, LayoutKeys.setMeasurePolicy)
            NodeUpdater.set(ui, locals, LayoutKeys.setLocalMap)
            NodeUpdater.set(ui, compoundKey, LayoutKeys.setKeyHash)
            NodeUpdater.reconcile(ui)
            NodeUpdater.set(ui, materialized, LayoutKeys.setModifier)
            content.invoke(ui, 6)
            ui.endNode()
        } else {
            ui.skipToGroupEnd()
        }

        val restartScope: ScopeUpdateScope? = ui.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ContentRestartLambda(content, changed, 2.toByte()))
        }
    }

    /**
     * Shows centered text in the accent tertiary color using typography style i. The text's bits
     * are passed on to odk.text, with 0x30 added for the modifier.
     */
    fun TitleText(text: String, composer: Composer, changed: Int) {
        val ui = composer as Composer
        ui.startRestartGroup(1900485554)

        val dirty = changed or (if (ui.changed(text)) 4 else 2)

        if (ui.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val companion = Modifier
            val modifier: Modifier = PaddingModifiers.padding(ComposeOutlines.spacedFillWidth(companion, 48.0f, ui, companion, 1.0f), 32.0f, 0.0f, 2)
            val style: TextStyle = (ui.consume(dkl.a) as ckl).i
            odk.text(
                text, modifier, (ui.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.tertiary, null, 0L, null, null,
                0L, TextAlign.Center, 0L, 0, false, 0, 0, null, style, ui, (dirty and 0xe) or 0x30, 0, 130040
            )
        } else {
            ui.skipToGroupEnd()
        }

        val restartScope: ScopeUpdateScope? = ui.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(TextRestartLambda(text, changed, 7.toByte()))
        }
    }

    /**
     * Renders ErrorBodyLambda through kcb.a with every optional argument left null or 0. The same
     * three-argument dirty check as in ErrorMessageCard decides skipping, and the restart lambda
     * is ErrorCardRestartLambda with selector 0 instead of 2.
     */
    fun ErrorContent(message: String, relay: FlowRelay, account: AccountWithDetails?, composer: Composer, changed: Int) {
        val ui = composer as Composer
        ui.startRestartGroup(-166088676)

        val dirty = changed or (if (ui.changed(message)) 4 else 2) or (if (ui.changedInstance(relay)) 32 else 16) or
            (if (ui.changedInstance(account)) 256 else 128)

        if (ui.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            kcb.a(
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                composableLambda(ui, 736413260, true, ErrorBodyLambda(message, relay, account)),
                ui,
                12582912,
                127
            )
        } else {
            ui.skipToGroupEnd()
        }

        val restartScope: ScopeUpdateScope? = ui.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ErrorCardRestartLambda(message, relay, account, changed, 0.toByte()))
        }
    }
}
