/*
 * Turns decimal amounts into display strings for currencies, units, percentages and plain numbers.
 * Each public format method picks a rounding spec, an optional lower bound and an affix, then
 * calls buildParts. buildParts rounds the magnitude with roundValue, may shorten it with a T, B or
 * M suffix chosen through selectRounding, and renders the digits through formatNumber and
 * groupDigits. assembleString then joins prefix, sign, affix, digits and suffix. The sign comes
 * from the unrounded amount, but it is left out when the rounded digits are zero. defaultOptions
 * is shared mutable state that formatWithDefaults, formatCurrency, formatPercent and formatAuto
 * read at call time.
 */
package unnamed



import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode
object NumberFormatting {
    /**
     * Volatile, so a replacement set on one thread is seen by later format calls on other threads.
     */
    @Volatile
    @JvmField
    var defaultOptions: FormatOptions = FormatOptions.DEFAULT

    /**
     * Equals 0.00000001, the lower bound that formatDecimal and formatWithUnit use for the two
     * automatic rounding specs.
     */
    @JvmField
    val eightDigits: BigDecimal = precisionValue(8)

    /**
     * Keeps 3 significant digits after any leading fractional zeros, never more than 8 decimals,
     * and truncates. roundValue uses it for automatic amounts below 1.
     */
    @JvmField
    val sigDigitsRounding = SignificantDigitsRounding(3, 8, RoundingMode.TOWARDS_ZERO)
    /**
     * Two truncated decimals, which Rounding.instance uses for amounts of 1 or more.
     */
    @JvmField
    val priceRounding = FixedScale(2, RoundingMode.TOWARDS_ZERO)
    /**
     * Eight truncated decimals, which AutoSignificantRounding uses for amounts of 1 or more.
     */
    @JvmField
    val percentRounding = FixedScale(8, RoundingMode.TOWARDS_ZERO)
    /**
     * Compaction spec that keeps 2 decimals after dividing by a unit threshold. selectRounding
     * returns it only for Rounding.instance.
     */
    @JvmField
    val billions = CompactSpec(2)
    /**
     * Compaction spec that keeps 1 decimal and is used for every other rounding spec that allows
     * compaction.
     */
    @JvmField
    val millions = CompactSpec(1)

    /**
     * buildParts checks these in list order (T, then B, then M) and takes the first unit whose
     * threshold the rounded value reaches.
     */
    @JvmField
    val compactUnits =
        ListUtils.ofArray(arrayOf(CompactUnit(12, "T"), CompactUnit(9, "B"), CompactUnit(6, "M")))

    /**
     * Output order is: isolate start, prefix, then the below-minimum sign and mark when needed,
     * then the leading symbol and spacing, sign, digits, compact suffix, trailing spacing and
     * symbol, and finally isolate end. A leading currency symbol therefore comes before the minus
     * sign.
     */
    @JvmStatic
    fun assembleString(
        parts: FormattedParts,
        negative: Boolean,
        signMode: VisibilityMode,
        withPrefix: Boolean,
        affix: Affix?,
        options: FormatOptions
    ): String {
        val belowMinimum = parts.belowMinimum
        val builder = StringBuilder()
        // U+2066 and U+2069 are the Unicode left-to-right isolate and pop-directional-isolate
        // marks. They keep the whole result as one left-to-right run inside text of either
        // direction.
        if (options.isolateDirection) builder.append("\u2066")
        if (withPrefix) builder.append(options.prefix)
        // Values below the minimum show a sign only for MinusOnly and All, placed before the mark,
        // and the normal sign step further down is skipped for them.
        if (belowMinimum) {
            if (signMode == VisibilityMode.MinusOnly || signMode == VisibilityMode.All) {
                builder.append(signSymbol(signMode, negative, options))
            }
            builder.append(options.belowMinimumMark)
        }
        if (affix != null && (affix.position as AffixPosition) == AffixPosition.Leading) {
            builder.append(affix.symbol as String)
            builder.append(affix.spacing as String)
        }
        // A value that rounds to zero gets no sign, so a tiny negative amount rounded to 0.00
        // prints without a minus.
        if (!belowMinimum && !parts.isZero) {
            builder.append(signSymbol(signMode, negative, options))
        }
        builder.append(parts.digits as String)
        builder.append(parts.suffix as String)
        if (affix != null && (affix.position as AffixPosition) == AffixPosition.Trailing) {
            builder.append(affix.spacing as String)
            builder.append(affix.symbol as String)
        }
        if (options.isolateDirection) builder.append("\u2069")
        return builder.toString()
    }

