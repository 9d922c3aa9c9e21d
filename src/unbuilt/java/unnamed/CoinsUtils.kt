/*
 * Standalone helpers with no shared mutable state: building a period value from calendar and clock
 * parts, checking list indices and ranges, testing a received amount against a quote's limits,
 * parsing user-typed amounts, recomputing the converted amount shown on ramp data, and wrapping
 * type projections with an enhancement. Amount strings are parsed with 9 decimals through
 * CoinsParser. isWithinBounds feeds parsed limits into checkBounds, which returns null when the
 * amount fits. applyAdapter takes the account out of a WalletSource origin and hands it to
 * decorate, which recursively unwraps WalletSource projections before wrapping.
 */
package unnamed

import com.peldevex.icu.Coins

internal object CoinsUtils {
    private const val NANOS_IN_SEC = 1_000_000_000L

    @JvmField
    val sharedLambda = LambdaGroup(26.toByte())

    fun createDuration(
        years: Int,
        months: Int,
        days: Int,
        hours: Int,
        minutes: Int,
        seconds: Int,
        nanoseconds: Long,
    ): PeriodValue? {
        // Months are combined as Long so that years * 12 cannot overflow Int; e.g. 1 year and 14
        // months gives 26 total months and 2 total years.
        val totalMonths = years * 12L + months
        val totalYears = totalMonths / 12
        // Year overflow is reported through ErrorLogger.fail and returns null, while nanosecond
        // overflow below throws instead.
        if (totalYears !in Int.MIN_VALUE..Int.MAX_VALUE) {
            ErrorLogger.fail("The total number of years in $years years and $months months overflows an Int")
            return null
        }

        // Whole seconds inside the nanoseconds argument are folded in here; e.g. 1 hour, 5 seconds
        // and 2_500_000_000 ns gives 3605 + 2 = 3607 seconds, leaving 500_000_000 ns as the
        // remainder.
        val totalSeconds = (hours * 60L + minutes) * 60 + seconds + nanoseconds / NANOS_IN_SEC
        val totalNanos = try {
            val nanos = nanoseconds % NANOS_IN_SEC
            // keep seconds and nanoseconds on the same side of zero
            val (correctedSeconds, correctedNanos) = if (totalSeconds > 0L && nanos < 0) {
                // E.g. 2 seconds with -300_000_000 ns becomes 1 second and 700_000_000 ns, so the
                // sum below is still 1_700_000_000.
                totalSeconds - 1L to nanos + NANOS_IN_SEC
            } else if (totalSeconds < 0 && nanos > 0) {
                totalSeconds + 1L to nanos - NANOS_IN_SEC
            } else {
                totalSeconds to nanos
            }
            // multiplyExact and addExact throw ArithmeticException on Long overflow, which the
            // catch rethrows as IllegalArgumentException naming all clock inputs.
            Math.addExact(Math.multiplyExact(correctedSeconds, NANOS_IN_SEC), correctedNanos)
        } catch (e: ArithmeticException) {
            throw IllegalArgumentException(
                "The total number of nanoseconds in $hours hours, $minutes minutes, $seconds seconds, " +
                        "and $nanoseconds nanoseconds overflows a Long",
            )
        }

        // A clock part that adds up to zero gives the date-only value; anything else also carries
        // the nanoseconds.
        return if (totalNanos == 0L) {
            DatePeriodValue(totalMonths, days)
        } else {
            NanoPeriodValue(totalMonths, days, totalNanos)
        }
    }

