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
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.deposit.screens.qr.QrAssetFragment
import com.peldevex.perps.PerpsFragment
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
 * the rows of the wallet screen that this build holds, in its order: the total (the TON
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
            Portfolio(fragment.get<WalletRepository5>(), handler, fragment.get<BalanceUseCase>(), fragment.get<AccountRef>()) { wallet -> openReceive(fragment, wallet.id) }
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

        /**
         * A value in a currency as the program's number format (DecimalConstants, the device's locale) writes it: the
         * currency's fraction digits, its symbol where the locale puts it ("$ 239.00", a thin space between).
         */
        @JvmStatic
        fun formatFiat(value: Coins, currency: WalletCurrency): String {
            val format = DecimalConstants(java.util.Locale.getDefault(java.util.Locale.Category.FORMAT))
            val decimals = currency.chain.decimals
            return format.applyPrefix(currency.code, format.formatForScale(decimals).format(value.value.setScale(decimals, java.math.RoundingMode.HALF_EVEN)), true, false)
        }

        /**
         * The perps shelf (WalletScreenBuilder's "perps_shelf" item, for a wallet without perps positions): the perps API's
         * markets, by index from 0 until the API knows no more, each with its mark price and 24h change.
         */
        @JvmStatic
        fun perpsShelf(): Shelf = Shelf(
            PerpsFragment.markets().map { Listing2(it.marketIndex!!, it.symbol.orEmpty(), it.markPrice, it.priceChange24h) },
            null,
        )

        /** The earn vaults row (WalletScreenBuilder's "earn_vaults" item): the featured vaults, as EarnBalanceRepository.refreshFeatured asks them (in USD). */
        @JvmStatic
        fun earnVaults(): VaultsState? =
            VaultApiClient(DefaultBasePath(16).invoke()!!, ApiClient3.defaultClient).getVaults(listOf("USD".lowercase()))?.let { Vaults(it.vaults) }

        /** A vault as the earn rows show it (EarnVaultUi): its network (the first part of its id), symbol, APY and protocol. */
        @JvmStatic
        fun vaultUi(vault: Vault): EarnVaultUi = EarnVaultUi(
            vault.assetId.substringBefore('/'), vault.assetId, vault.symbol, vault.asset.image, null,
            BigDecimal.valueOf(vault.apy).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%",
            vault.protocolName,
        )

        /**
         * The finish setup row's backup (WalletSuspendLambda kind 12): a wallet that holds its phrase needs a backup while no
         * stored backup carries its id.
         */
        @JvmStatic
        fun needsBackup(wallet: WalletEntity, backups: List<com.peldevex.wallet.data.backup.entities.BackupEntity>): Boolean =
            wallet.hasPrivateKey() && backups.none { it.walletId == wallet.id }

        /** The finish setup row's click: the wallet's backup (the recovery phrase behind the passcode) over the home, as settings opens it. */
        @JvmStatic
        fun openBackup(activity: androidx.fragment.app.FragmentActivity) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.root_container, com.peldevex.tonkeeper.ui.screen.backup.main.BackupScreen()).addToBackStack(null).commit()
        }

        /** Nanotons as TON, without trailing zeros: 1500000000 gives "1.5". */
        @JvmStatic
        fun formatTon(nano: Long): String = BigDecimal.valueOf(nano, 9).stripTrailingZeros().toPlainString()
    }
}

