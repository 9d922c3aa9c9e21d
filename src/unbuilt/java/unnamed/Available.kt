/*
 * Holds one available ramp offer: its request, received amount, optional rate, lifetime and badge.
 */
package unnamed

import java.math.BigDecimal

data class Available(
    val request: RampQuoteRequest,
    val receive: BigDecimal,
    val rate: BigDecimal?,
    val lifetime: Moment?,
    val badgeUrl: String?,
    val ticket: StateBase,
) : Offer