    /**
     * The lower bound depends on the rounding: 0.00000001 for the two automatic specs,
     * 10^-maxScale for significant-digit rounding, and none for a fixed scale or no rounding.
     * Compaction is allowed and trailing zeros are trimmed. A configured currency symbol overrides
     * the asset's symbol. With neither symbol, or an empty one, no affix is added; when the asset
     * or its symbol is null, the method returns early without one.
     */
    @JvmStatic
    fun formatDecimal(
        value: NumericValue,
        asset: Asset?,
        signMode: VisibilityMode,
        withPrefix: Boolean,
        rounding: RoundingSpec,
        options: FormatOptions
    ): String? {
        val amount = value.toDecimal()
        val equals = rounding == Rounding.instance
        var affix: Affix? = null
        val minimum: BigDecimal?
        if (equals || rounding == AutoSignificantRounding.instance) {
            minimum = eightDigits
        } else if (rounding is SignificantDigitsRounding) {
            minimum = precisionValue(rounding.maxScale)
        } else if (rounding is FixedScale || rounding == NoRounding.instance) {
            minimum = null
        } else {
            Unreachable.fail()
            return null
        }
        val parts = buildParts(amount, rounding, minimum, selectRounding(rounding, true), true, options)!!
        val negative = amount.significand.signum() < 0
        val symbol: String
        val configuredSymbol = options.currencySymbol
        if (configuredSymbol == null) {
            val assetSymbol = asset?.symbol() ?: return assembleString(parts, negative, signMode, withPrefix, affix, options)
            symbol = assetSymbol
        } else {
            symbol = configuredSymbol
        }
        if (symbol.length != 0) {
            // The symbol is separated from the digits by a plain space unless the options set a
            // spacing.
            affix = Affix(symbol, options.currencyPosition, options.symbolSpacing ?: " ")
        }
        return assembleString(parts, negative, signMode, withPrefix, affix, options)
    }

    /**
     * Flag 0x2 drops the asset symbol, 0x10 omits the prefix, and 0x20 uses the value's own
     * decimals instead of 8 as the half-ceiling fixed scale. Because the spec is FixedScale,
     * formatDecimal applies no lower bound.
     */
    @JvmStatic
    fun formatWithDefaults(value: NumericValueWithDefaults, asset: Asset?, flags: Int): String? {
        return formatDecimal(
            value,
            if (flags and 0x2 != 0) null else asset,
            VisibilityMode.None,
            flags and 0x10 == 0,
            FixedScale(if (flags and 0x20 != 0) value.info.decimals else 8, RoundingMode.ROUND_HALF_CEILING),
            defaultOptions
        )
    }

    /**
     * Follows the same flow as formatDecimal, except that a fixed scale also sets a lower bound.
     * For example, scale 2 makes 0.004 show as the below-minimum mark followed by 0.01. Trimming
     * is chosen by the caller, and the unit symbol defaults to a thin-space separation.
     */
    @JvmStatic
    fun formatWithUnit(
        amount: BigDecimal,
        unitValue: UnitValue,
        signMode: VisibilityMode,
        withPrefix: Boolean,
        rounding: RoundingSpec,
        trimZeros: Boolean,
        options: FormatOptions
    ): String? {
        val symbol = unitValue.symbol
        val equals = rounding == Rounding.instance
        var affix: Affix? = null
        val minimum: BigDecimal?
        if (equals || rounding == AutoSignificantRounding.instance) {
            minimum = eightDigits
        } else if (rounding is SignificantDigitsRounding) {
            minimum = precisionValue(rounding.maxScale)
        } else if (rounding is FixedScale) {
            minimum = precisionValue(rounding.scale)
        } else if (rounding == NoRounding.instance) {
            minimum = null
        } else {
            Unreachable.fail()
            return null
        }
        val parts = buildParts(amount, rounding, minimum, selectRounding(rounding, true), trimZeros, options)!!
        val negative = amount.significand.signum() < 0
        if (symbol.length != 0) {
            affix = Affix(symbol, options.unitPosition, options.symbolSpacing ?: "\u2009")
        }
        return assembleString(parts, negative, signMode, withPrefix, affix, options)
    }

