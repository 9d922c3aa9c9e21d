/*
 * Collects many unrelated strategies in one class whose only state is the `kind` byte, each
 * reached through a different implemented interface. The companion's number helpers build
 * `Decimal` values stored as an unscaled integer plus the power of ten of its leading digit.
 * `fromDouble`, `fromFloat` and `parse` all pass through `parseDecimal`, and rounding flows from
 * `roundMathContext` through `roundToPrecision` into `applyRounding`. `newInstanceDefault` and
 * `newRequest` first clear selected arguments by bits of a defaults mask, then build their result.
 * `decode` accepts a two-integer signature only when `encode` of the parsed pair reproduces the
 * input bytes exactly.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.name.Name
import io.ktor.client.HttpClient

import android.os.Build
import android.os.Bundle
import android.util.Size

import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.multicoin.WithdrawMulticoinFragment

import java.math.BigInteger
import org.bouncycastle.asn1.ASN1Sequence
import java.security.SecureRandom
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4
import kotlin.jvm.internal.Ref

/**
 * `kind` changes behaviour only in `zza`, where 27 selects the boolean branch and every other
 * value selects the long branch; the other members ignore it.
 */
class DecimalHelper(
    @JvmField val kind: Byte
) : SuccessListener, ComponentFactory, ClientPluginInstaller, TypedValue, CompletionListener,
    BlockPadding, MemberScope, DecimalCreator, SignatureEncoding, ValueSupplier,
    CompositionStrategy, ComponentLoader {

    /**
     * The ten shared instances differ only in `kind`, so they behave the same everywhere except in
     * `zza`.
     */
    companion object {
        @JvmField val TYPE_ONE = DecimalHelper(1)
        @JvmField val TYPE_TWO = DecimalHelper(2)
        @JvmField val TYPE_THREE = DecimalHelper(3)
        @JvmField val TYPE_FOUR = DecimalHelper(4)
        @JvmField val TYPE_SIX = DecimalHelper(6)
        @JvmField val TYPE_SEVEN = DecimalHelper(7)
        @JvmField val TYPE_EIGHT = DecimalHelper(8)
        @JvmField val TYPE_NINE = DecimalHelper(9)
        @JvmField val TYPE_TWENTY_SEVEN = DecimalHelper(27)
        @JvmField val TYPE_TWENTY_NINE = DecimalHelper(29)

        @JvmStatic
        fun fromLong(longValue: Long): Decimal {
            // The exponent is the power of ten of the leading digit, so 12345 (five digits)
            // becomes 12345 with exponent 4, meaning 1.2345 × 10^4.
            val unscaledValue = AmountFactory.fromLong(longValue)
            return Decimal(unscaledValue, unscaledValue.numberOfDecimalDigits() - 1L, null)
        }

        @JvmStatic
        fun fromShort(shortValue: Short): Decimal {
            // Uses the same exponent rule as `fromLong`: digit count minus one, so 300 gets
            // exponent 2.
            val unscaledValue = AmountFactory.fromShort(shortValue)
            return Decimal(unscaledValue, unscaledValue.numberOfDecimalDigits() - 1L, null)
        }

        @JvmStatic
        fun parse(value: String): Decimal = parseDecimal(value)

        @JvmStatic
        fun parseDecimal(value: String): Decimal {
            // An empty input is rejected before any indexing of `value[0]` below.
            if (value.isEmpty()) {
                Unreachable.fail("Empty string is not a valid decimal number")
            }

            // The case-insensitive check sends both "e" and "E" notation into the exponent branch.
            return if (value.contains('E', true)) {
                val parts = if (!value.contains('.', false)) {
                    val inputParts = value.split(*charArrayOf())
                    CollectionUtils.listOf(
                        arrayOf(
                            inputParts[0],
                            Caip2Utils.concat(inputParts[1], "")
                        )
                    )
                } else {
                    value.split(*charArrayOf())
                }

                // Only a two-part split is accepted; any other count falls through to the format
                // failure.
                if (parts.size == 2) {
                    // A leading '+' or '-' is dropped from the integer part, and only '-' makes
                    // the result negative.
                    val hasSign = value[0] == '-' || value[0] == '+'
                    val isNegative = hasSign && value[0] == '-'
                    val sign = if (isNegative) Sign.NEGATIVE else Sign.POSITIVE
                    val beforeDot = parts[0].substring(if (hasSign) 1 else 0)
                    val afterDot = parts[1]
                    val exponentParts = afterDot.split(*charArrayOf())
                    val unscaledAfterDot = exponentParts[0]
                    val exponent = exponentParts[1]
                    // This holds how many sign characters to skip in the exponent text, either 1
                    // or 0.
                    val exponentSign = if (exponent[0] == '-' || exponent[0] == '+') 1 else 0
                    val exponentSignValue = if (exponent[0] == '-') Sign.NEGATIVE else Sign.POSITIVE
                    val exponentValue = exponent.substring(exponentSign)
                    val exponentNumber = if (exponentSignValue == Sign.POSITIVE) {
                        exponentValue.toLong(10)
                    } else {
                        exponentValue.toLong(10) * -1L
                    }

                    // Leading zeros of the integer part are skipped; when it is all zeros,
                    // `indexOfFirst` gives -1 and the whole text such as "0" is kept.
                    val firstSignificant = beforeDot.indexOfFirst { it != '0' }.let {
                        if (it == -1) 0 else it
                    }
                    // Trailing zeros of the fraction are dropped; an all-zero fraction gives -1,
                    // which maps to its last index, so the whole fraction is kept.
                    val lastSignificantAfterDot = unscaledAfterDot.indexOfLast { it != '0' }.let {
                        if (it == -1) unscaledAfterDot.length - 1 else it
                    }
                    val normalizedBeforeDot = beforeDot.substring(firstSignificant, beforeDot.length)
                    val normalizedAfterDot = unscaledAfterDot.substring(0, lastSignificantAfterDot + 1)
                    // Integer and fraction digits are joined into one unscaled integer, so
                    // "1.2500E3" yields "1" + "25" = 125.
                    var amount = AmountFactory.parseString(10, normalizedBeforeDot + normalizedAfterDot)
                    // A zero amount gets `Sign.ZERO` and is never negated, so "-0.0E1" does not
                    // produce a negative zero.
                    val finalSign = if (amount == Amount4.ZERO) Sign.ZERO else sign
                    if (finalSign == Sign.NEGATIVE) {
                        amount = amount.negate()
                    }
                    // With a non-zero integer part, the leading digit lies one place per integer
                    // digit above the exponent; for "1.25E3" this gives 3 + 1 = 4, and after the
                    // minus one below, exponent 3 (1.25 × 10^3).
                    val scaleOffset = if (normalizedBeforeDot != "0") {
                        exponentNumber + normalizedBeforeDot.length
                    } else {
                        // With integer part "0", the fraction's leading zeros lower the exponent;
                        // for "0.05E2" the fraction "05" has 2 digits, the amount 5 has 1, so 2 -
                        // (2 - 1) = 1, and after the minus one, exponent 0 (5 × 10^0).
                        exponentNumber - (normalizedAfterDot.length - amount.numberOfDecimalDigits())
                    }
                    Decimal(amount, scaleOffset - 1L, null)
                } else {
                    Unreachable.fail("Invalid (or unsupported) floating point number format: $value")
                }
            } else if (value.contains('.', false)) {
                // Plain decimal without an exponent; again exactly two parts around the dot are
                // required.
                val parts = value.split(*charArrayOf())
                if (parts.size == 2) {
                    val hasSign = value[0] == '-' || value[0] == '+'
                    val sign = if (hasSign && value[0] == '-') Sign.NEGATIVE else Sign.POSITIVE
                    val beforeDot = parts[0].substring(if (hasSign) 1 else 0)
                    val afterDot = parts[1]
                    // Trimming works as in the exponent branch: leading integer zeros and trailing
                    // fraction zeros go, but an all-zero part is kept whole.
                    val firstSignificant = beforeDot.indexOfFirst { it != '0' }.let {
                        if (it == -1) 0 else it
                    }
                    val lastSignificantAfterDot = afterDot.indexOfLast { it != '0' }.let {
                        if (it == -1) afterDot.length - 1 else it
                    }
                    val normalizedBeforeDot = beforeDot.substring(firstSignificant, beforeDot.length)
                    val normalizedAfterDot = afterDot.substring(0, lastSignificantAfterDot + 1)
                    val amount = AmountFactory.parseString(10, normalizedBeforeDot + normalizedAfterDot)
                    // A non-zero leading integer digit puts the exponent at integer length minus
                    // one; "123.45" gives 12345 with exponent 2.
                    val scaleOffset = if (normalizedBeforeDot.isNotEmpty() && normalizedBeforeDot[0] != '0') {
                        normalizedBeforeDot.length - 1
                    } else {
                        // Index of the first non-zero fractional digit, or -1 when there is none
                        val firstNonZero = normalizedAfterDot.indexOfFirst { it != '0' }
                        (firstNonZero + 1) * -1
                    }
                    // The zero check runs before negation, so "-0.0" keeps a non-negative zero
                    // amount.
                    val finalSign = if (amount == Amount4.ZERO) Sign.ZERO else sign
                    val finalAmount = if (finalSign == Sign.NEGATIVE) amount.negate() else amount
                    Decimal(finalAmount, scaleOffset.toLong(), null)
                } else {
                    Unreachable.fail("Invalid (or unsupported) floating point number format: $value")
                }
            } else {
                // Integers without a dot or exponent go straight to the digit-count rule; "420"
                // gives exponent 2.
                val amount = AmountFactory.parseString(10, value)
                Decimal(amount, amount.numberOfDecimalDigits() - 1L, null)
            }
        }

        @JvmStatic
        fun mergeMathContext(
            first: RoundingConfig?,
            second: RoundingConfig?,
            forced: RoundingConfig?
        ): RoundingConfig? = when {
            // Precedence is: a forced context always wins; two nulls give a fresh default
            // `RoundingConfig`; a single null yields the other argument.
            forced != null -> forced
            first == null && second == null -> RoundingConfig()
            first == null -> second
            second == null -> first
            // Two non-null contexts must agree on rounding mode; a mismatch goes to the logger's
            // failure call with both modes.
            first.roundingMode != second.roundingMode -> {
                Logger10.failConcat("Different rounding modes! This: ", first.roundingMode, " Other: ", second.roundingMode)
            }
            // Otherwise the context with the higher precision wins, and ties keep `first`;
            // precisions 10 and 20 give `second`.
            first.decimalPrecision >= second.decimalPrecision -> first
            else -> second
        }

        @JvmStatic
        fun applyRounding(
            dividedValue: Amount4,
            remainderValue: Amount4,
            context: RoundingConfig
        ): Amount4 {
            // `digitsDiff` counts how many digits of the quotient exceed the target precision;
            // only a positive count triggers truncation here.
            val digitsDiff = dividedValue.numberOfDecimalDigits() - context.decimalPrecision
            val mode = context.roundingMode
            val (roundedDivisor, roundedRemainder) = if (digitsDiff > 0L) {
                // Surplus digits are cut off by division, and the cut digits become the remainder
                // used for the decision; 12345 at precision 3 gives quotient 123 and remainder 45.
                val divisionResult = dividedValue.divideAndRemainder(Amount4.TEN.pow(digitsDiff))
                divisionResult.quotient to divisionResult.remainder
            } else {
                dividedValue to remainderValue
            }

            // The sign comes from the quotient, or from the remainder when the quotient is zero,
            // so 0 with remainder -7 still rounds as negative.
            val sign = if (dividedValue == Amount4.ZERO) remainderValue.sign else dividedValue.sign
            // Most modes round only when the truncated digits are non-zero; the away-from-zero and
            // towards-zero modes also count a non-zero incoming remainder.
            val shouldRound = if (mode != RoundingMode2.AWAY_FROM_ZERO && mode != RoundingMode2.TOWARDS_ZERO) {
                !roundedRemainder.isZero()
            } else {
                !roundedRemainder.isZero() || !remainderValue.isZero()
            }
            if (!shouldRound) {
                return roundedDivisor
            }

            // The leading digit of the remainder becomes `decider`, by dividing by 10^(digits-1);
            // 45 splits into 4 and 5, and 51 into 5 and 1.
            val precisionDiff = roundedRemainder.numberOfDecimalDigits() - 1L
            val scaledRemainder = roundedRemainder.divideAndRemainder(Amount4.TEN.pow(precisionDiff))
            val decider = Amount4(scaledRemainder.quotient.magnitude, Sign.POSITIVE).intValue(true)
            val rest = Amount4(scaledRemainder.remainder.magnitude, Sign.POSITIVE)
            // The half-point class is built from `decider` and the remaining digits: 50 is exactly
            // `FIVE`, 51 is `MORE_THAN_FIVE`, and 45 is `LESS_THAN_FIVE`.
            val split = when {
                decider == 5 -> if (rest == Amount4.ZERO) {
                    RoundingDecider.FIVE
                } else {
                    RoundingDecider.MORE_THAN_FIVE
                }
                decider > 5 -> RoundingDecider.MORE_THAN_FIVE
                decider >= 5 -> ErrorHandler3.fail("Couldn't determine decider")
                else -> RoundingDecider.LESS_THAN_FIVE
            }

            // The rounding mode is dispatched by ordinal; each branch either returns an adjusted
            // quotient or falls through to return it unchanged.
            when (mode.ordinal) {
                // Ordinal 0 decrements for negative and zero signs, while positives fall through
                // to plain truncation.
                0 -> if (sign != Sign.POSITIVE) return roundedDivisor.decrement()
                // Ordinal 1 increments only positive values; other signs fall through unchanged.
                1 -> if (sign == Sign.POSITIVE) return roundedDivisor.increment()
                // Ordinal 2 always moves one step: it increments positives and decrements
                // everything else.
                2 -> return if (sign == Sign.POSITIVE) {
                    roundedDivisor.increment()
                } else {
                    roundedDivisor.decrement()
                }
                // Ordinal 3 never adjusts, which keeps the truncated quotient.
                3 -> Unit
                // Ordinal 4 refuses any inexact result, so a caller using it must set a precision
                // that divides exactly.
                4 -> Unreachable.fail("Non-terminating result of division operation. Specify decimalPrecision")
                // Ordinal 5 moves away from zero at exactly half or above.
                5 -> when (sign) {
                    Sign.POSITIVE -> if (split != RoundingDecider.LESS_THAN_FIVE) return roundedDivisor.increment()
                    Sign.NEGATIVE -> if (split != RoundingDecider.LESS_THAN_FIVE) return roundedDivisor.decrement()
                    Sign.ZERO -> Unit
                }
                // Ordinal 6 moves away from zero only strictly above half, so exact halves stay
                // truncated.
                6 -> when (sign) {
                    Sign.POSITIVE -> if (split == RoundingDecider.MORE_THAN_FIVE) return roundedDivisor.increment()
                    Sign.NEGATIVE -> if (split == RoundingDecider.MORE_THAN_FIVE) return roundedDivisor.decrement()
                    Sign.ZERO -> Unit
                }
                // Ordinal 7 treats halves asymmetrically: positives round up at exactly half,
                // while negatives move only above half.
                7 -> when (sign) {
                    Sign.POSITIVE -> if (split != RoundingDecider.LESS_THAN_FIVE) return roundedDivisor.increment()
                    Sign.NEGATIVE -> if (split == RoundingDecider.MORE_THAN_FIVE) return roundedDivisor.decrement()
                    Sign.ZERO -> Unit
                }
                // Ordinal 8 mirrors ordinal 7: negatives move at exactly half, while positives
                // move only above half.
                8 -> when (sign) {
                    Sign.POSITIVE -> if (split == RoundingDecider.MORE_THAN_FIVE) return roundedDivisor.increment()
                    Sign.NEGATIVE -> if (split != RoundingDecider.LESS_THAN_FIVE) return roundedDivisor.decrement()
                    Sign.ZERO -> Unit
                }
                // Ordinal 9 breaks exact halves by the parity of `dividedValue` and moves only
                // when it is odd; above half it always moves away from zero.
                9 -> if (split == RoundingDecider.FIVE) {
                    val remainderOfTwo = dividedValue.rem(Amount4(2))
                    if (Amount4(remainderOfTwo.magnitude, Sign.POSITIVE) == Amount4.ONE) {
                        when (sign) {
                            Sign.POSITIVE -> return roundedDivisor.increment()
                            Sign.NEGATIVE -> return roundedDivisor.decrement()
                            Sign.ZERO -> Unit
                        }
                    }
                } else if (split == RoundingDecider.MORE_THAN_FIVE) {
                    var rounded = roundedDivisor
                    if (sign == Sign.POSITIVE) {
                        rounded = rounded.increment()
                    }
                    if (sign == Sign.NEGATIVE) {
                        return rounded.decrement()
                    }
                    return rounded
                }
                // Ordinal 10 breaks exact halves the other way and moves only when `dividedValue`
                // is even; above half it behaves as ordinal 9.
                10 -> if (split == RoundingDecider.FIVE) {
                    if (dividedValue.rem(Amount4(2)) == Amount4.ZERO) {
                        when (sign) {
                            Sign.POSITIVE -> return roundedDivisor.increment()
                            Sign.NEGATIVE -> return roundedDivisor.decrement()
                            Sign.ZERO -> Unit
                        }
                    }
                } else if (split == RoundingDecider.MORE_THAN_FIVE) {
                    var rounded = roundedDivisor
                    if (sign == Sign.POSITIVE) {
                        rounded = rounded.increment()
                    }
                    if (sign == Sign.NEGATIVE) {
                        return rounded.decrement()
                    }
                    return rounded
                }
                else -> Unreachable.noWhenBranch()
            }
            return roundedDivisor
        }

        @JvmStatic
        fun roundMathContext(value: Amount4, exponent: Long, mathContext: RoundingConfig): Decimal {
            return when {
                // An unlimited-precision context skips rounding, and the result is built without
                // attaching the context.
                mathContext.unlimitedPrecision -> Decimal(value, exponent)
                else -> roundToPrecision(value, exponent, mathContext)
            }
        }

        @JvmStatic
        fun roundToPrecision(
            value: Amount4,
            exponent: Long,
            mathContext: RoundingConfig
        ): Decimal {
            // Zero skips all digit arithmetic and keeps the caller's exponent.
            if (value.isZero()) {
                return Decimal(Amount4.ZERO, exponent, mathContext)
            }
            val valLen = value.numberOfDecimalDigits()
            val precLimited = mathContext.usingScale
            val roundingMode = mathContext.roundingMode
            // With `usingScale` set, the digit target grows by `scale`, so precision 5 with scale
            // 2 allows 7 digits.
            val precisionGoal = if (precLimited) {
                mathContext.decimalPrecision + mathContext.scale
            } else {
                mathContext.decimalPrecision
            }

            // Short values are zero-padded only when no scale is in use; 12 with a goal of 4
            // becomes 1200, and the exponent is unchanged because the leading digit has not moved.
            return if (precisionGoal > valLen && !precLimited) {
                val div = Amount4.TEN.pow(precisionGoal - valLen)
                Decimal(
                    value.times(div),
                    exponent,
                    mathContext
                )
            } else if (precisionGoal < valLen) {
                // The value is divided by a power of ten to leave exactly `precisionGoal` digits;
                // 12345 with a goal of 3 divides by 100.
                val div = Amount4.TEN.pow(valLen - precisionGoal)
                val divResult = value.divideAndRemainder(div)

                // When the dropped digits are all zero, the quotient is exact and no mode is
                // consulted.
                if (divResult.remainder == Amount4.ZERO) {
                    Decimal(divResult.quotient, exponent, mathContext)
                } else {
                    val absValLen = value.numberOfDecimalDigits()
                    val rate = divResult.remainder.numberOfDecimalDigits()
                    // Equal digit counts mean the remainder has no leading zeros (12345 → 123 and
                    // 45, 2 + 3 = 5), so the full mode logic applies; the exponent rises when
                    // rounding adds a digit, as in 999 → 1000.
                    if (absValLen == (rate + divResult.quotient.numberOfDecimalDigits())) {
                        val rounded = applyRounding(divResult.quotient, divResult.remainder, mathContext)
                        Decimal(rounded, exponent + (rounded.numberOfDecimalDigits() - divResult.quotient.numberOfDecimalDigits()), mathContext)
                    } else if (divResult.quotient.sign == Sign.POSITIVE) {
                        if (roundingMode.ordinal != 1 && roundingMode.ordinal != 2) {
                            Decimal(divResult.quotient, exponent, mathContext)
                        } else {
                            val up = divResult.quotient.increment()
                            Decimal(up, exponent + (up.numberOfDecimalDigits() - divResult.quotient.numberOfDecimalDigits()), mathContext)
                        }
                    } else if (divResult.quotient.sign == Sign.NEGATIVE) {
                        // For negatives with a small remainder, only ordinals 0 and 2 step the
                        // value down.
                        if (roundingMode.ordinal != 0 && roundingMode.ordinal != 2) {
                            Decimal(divResult.quotient, exponent, mathContext)
                        } else {
                            val down = divResult.quotient.decrement()
                            Decimal(down, exponent + (down.numberOfDecimalDigits() - divResult.quotient.numberOfDecimalDigits()), mathContext)
                        }
                    } else {
                        Decimal(divResult.quotient, exponent, mathContext)
                    }
                }
            } else {
                // When the value already has exactly the target digits, or is short under a
                // scale-limited context, it is returned as given with the context attached.
                Decimal(value, exponent, mathContext)
            }
        }

        @JvmStatic
        fun newInstance(
            walletId: String,
            startParams: Send?,
            from: ContentLambda2,
            utmParams: UtmParameters
        ): WithdrawMulticoinFragment {
            // The fragment's inputs travel only through its arguments bundle, under fixed keys.
            return WithdrawMulticoinFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_wallet_id", walletId)
                    putString("arg_from", from.key)
                    putParcelable("", utmParams)
                    // The start parameters are stored as JSON text and only when present, so their
                    // key is absent for a null.
                    if (startParams != null) {
                        putString("arg_initial", JsonCodec.Default.encodeToString(Send.Companion.serializer(), startParams))
                    }
                }
            }
        }

        @JvmStatic
        fun newInstanceDefault(
            walletId: String,
            startParams: Send?,
            from: ContentLambda2,
            utmParams: UtmParameters,
            defaultsMask: Int
        ): WithdrawMulticoinFragment {
            var resolvedStartParams = startParams
            var resolvedUtmParams = utmParams
            // Bit 2 of the mask clears the start parameters and bit 8 resets UTM data to `EMPTY`;
            // mask 10 does both, and other bits are ignored.
            if ((defaultsMask and 2) != 0) {
                resolvedStartParams = null
            }
            if ((defaultsMask and 8) != 0) {
                resolvedUtmParams = UtmParameters.EMPTY
            }
            return newInstance(walletId, resolvedStartParams, from, resolvedUtmParams)
        }

        @JvmStatic
        fun newRequest(
            width: Int,
            defaultsMask: Int,
            imageMode: PointArithmetic?,
            memoryCache: MemoryCacheConfig?,
            diskCache: DiskCacheConfig?,
            diskCaching: DiskWriteConfig?,
            networkCaching: NetworkCacheConfig?,
            sizeMultiplier: Size,
            mimeType: String?
        ): BaseImageRequestConfig {
            val defaultImageMode = PointArithmetic.DEFAULT
            // Bit 8 forces the default image mode, and bits 64, 128 and 256 drop the memory,
            // disk-write and network caching configs; `diskCache`, width, size and MIME type
            // always pass through.
            val resolvedImageMode =
                if ((defaultsMask and 8) != 0) defaultImageMode else imageMode
            val resolvedMemoryCache =
                if ((defaultsMask and 64) != 0) null else memoryCache
            val resolvedDiskCaching =
                if ((defaultsMask and 128) != 0) null else diskCaching
            val resolvedNetworkCaching =
                if ((defaultsMask and 256) != 0) null else networkCaching
            // The header list is always empty, whatever the caller's other inputs.
            val sanitizedHeaders = EmptyList.INSTANCE

            // `EXTENDED` modes always reach the extended config, and `MODERN` modes reach it only
            // on SDK 35 or higher; all other modes, including null, enter this block.
            if (resolvedImageMode != PointArithmetic.EXTENDED &&
                resolvedImageMode != PointArithmetic.EXTENDED_COMPAT &&
                (resolvedImageMode != PointArithmetic.MODERN && resolvedImageMode != PointArithmetic.MODERN_COMPAT ||
                    Build.VERSION.SDK_INT < 35)
            ) {
                // Inside the block, only the default mode is allowed and yields the basic config;
                // any other mode, including `MODERN` below SDK 35, hits the failed check.
                if (resolvedImageMode == defaultImageMode) {
                    return ImageRequestConfig(
                        sizeMultiplier,
                        width,
                        mimeType,
                        diskCache,
                        resolvedMemoryCache,
                        resolvedDiskCaching,
                        resolvedNetworkCaching,
                        sanitizedHeaders
                    )
                }
                Logger10.failState("Check failed.")
            }
            return ImageRequestConfig2(
                sizeMultiplier,
                width,
                mimeType,
                resolvedImageMode,
                diskCache,
                resolvedMemoryCache,
                resolvedDiskCaching,
                resolvedNetworkCaching,
                sanitizedHeaders
            )
        }

        @JvmStatic
        @Throws(WalletException::class)
        fun parseEvent(raw: RawPaymentEvent): PaymentEvent = when (raw.type) {
            "complete" -> {
                val data = raw.data
                // A `complete` payload that is not a JSON object is kept raw as `Unknown`.
                val completeRef = if (data !is JsonObjectNode) {
                    PaymentIntentRef.Unknown(data)
                } else {
                    val flow = TransferUtils.getString(data, "flow")
                    val transaction = TransferUtils.getElement(data, "transaction")
                    val card = TransferUtils.getElement(data, "card")
                    val status = TransferUtils.getString(data, "status")
                    // Branch order matters: the flow field is checked first, and transaction, card
                    // and status are consulted only when there is no flow.
                    when {
                        // A buy flow must include a transaction, or the event is rejected with a
                        // `WalletException`.
                        flow == "buy" -> {
                            val resolvedTransaction =
                                transaction?.let {
                                    TransferUtils.decode(
                                        it,
                                        TransactionResult2.Companion.serializer()
                                    )
                                }
                                    ?: throw WalletException("buy challenge completed without transaction")
                            PaymentIntentRef.Buy(
                                resolvedTransaction,
                                TransferUtils.readBoolean(data)
                            )
                        }
                        // An identity flow without a status must carry an identity ID; an identity
                        // flow with a status falls to the next branch and becomes `Wallet`.
                        flow == "identity" && status == null -> {
                            val identityId = TransferUtils.getString(data, "identityId")
                                ?: throw WalletException("identity challenge completed without identityId")
                            PaymentIntentRef.Identity(identityId)
                        }
                        // Any other flow maps to `Wallet` when a status is present, or is kept raw
                        // otherwise.
                        flow != null -> {
                            if (status != null) {
                                PaymentIntentRef.Wallet(status)
                            } else {
                                PaymentIntentRef.Unknown(data)
                            }
                        }
                        // Without a flow, a transaction alone is enough to build a `Buy`
                        // reference.
                        transaction != null -> PaymentIntentRef.Buy(
                            TransferUtils.decode(
                                transaction,
                                TransactionResult2.Companion.serializer()
                            ),
                            TransferUtils.readBoolean(data)
                        )
                        card != null -> PaymentIntentRef.Saved(
                            TransferUtils.decode(
                                card,
                                MoonPaySavedCard.Companion.serializer()
                            )
                        )
                        status != null -> {
                            // A status that equals one of the connection-state values decodes the
                            // whole payload as a connection result; any other status becomes
                            // `Wallet`.
                            val isWalletStatus = ConnectionState2.all.any {
                                it.value == status
                            }
                            if (isWalletStatus) {
                                PaymentIntentRef.Connection(
                                    TransferUtils.decode(
                                        data,
                                        MoonPayConnectionResult.Companion.serializer()
                                    )
                                )
                            } else {
                                PaymentIntentRef.Wallet(status)
                            }
                        }
                        else -> PaymentIntentRef.Unknown(data)
                    }
                }
                PaymentEvent.Complete(completeRef)
            }
            "cancelled" -> PaymentEvent.Cancelled(raw.data)
            "challenge" -> PaymentEvent.Challenge(
                TransferUtils.getString(raw.data, "url")
                    ?: throw WalletException("challenge without url")
            )
            "error" -> {
                // Missing code or message fields fall back to fixed defaults, and an error list
                // that fails to decode becomes null instead of failing the event.
                val data = raw.data
                PaymentEvent.Error(
                    ErrorPayload(
                        code = TransferUtils.getString(data, "code") ?: "unknown",
                        message = TransferUtils.getString(data, "message") ?: "Unknown error",
                        errors = TransferUtils.getElement(data, "errors")?.let { errorsRaw ->
                            runCatching {
                                TransferUtils.decode(
                                    errorsRaw,
                                    SerializerLookup.listSerializer(EncodableItem.Companion.serializer())
                                )
                            }.getOrNull()
                        }
                    )
                )
            }
            "ready" -> PaymentEvent.Ready
            "resolved" -> PaymentEvent.Resolved
            "buttonPressed" -> PaymentEvent.ButtonPressed
            "handshake" -> PaymentEvent.Handshake
            "transactionCreated" -> PaymentEvent.TransactionCreated(
                TransferUtils.decode(
                    TransferUtils.getElement(raw.data, "transaction")
                        ?: throw WalletException("transactionCreated without transaction"),
                    TransactionResult2.Companion.serializer()
                )
            )
            else -> PaymentEvent.UnknownData(raw.data, raw.type)
        }

        @JvmStatic
        fun fromByte(byteValue: Byte): Decimal {
            // Uses the same exponent rule as `fromLong`: digit count minus one.
            val unscaledValue = AmountFactory.fromByte(byteValue)
            return Decimal(unscaledValue, unscaledValue.numberOfDecimalDigits() - 1L, null)
        }

        @JvmStatic
        fun fromDouble(doubleValue: Double): Decimal {
            val stringValue = doubleValue.toString()
            // Only plain-form text has its trailing zeros stripped; scientific text such as
            // "1.0E10" goes to the parser unchanged.
            return if (stringValue.contains('.', false) &&
                !stringValue.contains('E', true)
            ) {
                var trimmed = ""
                // Scanning backwards stops at the first non-zero character, so "1.0" becomes "1."
                // and "2.50" becomes "2.5".
                for (index in stringValue.length - 1 downTo 0) {
                    val char = stringValue[index]
                    if (char != '0') {
                        trimmed = stringValue.substring(0, index + 1)
                        break
                    }
                }
                parseDecimal(trimmed)
            } else {
                parseDecimal(stringValue)
            }
        }

        @JvmStatic
        fun ofDouble(doubleValue: Double): Decimal = fromDouble(doubleValue)

        @JvmStatic
        fun fromFloat(floatValue: Float): Decimal {
            // Same trimming as `fromDouble`, applied to the float's text form.
            val stringValue = floatValue.toString()
            return if (stringValue.contains('.', false) &&
                !stringValue.contains('E', true)
            ) {
                var trimmed = ""
                for (index in stringValue.length - 1 downTo 0) {
                    val char = stringValue[index]
                    if (char != '0') {
                        trimmed = stringValue.substring(0, index + 1)
                        break
                    }
                }
                parseDecimal(trimmed)
            } else {
                parseDecimal(stringValue)
            }
        }

        @JvmStatic
        fun fromInt(intValue: Int): Decimal {
            // The int is wrapped directly in the integer type instead of going through
            // `AmountFactory`, but it gets the same exponent rule.
            val unscaledValue = Amount4(intValue)
            return Decimal(unscaledValue, unscaledValue.numberOfDecimalDigits() - 1L, null)
        }
    }

    fun cast(obj: ReaderSource): BitReader {
        // Only `BitReader` instances pass; any other source is reported with its class and value.
        if (obj is BitReader) {
            return obj
        }
        ErrorLogger.failConcat("Can't load ", obj::class, " ", obj)
    }

    override fun install(
        configuration: HttpClient,
        residual: SuspendLambda2
    ) {
        // The caller's block is registered as an interceptor at the send phase, wrapped in a
        // catching lambda.
        configuration.pipeline.intercept(
            DispatchKeys.sendPhase,
            CatchingSuspendLambda(
                residual as Function3<Any?, Any?, Any?, Any?>,
                null,
                1.toByte()
            )
        )
    }

    /**
     * This scope is empty: every lookup here and in the related `find` overrides returns the same
     * empty list.
     */
    override fun findFunctions(node: DeclarationNode?): Collection<*> = EmptyList.INSTANCE

    override fun decode(
        byte: BigInteger?,
        ref: ByteArray
    ): Array<BigInteger> {
        // The input must be a DER sequence of exactly two integers; other sizes reach the
        // malformed-signature failure.
        val data = ASN1Sequence.getInstance(ref)
        if (data.size() == 2) {
            val pu = (data.getObjectAt(0) as IntegerValue2).toBigInteger()
            // Each integer must be non-negative and, when `byte` is given, strictly below it.
            if (pu.signum() < 0 || (byte != null && pu >= byte)) {
                Logger10.failArgument("Value out of range")
            }
            val pv = (data.getObjectAt(1) as IntegerValue2).toBigInteger()
            if (pv.signum() < 0 || (byte != null && pv >= byte)) {
                Logger10.failArgument("Value out of range")
            }
            // Re-encoding and comparing bytes rejects any input whose bytes differ from what
            // `encode` produces for the same pair.
            val signature = encode(byte, pu, pv)
            if (signature.contentEquals(ref)) {
                return arrayOf(pu, pv)
            }
        }
        Logger10.failArgument("Malformed signature")
    }

    override fun findProperties(node: DeclarationNode): Collection<*> = EmptyList.INSTANCE

    override fun findClassifiers(node: DeclarationNode?): Collection<*> = EmptyList.INSTANCE

    override fun onComplete() {
    }

    override fun create(container: DependencyContainer): Any {
        // Every registered service entry is copied into a fresh map; for a duplicate key, `put`
        // keeps the later entry.
        val entries = container.getAll(ComponentKey.of(ServiceEntry::class.java))
        val registry = ServiceRegistry()
        registry.entries = HashMap()
        for (entry in entries) {
            registry.entries.put(entry.key, entry.value)
        }
        return registry
    }

    override fun attachTo(view: DialogBase): () -> Unit {
        // An attached view installs at once on its lifecycle owner and returns that disposer; an
        // attached view without an owner fails.
        if (view.isAttachedToWindow) {
            val lifecycleOwner = ViewTreeLifecycleHelper.findOwner(view)
            if (lifecycleOwner != null) {
                return UiHelpers3.installForLifecycle(view, lifecycleOwner.lifecycle)
            }
            DebugLog.fail("View tree for $view has no ViewTreeLifecycleOwner")
        }

        // Defer installation until the view gets attached
        val stateHolder = Ref.ObjectRef<Any?>()
        val attachListener = AttachStateListener(1.toByte(), view, stateHolder)
        view.addOnAttachStateChangeListener(attachListener)
        stateHolder.element = DispatchingLambda(
            view,
            attachListener,
            8.toByte()
        )
        return ScrollFlingUpdater(stateHolder, 2.toByte())
    }

    override fun getType(): KotlinTypeRef = throw IllegalStateException(
        "This method should not be called"
    )

    override fun findDescriptors(name: Name?, node: DeclarationNode): Collection<*> =
        EmptyList.INSTANCE

    fun createSubstitution(
        typeConstructor: TypeConstructor,
        args: List<TypeProjection2>
    ): TypeSubstitutionResult {
        // A captured last parameter switches to a map keyed by each parameter's type constructor;
        // otherwise parameters and arguments are paired by array index.
        val parameters = typeConstructor.getParameters()
        val lastParam = parameters.lastOrNull()
        return if (lastParam != null && lastParam.isCaptured()) {
            // `zip` stops at the shorter list, so extra arguments or parameters are left out of
            // the map.
            val typeMap = typeConstructor.getParameters()
                .map { it.typeConstructor() }
                .zip(args)
                .toMap()
            MapBackedNode(
                typeMap,
                1.toByte()
            )
        } else {
            IndexedResolver(
                parameters.toTypedArray(),
                args.toTypedArray(),
                false
            )
        }
    }

    override fun addPadding(
        ref: ByteArray,
        start: Int
    ): Int {
        val remaining = ref.size - start
        // The fill byte is chosen from the low bit of the byte just before `start`, or from the
        // array's last byte when `start` is 0.
        val lastBitClear = if (start > 0) {
            (ref[start - 1].toInt() and 1) == 0
        } else {
            (ref[ref.size - 1].toInt() and 1) == 0
        }
        // A clear low bit gives 0xFF fill, and a set bit gives 0; size 8, start 5 and `ref[4]` =
        // 0x02 fills three bytes with 0xFF and returns 3.
        val fillValue: Byte = if (lastBitClear) 0xFF.toByte() else 0
        for (index in start until ref.size) {
            ref[index] = fillValue
        }
        return remaining
    }

    override fun encode(
        byte: BigInteger?,
        pu: BigInteger,
        pv: BigInteger
    ): ByteArray {
        // Both integers are range-checked in order, non-negative and below `byte` when given,
        // before the DER sequence is built.
        if (pu.signum() >= 0 && (byte == null || pu < byte)) {
            val v0 = IntegerValue2(pu)
            if (pv.signum() >= 0 && (byte == null || pv < byte)) {
                val v1 = IntegerValue2(pv)
                val sequence = DerSequence(v0, v1, 0)
                sequence.cachedLength = -1
                return sequence.getEncoded("")
            }
            Logger10.failArgument("Value out of range")
        }
        Logger10.failArgument("Value out of range")
    }

    override fun createFromLong(longValue: Long): Any? = fromLong(longValue)

    override fun createFromByte(byteValue: Byte): Any? = fromByte(byteValue)

    override fun createFromInt(intValue: Int): Any? = fromInt(intValue)

    // Constant-time count of the trailing bytes equal to the last byte
    override fun padCount(ref: ByteArray): Int {
        // The last byte starts the run, so the count begins at 1.
        var index = ref.size - 1
        val lastByte = ref[index].toInt() and 0xff
        var mask = -1
        var count = 1
        while (--index >= 0) {
            // The XOR is zero only for a matching byte, and 0 - 1 = -1 shifts to -1; any other
            // byte gives 0 to 254, which shifts to 0, so `mask` stays -1 only while the run is
            // unbroken.
            mask = mask and ((((ref[index].toInt() and 0xff) xor lastByte) - 1) shr 31)
            // Subtracting a mask of -1 adds one per matching byte, and every byte is still
            // visited; [7, 3, 3, 3] returns 3.
            count -= mask
        }
        return count
    }

    override fun onSuccess() {
    }

    override fun createFromShort(shortValue: Short): Any? = fromShort(shortValue)

    override fun init(random: SecureRandom) {
    }

    override fun zza(): Any? {
        // Kind 27 returns the monitoring-enabled boolean; every other kind returns a `Long` flag
        // built with a fixed default and name.
        return when (kind.toInt()) {
            27 -> {
                MonitoringFlagSupplier.instance.delegate.value as MonitoringFlags
                val booleanValue = MonitoringFlags.enabled.get() as Boolean
                booleanValue
            }
            else -> {
                FlagCache.entries
                SampleFlagSupplier.instance.get()
                FlagFactory.instance.create(86400000L, 28, "measurement.monitoring.sample_period_millis")
                    .get() as Long
            }
        }
    }
}
