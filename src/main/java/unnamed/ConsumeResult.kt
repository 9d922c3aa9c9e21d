/*
 * Holds the billing result of a consume call together with its purchase token, which may be null.
 */
package unnamed
import com.android.billingclient.api.BillingResult

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?,
)