@Composable
private fun Portfolio(
    repository: WalletRepository5, handler: DeeplinkHandler?, balances: BalanceUseCase, settings: AccountRef,
    onReceiveClick: (WalletEntity) -> Unit,
) {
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
    var shelf by remember(wallet.id) { mutableStateOf<Shelf?>(null) }
    LaunchedEffect(wallet.id) {
        shelf = try {
            withContext(Dispatchers.IO) { PortfolioContent.perpsShelf() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PortfolioContent", "perps shelf", e)
            null
        }
    }
    var tron by remember(wallet.id) { mutableStateOf<List<TokenBalance>>(emptyList()) }
    LaunchedEffect(wallet.id, balance != null) {
        // The wallet's tokens on Tron (BalanceUseCase.trc20: USDT, for a wallet with a Tron address), once TON's balance is in.
        if (balance != null) tron = listOfNotNull(balances.trc20(wallet))
    }
    val amount = balance?.let { PortfolioContent.formatTon(it) }
    // The wallet's tokens (TON, then its jettons) with their value in the chosen currency, loaded again when
    // the wallet or the currency changes.
    val currency by settings.currency.collectAsState()
    var tokens by remember(wallet.id) { mutableStateOf<List<TokenBalance>>(emptyList()) }
    LaunchedEffect(wallet.id, currency) { tokens = balances.load(wallet, currency) }
    val fiatOf = { token: TokenBalance? -> token?.fiat?.let { PortfolioContent.formatFiat(it, currency) }.orEmpty() }
    val total = tokens.mapNotNull { it.fiat }.takeIf { it.isNotEmpty() }?.reduce(Coins::plus)
    // The jettons the home shows: not hidden in manage tokens (the wallet's token settings), pinned ones first;
    // read again when the settings change.
    var tokenSettings by remember { mutableStateOf(0) }
    LaunchedEffect(Unit) { settings.stateStore.debouncedChanges.collect { tokenSettings++ } }
    val jettons = remember(tokens, tokenSettings) {
        tokens.filterNot { it.balance.token.isTon() || settings.stateStore.isTokenHidden(wallet.id, it.balance.token.address) }
            .sortedByDescending { settings.stateStore.isTokenPinned(wallet.id, it.balance.token.address) }
    }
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
                Text(total?.let { PortfolioContent.formatFiat(it, currency) }.orEmpty())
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
                Text(fiatOf(tokens.firstOrNull { it.balance.token.isTon() }))
            }
        }
        // The jettons the wallet holds: symbol, amount, value in the currency; a row opens the jetton's token screen.
        item(key = "jettons") {
            val activity = LocalContext.current as RootActivity
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                jettons.forEach { token ->
                    Row(
                        Modifier.fillMaxWidth().clickable { TokenScreen.open(activity, wallet.id, token.balance.token) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(token.balance.token.symbol)
                        Text(token.balance.value.toDecimalString())
                        Text(fiatOf(token))
                    }
                }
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
        item(key = "perps_shelf") {
            val activity = LocalContext.current as RootActivity
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                shelf?.markets?.forEach { market ->
                    Row(
                        Modifier.fillMaxWidth().clickable { openPerps(activity, market.marketIndex) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(market.symbol)
                        Text("${market.price.orEmpty()} ${market.change24h.orEmpty()}%")
                    }
                }
            }
        }
        item(key = "earn_vaults") {
            var vaults by remember(wallet.id) { mutableStateOf<VaultsState?>(null) }
            LaunchedEffect(wallet.id) {
                vaults = try {
                    withContext(Dispatchers.IO) { PortfolioContent.earnVaults() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("PortfolioContent", "earn vaults", e)
                    null
                }
            }
            val shown = (vaults as? Vaults)?.vaults.orEmpty().map { PortfolioContent.vaultUi(it) }
            if (shown.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.earning_title))
                    shown.forEach { vault ->
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(vault.assetSymbol)
                            Text("${stringResource(R.string.earning_item_apr)} ${vault.apyFormat}")
                            Text(vault.protocolName)
                        }
                    }
                }
            }
        }
        item(key = "finish_setup") {
            val context = LocalContext.current
            val backups = remember { org.koin.core.context.GlobalContext.get().get<BackupStore>().backups }
            if (PortfolioContent.needsBackup(wallet, backups.collectAsState(emptyList()).value)) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text("finish_setup")
                    Text(stringResource(R.string.settings_backup), Modifier.clickable {
                        PortfolioContent.openBackup(context.findHostContext()!!)
                    })
                }
            }
        }
    }
}

/** A market of the perps shelf: its screen over the home (newPerpsFragment's arguments); back returns. */
private fun openPerps(activity: RootActivity, marketIndex: Int) {
    val fragment = PerpsFragment()
    fragment.arguments = android.os.Bundle().apply {
        putInt("market_index", marketIndex)
        putBoolean("auto_close", false)
    }
    activity.supportFragmentManager.beginTransaction().add(R.id.root_container, fragment).addToBackStack(null).commit()
}
