package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

/**
 * Builds string keys and parameters that identify assets by code, network and address.
 */
object AssetUtils {

    /**
     * Text after the last '/' of [url].
     * Returns null when there is no '/' or nothing follows it.
     */
    fun lastPathSegment(url: String): String? =
        url.substringAfterLast('/', "").takeIf { it.isNotEmpty() }

    /** Lower-cased currency code ("₮" as "T") joined with a suffix for its network. */
    fun currencyKey(currency: WalletCurrency): String {
        // "₮" is replaced before lower-casing, so "USD₮" becomes "usdt".
        val symbol = currency.code.replace("₮", "T").lowercase()
        // Native coins are matched by chain name and ignore the code. For example, a TRON token
        // coded "USD₮" gives "usdt_trc20", while TON named "TON" gives "ton_ton".
        return when (val chain = currency.chain) {
            is WalletCurrency.Chain.TON -> if (chain.chainName == "TON") "ton_ton" else "${symbol}_ton"
            is WalletCurrency.Chain.TRON -> if (chain.chainName == "TRON") "trx" else "${symbol}_trc20"
            else -> AbiEncoder.joinParts(symbol, "_", lastPathSegment(StringUtils.contractAddress(currency)))
        }
    }

    /** Encodes the transfer parameters into a single string. */
    fun buildTransferParams(
        source: String?,
        asset: String,
        amount: Double?,
        feePaidIn: String?,
        tokenSymbol: String?,
    ): String = JsonParams.encode(
        "source" to source,
        "asset" to asset,
        "amount" to amount,
        "fee_paid_in" to feePaidIn,
        // text after the last '/' of the asset
        "asset_network" to lastPathSegment(asset),
        // null (not "") when there is no token symbol
        "token_symbol" to tokenSymbol?.takeIf { it.isNotBlank() },
    )
}
