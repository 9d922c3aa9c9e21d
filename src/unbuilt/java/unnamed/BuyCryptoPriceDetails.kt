package unnamed

/**
 * Price breakdown of a crypto purchase: what is paid, the rate, the fees and what is received.
 */
internal data class BuyCryptoPriceDetails(
    val youPay: String,
    val rate: QuotedRoute,
    val fees: ArrayList<ActionRequest>,
    val youGet: String,
)
