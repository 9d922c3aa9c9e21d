/*
 * Busy is a BusyStatus made of a ledger purpose and a screen action; two instances are equal, and
 * hash alike, exactly when both fields match.
 */
package unnamed

internal class Busy(
    val purpose: LedgerPurpose,
    val progress: ScreenAction,
) : BusyStatus {
  override fun hashCode(): Int {
    var result = purpose.hashCode()
    result = 31 * result + progress.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Busy) return false

    if (purpose != other.purpose) return false
    if (progress != other.progress) return false

    return true
  }

  override fun toString(): String =
      "Busy(purpose=$purpose, progress=$progress)"

}
