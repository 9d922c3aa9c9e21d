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

/**
 * The balances of a wallet's tokens. The wallet store here holds TON wallets, so a wallet's tokens
 * are its TON balance, which the TON API's accounts endpoint gives. When the API can't be reached
 * no balance is known: the list is empty (the screens go on without balances).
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
        listOf(TokenBalance(BalanceEntity(TokenEntity.TON, Coins(TokenEntity.TON.decimals, BigDecimal.valueOf(nano, 9)), wallet.address)))
    }
}

/** One token's balance in a wallet's list. */
class TokenBalance(val balance: BalanceEntity)
