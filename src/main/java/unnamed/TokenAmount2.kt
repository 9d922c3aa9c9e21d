/*
 * Serializable amount held as a string with a decimal count, defaulting to zero.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TokenAmount2(
    val amount: String = "0",
    val decimals: Int = 0,
) {
    override fun toString(): String = "TokenAmount(amount=$amount, decimals=$decimals)"
}
