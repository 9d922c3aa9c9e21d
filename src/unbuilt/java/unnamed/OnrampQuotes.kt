/*
 * Quotes plus suggested payment methods; unavailableReason is null when the key is absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class OnrampQuotes(
    public val items: List<OnrampQuote>,
    public val suggested: List<PaymentMethod>,
    public val unavailableReason: UnavailableReason? = null,
)
