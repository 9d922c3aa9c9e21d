/*
 * Holds an optional auto-close draft, warning and checked terms as one immutable value.
 */
package unnamed

import unnamed.PerpsAutoCloseDraft as PriceDetails

data class PerpsAutoCloseEntry(
    val draft: PriceDetails?,
    val warning: PerpsAutoCloseWarning?,
    val checkedTerms: PerpsAutoCloseTerms?,
)
