/*
 * ChainAccount identified only by its address string, compared by value.
 */
package unnamed

data class TronAccount(
    val address: String
) : ChainAccount()
