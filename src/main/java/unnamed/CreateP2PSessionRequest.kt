/*
 * Holds the fields of a request to create a P2P session and is marked serializable through
 * kotlinx.serialization, with value equality written out by hand. Only wallet and fiatCurrency are
 * required and the other four default to null, so two requests differ whenever any field differs,
 * including one side null and the other set.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class CreateP2PSessionRequest(
    public val wallet: String,
    public val fiatCurrency: String,
    public val assetId: String? = null,
    public val cryptoCurrency: String? = null,
    public val network: String? = null,
    public val amount: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateP2PSessionRequest) {
            return false
        }
        if (wallet != other.wallet) {
            return false
        }
        if (fiatCurrency != other.fiatCurrency) {
            return false
        }
        if (assetId != other.assetId) {
            return false
        }
        if (cryptoCurrency != other.cryptoCurrency) {
            return false
        }
        if (network != other.network) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        return true
    }

    /**
     * Folds the six fields in declaration order with multiplier 31 and counts a null field as 0,
     * so requests that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = wallet.hashCode()
        result = 31 * result + fiatCurrency.hashCode()
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + (cryptoCurrency?.hashCode() ?: 0)
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateP2PSessionRequest(wallet=$wallet, fiatCurrency=$fiatCurrency, assetId=" +
            "$assetId, cryptoCurrency=$cryptoCurrency, network=$network, amount=$amount)"
    }
}
