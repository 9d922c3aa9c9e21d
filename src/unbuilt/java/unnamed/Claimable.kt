package unnamed

/**
 * Data class: equality and copies depend on the amount alone.
 */
data class Claimable(val amount: Amount4)
