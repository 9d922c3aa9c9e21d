/*
 * Exception for a failed MoonPay API call that keeps the HTTP code and the parsed error body.
 * parseSourceAmount scans the errors for the source.amount field and returns null if none of them
 * yields an amount.
 */
package unnamed

class MoonPayApiException(
    val httpCode: Int,
    val response: MoonPayServerError?,
): BaseApiException("MoonPay API HTTP ${httpCode}${formatDetails(response)}", null, 0) {

    fun parseSourceAmount(): AmountError? {
        response?.errors
            ?.forEach { error ->
                if (error.field == "source.amount") {
                    // Within one error, a parsable minimum wins over a maximum, and an unparsable
                    // value falls through to the next check.
                    error.details
                        ?.minBuyAmount
                        ?.toBigDecimalOrNull()
                        ?.let { return MinimumAmountError(it) }
                    error.details
                        ?.maxBuyAmount
                        ?.toBigDecimalOrNull()
                        ?.let { return MaximumAmountError(it) }
                }
            }

        return null
    }
}
