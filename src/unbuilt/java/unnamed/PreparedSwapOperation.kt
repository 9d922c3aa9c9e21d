/*
 * Bundles a prepared swap operation with an optional route id, buy amounts, a deposit address and
 * an expiry value, and gives it a string form.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * As a data class, its equals, hashCode and copy cover all six properties; only operation and
 * expiresAtMillis can never be null.
 */
internal data class PreparedSwapOperation(
    val operation: Operation2,
    val providerRouteId: String?,
    val buyBaseAmount: BigInteger?,
    val minimumBuyBaseAmount: BigInteger?,
    val depositAddress: String?,
    val expiresAtMillis: Long
) {

    /**
     * Lists every property in declaration order. Null values print as "null".
     */
    override fun toString(): String {
        // Gives output such as "PreparedSwapOperation(operation=…, providerRouteId=null, …,
        // expiresAtMillis=0)".
        return buildString {
            append("PreparedSwapOperation")
            append("(")
            append("operation=")
            append(operation)
            append(", providerRouteId=")
            append(providerRouteId)
            append(", buyBaseAmount=")
            append(buyBaseAmount)
            append(", minimumBuyBaseAmount=")
            append(minimumBuyBaseAmount)
            append(", depositAddress=")
            append(depositAddress)
            append(", expiresAtMillis=")
            append(expiresAtMillis)
            append(")")
        }
    }
}
