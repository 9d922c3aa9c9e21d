@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.deposit.screens.qr.QrAssetFragment
import com.peldevex.portfolio.PortfolioFragment
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.collectibles.main.CollectiblesScreen
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsScreen
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import com.peldevex.tonkeeper.ui.screen.settings.main.SettingsScreen
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakingViewModel
import com.peldevex.tonkeeper.ui.screen.token.viewer.TokenScreen
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.StakedHolder
import io.garvora.apis.AccountsApi
import io.garvora.apis.StakingApi
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

/**
 * The wallet's home as PortfolioFragment shows it (kind 0): the selected wallet of the wallet store, in
 * the rows of the first commit's wallet screen that this build holds, in its order: the total (the TON
 * balance, which the TON API's accounts endpoint gives; no rates are loaded) with the wallet's name and
 * address, whose tap is the row's onReceiveClick (the receive screen), the assets (TON), and the staked rows
 * (the pool and "<n> TON"; StakeClickHandler: the row opens the stake screen, its rewards line the rewards history).
 * The balance and the stakes are loaded again whenever the selected wallet changes.
 */
class PortfolioContent(
    @JvmField val target: Any?,
    @JvmField val handler: DeeplinkHandler?,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val fragment = target as PortfolioFragment
        val content: @Composable () -> Unit = {
            Portfolio(fragment.get<WalletRepository5>(), handler) { wallet -> openReceive(fragment, wallet.id) }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The total row's onReceiveClick: the receive screen (the wallet's address and QR code) over the home. */
    private fun openReceive(fragment: PortfolioFragment, walletId: String) {
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.root_container, QrAssetFragment.newQrAssetFragment(null, walletId, QrSource.Wallet, null, 0x11))
            .addToBackStack(null).commit()
    }

    companion object {
        /**
         * The staked rows (WalletScreenBuilder's "staked" items, after the assets): each pool the wallet holds TON in,
         * or, while it holds none, the pool of the highest APY at 0 TON, whose row leads to the stake screen.
         */
        @JvmStatic
        fun staked(wallet: WalletEntity): List<Item.Stake> {
            val api = StakingApi()
            val pools = api.getStakingPools(wallet.address, false).pools
            val held = api.getAccountNominatorsPools(wallet.address).pools.mapNotNull { info ->
                pools.firstOrNull { StakingViewModel.samePool(it.address, info.pool) }?.let { it to info.amount }
            }
            val rows = held.ifEmpty { listOfNotNull(pools.maxByOrNull { it.apy }?.let { it to 0L }) }
            return rows.map { (pool, nano) -> Item.Stake(wallet.id, pool.address, pool.name, formatTon(nano) + " TON") }
        }

        /** Nanotons as TON, without trailing zeros: 1500000000 gives "1.5". */
        @JvmStatic
        fun formatTon(nano: Long): String = BigDecimal.valueOf(nano, 9).stripTrailingZeros().toPlainString()
    }
}

@Composable
private fun Portfolio(repository: WalletRepository5, handler: DeeplinkHandler?, onReceiveClick: (WalletEntity) -> Unit) {
    val holder by repository.walletState.collectAsState()
    val wallet = holder.wallet ?: return
    var balance by remember(wallet.id) { mutableStateOf<Long?>(null) }
    LaunchedEffect(wallet.id) {
        balance = try {
            withContext(Dispatchers.IO) { AccountsApi().getAccount(wallet.address).balance }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PortfolioContent", "balance of ${wallet.address}", e)
            null
        }
    }
    var staked by remember(wallet.id) { mutableStateOf<List<Item.Stake>>(emptyList()) }
    LaunchedEffect(wallet.id) {
        staked = try {
            withContext(Dispatchers.IO) { PortfolioContent.staked(wallet) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PortfolioContent", "stakes of ${wallet.address}", e)
            emptyList()
        }
    }
    var tron by remember(wallet.id) { mutableStateOf<List<TokenBalance>>(emptyList()) }
    LaunchedEffect(wallet.id, balance != null) {
        // The wallet's tokens on Tron (BalanceUseCase: USDT TRC-20, for a wallet with a Tron address), once TON's balance is in.
        if (balance != null) tron = org.koin.java.KoinJavaComponent.get<BalanceUseCase>(BalanceUseCase::class.java).load(wallet).filter { it.balance.token.isTrc20() }
    }
    val amount = balance?.let { PortfolioContent.formatTon(it) }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(key = "settings") {
            val context = LocalContext.current
            Text(stringResource(R.string.settings), Modifier.clickable { SettingsScreen.open(context.findHostContext()!!) })
        }
        item(key = "total") {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(if (amount != null) "$amount TON" else "", fontSize = 32.sp)
                Text("${wallet.label.emoji} ${wallet.label.name}".trim(), Modifier.clickable {
                    Log.i("PortfolioContent", "wallet header: wallets list")
                    handler?.onOpenWalletsList(true)
                })
                Text(wallet.address, Modifier.clickable { onReceiveClick(wallet) })
            }
        }
        item(key = "action_buttons") {
            val activity = LocalContext.current as RootActivity
            Button(onClick = { RootActivity.openSend(activity, SendScreen.Companion.Builder()) }) {
                Text(stringResource(R.string.send_action))
            }
        }
        item(key = "history") {
            val activity = LocalContext.current as RootActivity
            Text(stringResource(R.string.history), Modifier.clickable { TxEventsScreen.open(activity, wallet.id) })
        }
        item(key = "collectibles") {
            val activity = LocalContext.current as RootActivity
            Text(stringResource(R.string.collectibles), Modifier.clickable { CollectiblesScreen.open(activity, wallet.id) })
        }
        item(key = "TON") {
            val activity = LocalContext.current as RootActivity
            Row(
                Modifier.fillMaxWidth().clickable { TokenScreen.open(activity, wallet.id) },
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text("TON")
                Text(amount.orEmpty())
            }
        }
        item(key = "TRC20") {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                tron.forEach { token ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(token.balance.token.symbol + " TRC20")
                        Text(token.balance.value.toDecimalString())
                    }
                }
            }
        }
        item(key = "staked") {
            val view = LocalView.current
            val holder = remember(view) { StakedHolder(view as ViewGroup) }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                staked.forEach { stake ->
                    Row(
                        Modifier.fillMaxWidth().clickable { StakeClickHandler(holder, stake).invoke(view) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(stake.poolName)
                        Text(stake.balanceFormat)
                    }
                    Text(
                        stringResource(R.string.staking_details_rewards_history),
                        Modifier.clickable { StakeClickHandler(stake, holder).invoke(view) },
                    )
                }
            }
        }
    }
}
