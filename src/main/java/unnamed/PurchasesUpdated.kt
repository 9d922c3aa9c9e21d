/*
 * Pairs a billing result with its list of purchases as one value.
 */
package unnamed
import com.android.billingclient.api.BillingResult

internal data class PurchasesUpdated(
    val result: BillingResult,
    val purchases: List<Any>,
)
