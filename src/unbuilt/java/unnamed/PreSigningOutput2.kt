/*
 * Immutable Wire message carrying signers, data bytes, an error code and an error message, plus
 * unknown fields, serialized through the companion ADAPTER. Equality, hashing and toString cover
 * all five values.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

import java.util.ArrayList

class PreSigningOutput2(signers: ArrayList<*>, data: ByteString, error: ErrorCode2, errorMessage: String, unknownFields: ByteString) : Message<PreSigningOutput2, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder: newBuilder always throws, so new values come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

  @JvmField
  val signers: List<*> = ListUtils2.immutableCopyOf("signers", signers)

  @JvmField
  val data: ByteString = data

  @JvmField
  val error: ErrorCode2 = error

  @JvmField
  val errorMessage: String = errorMessage

  public override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }

    if (other !is PreSigningOutput2) {
      return false
    }

    // unknownFields are compared first, so two messages with equal fields but different unknown
    // bytes are not equal.
    return if (this.unknownFields != other.unknownFields) {
      false
    } else if (this.signers != other.signers) {
      false
    } else if (this.data != other.data) {
      false
    } else if (this.error != other.error) {
      false
    } else this.errorMessage == other.errorMessage
  }

  public override fun hashCode(): Int {
    // The hash is cached in hashCode, with 0 meaning not yet computed, so a hash that really
    // equals 0 is recomputed on each call.
    var result = this.hashCode
    if (result == 0) {
      result = ((this.unknownFields.hashCode() * 37 + this.signers.hashCode()) * 37 + this.data.hashCode()) * 37 + this.error.hashCode()
      result = result * 37 + this.errorMessage.hashCode()
      this.hashCode = result
    }

    return result
  }

  public override fun toString(): String {
    val mutableListOf = ArrayList<String>()
    val any = this.signers
    // An empty signers list is left out of the text, while error is always printed.
    if (!any.isEmpty()) {
      val sb = StringBuilder()
      sb.append("signers=")
      sb.append(any)
      mutableListOf.add(sb.toString())
    }

    Caip2Utils.appendField(this.data, "data_=", mutableListOf)
    val builder = StringBuilder()
    builder.append("error=")
    builder.append(this.error)
    mutableListOf.add(builder.toString())
    Caip2Utils.appendSanitized(this.errorMessage, "error_message=", mutableListOf)
    return mutableListOf.joinToString(", ", "PreSigningOutput{", "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoMessage7Companion = ProtoMessage7Companion(3, PreSigningOutput2::class, 2, null)
  }
}
