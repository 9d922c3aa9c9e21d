/*
 * A serializable Solana token account that pairs a public key with its account info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SolanaTokenAccount(
    val pubkey: String,
    val account: SolanaAccountInfo,
) {

    /**
     * If any level of the parsed chain is missing, the balance is the string "0".
     */
    fun getBalance(): String = account.data.parsed?.info?.tokenAmount?.amount ?: "0"

    companion object
}
