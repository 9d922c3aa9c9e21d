/*
 * A Wire protobuf message for a transfer: a recipient string and an amount held as raw bytes, plus
 * unknownFields for the Message base. newBuilder always throws, so instances come only from the
 * constructors. equals, a cached hashCode and a toString that sanitizes only the recipient follow
 * the same pattern as the other message classes.
 */
package unnamed
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

class ERC20Transfer(
    val to: String,
    val amount: ByteString,
    unknownFields: ByteString
) : Message<ERC20Transfer, Nothing>(CLASS_INFO, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Takes amount before to, the reverse of the primary constructor, and supplies empty unknown
   * fields.
   */
  constructor(amount: ByteString, to: String) : this(to, amount, ByteString.EMPTY)

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ERC20Transfer) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (to != other.to) {
      return false
    }
    if (amount != other.amount) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // 0 marks an uncomputed hash; the computed value is stored back into the base class field for
    // later calls.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + to.hashCode()
      result = result * 37 + amount.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val components = mutableListOf<String>()
    components += """to=${sanitize(to)}"""
    components += """amount=$amount"""
    return components.joinToString(
        separator = ", ", prefix = "ERC20Transfer{", postfix = "}"
    )
  }

  companion object {
    @JvmField
    public val CLASS_INFO: ERC20TransferClassInfo = ERC20TransferClassInfo(3, ERC20Transfer::class, 2, null)
  }
}
