/*
 * Models an immutable protobuf message with three string fields plus the raw unknown fields kept
 * from decoding. The constructor passes the companion's serializers object to Wire's Message base.
 * Equality, hashing and toString all read the same three fields, and equality and hashing also
 * read unknownFields. The hash is computed once and cached in the base class's hashCode field.
 */
package unnamed
import com.squareup.wire.internal.sanitize
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString
import com.squareup.wire.Message

class UnfreezeBalanceContract(
    ownerAddress: String,
    resource: String,
    receiverAddress: String,
    unknownFields: ByteString
) : Message<UnfreezeBalanceContract, Nothing>(serializers, unknownFields)
{
    /**
     * Builders are not offered; newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

  @JvmField
  val ownerAddress: String

  @JvmField
  val resource: String

  @JvmField
  val receiverAddress: String

  init {
    this.ownerAddress = ownerAddress
    this.resource = resource
    this.receiverAddress = receiverAddress
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is UnfreezeBalanceContract) {
      return false
    }
    // Unknown fields count toward equality, so two messages with the same three strings but
    // different retained unknown bytes are unequal.
    return unknownFields == other.unknownFields &&
        `ownerAddress` == other.`ownerAddress` &&
        `resource` == other.`resource` &&
        `receiverAddress` == other.`receiverAddress`

  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the hash as not yet computed, so a hash that itself comes out as zero is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + `ownerAddress`.hashCode()
      result = result * 37 + `resource`.hashCode()
      result = result * 37 + `receiverAddress`.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """owner_address=${sanitize(ownerAddress)}"""
    result += """resource=${sanitize(resource)}"""
    result += """receiver_address=${sanitize(receiverAddress)}"""
    return result.joinToString(prefix = "UnfreezeBalanceContract{", separator = ", ", postfix = "}")
  }


  companion object {
    @JvmField
    val serializers: StringPairAdapter2 = StringPairAdapter2(
        FieldEncoding.LENGTH_DELIMITED,
        UnfreezeBalanceContract::class,
        Syntax.PROTO_3,
        null)

  }
}
