/*
 * A Wire proto3 message that carries an address and a list of stored keys, with equality, a cached
 * hash and a labeled toString built from those fields and the unknown fields. newBuilder throws,
 * so the constructor is the only way to get an instance.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import unnamed.Caip2Utils as HeaderFactory
import unnamed.Caip2Utils
import com.squareup.wire.Message
import okio.ByteString

public class AccessRequest(byteString: ByteString, address: String, storedKeys: ArrayList<*>) : Message<AccessRequest, Nothing>(SERIALIZER, byteString) {
    /**
     * This always throws AssertionError, so a changed message has to be built as a new instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    val address: String

    val storedKeys: List<*>

    init {
        this.address = address
        this.storedKeys = ListUtils2.immutableCopyOf("stored_keys", storedKeys)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is AccessRequest) {
            return false
        }
        // Unknown fields take part in equality, so two messages with the same address and keys but
        // different preserved unknown fields are unequal.
        if (this.unknownFields != other.unknownFields) {
            return false
        }
        if ((this.address == other.address).not()) {
            return false
        }
        return if ((this.storedKeys == other.storedKeys).not()) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // hash that really is 0 is computed again on every call.
        var hashCode = this.hashCode
        if (hashCode == 0) {
            hashCode = HashUtil.hashString(unknownFields.hashCode() * 37, this.address, 37) + this.storedKeys.hashCode()
            this.hashCode = hashCode
        }
        return hashCode
    }

    override fun toString(): String { 
        val result = ArrayList<String>()
        Caip2Utils.appendLabeled(this.address, "address=", result)
        // An empty key list is left out of the text, while the address is always passed to
        // appendLabeled.
        if (!this.storedKeys.isEmpty()) {
            HeaderFactory.appendListToList("stored_keys=", this.storedKeys, result)
        }
        return result.joinToString(", ", "Access{", "}")
    }

    companion object {
        @JvmField
        val SERIALIZER: MessageSerializer = MessageSerializer(FieldEncoding.LENGTH_DELIMITED, AccessRequest::class, Syntax.PROTO_3, null)
    }
}
