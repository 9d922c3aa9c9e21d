package unnamed

public class OutputIndex2(
  public val index: Int,
  unknownFields: op2,
) : tza(descriptor, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutputIndex2) return false
    // a() and index decide equality, and hashCode mixes the same values in the same order so that
    // equal objects hash alike.
    if (a() != other.a()) return false
    if (index != other.index) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is kept in e and reused while it is non-zero. A hash that works out to 0 is
    // computed again on every call.
    var result = e
    if (result == 0) {
      result = a().hashCode()
      result = result * 37 + index.hashCode()
      e = result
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
        OutputIndexMessageAdapter(3, OutputIndex2::class, 2, null)
  }
}
