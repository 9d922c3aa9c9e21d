/*
 * Immutable Wire protobuf message describing a token fee transfer: mint, sender and recipient
 * token addresses, raw amount with its decimals, and token program. Encoding goes through ADAPTER,
 * and equals, hashCode and toString all cover the six fields.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message

class TokenTransferToFeePayer(
    val tokenMintAddress: String,
    val recipientTokenAddress: String,
    val amount: Long,
    val senderTokenAddress: String,
    val decimals: Int,
    val tokenProgramId: TokenProgram,
    unknownFields: ByteString,
) : Message<TokenTransferToFeePayer, Nothing>(
    ADAPTER,
    unknownFields,
) {
    /**
     * No builder type exists, so newBuilder always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TokenTransferToFeePayer) return false
        // Unknown fields count, so messages with equal fields but different unknown data are
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (tokenMintAddress != other.tokenMintAddress) return false
        if (recipientTokenAddress != other.recipientTokenAddress) return false
        if (amount != other.amount) return false
        if (senderTokenAddress != other.senderTokenAddress) return false
        if (decimals != other.decimals) return false
        if (tokenProgramId != other.tokenProgramId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, where zero means not yet computed, so a message
        // whose hash really is zero recomputes it on each call.
        var result = super.hashCode
        if (result == 0) {
            result = (((((unknownFields.hashCode() * 37 + tokenMintAddress.hashCode()) * 37 + recipientTokenAddress.hashCode()) * 37 + amount.hashCode()) * 37 + senderTokenAddress.hashCode()) * 37 + decimals.hashCode()) * 37 + tokenProgramId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields go through sanitize, and the labels use the fee_ field names rather than
        // the property names.
        result += """fee_token_mint_address=${sanitize(tokenMintAddress)}"""
        result += """fee_recipient_token_address=${sanitize(recipientTokenAddress)}"""
        result += """fee_amount=$amount"""
        result += """fee_sender_token_address=${sanitize(senderTokenAddress)}"""
        result += """fee_decimals=$decimals"""
        result += """fee_token_program_id=$tokenProgramId"""
        return result.joinToString(
            separator = ", ",
            prefix = "TokenTransferToFeePayer{",
            postfix = "}",
        )
    }

    companion object {
        /**
         * Exposed as a static field for Java callers and passed to the Message constructor above.
         */
        @JvmField
        val ADAPTER: TokenTransferToFeePayerAdapter = TokenTransferToFeePayerAdapter(3, TokenTransferToFeePayer::class, 2, null)
    }
}
