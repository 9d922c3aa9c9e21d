/*
 * Arithmetic on 256-bit field elements held as eight 32-bit words, least significant first, modulo
 * the value in PRIME_WORDS, alongside helpers for position amounts, item spread and layout info,
 * and cursor rectangles. Multiplication and squaring go through FieldLimbs into a fresh 16-word
 * product, which reduceWide folds back to eight words and reduceCarry finishes. Addition and
 * subtraction fix a carry or borrow by adding or removing the prime's complement modulo 2^256 with
 * the same unrolled word pattern. buildLayoutRuns calls isAcceptableSpread to choose its start and
 * end values, and applyTransform maps a cursor rectangle into holder coordinates before handing it
 * to an updater. Every method is static and keeps no state between calls.
 */
package unnamed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.reflect.KClass

import java.math.BigDecimal
import java.util.ArrayList
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

object FieldElementOps {
    /**
     * The modulus as eight 32-bit words, least significant first; FieldLimbs.gte compares against
     * it, and its top word, -2 or 0xFFFFFFFE unsigned, is the bound behind the quick ushr 1 test
     * in addReduced and reduceCarry.
     */
    @JvmField
    val PRIME_WORDS: IntArray = intArrayOf(-1, -1, 0, -1, -1, -1, -1, -2)
    @JvmField
    val FOLD_WORDS: IntArray = intArrayOf(1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2)

    /**
     * The early return keeps the sum when there was no carry and the top word is below 0xFFFFFFFE
     * (its unsigned half below Int.MAX_VALUE), which already proves it is under the prime;
     * otherwise FieldLimbs.gte decides. After a carry the true sum is at least 2^256, so addSmall
     * subtracts the prime once, and the carry it drops out of word 7 cancels the one lost here.
     */
    @JvmStatic
    fun addReduced(x: IntArray, y: IntArray, out: IntArray) {
        val carry: Int = FieldLimbs.add(x, y, out)
        if (carry == 0 && ((out.get(7) ushr 1) < Int.MAX_VALUE || !FieldLimbs.gte(out, PRIME_WORDS))) return
        addSmall(out)
    }

    /**
     * Squares x, then squares out again n - 1 times, so out ends as x^(2^n); for n = 3 that is
     * x^8. An n of 0 or less still does one squaring because the first step sits outside the loop.
     * x and out may be the same array, because x is fully read into product before out is written.
     */
    @JvmStatic
    fun squareRepeated(n: Int, x: IntArray, out: IntArray) {
        val product = IntArray(16)
        FieldLimbs.square(x, product)
        reduceWide(product, out)
        for (i in 1 until n) {
            FieldLimbs.square(out, product)
            reduceWide(product, out)
        }
    }

    /**
     * x, y and out may share arrays, since FieldLimbs.mul writes only the separate product buffer
     * and out is written afterwards by reduceWide.
     */
    @JvmStatic
    fun multiplyReduced(x: IntArray, y: IntArray, out: IntArray) {
        val product = IntArray(16)
        FieldLimbs.mul(x, y, product)
        reduceWide(product, out)
    }

    /**
     * Same result as squareRepeated with n of 1.
     */
    @JvmStatic
    fun squareReduced(x: IntArray, out: IntArray) {
        val product = IntArray(16)
        FieldLimbs.square(x, product)
        reduceWide(product, out)
    }

