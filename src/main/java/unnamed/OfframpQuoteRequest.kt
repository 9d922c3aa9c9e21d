/*
 * Serializable quote request carrying a source asset id, fiat and amount, with optional reverse
 * flag, payout method and merchant that default to null. Two fields use snake_case wire names, and
 * equality, hashing and printing cover all six values.
 */
package unnamed
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.serializer

@Serializable
class OfframpQuoteRequest(
    @SerialName("source_asset_id")
    val sourceAssetId: String,
    val fiat: String,
    val amount: String,
    val reverse: Boolean? = null,
    @SerialName("payout_method")
    val payoutMethod: ConnectionType4? = null,
    val merchant: AssetInfo3? = null
) {

    /**
     * Shorthand that leaves reverse and merchant null.
     */
    constructor(sourceAssetId: String, fiat: String, amount: String, payoutMethod: ConnectionType4?) : this(sourceAssetId, fiat, amount, null, payoutMethod, null)

    /**
     * PUBLICATION mode may build a serializer more than once under concurrent first access, but
     * every thread then uses the first value stored.
     */
    companion object {
        // Slots 4 and 5 match payoutMethod and merchant; the other four fields have none.
        val childSerializers = arrayOf(null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<ConnectionType4>() }, lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<AssetInfo3>() })
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is OfframpQuoteRequest -> false
        sourceAssetId != other.sourceAssetId -> false
        fiat != other.fiat -> false
        amount != other.amount -> false
        reverse != other.reverse -> false
        payoutMethod != other.payoutMethod -> false
        merchant != other.merchant -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = sourceAssetId.hashCode()
        result = 31 * result + fiat.hashCode()
        result = 31 * result + amount.hashCode()
        // Null optional fields add 0, so two requests differing only in which optional field is
        // null can still hash differently through position.
        result = 31 * result + (reverse?.hashCode() ?: 0)
        result = 31 * result + (payoutMethod?.hashCode() ?: 0)
        result = 31 * result + (merchant?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including nulls, in constructor order.
     */
    override fun toString() = "OfframpQuoteRequest(sourceAssetId=$sourceAssetId, fiat=$fiat, amount=$amount, reverse=$reverse, payoutMethod=$payoutMethod, merchant=$merchant)"
}
