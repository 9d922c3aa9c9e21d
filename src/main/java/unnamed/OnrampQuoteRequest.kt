/*
 * Serializable request for an onramp quote, giving target asset, fiat currency and amount, with an
 * optional reverse flag, payment method and merchant that default to null.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlin.Lazy
import kotlinx.serialization.serializer

@Serializable
data class OnrampQuoteRequest(
    val targetAssetId: String,
    val fiat: String,
    val amount: String,
    val reverse: Boolean? = null,
    val paymentMethod: ConnectionType4? = null,
    val merchant: AssetInfo3? = null,
) {
    /**
     * Leaves reverse and merchant null and passes only the payment method.
     */
    constructor(
        targetAssetId: String,
        fiat: String,
        amount: String,
        paymentMethod: ConnectionType4?,
    ) : this(targetAssetId, fiat, amount, null, paymentMethod, null) {
    }

    companion object {
        /**
         * Holds one entry per property in declaration order: null for the four plain properties,
         * and for the last two a serializer resolved on first access.
         */
        val childSerializers: Array<Lazy<*>?> = arrayOf<Lazy<*>?>(
            null,
            null,
            null,
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                { serializer<ConnectionType4>() }
            ),
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                { serializer<AssetInfo3>() }
            )
        )
    }
}