    /**
     * Flag 8 omits the prefix and flag 64 trims zeros. Without flag 64 the two-decimal scale pads
     * the value, so 5 shows as 5.00.
     */
    @JvmStatic
    fun formatUnitDefaults(amount: BigDecimal, unitValue: UnitValue, options: FormatOptions, flags: Int): String? {
        return formatWithUnit(
            amount,
            unitValue,
            VisibilityMode.None,
            flags and 8 == 0,
            FixedScale(2, RoundingMode.ROUND_HALF_CEILING),
            flags and 64 != 0,
            options
        )
    }

    /**
     * Multiplies the value by currency.rate, then formats it in the currency's unit at two
     * half-ceiling decimals with zeros always trimmed. Flag 32 keeps the configured symbol spacing
     * (thin space if unset) instead of a plain space. Flag 4 switches the sign display from
     * VisibilityMode.All to None, and flag 8 omits the prefix.
     */
    @JvmStatic
    fun formatCurrency(value: NumericValue, currency: CurrencyValue, flags: Int): String? {
        val mode = RoundingMode.ROUND_HALF_CEILING
        val rounding = FixedScale(2, mode)
        val options = FormatOptions.copyWith(
            defaultOptions, null, null,
            if (flags and 32 != 0) defaultOptions.symbolSpacing ?: "\u2009" else " ",
            null, false, 15359
        )
        return formatWithUnit(
            value.toDecimal().multiply(currency.rate),
            currency.unit,
            if (flags and 4 != 0) VisibilityMode.None else VisibilityMode.All,
            flags and 8 == 0,
            rounding, true,
            options
        )
    }

    /**
     * Uses no lower bound, prefix or affix. Flag 2 skips rounding, which also turns off
     * compaction. Flag 32 turns off compaction and flag 16 trims trailing zeros.
     */
    @JvmStatic
    fun formatPlain(amount: BigDecimal, rounding: RoundingSpec, options: FormatOptions, flags: Int): String {
        val effectiveRounding = if (flags and 2 != 0) NoRounding.instance else rounding
        val parts = buildParts(
            amount, effectiveRounding, null, selectRounding(effectiveRounding, flags and 32 == 0),
            flags and 16 != 0, options
        )!!
        return assembleString(parts, amount.significand.signum() < 0, VisibilityMode.None, false, null, options)
    }

    /**
     * The amount is not scaled, so 12.5 prints as 12.5% with the percent spacing. Zeros are
     * trimmed, so the two-decimal scale never pads, and compaction is off.
     */
    @JvmStatic
    fun formatPercent(flags: Int, amount: BigDecimal): String {
        val mode = RoundingMode.ROUND_HALF_CEILING
        val rounding = FixedScale(2, mode)
        val options = defaultOptions
        val parts = buildParts(amount, rounding, null, selectRounding(rounding, false), true, options)!!
        return assembleString(
            parts,
            amount.significand.signum() < 0,
            VisibilityMode.None,
            false,
            Affix("%", AffixPosition.Trailing, options.percentSpacing),
            options
        )
    }

    /**
     * Automatic rounding gives two truncated decimals from 1 upward and three significant digits
     * below 1, with a 0.00000001 lower bound and two-decimal compaction.
     */
    @JvmStatic
    fun formatAuto(value: NumericValue, asset: Asset?, flags: Int): String? {
        return formatDecimal(
            value,
            if (flags and 2 != 0) null else asset,
            VisibilityMode.None,
            flags and 16 == 0,
            Rounding.instance,
            defaultOptions
        )
    }

