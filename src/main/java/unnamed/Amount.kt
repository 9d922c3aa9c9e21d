/*
 * A summary row: title resource id, value text, optional fiat text.
 */
package unnamed

data class Amount(
    val titleRes: Int,
    val value: String,
    val fiat: String?,
) : SummaryItem
