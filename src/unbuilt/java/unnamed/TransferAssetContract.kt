/*
 * Wire message for an asset transfer that carries an amount, an asset name and owner and
 * destination addresses. DESCRIPTOR supplies its adapter. newBuilder always throws, so instances
 * come only from the constructor.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

class TransferAssetContract(
    val amount: Long,
    unknownFields: ByteString,
    val asset_name: String,
    val owner_address: String,
    val to_address: String
) : Message<TransferAssetContract, Nothing>(DESCRIPTOR, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TransferAssetContract) return false
        return unknownFields == other.unknownFields && asset_name == other.asset_name && owner_address == other.owner_address && to_address == other.to_address && amount == other.amount
    }

    override fun hashCode(): Int {
        // The cached hash in the Message base field is reused unless it is 0, which marks it as
        // not yet computed; a hash that really is 0 is recomputed on each call.
        var result = hashCode
        if (result != 0) return result

        result = unknownFields.hashCode()
        result = result * 37 + asset_name.hashCode()
        result = result * 37 + owner_address.hashCode()
        result = result * 37 + to_address.hashCode()
        result = result * 37 + amount.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        // Fields print in a fixed order, e.g. TransferAssetContract{asset_name=X, owner_address=A,
        // to_address=B, amount=5}.
        val hashCodeList = mutableListOf<String>()
        asset_name.let { i -> hashCodeList.add("asset_name=${i}") }
        owner_address.let { i -> hashCodeList.add("owner_address=${i}") }
        to_address.let { i -> hashCodeList.add("to_address=${i}") }
        amount.let { i -> hashCodeList.add("amount=${i}") }

        return hashCodeList.joinToString(", ", "TransferAssetContract{", "}")
    }

    companion object {
        @JvmField
        val DESCRIPTOR = TransferAssetContractAdapter(
            3,
            TransferAssetContract::class,
            2,
            null
        )
    }
}
