/*
 * Immutable proto3 message holding a stake value, a validator public key and a stake account, plus
 * the unknown fields kept from decoding. Equality compares all four properties. The hash is
 * computed once and stored in the inherited hashCode field. toString lists the three named fields.
 * Builders are not supported, so encoding and decoding go through the shared ADAPTER.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.ProtoSizes as MessageText
import com.squareup.wire.Message
import okio.ByteString

class DelegateStake(
    val value_: Long,
    unknownFields: ByteString,
    val validatorPubkey: String,
    val stakeAccount: String,
) : Message<DelegateStake, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so a changed copy must be made through the constructor
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DelegateStake) return false
        return unknownFields == other.unknownFields &&
            validatorPubkey == other.validatorPubkey &&
            value_ == other.value_ &&
            stakeAccount == other.stakeAccount
    }

    override fun hashCode(): Int {
        val cached = hashCode
        // Zero marks a hash that has not been computed yet, so a message whose real hash is zero
        // is recomputed on every call.
        if (cached != 0) return cached
        val result =
            (((unknownFields.hashCode() * 37 + validatorPubkey.hashCode()) * 37 +
                value_.hashCode()) * 37 + stakeAccount.hashCode())
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        MessageText.addString(validatorPubkey, "validator_pubkey=", result)
        MessageText.addLong(value_, "value_=", result)
        MessageText.addString(stakeAccount, "stake_account=", result)
        return result.joinToString(prefix = "DelegateStake{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * The single adapter instance shared by every DelegateStake, using length-delimited proto3
         * encoding.
         */
        @JvmField
        val ADAPTER: ProtoMessageAdapter = ProtoMessageAdapter(FieldEncoding.LENGTH_DELIMITED, DelegateStake::class, Syntax.PROTO_3, null)
    }
}
