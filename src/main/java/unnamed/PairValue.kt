package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

/**
 * The swap's currency pair (SwapStateHolder.uiState): the currency sent ([first]) and the one
 * received ([second]). Equal when both are, so the state emits only when a currency changes.
 */
class PairValue(send: WalletCurrency, receive: WalletCurrency) {
    @JvmField val first: WalletCurrency = send
    @JvmField val second: WalletCurrency = receive

    override fun equals(other: Any?): Boolean = other is PairValue && first == other.first && second == other.second

    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()

    override fun toString(): String = "PairValue(send=$first, receive=$second)"
}