    /**
     * Sizes the first group as the remainder and then adds groups of three, so "1234567" becomes
     * "1,234,567". Every character counts toward the grouping, so callers pass the integer digits
     * only. Input of three characters or fewer, or a null or empty separator, comes back
     * unchanged.
     */
    @JvmStatic
    fun groupDigits(s: String, separator: String?): String {
        val length = s.length
        if (separator == null || separator.length == 0 || length <= 3) {
            return s
        }

        val firstGroup = if (length % 3 == 0) 3 else length % 3
        // Gives the exact final length, with one separator per group after the first; seven digits
        // give (7-1)/3 = 2 separators.
        val estimatedCapacity = length + ((length - 1) / 3) * separator.length
        val builder = StringBuilder(estimatedCapacity)
        builder.append(s, 0, firstGroup)

        var i = firstGroup
        while (i < length) {
            builder.append(separator).append(s, i, i + 3)
            i += 3
        }

        return builder.toString()
    }

    // Smallest value with the given number of decimal places, e.g. 8 gives 0.00000001
    @JvmStatic
    fun precisionValue(digits: Int): BigDecimal {
        val one = BigDecimal.ONE
        val shift = -digits
        if (shift == 0) return one
        return BigDecimal.copyWithExponent(one, one.exponent + shift, null, 5)
    }

    /**
     * With trimZeros, trailing fractional zeros and a bare dot are removed ("2.500" becomes "2.5",
     * "3.00" becomes "3") and scale is ignored. Otherwise a given scale forces exactly that many
     * fraction digits by padding or cutting the string, without rounding: "1.5" at 3 gives
     * "1.500", "1.23456" at 2 gives "1.23", and a scale of 0 or less drops the fraction. Only the
     * integer part is grouped.
     */
    @JvmStatic
    fun formatNumber(amount: BigDecimal, trimZeros: Boolean, options: FormatOptions, scale: Int?): String {
        var s = amount.toPlainString()
        if (trimZeros) {
            if (s.contains('.', false)) {
                s = (s.trimEnd('0')).trimEnd('.')
            }
        } else {
            if (scale != null) {
                val intValue = scale
                val dot = s.indexOf('.', 0, false)
                if (intValue <= 0) {
                    s = if (dot < 0) s else s.substring(0, dot)
                } else {
                    if (dot < 0) {
                        s = AbiEncoder.concat(s, ".", "0".repeat(intValue))
                    } else {
                        val fractionLength = s.length - dot - 1
                        if (fractionLength < intValue) {
                            s = StringConcat.concat(s, "0".repeat(intValue - fractionLength))
                        } else if (fractionLength > intValue) {
                            val endIndex = dot + 1 + intValue
                            s = s.substring(0, endIndex)
                        }
                    }
                }
            }
        }
        val dot = s.indexOf('.', 0, false)
        if (dot < 0) {
            return groupDigits(s, options.groupingSeparator)
        }
        val length = s.length + options.decimalSeparator.length
        return StringBuilder(length).append(groupDigits(s.substring(0, dot), options.groupingSeparator))
            .append(options.decimalSeparator).append(s, dot + 1, s.length).toString()
    }

