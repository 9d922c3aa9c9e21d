/*
 * Holds a Solana transfer's recipient, an optional mint and an optional amount, compared by all
 * three. assetUrl gives the native asset's url when there is no mint.
 */
package unnamed

import java.math.BigDecimal

class SolanaTransfer(
    val recipient: String,
    val mint: String?,
    val amount: BigDecimal?
) : RaffleSettings() {

    /**
     * With a mint, the configured base URL, "/mainnet/spl/" and the mint are passed to
     * AbiEncoder.concat in that order.
     */
    fun assetUrl(): String {
        val nativeAsset = SolanaTokenGroup.nativeAsset
        val s = this.mint
            ?: return nativeAsset.url()
        val baseUrl = SolanaTokenGroup.config.endpoints.baseUrl
        SplTokenDefaults.defaults
        NetworkDefaults.instance
        return AbiEncoder.concat(
            baseUrl,
            "/mainnet/spl/",
            s,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolanaTransfer) return false
        return recipient == other.recipient && mint == other.mint && amount == other.amount
    }

    /**
     * Null fields hash as 0, in step with equals.
     */
    override fun hashCode(): Int {
        var result = recipient.hashCode()
        result = 31 * result + (mint?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SolanaTransfer(recipient=$recipient, mint=$mint, amount=$amount)"
    }
}
