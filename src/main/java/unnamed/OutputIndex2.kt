package unnamed
import com.squareup.wire.Message
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

public class OutputIndex2(
  public val index: Int,
  unknownFields: ByteString,
) : Message<OutputIndex2, Nothing>(descriptor, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutputIndex2) return false
    // unknownFields and index decide equality, and hashCode mixes the same values in the same order so that
    // equal objects hash alike.
    if (unknownFields != other.unknownFields) return false
    if (index != other.index) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is kept in hashCode and reused while it is non-zero. A hash that works out to 0 is
    // computed again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + index.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """index=$index"""
    return result.joinToString(prefix = "OutputIndex{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val descriptor: OutputIndexMessageAdapter =
        OutputIndexMessageAdapter(FieldEncoding.LENGTH_DELIMITED, OutputIndex2::class, Syntax.PROTO_3, null)
  }
}
