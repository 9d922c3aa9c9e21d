/*
 * An immutable proto3 message for the Wire library that describes one transfer: a destination, an
 * amount held as raw bytes, a mode, a comment, a bounce flag, a state-init string and at most one
 * of a jetton transfer or a custom payload. The constructor checks that oneof rule, and equals,
 * hashCode and toString all read the same set of fields. Encoding and decoding go through the
 * companion SERIALIZER, which is handed to the Message base class together with any unknown
 * fields.
 */
package unnamed
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

/**
 * Holds a single message.
 */
public class TransferMessage2(
  public val dest: String,
  public val amount: ByteString,
  public val mode: Int,
  public val comment: String = "",
  public val bounceable: Boolean,
  public val stateInit: String = "",
  public val jettonTransfer: JettonTransfer? = null,
  public val customPayload: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TransferMessage2, Nothing>(SERIALIZER, unknownFields) {
    /**
     * Builders are not supported: this call always throws AssertionError, so a changed copy must
     * be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()


  init {
    // countNonNull counts the non-null arguments, so passing both oneof members makes require
    // throw IllegalArgumentException, while passing neither is allowed.
    require(countNonNull(jettonTransfer, customPayload) <= 1) {
      "At most one of jetton_transfer, custom_payload may be non-null"
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransferMessage2) return false
    // unknownFields take part in equality, so two messages that differ only in unrecognised fields
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (dest != other.dest) return false
    if (amount != other.amount) return false
    if (mode != other.mode) return false
    if (comment != other.comment) return false
    if (bounceable != other.bounceable) return false
    if (stateInit != other.stateInit) return false
    if (jettonTransfer != other.jettonTransfer) return false
    if (customPayload != other.customPayload) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet, so
    // a hash that really is 0 is worked out again on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dest.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + comment.hashCode()
      result = result * 37 + bounceable.hashCode()
      result = result * 37 + stateInit.hashCode()
      result = result * 37 + (jettonTransfer?.hashCode() ?: 0)
      result = result * 37 + (customPayload?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """dest=${sanitize(dest)}"""
    result += """amount=$amount"""
    result += """mode=$mode"""
    result += """comment=${sanitize(comment)}"""
    result += """bounceable=$bounceable"""
    result += """state_init=${sanitize(stateInit)}"""
    // Only the oneof member that is set gets printed, and an absent one is left out entirely, not
    // shown as null.
    if (jettonTransfer != null) { result += """jetton_transfer=$jettonTransfer""" }
    if (customPayload != null) { result += """custom_payload=${sanitize(customPayload)}""" }
    return result.joinToString(separator = ", ", prefix = "Transfer{", postfix = "}")
  }



  public companion object {
    @JvmField
    public val SERIALIZER: ProposalRequestsDecoder =
        ProposalRequestsDecoder(FieldEncoding.LENGTH_DELIMITED, TransferMessage2::class, Syntax.PROTO_3, null)
  }
}