    // Subtracts the prime by adding its two's complement modulo 2^256.
    @JvmStatic
    fun addSmall(limbs: IntArray) {
        // Each word is read as unsigned in a Long and gets the next word of the complement plus
        // the carry; Long shr 32 is arithmetic, so a borrow travels up as -1.
        var sum: Long = (4294967295L and limbs.get(0).toLong()) + 1
        limbs[0] = sum.toInt()
        sum = sum shr 32
        // The complement's word 1 is zero, so limb 1 only changes when limb 0 was 0xFFFFFFFF and
        // carried.
        if (sum != 0L) {
            sum += (4294967295L and limbs.get(1).toLong())
            limbs[1] = sum.toInt()
            sum = sum shr 32
        }
        // Adding -1 here can borrow, handing -1 to limb 3.
        sum += (4294967295L and limbs.get(2).toLong()) - 1L
        limbs[2] = sum.toInt()
        sum = sum shr 32
        sum += (4294967295L and limbs.get(3).toLong()) + 1L
        limbs[3] = sum.toInt()
        sum = sum shr 32
        // Words 4 to 6 of the complement are zero, so those limbs are only touched when limb 3
        // carries out.
        if (sum != 0L) {
            sum += (4294967295L and limbs.get(4).toLong())
            limbs[4] = sum.toInt()
            sum = sum shr 32
            sum += (4294967295L and limbs.get(5).toLong())
            limbs[5] = sum.toInt()
            sum = sum shr 32
            sum += (4294967295L and limbs.get(6).toLong())
            limbs[6] = sum.toInt()
            sum = sum shr 32
        }
        // Any carry out of limb 7 is dropped, which makes the whole addition wrap modulo 2^256.
        sum += (4294967295L and limbs.get(7).toLong()) + 1L
        limbs[7] = sum.toInt()
    }

    // Folds the upper eight words of a 16-word value back into eight words modulo the prime.
    @JvmStatic
    fun reduceWide(src: IntArray, dst: IntArray) {
        // The high words are read as unsigned values into Longs, so the signed sums of several
        // words below cannot overflow.
        var w8: Long = 4294967295L and src.get(8).toLong()
        var w9: Long = 4294967295L and src.get(9).toLong()
        var w10: Long = 4294967295L and src.get(10).toLong()
        var w11: Long = 4294967295L and src.get(11).toLong()
        var w12: Long = 4294967295L and src.get(12).toLong()
        var w13: Long = 4294967295L and src.get(13).toLong()
        var w14: Long = 4294967295L and src.get(14).toLong()
        var w15: Long = 4294967295L and src.get(15).toLong()
        // Shared partial sums of high words; each output word adds its own signed mix of these and
        // of single high words to the matching low word.
        var sum1011: Long = w10 + w11
        var sum1314: Long = w13 + w14
        var sum1315: Long = sum1314 + (w15 shl 1)
        var sum891314: Long = w8 + w9 + sum1314
        var total: Long = sum1011 + (w12 + w15) + sum891314
        // Word 0 takes total plus w13, w14 and w15. From here each acc brings in the previous
        // word's overflow through arithmetic shr 32, which yields -1 when the intermediate went
        // negative.
        var first: Long = (4294967295L and src.get(0).toLong()) + total + w13 + w14 + w15
        dst[0] = first.toInt()
        var acc: Long =
            (4294967295L and src.get(1).toLong()) + total - w8 + w14 + w15 + (first shr 32)
        dst[1] = acc.toInt()
        // Word 2 only subtracts, so acc can go negative here and pass a borrow on to word 3.
        acc = (4294967295L and src.get(2).toLong()) - sum891314 + (acc shr 32)
        dst[2] = acc.toInt()
        acc = (4294967295L and src.get(3).toLong()) + total - w9 - w10 + w13 + (acc shr 32)
        dst[3] = acc.toInt()
        acc = (4294967295L and src.get(4).toLong()) + total - sum1011 - w8 + w14 + (acc shr 32)
        dst[4] = acc.toInt()
        acc = LimbMath.combine(4294967295L and src.get(5).toLong(), sum1315, w10, acc shr 32)
        dst[5] = acc.toInt()
        acc = (4294967295L and src.get(6).toLong()) + w11 + w14 + w15 + (acc shr 32)
        dst[6] = acc.toInt()
        acc = (4294967295L and src.get(7).toLong()) + total + sum1315 + w12 + (acc shr 32)
        dst[7] = acc.toInt()
        // The final carry out of word 7 can be larger than 1, so reduceCarry folds in a multiple
        // instead of relying on a single addSmall.
        reduceCarry(dst, (acc shr 32).toInt())
    }

