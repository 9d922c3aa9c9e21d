/*
 * Holds one provider quote: the paid amount, received coins, currency code and widget URL, plus an
 * optional receive amount and merchant transaction id. Value equality, hashing and text form are
 * written out by hand over all six fields.
 */
package unnamed

import com.peldevex.icu.Coins

class ProviderQuote(
    val amount: Coins,
    val receiveCoins: Coins,
    val currencyCode: String,
    val widgetUrl: String,
    val receiveAmount: String?,
    val merchantTransactionId: String?,
) {
    /**
     * Compares fields in declaration order and stops at the first difference. Nullable fields
     * match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderQuote) return false
        if (amount != other.amount) return false
        if (receiveCoins != other.receiveCoins) return false
        if (currencyCode != other.currencyCode) return false
        if (widgetUrl != other.widgetUrl) return false
        if (receiveAmount != other.receiveAmount) return false
        if (merchantTransactionId != other.merchantTransactionId) return false
        return true
    }

    /**
     * Mixes the six field hashes with a 31 multiplier. Null optional fields add 0, so quotes that
     * are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + receiveCoins.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + widgetUrl.hashCode()
        result = 31 * result + (receiveAmount?.hashCode() ?: 0)
        result = 31 * result + (merchantTransactionId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProviderQuote(amount=$amount, receiveCoins=$receiveCoins, currencyCode=$currencyCode, widgetUrl=$widgetUrl, receiveAmount=$receiveAmount, merchantTransactionId=$merchantTransactionId)"
    }
}
