/*
 * Wire-style message describing a token creation and transfer between addresses. Values go in
 * through the constructor. References are frozen into an immutable copy, and the hash is cached in
 * the base class. equals and toString cover every field, plus unknownFields for equality.
 * Serialization goes through the shared SERIALIZER adapter.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.internal.sanitize

public class CreateAndTransferToken(
    public val recipientMainAddress: String,
    public val tokenMintAddress: String,
    public val recipientTokenAddress: String,
    public val senderTokenAddress: String,
    public val amount: Long,
    public val decimals: Int,
    public val memo: String,
    references: List<Any?>,
    public val tokenProgram: TokenProgram,
    unknownFields: ByteString,
) : BaseMessage(SERIALIZER, unknownFields) {
    /**
     * The caller's list is copied into an immutable one, so later changes to the original list do
     * not reach the message.
     */
    public val references: List<Any?> = copyToImmutable("references", references)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateAndTransferToken) return false
        // unknownFields is compared first, so messages that differ only in unknown data are not
        // equal.
        return unknownFields == other.unknownFields &&
                recipientMainAddress == other.recipientMainAddress &&
                tokenMintAddress == other.tokenMintAddress &&
                recipientTokenAddress == other.recipientTokenAddress &&
                senderTokenAddress == other.senderTokenAddress &&
                amount == other.amount &&
                decimals == other.decimals &&
                memo == other.memo &&
                references == other.references &&
                tokenProgram == other.tokenProgram
    }

    override fun hashCode(): Int {
        // The base-class cache holds 0 until the first computation. A hash that really computes to
        // 0 is recomputed on each call but gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, in the same order as equals, so
            // equal messages get equal hashes.
            result = result * 37 + recipientMainAddress.hashCode()
            result = result * 37 + tokenMintAddress.hashCode()
            result = result * 37 + recipientTokenAddress.hashCode()
            result = result * 37 + senderTokenAddress.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + decimals.hashCode()
            result = result * 37 + memo.hashCode()
            result = result * 37 + references.hashCode()
            result = result * 37 + tokenProgram.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * String fields go through sanitize, and references are left out when the list is empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "recipient_main_address=${sanitize(recipientMainAddress)}"
        result += "token_mint_address=${sanitize(tokenMintAddress)}"
        result += "recipient_token_address=${sanitize(recipientTokenAddress)}"
        result += "sender_token_address=${sanitize(senderTokenAddress)}"
        result += "amount=$amount"
        result += "decimals=$decimals"
        result += "memo=${sanitize(memo)}"
        if (references.isNotEmpty()) result += "references=${sanitize(references)}"
        // The label is token_program_id even though the property is tokenProgram.
        result += "token_program_id=$tokenProgram"
        return result.joinToString(prefix = "CreateAndTransferToken{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * This single shared adapter is passed to the base constructor for every instance.
         */
        @JvmField
        public val SERIALIZER: CreateAndTransferTokenAdapter =
            CreateAndTransferTokenAdapter(3, CreateAndTransferToken::class, 2, null)
    }
}
