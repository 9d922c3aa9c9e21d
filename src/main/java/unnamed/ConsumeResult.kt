package unnamed
import com.android.billingclient.api.BillingResult as dw1

/**
 * Pairs a billing result with its purchase token, which may be null.
 */
data class ConsumeResult(
    val billingResult: dw1,
    val purchaseToken: String?,
)
