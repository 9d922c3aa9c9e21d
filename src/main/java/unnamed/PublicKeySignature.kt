/*
 * Wire protobuf message holding a public key and a signature as byte strings, plus any unknown
 * fields kept from decoding. Encoding and decoding go through the companion ADAPTER, a
 * PairSerializer set up for length-delimited proto3. Equality compares the unknown fields and both
 * byte strings. hashCode folds the same three values and caches the result.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import okio.ByteString

class PublicKeySignature(
    val public_key: ByteString,
    val signature: ByteString,
    unknownFields: ByteString,
) : Message<PublicKeySignature, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are not supported, so calling newBuilder always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PublicKeySignature) return false
        if (unknownFields != other.unknownFields) return false
        if (public_key != other.public_key) return false
        if (signature != other.signature) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in hashCode; zero means not computed, so a true hash of zero is recomputed
        // every call.
        var hashCode = super.hashCode
        if (hashCode == 0) {
            hashCode = unknownFields.hashCode()
            hashCode = hashCode * 37 + public_key.hashCode()
            hashCode = hashCode * 37 + signature.hashCode()
            super.hashCode = hashCode
        }
        return hashCode
    }

    /**
     * The output lists both byte strings and leaves out unknown fields.
     */
    override fun toString(): String {
        val arrayList = ArrayList<String>()
        arrayList.add("public_key=$public_key")
        arrayList.add("signature=$signature")
        return arrayList.joinToString(", ", "PublicKeySignature{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = PairSerializer(FieldEncoding.LENGTH_DELIMITED, PublicKeySignature::class, Syntax.PROTO_3, null)
    }
}