    /**
     * Works on the magnitude only and leaves the sign to assembleString. Zero is never treated as
     * below the minimum.
     */
    @JvmStatic
    fun buildParts(
        amount: BigDecimal,
        rounding: RoundingSpec,
        minimum: BigDecimal?,
        compact: CompactSpecBase,
        trimZeros: Boolean,
        options: FormatOptions
    ): FormattedParts? {
        val magnitude = amount.abs()
        // Non-zero values below the minimum are shown as the minimum itself
        if (minimum != null && !magnitude.significand.isZero() && magnitude.compareTo(minimum) < 0) {
            return FormattedParts(formatNumber(minimum, true, options, null), "", true, false)
        }

        val unit: CompactUnit
        var rounded: BigDecimal
        val none: CompactUnit

        if (compact == NoCompactSpec.instance) {
            unit = CompactUnit.NONE
            rounded = roundValue(rounding, magnitude)!!
            none = unit
        } else if (compact is CompactSpec) {
            rounded = roundValue(rounding, magnitude)!!
            val candidate = rounded
            // When a unit applies, the already rounded value is divided by the unit threshold and
            // truncated to the spec's decimals. Zeros are then always trimmed because unit !==
            // none.
            unit = compactUnits.find { candidate.compareTo(it.threshold) >= 0 } ?: CompactUnit.NONE
            val decimals = compact.decimals
            val mode = RoundingMode.TOWARDS_ZERO
            none = CompactUnit.NONE
            if (unit !== none) {
                val threshold = unit.threshold
                rounded = rounded.divide(threshold, rounded.divisionMode(threshold)).roundToScale(decimals.toInt(), mode)
            }
        } else {
            Unreachable.fail()
            return null
        }

        // isZero is judged after rounding and compaction.
        return FormattedParts(
            formatNumber(rounded, trimZeros || unit !== none, options, if (rounding is FixedScale) rounding.scale else null),
            unit.suffix,
            false,
            rounded.significand.isZero()
        )
    }

    /**
     * FixedScale rounds directly. Significant-digit rounding adds the digit count to the number of
     * leading fractional zeros, capped at maxScale. With 3 digits and a cap of 8, 0.00012345 has 3
     * leading zeros, so the scale is 6 and the result is 0.000123; 0.5 gets scale 3. The automatic
     * specs recurse once, into a fixed spec or a significant-digit spec depending on whether the
     * amount is at least 1.
     */
    @JvmStatic
    fun roundValue(rounding: RoundingSpec, amount: BigDecimal): BigDecimal? {
        if (rounding is FixedScale) {
            return amount.roundToScale(rounding.scale, rounding.mode)
        }
        if (rounding is SignificantDigitsRounding) {
            val digits = rounding.digits
            val maxScale = rounding.maxScale
            val fraction = amount.toPlainString().substringAfter('.', "")
            // Leading zeros of the fraction do not count as significant digits
            var i = 0
            while (i < fraction.length && fraction[i] == '0') {
                i++
            }
            val significantScale = i + digits
            return amount.roundToScale(Math.min(maxScale, significantScale), rounding.mode)
        }
        if (rounding == NoRounding.instance) return amount
        val automatic = rounding == Rounding.instance
        val fallback: RoundingSpec = sigDigitsRounding
        if (automatic) {
            return roundValue(
                if (amount.compareTo(BigDecimal.ONE) >= 0) priceRounding else fallback,
                amount
            )
        }
        if (rounding == AutoSignificantRounding.instance) {
            return roundValue(
                if (amount.compareTo(BigDecimal.ONE) >= 0) percentRounding else fallback,
                amount
            )
        }
        Unreachable.fail()
        return null
    }

    /**
     * Turning compaction off, or using NoRounding, gives no compaction. Rounding.instance compacts
     * with two decimals, and every other spec compacts with one.
     */
    @JvmStatic
    fun selectRounding(rounding: RoundingSpec, compactAllowed: Boolean): CompactSpecBase {
        if (!compactAllowed || rounding == NoRounding.instance) {
            return NoCompactSpec.instance
        }
        if (rounding == Rounding.instance) {
            return billions
        }
        return millions
    }

    /**
     * Chooses by ordinal. Ordinal 0 gives the minus sign for negatives only, and 1 adds signSuffix
     * to that minus. Ordinal 2 always gives minus or plus with the suffix, and 3 gives nothing.
     * Non-negative values under ordinals 0 and 1 get an empty string.
     */
    @JvmStatic
    fun signSymbol(signMode: VisibilityMode, negative: Boolean, options: FormatOptions): String? {
        when (signMode.ordinal) {
            0 -> if (negative) return options.minusSign
            1 -> if (negative) return Errors.concat(options.minusSign, options.signSuffix)
            2 -> return if (negative) {
                Errors.concat(options.minusSign, options.signSuffix)
            } else {
                Errors.concat(options.plusSign, options.signSuffix)
            }
            3 -> {}
            else -> {
                Unreachable.fail()
                return null
            }
        }
        return ""
    }
}
