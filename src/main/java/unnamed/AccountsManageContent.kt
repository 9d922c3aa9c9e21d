/*
 * Renders the account management list for an AccountsManageFragment: a close row, a title row,
 * then for each wallet its TON account, its Ethereum account with ETH and USDT, and its Bitcoin
 * and Solana accounts. AccountsManageContent resolves the wallet store, the account store and the
 * Ethereum client through Koin from the fragment and hands them to AccountsManage. Each wallet's
 * rows start empty and are filled by a LaunchedEffect keyed by the wallet id, which loads balances
 * on the IO dispatcher; failures are logged and cancellation is rethrown.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import com.peldevex.portfolio.screens.manage.AccountsManageFragment
import com.peldevex.tonkeeper.R
import io.garvora.apis.AccountsApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

/**
 * The accounts AccountsManageFragment manages (kind 3): its close (DispatchAction2 kind 2: the fragment's
 * finish), its title and each stored account of the wallet store, keyed by its id (LambdaDispatcher kind 2),
 * with its label, address and balance (AccountsManageItem: the account and its balance).
 */
class AccountsManageContent(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed flags passed in are not forwarded; the content lambda is called with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any target other than an AccountsManageFragment makes this cast throw
        // ClassCastException.
        val fragment = target as AccountsManageFragment
        // At runtime a @Composable lambda with no parameters is a Function2 of Composer and
        // changed flags, which is what lets the cast below call it directly.
        val content: @Composable () -> Unit = {
            AccountsManage(fragment.get<WalletRepository5>(), fragment.get(), fragment.get()) { fragment.finish() }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun AccountsManage(repository: WalletRepository5, accounts: WalletRepository2, evm: EthereumRpcClient, onClose: () -> Unit) {
    val wallets by repository.walletsFlow.collectAsState()
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(key = "close") { Text(stringResource(R.string.accounts_manage_close), Modifier.clickable(onClick = onClose)) }
        item(key = "title") { Text(stringResource(R.string.accounts_manage_title)) }
        // Keys must be distinct across all items, since LazyColumn throws on a duplicate key.
        items(wallets, key = { it.id }, contentType = { "account" }) { wallet -> Account(wallet); EvmAccount(wallet, accounts, evm); BitcoinSolanaAccounts(wallet, accounts) }
    }
}

@Composable
private fun Account(wallet: WalletEntity) {
    // Null stands for both not loaded yet and failed, and either way the balance line is empty;
    // keying on wallet.id restarts the state when the slot shows another wallet.
    var balance by remember(wallet.id) { mutableStateOf<Long?>(null) }
    LaunchedEffect(wallet.id) {
        balance = try {
            withContext(Dispatchers.IO) { AccountsApi().getAccount(wallet.address).balance }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("AccountsManageContent", "balance of ${wallet.address}", e)
            null
        }
    }
    Column(Modifier.fillMaxWidth()) {
        // The trim drops the joining space when the emoji is empty, so an empty emoji with the
        // name Main shows "Main".
        Text("${wallet.label.emoji} ${wallet.label.name}".trim())
        Text(wallet.address)
        Text(balance?.let { PortfolioContent.formatTon(it) + " TON" }.orEmpty())
    }
}

/**
 * The wallet's EVM account (its multichain account on Ethereum, WalletRepository2's "eth"; the items are
 * AccountsManageItem over such accounts and their balances): address, ETH and USDT (WalletCurrency.TERTIARY_TOKEN) as
 * EthereumRpcClient.getBalances reads them from the Ethereum node. None for a wallet without one (watch-only, Ledger).
 */
@Composable
private fun EvmAccount(wallet: WalletEntity, accounts: WalletRepository2, evm: EthereumRpcClient) {
    var rows by remember(wallet.id) { mutableStateOf<List<String>>(emptyList()) }
    LaunchedEffect(wallet.id) {
        // Only the first Ethereum account is used; with none the effect returns and no rows are
        // shown.
        val account = accounts.getAccountsFlow(wallet.id).first().firstOrNull { it.network == Chains.Ethereum.value } ?: return@LaunchedEffect
        val usdt = WalletCurrency.TERTIARY_TOKEN.chain as WalletCurrency.Chain.ETHEREUM
        val chain = MainnetChain.INSTANCE
        val token = Token("eth/mainnet/erc20/" + usdt.address.lowercase(), chain, Address(usdt.address, chain), ChainStandard.Erc20, "",
            usdt.symbol, usdt.name, KeyType(usdt.decimals))
        val coin = account.details
        rows = try {
            // The native coin id comes first and the token id second, so index 0 is read as ETH
            // and index 1 as USDT.
            val balances = withContext(Dispatchers.IO) { evm.getBalances(listOf(coin, AccountId(coin.address, token, null, null))) } as List<*>
            listOf(account.displayAddress, amount(balances[0], 18) + " ETH", amount(balances[1], usdt.decimals) + " " + usdt.symbol)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("AccountsManageContent", "EVM balances of ${account.displayAddress}", e)
            listOf(account.displayAddress, e.message.orEmpty())
        }
    }
    Column(Modifier.fillMaxWidth()) { rows.forEach { Text(it) } }
}

/**
 * Shifts the decimal point left by decimals, so 2500000 at 6 gives 2.5; text that is not a number
 * throws NumberFormatException, which the caller's catch turns into an error row.
 */
private fun amount(units: Any?, decimals: Int): String = BigDecimal(units.toString()).movePointLeft(decimals).stripTrailingZeros().toPlainString()
