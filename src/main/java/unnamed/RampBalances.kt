package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import io.garvora.apis.AccountsApi
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The balances of [currency] on the account [accountId] that a sale may spend. The wallet store holds TON
 * wallets, so that is the account's TON balance (from the TON API), and nothing for other currencies.
 */
suspend fun BalanceUseCase.getTokens(currency: WalletCurrency, accountId: String, network: WalletKey, tronAddress: String? = null): List<TokenBalance>? =
    if (currency.chain !is WalletCurrency.Chain.TON || currency.isToken) null else withContext(Dispatchers.IO) {
        val nano = AccountsApi().getAccount(accountId).balance
        listOf(TokenBalance(BalanceEntity(TokenEntity.TON, Coins(TokenEntity.TON.decimals, BigDecimal.valueOf(nano, 9)), accountId)))
    }

/** The token's address (a coin's is its symbol, as [WalletCurrency.address] has it). */
val TokenBalance.address: String get() = balance.token.address

/** Whether there is something to spend: a shown, positive balance. */
val BalanceEntity.isActive: Boolean get() = !isHidden && value.isPositive()
