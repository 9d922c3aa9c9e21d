/*
 * Holds a Wire protobuf message with the inputs for signing a transaction: chain id, nonce, mode,
 * fee fields, destination, private key, optional payloads and an access list. Instances are
 * immutable: the primary constructor copies the access list and allows at most one user-operation
 * variant, and a secondary constructor fills Legacy defaults. equals and hashCode cover every
 * field plus unknownFields, while toString omits absent optional parts. The companion's copy
 * derives a new instance with a new mode and gas limit and picks each fee value by bit mask.
 * Builders are not supported.
 */
package unnamed
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Message
import okio.ByteString

class SigningInput5(
    @JvmField val chain_id: ByteString,
    @JvmField val nonce: ByteString,
    @JvmField val tx_mode: TransactionMode,
    @JvmField val gas_price: ByteString,
    @JvmField val gas_limit: ByteString,
    @JvmField val max_inclusion_fee_per_gas: ByteString,
    @JvmField val max_fee_per_gas: ByteString,
    @JvmField val to_address: String,
    @JvmField val private_key: ByteString,
    @JvmField val transaction: Transaction?,
    @JvmField val user_operation: UserOperation?,
    @JvmField val user_operation_v0_7: UserOperationV0_7?,
    access_list: List<Any>,
    @JvmField val eip7702_authorization: Authorization?,
    unknownFields: ByteString,
) : Message<SigningInput5, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError, so instances come only from the constructors or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    /**
     * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list do not
     * reach this message; it also rejects null elements.
     */
    @JvmField
    val access_list: List<Any> = immutableCopyOf("access_list", access_list)

    init {
        // countNonNull counts the non-null arguments: both set gives 2 and require throws
        // IllegalArgumentException, while neither set is allowed.
        require(countNonNull(user_operation, user_operation_v0_7) <= 1) {
            "At most one of user_operation, user_operation_v0_7 may be non-null"
        }
    }

    /**
     * Builds a Legacy-mode input: gas and fee fields and unknown fields are ByteString.EMPTY, neither user
     * operation is set, and the access list is empty.
     */
    constructor(
        chain_id: ByteString,
        nonce: ByteString,
        to_address: String,
        private_key: ByteString,
        transaction: Transaction?,
        eip7702_authorization: Authorization?,
    ) : this(
        chain_id,
        nonce,
        TransactionMode.Legacy,
        ByteString.EMPTY,
        ByteString.EMPTY,
        ByteString.EMPTY,
        ByteString.EMPTY,
        to_address,
        private_key,
        transaction,
        null,
        null,
        emptyList(),
        eip7702_authorization,
        ByteString.EMPTY,
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SigningInput5) return false
        // unknownFields is compared as well, so instances that differ only there are unequal.
        if (unknownFields != other.unknownFields) return false
        // ByteString fields compare by content, not identity; the order of checks only decides how
        // early a mismatch returns.
        if (chain_id != other.chain_id) return false
        if (nonce != other.nonce) return false
        if (tx_mode != other.tx_mode) return false
        if (gas_price != other.gas_price) return false
        if (gas_limit != other.gas_limit) return false
        if (max_inclusion_fee_per_gas != other.max_inclusion_fee_per_gas) return false
        if (max_fee_per_gas != other.max_fee_per_gas) return false
        if (to_address != other.to_address) return false
        if (private_key != other.private_key) return false
        if (transaction != other.transaction) return false
        if (user_operation != other.user_operation) return false
        if (user_operation_v0_7 != other.user_operation_v0_7) return false
        // List equality compares elements pairwise in order, so the same entries in another order
        // are unequal.
        if (access_list != other.access_list) return false
        if (eip7702_authorization != other.eip7702_authorization) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in hashCode, with 0 meaning not yet computed. A hash that truly is 0 is
        // recomputed on every call. The cache stays valid because every field is a val.
        var result = hashCode
        if (result == 0) {
            // Each step folds the next field in as result * 37 + hash, e.g. a partial result of 2
            // and a field hash of 5 give 79.
            result = unknownFields.hashCode()
            result = result * 37 + chain_id.hashCode()
            result = result * 37 + nonce.hashCode()
            result = result * 37 + tx_mode.hashCode()
            result = result * 37 + gas_price.hashCode()
            result = result * 37 + gas_limit.hashCode()
            result = result * 37 + max_inclusion_fee_per_gas.hashCode()
            result = result * 37 + max_fee_per_gas.hashCode()
            result = result * 37 + to_address.hashCode()
            result = result * 37 + private_key.hashCode()
            // A null optional adds 0, the same as a present value whose hash is 0.
            result = result * 37 + (transaction?.hashCode() ?: 0)
            result = result * 37 + (user_operation?.hashCode() ?: 0)
            result = result * 37 + (user_operation_v0_7?.hashCode() ?: 0)
            result = result * 37 + access_list.hashCode()
            result = result * 37 + (eip7702_authorization?.hashCode() ?: 0)
            // Storing into the cached field lets later calls skip the whole computation.
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "chain_id=$chain_id"
        result += "nonce=$nonce"
        result += "tx_mode=$tx_mode"
        result += "gas_price=$gas_price"
        result += "gas_limit=$gas_limit"
        result += "max_inclusion_fee_per_gas=$max_inclusion_fee_per_gas"
        result += "max_fee_per_gas=$max_fee_per_gas"
        w0b.z(to_address, "to_address=", result)
        result += "private_key=$private_key"
        // Optional fields appear only when non-null, and access_list only when non-empty, so
        // absent parts leave no entry.
        if (transaction != null) result += "transaction=$transaction"
        if (user_operation != null) result += "user_operation=$user_operation"
        if (user_operation_v0_7 != null) result += "user_operation_v0_7=$user_operation_v0_7"
        if (access_list.isNotEmpty()) result += "access_list=$access_list"
        if (eip7702_authorization != null) result += "eip7702_authorization=$eip7702_authorization"
        // The result has the form SigningInput{chain_id=..., nonce=..., ...}, with entries joined
        // by a comma and a space.
        return result.joinToString(separator = ", ", prefix = "SigningInput{", postfix = "}")
    }

    companion object {
        /**
         * A single adapter is shared by every instance and handed to Message in the primary
         * constructor.
         */
        @JvmField
        val ADAPTER = SigningInputAdapter2(3, SigningInput5::class, 2, null)

        /**
         * Copies [input] with a new tx mode and gas limit. The gas price and fee fields are
         * taken from [input] when their bit in [mask] is set (8, 0x20, 0x40).
         */
        @JvmStatic
        fun copy(
            input: SigningInput5,
            tx_mode: TransactionMode,
            gas_price: ByteString?,
            gas_limit: ByteString,
            max_inclusion_fee_per_gas: ByteString?,
            max_fee_per_gas: ByteString?,
            mask: Int,
        ): SigningInput5 {
            // With mask 0x28, both 8 and 0x20 are set, so gas price and inclusion fee come from
            // input and the max fee from the argument. A chosen value that is null makes the !!
            // below throw NullPointerException, so an argument may be null only when its bit is
            // set.
            val gasPrice = if ((mask and 8) != 0) input.gas_price else gas_price
            val maxInclusionFee = if ((mask and 0x20) != 0) input.max_inclusion_fee_per_gas else max_inclusion_fee_per_gas
            val maxFee = if ((mask and 0x40) != 0) input.max_fee_per_gas else max_fee_per_gas
            // tx_mode and gas_limit always come from the arguments; every other field, including
            // unknownFields, comes from input.
            return SigningInput5(
                input.chain_id,
                input.nonce,
                tx_mode,
                gasPrice!!,
                gas_limit,
                maxInclusionFee!!,
                maxFee!!,
                input.to_address,
                input.private_key,
                input.transaction,
                input.user_operation,
                input.user_operation_v0_7,
                input.access_list,
                input.eip7702_authorization,
                input.a(),
            )
        }
    }
}
