package unnamed

/**
 * Holds a single CoinAmount, so equality and hashCode depend only on amount.
 */
data class Rewards(
    val amount: CoinAmount,
)
