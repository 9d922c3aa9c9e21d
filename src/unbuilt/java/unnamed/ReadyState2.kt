/*
 * A ready send condition that holds a summary and an optional time the quote was received. Both
 * fields take part in equality and hashing.
 */
package unnamed

class ReadyState2(
  val summary: ConditionKind,
  val quoteReceivedAt: Long?,
) : SendCondition {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReadyState2) return false
    if (summary != other.summary) return false
    if (quoteReceivedAt != other.quoteReceivedAt) return false
    return true
  }

  /**
   * A missing quoteReceivedAt adds 0, so with no timestamp the hash is just 31 ×
   * summary.hashCode().
   */
  override fun hashCode(): Int = 31 * summary.hashCode() + (quoteReceivedAt?.hashCode() ?: 0)

  override fun toString(): String = "Ready(summary=$summary, quoteReceivedAt=$quoteReceivedAt)"
}
