/*
 * Wraps a public key and a signature as a proto3 Wire message, and the companion's
 * StringPairAdapter does its encoding. Equality and the cached hash cover the unknown fields and
 * both strings, while toString shows only the two strings. There is no builder, so instances come
 * only from the constructor.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.HashCodes as HashMixer

import kotlin.jvm.internal.Reflection

class PubkeySignature @JvmOverloads constructor(pubkey: String, signature: String, unknownFields: ByteString = ByteString.EMPTY) :
    Message<PubkeySignature, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is Nothing, so this can never return a value, and every call throws
     * AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    @JvmField
    val pubkey: String = pubkey

    @JvmField
    val signature: String = signature

    companion object {
        @JvmField
        val ADAPTER = StringPairAdapter(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(PubkeySignature::class.java), Syntax.PROTO_3, null)
    }

    /**
     * The unknown fields are compared first, so two messages with equal strings but different
     * unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PubkeySignature) return false
        if (unknownFields != other.unknownFields) return false
        if (pubkey != other.pubkey) return false
        if (signature != other.signature) return false
        return true
    }

    // Cached in hash; zero means it has not been computed yet.
    override fun hashCode(): Int {
        var result = this.hashCode
        // A hash that really computes to 0 looks the same as the unset state, so it is computed
        // again on every call.
        if (result == 0) {
            result = HashMixer.mix(unknownFields.hashCode() * 37, pubkey, 37) + signature.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        val value = this.pubkey
        Caip2Utils.appendString(value, "pubkey=", result)
        val value2 = this.signature
        Caip2Utils.appendString(value2, "signature=", result)
        return result.joinToString(", ", "PubkeySignature{", "}")
    }
}
