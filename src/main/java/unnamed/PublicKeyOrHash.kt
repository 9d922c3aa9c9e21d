/*
 * Defines a proto3 Wire message that holds at most one of two byte-string fields, pubkey or hash,
 * along with unknown fields. The constructor rejects setting both. Equality and hashing cover all
 * three fields, and the hash is cached after first use. Encoding goes through the companion
 * DESCRIPTOR adapter, and builders are not supported.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

/**
 * Holder type for either a public key or a hash.
 */
public class PublicKeyOrHash constructor(
  @JvmField public val pubkey: ByteString?,
  @JvmField public val hash: ByteString?,
  unknownFields: ByteString
) : Message<PublicKeyOrHash, Nothing>(DESCRIPTOR, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  init {
    // Both fields may be null; only setting both fails, with IllegalArgumentException.
    require(listOfNotNull(pubkey, hash).size <= 1) {
      "At most one of pubkey, hash may be non-null"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublicKeyOrHash) return false
    return unknownFields == other.unknownFields
        && pubkey == other.pubkey
        && hash == other.hash
  }

  override fun hashCode(): Int {
    // A zero in the cached field means not yet computed, so a real hash of 0 is recomputed on
    // every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, because the nullable hashCode extension is used.
      result = result * 37 + pubkey.hashCode()
      result = result * 37 + hash.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field prints as PublicKeyOrHash{}.
    if (pubkey != null) result += """pubkey=$pubkey"""
    if (hash != null) result += """hash=$hash"""
    return result.joinToString(separator = ", ", prefix = "PublicKeyOrHash{", postfix = "}")
  }

  public companion object {
    @JvmField
    public val DESCRIPTOR: ProtoAdapter<PublicKeyOrHash> = PairTypeAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PublicKeyOrHash::class,
      Syntax.PROTO_3,
      null
    ) as ProtoAdapter<PublicKeyOrHash>
  }
}