    // Folds an overflow word back in, then subtracts the prime once more if needed.
    @JvmStatic
    fun reduceCarry(limbs: IntArray, carry: Int) {
        // With a carry of 0 the block is skipped, sum stays 0, and only the comparison against the
        // prime remains.
        var sum = 0L
        if (carry != 0) {
            // The carry is read as an unsigned 32-bit count.
            val wideCarry = carry.toLong() and 4294967295L
            // Adds wideCarry at words 0, 3 and 7 and subtracts it at word 2, the pattern addSmall
            // uses with 1, so this adds carry copies of the complement; for a carry of 2, words 0,
            // 3 and 7 gain 2 and word 2 loses 2, with carries passed along.
            sum += (4294967295L and limbs.get(0).toLong()) + wideCarry
            limbs[0] = sum.toInt()
            sum = sum shr 32
            if (sum != 0L) {
                sum += (4294967295L and limbs.get(1).toLong())
                limbs[1] = sum.toInt()
                sum = sum shr 32
            }
            sum += (4294967295L and limbs.get(2).toLong()) - wideCarry
            limbs[2] = sum.toInt()
            sum = sum shr 32
            sum += (4294967295L and limbs.get(3).toLong()) + wideCarry
            limbs[3] = sum.toInt()
            sum = sum shr 32
            // Words 4 to 6 only take a carry coming out of word 3.
            if (sum != 0L) {
                sum += (4294967295L and limbs.get(4).toLong())
                limbs[4] = sum.toInt()
                sum = sum shr 32
                sum += (4294967295L and limbs.get(5).toLong())
                limbs[5] = sum.toInt()
                sum = sum shr 32
                sum += (4294967295L and limbs.get(6).toLong())
                limbs[6] = sum.toInt()
                sum = sum shr 32
            }
            sum += (4294967295L and limbs.get(7).toLong()) + wideCarry
            limbs[7] = sum.toInt()
            sum = sum shr 32
        }
        // A carry still left out of word 7, or a value at or above the prime, triggers one last
        // subtraction through addSmall.
        if (sum == 0L && ((limbs.get(7) ushr 1) < Int.MAX_VALUE || !FieldLimbs.gte(limbs, PRIME_WORDS))) return
        addSmall(limbs)
    }

    /**
     * For ScaleMode.Limit, treats notionalQuote as an unscaled value at the scale's decimals,
     * multiplies by initialMarginBps and divides by 10000; any other kind returns
     * estimatedCollateralQuote at the same scale. Example: notionalQuote 150000, decimals 2 and
     * initialMarginBps 500 give 1500.00 × 500 / 10000 = 75.00. Dividing by 10000 always ends in a
     * finite decimal, so divide without a rounding mode does not throw here.
     */
    @JvmStatic
    fun toBigDecimal(position: OpenPosition): BigDecimal {
        val kind = position.kind
        val scale = position.scale.decimals
        return if (kind === ScaleMode.Limit) BigDecimal.valueOf(position.notionalQuote, scale).multiply(
            BigDecimal(
                position.initialMarginBps
            )
        )
            .divide(BigDecimal(10000)) else BigDecimal.valueOf(position.estimatedCollateralQuote, scale)
    }

