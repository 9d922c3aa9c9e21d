/*
 * Immutable Wire message holding the inputs for signing a transaction: keys, blockhash, fee payer
 * data, encoding and priority-fee settings, plus twelve transaction variants of which at most one
 * may be set. Construction runs the init check, so every instance, including those made by copy,
 * either obeys that rule or fails with IllegalArgumentException. equals, hashCode and toString
 * walk the same properties in declaration order. unknownFields takes part in equality and hashing
 * but not in toString. hashCode stores its result in the inherited hashCode field and reuses it on
 * later calls.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.Message

/**
 * Signing input message. At most one of the transaction variants may be set.
 */
class SigningInput6(
        val privateKey: ByteString,

        val recentBlockhash: String = "",

        val v0Msg: Boolean = false,

        val transferTransaction: Transfer? = null,

        val delegateStakeTransaction: DelegateStake? = null,

        val deactivateStakeTransaction: DeactivateStake? = null,

        val deactivateAllStakeTransaction: DeactivateAllStake? = null,

        val withdrawTransaction: WithdrawStake? = null,

        val withdrawAllTransaction: WithdrawAllStake? = null,

        val createTokenAccountTransaction: CreateTokenAccount? = null,

        val tokenTransferTransaction: TokenTransfer2? = null,

        val createAndTransferTokenTransaction: CreateAndTransferToken? = null,

        val createNonceAccount: CreateNonceAccountInstruction? = null,

        val withdrawNonceAccount: WithdrawNonceAccount? = null,

        val advanceNonceAccount: AdvanceNonceAccount? = null,

        val sender: String = "",

        val nonceAccount: String = "",

        val feePayerPrivateKey: ByteString = ByteString.EMPTY,

        val feePayer: String = "",

        val rawMessage: RawMessage? = null,

        val txEncoding: EncodingKind = EncodingKind.Base64,

        val priorityFeePrice: PriorityFeePrice? = null,

        val priorityFeeLimit: PriorityFeeLimit? = null,

        val tokenTransferToFeePayer: TokenTransferToFeePayer? = null,

        val transferToFeePayer: Transfer? = null,

        unknownFields: ByteString = ByteString.EMPTY,
) : Message<SigningInput6, Nothing>(
    DEFAULT_INSTANCE,
    unknownFields
) {
    // Builders are not offered for this message; calling this always throws AssertionError, so new
    // values must come from the constructor or from copy.
    override fun newBuilder(): Nothing = throw AssertionError()

    init {
        // countNonNull counts the non-null arguments among the twelve variants. Zero or one
        // passes, but setting both transferTransaction and withdrawTransaction, for example, gives
        // 2, and require throws IllegalArgumentException with the message below. Properties
        // outside this list, such as transferToFeePayer, tokenTransferToFeePayer or rawMessage,
        // are not limited by this check and may be set alongside a variant.
        require(countNonNull(
                transferTransaction,
                delegateStakeTransaction,
                deactivateStakeTransaction,
                deactivateAllStakeTransaction,
                withdrawTransaction,
                withdrawAllTransaction,
                createTokenAccountTransaction,
                tokenTransferTransaction,
                createAndTransferTokenTransaction,
                createNonceAccount,
                withdrawNonceAccount,
                advanceNonceAccount
        ) <= 1) {
            "At most one of transfer_transaction, delegate_stake_transaction, " +
            "deactivate_stake_transaction, deactivate_all_stake_transaction, " +
            "withdraw_transaction, withdraw_all_transaction, " +
            "create_token_account_transaction, token_transfer_transaction, " +
            "create_and_transfer_token_transaction, create_nonce_account, " +
            "withdraw_nonce_account, advance_nonce_account may be non-null"
        }
    }

    // Structural equality over unknownFields and all 25 declared properties; it returns false at
    // the first property that differs, and nested values are compared with their own equals.
    override operator fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SigningInput6) {
            return false
        }
        // unknownFields is checked first, so two messages with identical declared properties still
        // differ if they carry different unrecognized data.
        if (unknownFields != other.unknownFields) {
            return false
        }
        // privateKey and feePayerPrivateKey are okio ByteStrings, compared by their bytes rather
        // than by identity.
        if (privateKey != other.privateKey) {
            return false
        }
        if (recentBlockhash != other.recentBlockhash) {
            return false
        }
        if (v0Msg != other.v0Msg) {
            return false
        }
        if (transferTransaction != other.transferTransaction) {
            return false
        }
        if (delegateStakeTransaction != other.delegateStakeTransaction) {
            return false
        }
        if (deactivateStakeTransaction != other.deactivateStakeTransaction) {
            return false
        }
        if (deactivateAllStakeTransaction != other.deactivateAllStakeTransaction) {
            return false
        }
        if (withdrawTransaction != other.withdrawTransaction) {
            return false
        }
        if (withdrawAllTransaction != other.withdrawAllTransaction) {
            return false
        }
        if (createTokenAccountTransaction != other.createTokenAccountTransaction) {
            return false
        }
        if (tokenTransferTransaction != other.tokenTransferTransaction) {
            return false
        }
        if (createAndTransferTokenTransaction != other.createAndTransferTokenTransaction) {
            return false
        }
        if (createNonceAccount != other.createNonceAccount) {
            return false
        }
        if (withdrawNonceAccount != other.withdrawNonceAccount) {
            return false
        }
        if (advanceNonceAccount != other.advanceNonceAccount) {
            return false
        }
        if (sender != other.sender) {
            return false
        }
        if (nonceAccount != other.nonceAccount) {
            return false
        }
        if (feePayerPrivateKey != other.feePayerPrivateKey) {
            return false
        }
        if (feePayer != other.feePayer) {
            return false
        }
        if (rawMessage != other.rawMessage) {
            return false
        }
        if (txEncoding != other.txEncoding) {
            return false
        }
        if (priorityFeePrice != other.priorityFeePrice) {
            return false
        }
        if (priorityFeeLimit != other.priorityFeeLimit) {
            return false
        }
        if (tokenTransferToFeePayer != other.tokenTransferToFeePayer) {
            return false
        }
        if (transferToFeePayer != other.transferToFeePayer) {
            return false
        }
        return true
    }

    // Combines the same properties as equals, in the same order, so equal messages produce equal
    // hashes.
    override fun hashCode(): Int {
        // hashCode here is the cached value inherited from Message, where 0 means not yet
        // computed; a message whose combined hash really is 0 is therefore recomputed on every
        // call.
        var result = hashCode
        if (result != 0) {
            return result
        }
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next property's hash, and a
        // null nested property adds 0. For example, a running value of 2 followed by a property
        // hash of 5 gives 2 * 37 + 5 = 79. Int overflow wraps around without error.
        result = result * 37 + privateKey.hashCode()
        result = result * 37 + recentBlockhash.hashCode()
        result = result * 37 + v0Msg.hashCode()
        result = result * 37 + (transferTransaction?.hashCode() ?: 0)
        result = result * 37 + (delegateStakeTransaction?.hashCode() ?: 0)
        result = result * 37 + (deactivateStakeTransaction?.hashCode() ?: 0)
        result = result * 37 + (deactivateAllStakeTransaction?.hashCode() ?: 0)
        result = result * 37 + (withdrawTransaction?.hashCode() ?: 0)
        result = result * 37 + (withdrawAllTransaction?.hashCode() ?: 0)
        result = result * 37 + (createTokenAccountTransaction?.hashCode() ?: 0)
        result = result * 37 + (tokenTransferTransaction?.hashCode() ?: 0)
        result = result * 37 + (createAndTransferTokenTransaction?.hashCode() ?: 0)
        result = result * 37 + (createNonceAccount?.hashCode() ?: 0)
        result = result * 37 + (withdrawNonceAccount?.hashCode() ?: 0)
        result = result * 37 + (advanceNonceAccount?.hashCode() ?: 0)
        result = result * 37 + sender.hashCode()
        result = result * 37 + nonceAccount.hashCode()
        result = result * 37 + feePayerPrivateKey.hashCode()
        result = result * 37 + feePayer.hashCode()
        result = result * 37 + (rawMessage?.hashCode() ?: 0)
        result = result * 37 + txEncoding.hashCode()
        result = result * 37 + (priorityFeePrice?.hashCode() ?: 0)
        result = result * 37 + (priorityFeeLimit?.hashCode() ?: 0)
        result = result * 37 + (tokenTransferToFeePayer?.hashCode() ?: 0)
        result = result * 37 + (transferToFeePayer?.hashCode() ?: 0)
        // Storing the result lets later calls return at the check above without walking the
        // properties again.
        hashCode = result
        return result
    }

    // Collects name=value parts in declaration order, then joins them with ", " between
    // "SigningInput{" and "}"; the prefix does not carry the 6 from the class name.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // The ByteString and String properties are added through appendBytesField and
        // appendStringField, which receive the label and the list to append to.
        privateKey.appendBytesField("private_key=", result)
        recentBlockhash.appendStringField("recent_blockhash=", result)
        // v0_msg and tx_encoding are always printed, even when they hold their defaults.
        result.add("v0_msg=$v0Msg")
        // Nullable nested properties appear only when set. With transferTransaction as the only
        // variant, the variant part of the output is just transfer_transaction=….
        transferTransaction?.let { result.add("transfer_transaction=$it") }
        delegateStakeTransaction?.let { result.add("delegate_stake_transaction=$it") }
        deactivateStakeTransaction?.let { result.add("deactivate_stake_transaction=$it") }
        deactivateAllStakeTransaction?.let { result.add("deactivate_all_stake_transaction=$it") }
        withdrawTransaction?.let { result.add("withdraw_transaction=$it") }
        withdrawAllTransaction?.let { result.add("withdraw_all_transaction=$it") }
        createTokenAccountTransaction?.let { result.add("create_token_account_transaction=$it") }
        tokenTransferTransaction?.let { result.add("token_transfer_transaction=$it") }
        createAndTransferTokenTransaction?.let { result.add("create_and_transfer_token_transaction=$it") }
        createNonceAccount?.let { result.add("create_nonce_account=$it") }
        withdrawNonceAccount?.let { result.add("withdraw_nonce_account=$it") }
        advanceNonceAccount?.let { result.add("advance_nonce_account=$it") }
        sender.appendStringField("sender=", result)
        nonceAccount.appendStringField("nonce_account=", result)
        feePayerPrivateKey.appendBytesField("fee_payer_private_key=", result)
        feePayer.appendStringField("fee_payer=", result)
        rawMessage?.let { result.add("raw_message=$it") }
        result.add("tx_encoding=$txEncoding")
        priorityFeePrice?.let { result.add("priority_fee_price=$it") }
        priorityFeeLimit?.let { result.add("priority_fee_limit=$it") }
        tokenTransferToFeePayer?.let { result.add("token_transfer_to_fee_payer=$it") }
        transferToFeePayer?.let { result.add("transfer_to_fee_payer=$it") }
        return result.joinToString(", ", "SigningInput{", "}")
    }

    // Only privateKey, transferTransaction, tokenTransferTransaction,
    // createAndTransferTokenTransaction, txEncoding and unknownFields can be replaced; every other
    // property is carried over unchanged. Because the result goes through the constructor, the
    // init check runs again. Passing a new tokenTransferTransaction to an instance that already
    // has transferTransaction set would make two variants non-null and throw.
    fun copy(
        privateKey: ByteString = this.privateKey,
        transferTransaction: Transfer? = this.transferTransaction,
        tokenTransferTransaction: TokenTransfer2? = this.tokenTransferTransaction,
        createAndTransferTokenTransaction: CreateAndTransferToken? = this.createAndTransferTokenTransaction,
        txEncoding: EncodingKind = this.txEncoding,
        unknownFields: ByteString = this.unknownFields,
    ): SigningInput6 = SigningInput6(
            privateKey
,
            recentBlockhash,
            v0Msg,
            transferTransaction,
            delegateStakeTransaction,
            deactivateStakeTransaction,
            deactivateAllStakeTransaction,
            withdrawTransaction,
            withdrawAllTransaction,
            createTokenAccountTransaction,
            tokenTransferTransaction,
            createAndTransferTokenTransaction,
            createNonceAccount,
            withdrawNonceAccount,
            advanceNonceAccount,
            sender,
            nonceAccount,
            feePayerPrivateKey,
            feePayer,
            rawMessage,
            txEncoding,
            priorityFeePrice,
            priorityFeeLimit,
            tokenTransferToFeePayer,
            transferToFeePayer,
            unknownFields
    )

    // DEFAULT_INSTANCE is the object every instance passes to the Message superclass constructor.
    companion object {
        // @JvmField exposes it to Java as a plain static field instead of through a getter.
        @JvmField
        val DEFAULT_INSTANCE: MessageAdapter<SigningInput6> = MessageAdapter(3, SigningInput6::class, 2, null)
    }
}
