/*
 * Builds an Amount, reusing Amount.ZERO when both value and decimals are zero.
 */
package unnamed

object AmountFactory {

    fun create(value: Long, decimals: Long): Amount {
        return if (value == 0L && decimals == 0L) {
            Amount.ZERO
        } else {
            Amount(value, decimals)
        }
    }
}
