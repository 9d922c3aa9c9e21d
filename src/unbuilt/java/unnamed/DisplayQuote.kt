/*
 * Bundles a swap quote with its formatted sell and buy amounts, rate label, receipt time and
 * minimum-received pair for display, and compares instances by value across all six fields.
 */
package unnamed

class DisplayQuote(
    quote: SwapQuote,
    sellAmount: String,
    buyAmount: String,
    rateLabel: String,
    receivedAt: Long,
    minReceived: Pair<UnwrapTypes, String>
) {
    val quote: SwapQuote = quote
    val sellAmount: String = sellAmount
    val buyAmount: String = buyAmount
    val rateLabel: String = rateLabel
    val receivedAt: Long = receivedAt
    val minReceived: Pair<UnwrapTypes, String> = minReceived

    override fun toString(): String =
        "DisplayQuote(quote=$quote, sellAmount=$sellAmount, buyAmount=$buyAmount, rateLabel=$rateLabel, receivedAt=$receivedAt, minReceived=$minReceived)"

    override fun hashCode(): Int {
        var h = quote.hashCode()
        // Fields are folded in declaration order with multiplier 31, and the last multiply happens
        // before minReceived is added. Because receivedAt is included, the same quote received at
        // another time is unequal.
        h = ((((h * 31 + sellAmount.hashCode()) * 31 + buyAmount.hashCode()) * 31 + rateLabel.hashCode()) * 31 + receivedAt.hashCode()) * 31
        return h + minReceived.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayQuote) return false
        val o = other
        return quote == o.quote && sellAmount == o.sellAmount && buyAmount == o.buyAmount && rateLabel == o.rateLabel && receivedAt == o.receivedAt && minReceived == o.minReceived
    }
}
