package unnamed

/**
 * Pairs the result of one division with its leftover remainder.
 */
internal data class QuotientAndRemainder(
    val quotient: Amount4,
    val remainder: Amount4
)
