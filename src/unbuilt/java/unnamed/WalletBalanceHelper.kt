/*
 * Formats a wallet balance with a currency picked per wallet, and runs suspend blocks so ordinary
 * exceptions become null.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import java.util.concurrent.CancellationException

class WalletBalanceHelper(
    private val walletRepository: LocalStorage,
    private val walletManager: ApiRequests,
    private val settingsRepository: AccountRef
) : BalanceFormatter2 {
    fun formatBalance(wallet: WalletEntity, balance: Coins): String {
        val currency = if (wallet.n()) WalletCurrency.B3.c else settingsRepository.currency.c
        return CurrencyFormatter.formatCoinsRoundUp(currency, balance)
    }

    suspend fun runSafely(block: suspend () -> Any): Any? {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }
}
