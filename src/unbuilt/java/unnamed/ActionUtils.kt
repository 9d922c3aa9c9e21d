/*
 * Helpers that read an Action's optional per-type payloads. Each picks the first payload that is
 * set, in a fixed order, to find a recipient, a value or a sender.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import io.garvora.models.AccountAddress
import io.garvora.models.Action

/**
 * Returns the first field that is set, in the order written. Swaps give userWallet and stake
 * actions give staker. Returns null when none is set.
 */
fun findRecipient(action: Action): AccountAddress? {
    return action.nftItemTransfer?.recipient ?: action.tonTransfer?.recipient
    ?: action.jettonTransfer?.recipient ?: action.jettonSwap?.userWallet
    ?: action.jettonMint?.recipient ?: action.depositStake?.staker
    ?: action.withdrawStake?.staker ?: action.withdrawStakeRequest?.staker
    ?: action.depositTokenStake?.staker ?: action.withdrawTokenStakeRequest?.staker
}

// A TON amount wins over a jetton amount; the jetton amount is converted with mainnet rates.
suspend fun getTotalValue(
    action: Action,
    exchangeRateRepository: ExchangeRateRepository
): Coins {
    val ton = action.tonTransfer?.let {
        Coins.ofNano(9, it.amount)
    }
    // This runs, including the rate fetch, even when a TON amount exists, because both values are
    // computed before the elvis on the return.
    val jetton = action.jettonTransfer?.let {
        val amount = Coins.of(it.jetton.decimals, it.amount)
        val rates = exchangeRateRepository.fetchRatesForSymbol(
            Network.MAINNET,
            WalletCurrency.DEFAULT,
            it.jetton.address
        )
        rates.convert(amount, it.jetton.address)
    }
    // With neither transfer set, the result is zero.
    return ton ?: jetton ?: Coins.ZERO
}

fun isSentBy(action: Action, address: String): Boolean {
    // Any other action type is never treated as sent by the address.
    if (action.type != Action.Type.TonTransfer && action.type != Action.Type.JettonTransfer && action.type != Action.Type.NftItemTransfer && action.type != Action.Type.Purchase)
        return false
    // A Purchase passes the type check but has no sender field of its own. It returns true only if
    // one of these three transfers is also set.
    val sender = action.tonTransfer?.sender
        ?: action.jettonTransfer?.sender ?: action.nftItemTransfer?.sender ?: return false
    return WalletHelper.isSameAddressOrTon(sender.address, address)
}
