package unnamed

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The wallet's Bitcoin and Solana accounts (WalletRepository2's "btc" and "solana"; an AccountsManageItem
 * over each multichain account and its balance): address and balance, BTC as BitcoinApi.getBalance reads it from the
 * Bitcoin node (confirmed outputs; "+ n pending" for those in the mempool), SOL as SolanaRpcClient.getMultipleAccounts
 * reads the account's lamports (0 for an account the node doesn't hold). None for a wallet without them.
 */
@Composable
internal fun BitcoinSolanaAccounts(wallet: com.peldevex.blockchain.model.legacy.WalletEntity, accounts: WalletRepository2) {
    var rows by remember(wallet.id) { mutableStateOf<List<String>>(emptyList()) }
    LaunchedEffect(wallet.id) {
        val all = accounts.getAccountsFlow(wallet.id).first()
        val shown = ArrayList<String>()
        all.firstOrNull { it.network == Chains.Bitcoin.value }?.let { account ->
            shown += account.displayAddress
            shown += try {
                val balance = withContext(Dispatchers.IO) { KoinJavaComponent.get<BitcoinApi>(BitcoinApi::class.java).getBalance(account.details) }
                coins(balance.balance.toString(), 8) + " BTC" + if (balance.pending.isZero()) "" else " + " + coins(balance.pending.toString(), 8) + " pending"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("AccountsManageContent", "BTC balance of ${account.displayAddress}", e)
                e.message.orEmpty()
            }
        }
        all.firstOrNull { it.network == Chains.Solana.value }?.let { account ->
            shown += account.displayAddress
            shown += try {
                val client = KoinJavaComponent.get<SolanaRpcClient>(SolanaRpcClient::class.java)
                val found = withContext(Dispatchers.IO) { client.getMultipleAccounts(listOf(account.displayAddress), AccountData.serializer(), false) }
                coins(((found?.firstOrNull() as AccountData?)?.lamports ?: 0L).toString(), 9) + " SOL"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("AccountsManageContent", "SOL balance of ${account.displayAddress}", e)
                e.message.orEmpty()
            }
        }
        rows = shown
    }
    Column(Modifier.fillMaxWidth()) { rows.forEach { Text(it) } }
}

private fun coins(units: String, decimals: Int): String = BigDecimal(units).movePointLeft(decimals).stripTrailingZeros().toPlainString()
