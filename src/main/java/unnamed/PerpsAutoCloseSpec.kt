/*
 * Holds take-profit and stop-loss settings for auto-closing, plus the order indexes of any
 * replaced orders. Equality and hashing cover all four nullable fields.
 */
package unnamed

class PerpsAutoCloseSpec(
    val takeProfit: TakeProfitSpec?,
    val stopLoss: TakeProfitSpec?,
    val replacedTakeProfitOrderIndex: Long?,
    val replacedStopLossOrderIndex: Long?,
) {
  /**
   * Uses the usual 31-multiplier combination in field order; a null field adds 0, so a spec whose
   * fields are all null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = takeProfit?.hashCode() ?: 0
    result = 31 * result + (stopLoss?.hashCode() ?: 0)
    result = 31 * result + (replacedTakeProfitOrderIndex?.hashCode() ?: 0)
    result = 31 * result + (replacedStopLossOrderIndex?.hashCode() ?: 0)
    return result
  }

  /**
   * Compares the same four fields that hashCode uses, so equal specs always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PerpsAutoCloseSpec) return false

    if (takeProfit != other.takeProfit) return false
    if (stopLoss != other.stopLoss) return false
    if (replacedTakeProfitOrderIndex != other.replacedTakeProfitOrderIndex) return false
    if (replacedStopLossOrderIndex != other.replacedStopLossOrderIndex) return false

    return true
  }

  override fun toString(): String =
      "PerpsAutoCloseSpec(takeProfit=$takeProfit, stopLoss=$stopLoss, " +
          "replacedTakeProfitOrderIndex=$replacedTakeProfitOrderIndex, " +
          "replacedStopLossOrderIndex=$replacedStopLossOrderIndex)"

}
