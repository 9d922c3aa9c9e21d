package unnamed
import com.android.billingclient.api.BillingResult as dw1

/**
 * Generated equality and hashCode cover both the result and the purchase list.
 */
internal data class PurchasesUpdated(
    val result: dw1,
    val purchases: List<Any>,
)
