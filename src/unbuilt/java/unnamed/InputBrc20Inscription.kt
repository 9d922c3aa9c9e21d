/*
 * Wire protocol-buffer message for a BRC-20 inscription: the inscribe-to bytes, the ticker and the
 * transfer amount. The value byte string goes to Message as its unknown fields. Equality and
 * hashing both cover the unknown fields and the three named fields. The hash is cached in the
 * Message's hashCode slot.
 */
package unnamed
import com.squareup.wire.internal.sanitize
import okio.ByteString
import com.squareup.wire.Message

public class InputBrc20Inscription(
  public val inscribeTo: ByteString,
  value: ByteString,
  public val ticker: String,
  public val transferAmount: String,
) : Message<InputBrc20Inscription, Unit>(type, value) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputBrc20Inscription) return false
    if (unknownFields != other.unknownFields) return false
    if (inscribeTo != other.inscribeTo) return false
    if (ticker != other.ticker) return false
    if (transferAmount != other.transferAmount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not yet computed, so a hash that comes out as zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + inscribeTo.hashCode()
      result = result * 37 + ticker.hashCode()
      result = result * 37 + transferAmount.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, while inscribeTo uses ByteString's own toString.
   */
  override fun toString(): String = ArrayList<String>().apply {
    add("inscribe_to=$inscribeTo")
    add("ticker=${sanitize(ticker)}")
    add("transfer_amount=${sanitize(transferAmount)}")
  }.joinToString(prefix="InputBrc20Inscription{", separator=", ", postfix="}")

  public companion object {
    // The adapter passed to the Message constructor as this message's type.
    @JvmField
    public val type: InputBrc20InscriptionAdapter =
        InputBrc20InscriptionAdapter(3, InputBrc20Inscription::class, 2, null)
  }
}
