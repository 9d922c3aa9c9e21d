/*
 * Holds a nonce account, a recipient and a Long value as a Wire proto3 message whose codec is the
 * companion's ADAPTER3. Equality, hashing and text are written by hand over those three fields
 * plus unknown fields, and no builder is offered.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

/**
 * The primary constructor takes unknownFields second, before the two strings, so positional calls
 * must follow that order.
 */
class WithdrawNonceAccount(
    val value: Long,
    unknownFields: ByteString,
    val nonceAccount: String,
    val recipient: String,
) : Message<WithdrawNonceAccount, Nothing>(ADAPTER3, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()


    companion object InstructionCodec3 {
        @JvmField
        val ADAPTER3: CodecImpl =
            CodecImpl(FieldEncoding.LENGTH_DELIMITED, WithdrawNonceAccount::class, Syntax.PROTO_3, null)
    }

    override fun equals(`object`: Any?): Boolean {
        if (`object` === this) return true
        if (`object` !is WithdrawNonceAccount) return false
        return this.unknownFields == `object`.unknownFields
                && this.nonceAccount == `object`.nonceAccount
                && this.recipient == `object`.recipient
                && this.value == `object`.value
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + nonceAccount.hashCode()
        result = result * 37 + recipient.hashCode()
        // Because value is a Long, its hashCode folds the high and low halves into one Int before
        // it is mixed in.
        result = result * 37 + value.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val builder = mutableListOf<String>()
        builder += "nonce_account=${sanitize(nonceAccount)}"
        builder += "recipient=${sanitize(recipient)}"
        // This label has a trailing underscore that the property name lacks.
        builder += "value_=$value"
        return builder.joinToString(", ", "WithdrawNonceAccount{", "}")
    }
}
