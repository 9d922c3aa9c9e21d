/*
 * Holds one transaction as an immutable Wire message whose encoding belongs to the adapter in
 * descriptor. Instances come only from the constructor, since newBuilder throws. equals and
 * hashCode both read the same nine values with unknownFields first, and hashCode caches a non-zero
 * result in the inherited field.
 */
package unnamed
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import okio.ByteString

/**
 * A transaction: header fields, transparent inputs and outputs, the Sapling value balance
 * and the branch ID.
 */
public class Transaction4(
  public val version: Int,
  public val versionGroupId: Int,
  inputs: List<Any?>,
  outputs: List<Any?>,
  public val lockTime: Int,
  public val expiryHeight: Int,
  public
  val saplingValueBalance: Long,
  public val branchId: ByteString,
  unknownFields: ByteString,
) : Message<Transaction4, Nothing>(descriptor, unknownFields) {
    /**
     * This always throws, so the only way to get a changed copy is to call the constructor again
     * with every field.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * This property shadows the constructor parameter, so equals, hashCode and toString read the
   * list returned by immutableCopyOf and not the one the caller passed.
   */
  public val inputs: List<Any?> = immutableCopyOf("inputs", inputs)

  public val outputs: List<Any?> = immutableCopyOf("outputs", outputs)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Transaction4) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (versionGroupId != other.versionGroupId) return false
    if (inputs != other.inputs) return false
    if (outputs != other.outputs) return false
    if (lockTime != other.lockTime) return false
    if (expiryHeight != other.expiryHeight) return false
    if (saplingValueBalance != other.saplingValueBalance) return false
    if (branchId != other.branchId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The field order must match equals. Each step multiplies by 37 and lets Int overflow wrap,
      // so reordering changes the value. A result of 0 is not cached in hashCode.
      result = unknownFields.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + versionGroupId.hashCode()
      result = result * 37 + inputs.hashCode()
      result = result * 37 + outputs.hashCode()
      result = result * 37 + lockTime.hashCode()
      result = result * 37 + expiryHeight.hashCode()
      // Long.hashCode xors the upper 32 bits into the lower 32, so 1L shl 32 and 1L both
      // contribute 1 at this step.
      result = result * 37 + saplingValueBalance.hashCode()
      result = result * 37 + branchId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """version=$version"""
    result += """version_group_id=$versionGroupId"""
    // Empty input and output lists are left out of the text, while every scalar field always
    // appears, even when it is zero.
    if (inputs.isNotEmpty()) result += """inputs=$inputs"""
    if (outputs.isNotEmpty()) result += """outputs=$outputs"""
    result += """lock_time=$lockTime"""
    result += """expiry_height=$expiryHeight"""
    result += """sapling_value_balance=$saplingValueBalance"""
    result += """branch_id=$branchId"""
    return result.joinToString(prefix = "Transaction{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val descriptor: TransactionMessageAdapter =
        TransactionMessageAdapter(3, Transaction4::class, 2, null)
  }
}