    // True when the items are spread further apart horizontally than vertically.
    @JvmStatic
    fun isAcceptableSpread(list: ArrayList<Any?>): Boolean {
        // Fewer than two items count as acceptable.
        if (list.size < 2) return true
        val t: List<OffsetUtils?>
        t = if (list.size <= 1) emptyList()
        else {
            val arrayList = ArrayList<OffsetUtils?>()
            // Walks consecutive pairs, so n items give n - 1 entries; every element must be an
            // ErrorInput or the cast throws.
            var last: Any? = list[0]
            val lastIndex = list.size - 1
            var index = 0
            while (index < lastIndex) {
                index++
                val current = list[index] as ErrorInput
                val previous = last as ErrorInput

                // bounds().center() packs x as float bits in the high 32 bits and y in the low 32
                // bits; the absolute differences are repacked the same way.
                val dx = kotlin.math.abs(
                    java.lang.Float.intBitsToFloat((previous.bounds().center() shr 32).toInt())
                            - java.lang.Float.intBitsToFloat((current.bounds().center() shr 32).toInt())
                )
                val dy = kotlin.math.abs(
                    java.lang.Float.intBitsToFloat((previous.bounds().center() and 4294967295L).toInt())
                            - java.lang.Float.intBitsToFloat((current.bounds().center() and 4294967295L).toInt())
                )

                val result = (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(dy).toLong() and 4294967295L)

                arrayList.add(OffsetUtils(result))

                last = current
            }
            arrayList
        }
        val e: Long
        if (t.size == 1) e = t.first()!!.bitsLo
        else {
            if (t.isEmpty()) Preconditions5.fail("Empty collection can't be reduced.")
            val i = t.size - 1
            // Folds the entries from left to right with OffsetUtils.combine, starting from the
            // first.
            var accumulator = t.first()
            if (1 <= i) {
                var index = 1
                do {
                    val next = t[index]!!.bitsLo

                    accumulator = OffsetUtils(OffsetUtils.combine(accumulator!!.bitsLo, next))

                    if (index == i) break
                    ++index
                } while (true)
            }
            e = accumulator!!.bitsLo
        }
        // True only when the y half is strictly below the x half, so equal spreads give false.
        // Example: centers (0,0) and (10,2) give one entry with dx 10 and dy 2, no combining takes
        // place, and 2 < 10 returns true.
        val curr = java.lang.Float.intBitsToFloat((e shr 32).toInt())
        return java.lang.Float.intBitsToFloat((e and 4294967295L).toInt()) < curr
    }

    /**
     * Works only for KClass instances that are ClassRef, since any other implementation fails the
     * cast; returns the Java binary name of jClass.
     */
    @JvmStatic
    fun getTypeName(type: KClass<*>): String {
        val classRef = type as ClassRef
        return classRef.jClass.name
    }

    // On a borrow, adds the prime back modulo 2^256.
    @JvmStatic
    fun subtractReduced(x: IntArray, y: IntArray, out: IntArray) {
        // A nonzero result from FieldLimbs.sub is taken as a borrow. The correction adds -1, +1,
        // -1 and -1 at words 0, 2, 3 and 7, the negation of addSmall's pattern, so it subtracts
        // the complement, which equals adding the prime modulo 2^256.
        val cmp: Int = FieldLimbs.sub(x, y, out)
        if (cmp != 0) {
            var r: Long = (4294967295L and out.get(0).toLong()) - 1L
            out[0] = r.toInt()
            r = r shr 32
            // Word 1 only changes when word 0 was 0 and borrowed.
            if (r != 0L) {
                r += (4294967295L and out.get(1).toLong())
                out[1] = r.toInt()
                r = r shr 32
            }
            r += (4294967295L and out.get(2).toLong()) + 1L
            out[2] = r.toInt()
            r = r shr 32
            r += (4294967295L and out.get(3).toLong()) - 1L
            out[3] = r.toInt()
            r = r shr 32
            // Words 4 to 6 only change when word 3 passed on a carry or a borrow.
            if (r != 0L) {
                r += (4294967295L and out.get(4).toLong())
                out[4] = r.toInt()
                r = r shr 32
                r += (4294967295L and out.get(5).toLong())
                out[5] = r.toInt()
                r = r shr 32
                r += (4294967295L and out.get(6).toLong())
                out[6] = r.toInt()
                r = r shr 32
            }
            r += (4294967295L and out.get(7).toLong()) - 1L
            out[7] = r.toInt()
        }
    }

