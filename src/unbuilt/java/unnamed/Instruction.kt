package unnamed

class Instruction(
  val programId: Int,
  accounts: List<Any>,
  val programData: op2,
  unknownFields: op2,
) : tza<Instruction, Nothing>(descriptor, unknownFields) {
  val accounts: List<Any> = kr8.j("accounts", accounts)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Instruction) return false
    if (a() != other.a()) return false
    if (programId != other.programId) return false
    if (accounts != other.accounts) return false
    if (programData != other.programData) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in e, with zero meaning not yet computed; a real hash of zero is
    // recomputed on each call.
    var result = e
    if (result != 0) return result
    result = a().hashCode()
    // Fields are mixed with factor 37 in the same order equals compares them.
    result = result * 37 + programId
    result = result * 37 + accounts.hashCode()
    result = result * 37 + programData.hashCode()
    e = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "program_id=$programId"
    // An empty accounts list is left out of the text.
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
