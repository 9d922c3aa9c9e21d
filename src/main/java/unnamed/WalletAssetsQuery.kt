/*
 * Carries four filters of a wallet assets query; hashCode and toString also fold in the fixed null
 * and false slots that the comment above hashCode names.
 */
package unnamed

data class WalletAssetsQuery(
    val walletId: String,
    val currency: String,
    val verifiedOnly: Boolean,
    val hideDust: Boolean,
) {
    // query, network and capabilities are always null; availableOnly, showHidden and showAll always false
    override fun hashCode(): Int {
        var result = walletId.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + verifiedOnly.hashCode()
        result = 31 * result + hideDust.hashCode()
        // The two multiplies by 31 stand for the null query and network slots, each adding 0.
        result = 31 * 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        // The final multiply is the null capabilities slot.
        return 31 * result
    }

    override fun toString(): String =
        "WalletAssetsQuery(walletId=$walletId, currency=$currency, verifiedOnly=$verifiedOnly, hideDust=$hideDust" +
            ", query=null, network=null, availableOnly=false, showHidden=false, showAll=false, capabilities=null)"
}