    /**
     * Runs only when the item has no ITEM_INFO (otherwise Checks.fail is called), its parent has
     * GROUP, the parent's RANGE_INFO is absent or has both min and max at least 0, and the item
     * has SELECTED; any other combination returns without touching info.
     */
    @JvmStatic
    fun buildLayoutRuns(info: TreeBuilder, item: ErrorInput) {
        val itemInfo = item.config().props.getOrNull(ConfigurationDefaults.ITEM_INFO)

        if (itemInfo == null) {
            val parent = item.parent()

            if (parent != null) {
                val group = parent.config().props.getOrNull(ConfigurationDefaults.GROUP)

                if (group != null) {
                    val range = parent.config().props.getOrNull(ConfigurationDefaults.RANGE_INFO) as MinMaxPair?

                    if (range == null || (range.min >= 0 && range.max >= 0)) {
                        if (item.config().props.contains(ConfigurationDefaults.SELECTED)) {
                            var list = ArrayList<ErrorInput>()

                            // list gathers the SELECTED siblings from ErrorInput.childrenOf(4,
                            // parent), and before counts those whose placeOrder is below the
                            // item's; the item itself can land in list but never in before.
                            var reversedSiblings = ErrorInput.childrenOf(4, parent)
                            var count = reversedSiblings.size
                            var after = 0
                            var before = 0
                            var down = 0
                            while (down < count) {
                                var sibling = reversedSiblings[down] as ErrorInput

                                if (sibling.config().props.contains(ConfigurationDefaults.SELECTED)) {
                                    list.add(sibling)
                                    if (sibling.layoutNode.placeOrder() < item.layoutNode.placeOrder()) before++
                                }
                                down++

                            }

                            if (!list.isEmpty()) {
                                // When isAcceptableSpread is true, start is 0 and end is before;
                                // otherwise start is before and end is after. Example: SELECTED
                                // siblings with placeOrder 0, 1 and 2, with the item at 2, give
                                // before 2, so a true result passes start 0 and end 2.
                                val alternate = isAcceptableSpread(list as ArrayList<Any?>)

                                val start = if (alternate) 0 else before
                                val end = if (alternate) before else after
                                // A SELECTED entry holding null becomes false; a value that is not
                                // Boolean fails the cast.
                                val selected = (item.config().props.getOrNull(ConfigurationDefaults.SELECTED) ?: false) as Boolean

                                info.applyInfo(FlexLayoutHelper.create(start, 1, end, 1, selected))
                            }
                        }
                    }
                }
            }
        } else Checks.fail()
    }

    /**
     * Does nothing unless enabled. Otherwise it takes the offset measure.transformedOffset gives
     * for eek.e(fieldValue.b), finds a cursor rectangle for it, maps the rectangle's top-left
     * corner through holder.mapOffset and sends the result to updater.sink only while updater is
     * still its owner's active one.
     */
    @JvmStatic
    fun applyTransform(
        fieldValue: cdk,
        gesture: GestureLayout,
        layout: TextLayout,
        holder: LayoutCoordinates,
        updater: OwnedUpdater,
        enabled: Boolean,
        measure: TextMeasure
    ) {
        if (enabled) {
            val lastInputCodePoint: Int = measure.transformedOffset(eek.e(fieldValue.b))


            var cursor: Rect
            // An offset inside the text uses its own rectangle. An offset at or past the end uses
            // the offset before it, so for "abc" an offset of 3 uses cursorRect(2). An offset of 0
            // with no text falls back to a rectangle 1 wide at the origin.
            cursor = if (lastInputCodePoint < layout.input.text.chars.length) {
                layout.cursorRect(lastInputCodePoint)
            } else if (lastInputCodePoint != 0) {
                layout.cursorRect(lastInputCodePoint - 1)
            } else {
                // The fallback height is the low 32 bits of defaultLineSize, read as an integer
                // and converted to Float.
                Rect(
                    0f,
                    0f,
                    1f, (ChunkBuilder.defaultLineSize(
                        gesture.style as TextStyle,
                        gesture.currency as Density,
                        gesture.resolver as i77
                    ) and 4294967295L).toInt().toFloat()
                )
            }

            val top = cursor.top
            val left = cursor.left
            // The corner is packed with x as raw float bits in the high 32 bits and y in the low
            // 32 bits, the same layout unpacked from mapped below.
            val mapped = holder.mapOffset(
                (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L)
            )
            val x = java.lang.Float.intBitsToFloat((mapped shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((mapped and 4294967295L).toInt())
            val topLeft = (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L) or
                    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32)
            // Width and height come from the unmapped cursor rectangle; only the corner goes
            // through holder.
            val width = cursor.right - left
            val height = cursor.bottom - top

            val rect = RectMath.rectOf(
                topLeft,
                (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L)
            )
            // Identity check, so an updater that has been replaced as owner.active sends nothing.
            if (updater.owner.active.get() == updater) {
                updater.sink.update(rect)
            }
        }
    }
}
