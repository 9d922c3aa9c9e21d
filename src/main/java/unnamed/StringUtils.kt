package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

/** Small text helpers of the currency code. */
object StringUtils {
    /** The three parts joined: ("TON", "_", "Toncoin") gives "TON_Toncoin". */
    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second

    /** The contract of a currency: its chain's address (a token's contract, a coin's own name). */
    @JvmStatic
    fun contractAddress(currency: WalletCurrency): String = currency.address()
}
