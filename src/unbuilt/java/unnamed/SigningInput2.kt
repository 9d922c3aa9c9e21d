/*
 * Holds a Wire signing message: an optional transaction, private key bytes, raw JSON text and
 * unknown fields, encoded through the ADAPTER instance. The short constructor sets rawJson to an
 * empty string and leaves no unknown fields.
 */
package unnamed
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

class SigningInput2(
    @JvmField
    val transaction: Transaction?,
    @JvmField
    val privateKey: ByteString,
    @JvmField
    val rawJson: String,
    unknownFields: ByteString,
) : Message<SigningInput2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not supported, so this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    constructor(sign: Transaction?, privateKey: ByteString) : this(sign, privateKey, "", ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SigningInput2) return false
        return unknownFields == other.unknownFields &&
                transaction == other.transaction && privateKey == other.privateKey && rawJson == other.rawJson
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
     * really is 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = ((unknownFields.hashCode() * 37 + (transaction?.hashCode() ?: 0)) * 37 +
                    privateKey.hashCode()) * 37 + rawJson.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only a null transaction is left out, and rawJson is passed through Wire's sanitize.
     */
    override fun toString(): String {
        val arrayList = arrayListOf<String>()
        transaction?.let { arrayList += "transaction=$it" }
        arrayList += "private_key=$privateKey"
        arrayList += "raw_json=${sanitize(rawJson)}"
        return arrayList.joinToString(", ", "SigningInput{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: OrderSerializer2 = OrderSerializer2(3, SigningInput2::class, 2, null)
    }
}
