package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import android.util.Log
import io.garvora.apis.AccountsApi
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The balances of a wallet's tokens: its TON balance, which the TON API's accounts endpoint gives (when the API
 * can't be reached no balance is known: the list is empty, the screens go on without balances), and, for a wallet
 * with a Tron address, its USDT on Tron (TRC-20), which the Tron node gives.
 */
class BalanceUseCase {
    suspend fun load(wallet: WalletEntity): List<TokenBalance> = withContext(Dispatchers.IO) {
        val nano = try {
            AccountsApi().getAccount(wallet.address).balance
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("BalanceUseCase", "balances of ${wallet.address}", e)
            return@withContext emptyList()
        }
        listOf(TokenBalance(BalanceEntity(TokenEntity.TON, Coins(TokenEntity.TON.decimals, BigDecimal.valueOf(nano, 9)), wallet.address))) +
            listOfNotNull(trc20(wallet))
    }

    /** The wallet's USDT on Tron (TokenEntity.TRON_USDT, its balanceOf at the Tron node) when it has a Tron address (mainnet). */
    private suspend fun trc20(wallet: WalletEntity): TokenBalance? = if (wallet.isTestnet) null else try {
        val address = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).getTronAddress(wallet.id)
        address?.let {
            val units = KoinJavaComponent.get<TronApi>(TronApi::class.java).getTrc20Balance(it, TokenEntity.TRON_USDT.address)
            TokenBalance(BalanceEntity(TokenEntity.TRON_USDT, Coins(TokenEntity.TRON_USDT.decimals, BigDecimal(units, TokenEntity.TRON_USDT.decimals)), it))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("BalanceUseCase", "Tron balance of ${wallet.id}", e)
        null
    }
}

/** One token's balance in a wallet's list. */
class TokenBalance(val balance: BalanceEntity)
