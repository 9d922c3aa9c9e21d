/*
 * Pairs a quote amount with a rate and a provider quote, either of which may be null.
 */
package unnamed

data class ProviderWithQuote(
    val info: QuoteAmount,
    val rate: RateInfo?,
    val quote: ProviderQuote?
)
