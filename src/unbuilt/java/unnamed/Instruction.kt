/*
 * Immutable Wire message holding a program id, a list of accounts and raw program data. It is
 * encoded through InstructionAdapter and cannot produce a builder.
 */
package unnamed
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import okio.ByteString

class Instruction(
  val programId: Int,
  accounts: List<Any>,
  val programData: ByteString,
  unknownFields: ByteString,
) : Message<Instruction, Nothing>(descriptor, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * The list is copied into an immutable one, so later changes to the caller's list do not show
   * through.
   */
  val accounts: List<Any> = immutableCopyOf("accounts", accounts)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Instruction) return false
    // Unknown fields take part in equality, so matching known fields alone are not enough.
    if (unknownFields != other.unknownFields) return false
    if (programId != other.programId) return false
    if (accounts != other.accounts) return false
    if (programData != other.programData) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // real hash of 0 is recomputed on each call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + programId
    result = result * 37 + accounts.hashCode()
    result = result * 37 + programData.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "program_id=$programId"
    // Accounts are left out of the string when the list is empty.
    if (accounts.isNotEmpty()) result += "accounts=$accounts"
    result += "program_data=$programData"
    return result.joinToString(prefix = "Instruction{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val descriptor = InstructionAdapter(
      3,
      Instruction::class,
      2,
      null,
    )
  }
}
