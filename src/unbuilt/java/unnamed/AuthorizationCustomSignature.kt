/*
 * A Wire protobuf message holding a chain id, a nonce and a signature, with unknownFields handed
 * to the Message base. It cannot be rebuilt, because newBuilder always throws. Equality compares
 * unknownFields and all three fields. hashCode computes its value once and caches it in the base
 * class's hashCode field, where 0 means not yet computed. toString passes only the signature
 * through sanitize.
 */
package unnamed
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

class AuthorizationCustomSignature(
    val chain_id: ByteString,
    val nonce: ByteString,
    unknownFields: ByteString,
    val signature: String
) : Message<AuthorizationCustomSignature, Nothing>(CLASS_INFO, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is AuthorizationCustomSignature) {
      return false
    }
    // Unknown fields count toward equality, so messages with identical known fields but different
    // unknown bytes are unequal.
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (chain_id != other.chain_id) {
      return false
    }
    if (nonce != other.nonce) {
      return false
    }
    if (signature != other.signature) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // A real hash of 0 cannot be told apart from the unset marker. Such an object recomputes on
    // every call, getting the same value each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chain_id.hashCode()
      result = result * 37 + nonce.hashCode()
      result = result * 37 + signature.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val components = mutableListOf<String>()
    components += """chain_id=$chain_id"""
    components += """nonce=$nonce"""
    components += """signature=${sanitize(signature)}"""
    return components.joinToString(
        separator = ", ", prefix = "AuthorizationCustomSignature{", postfix = "}"
    )
  }

  companion object {
    @JvmField
    public val CLASS_INFO: AuthorizationCustomSignatureClassInfo =
        AuthorizationCustomSignatureClassInfo(3, AuthorizationCustomSignature::class, 2, null)
  }
}