    /**
     * Element indices run from 0 to size - 1, so size itself is rejected; checkPositionIndex below
     * also accepts index == size.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            Logger10.indexError(StringConcat.concat(index, "index: ", size, ", size: "))
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            Logger10.indexError(StringConcat.concat(index, "index: ", size, ", size: "))
        }
    }

    fun checkRangeIndices(start: Int, end: Int, size: Int) {
        // Bounds are checked before order: a negative start or an end past size goes to rangeFail
        // and returns, so start > end is reported only for in-range pairs, e.g. start 5, end 3,
        // size 10.
        if (start < 0 || end > size) {
            ErrorLogger.rangeFail(size, StringConcat.builder(start, end, "fromIndex: ", ", toIndex: ", ", size: "))
            return
        }
        if (start > end) Logger10.rangeError(StringConcat.concat(start, "fromIndex: ", end, " > toIndex: "))
    }

    fun unwrapSource(type: KotlinTypeRef): KotlinTypeRef? = when (type) {
        is WalletSource -> type.account
        else -> null
    }

    fun applyAdapter(
        type: TypeProjectionMarker,
        origin: KotlinTypeRef,
    ): TypeProjectionMarker? {
        return decorate(type, unwrapSource(origin))
    }

    fun isWithinBounds(quote: RampQuote, received: Coins): Boolean {
        val minAmount = quote.minAmount
        // A missing minimum becomes zero, which checkBounds ignores because it tests only a
        // positive minimum; a missing maximum stays null and disables the upper check.
        val minReceived = if (minAmount != null) CoinsParser.parse(9, minAmount) else Coins.ZERO
        val maxReceived = quote.maxAmount?.let { CoinsParser.parse(9, it) }
        return checkBounds(received, minReceived, maxReceived) == null
    }

    fun checkBounds(received: Coins, minReceived: Coins, maxReceived: Coins?): AssetValue? {
        // The minimum is tested first: below it gives SpendLimitMax carrying the minimum, above
        // the maximum gives SpendLimitValue carrying the maximum.
        return when {
            minReceived.isPositive() && received < minReceived ->
                SpendLimitMax(minReceived)

            maxReceived != null && received > maxReceived ->
                SpendLimitValue(maxReceived)

            else -> null
        }
    }

    fun parseCoins(input: String): Coins? {
        return try {
            // A comma is read as the decimal point, so "1,5" parses as 1.5; zero, negative values
            // and any Throwable from parsing all give null.
            CoinsParser.parse(9, input.replace(',', '.')).takeIf { it.isPositive() }
        } catch (e: Throwable) {
            null
        }
    }

    fun refreshFormattedValue(rampData: RampData): RampData {
        val fiatCode = rampData.fiatCode
        val requestAmount = rampData.requestAmount

        // Crypto input divides the amount by cryptoPerFiat, e.g. 10 at a rate of 2 shows 5 in
        // fiatCode; a missing amount counts as zero and a missing rate shows zero.
        val formattedAmount = if (rampData.isCryptoInput) {
            val cryptoValue = requestAmount ?: Coins.ZERO
            val cryptoPerFiat = rampData.cryptoPerFiat
            val fiatValue = if (cryptoPerFiat != null) Coins(cryptoValue.decimals, cryptoValue.value.divide(cryptoPerFiat, Coins.MATH_CONTEXT)) else Coins.ZERO
            CoinsFormatter.formatAmount(fiatValue, fiatCode)
        } else {
            // The selected provider's offered receiveAmount takes precedence; only without it is
            // the request multiplied by the rate, and only when the ramp is on.
            rampData.findSelectedProvider()?.offer?.receiveAmount ?: run {
                val cryptoAmount = if (rampData.isRampOn()) {
                    val cryptoPerFiat = rampData.cryptoPerFiat
                    if (cryptoPerFiat != null && requestAmount != null) {
                        Coins(
                            requestAmount.decimals,
                            requestAmount.value.multiply(cryptoPerFiat, Coins.MATH_CONTEXT),
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }

                // With the ramp off no conversion is made, so zero is shown in the fiat code.
                val displayCurrencyCode = if (rampData.isRampOn()) rampData.cryptoCode else fiatCode
                CoinsFormatter.formatAmount(cryptoAmount ?: Coins.ZERO, displayCurrencyCode)
            }
        }

        // An unchanged text returns the same instance instead of a copy.
        return if (formattedAmount == rampData.convertedAmount) {
            rampData
        } else {
            rampData.copy(convertedAmount = formattedAmount)
        }
    }

    fun decorate(ktType: TypeProjectionMarker, enhancement: KotlinTypeRef?): TypeProjectionMarker? {
        // Nested WalletSource projections are unwrapped through getNetwork until another type is
        // reached.
        if (ktType is WalletSource) {
            return decorate(ktType.getNetwork(), enhancement)
        }

        if (enhancement == null || enhancement == ktType) {
            return ktType
        }

        // Types that are neither simple nor flexible go to Unreachable.shouldNotBeCalled, and null
        // is returned if that call comes back.
        return when (ktType) {
            is SimpleType -> FlexibleTypeWrapper(ktType, enhancement)
            is FlexibleTypeBase -> FlexibleBaseWrapper(ktType, enhancement)
            else -> {
                Unreachable.shouldNotBeCalled()
                null
            }
        }
    }
}
