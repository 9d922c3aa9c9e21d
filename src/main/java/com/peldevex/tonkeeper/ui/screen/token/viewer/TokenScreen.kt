package com.peldevex.tonkeeper.ui.screen.token.viewer

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsScreen
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventRow
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsScreen
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel
import com.peldevex.wallet.data.events.tx.model.TxEvent
import io.garvora.apis.EventsApi
import io.garvora.models.AccountEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import org.koin.java.KoinJavaComponent
import uikit.chart.ChartView
import uikit.base.BaseFragment
import unnamed.BalanceUseCase
import unnamed.ChartPoint
import unnamed.RecentEvents
import unnamed.TokenScreenAction
import unnamed.TradingApi
import unnamed.WalletRepository5

/**
 * A token of the wallet (TON): its name, the balance, its price chart (the trading API's points of the last
 * [CHART_PERIOD] seconds in a [ChartView]; none, or a failed load, shows the chart's empty text) and its recent events (RecentEvents: the newest [RECENT]; the
 * section's header opens the whole history when there are more; an event opens its details). Its lazy values are
 * TokenScreenAction's: 0 the screen's state, any other the adapter (what a tapped recent event opens).
 */
class TokenScreen : BaseFragment() {

    val state: State by lazy(TokenScreenAction(this, 0) as () -> State)
    val adapter: (TxEvent) -> Unit by lazy(TokenScreenAction(this, 1) as () -> (TxEvent) -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { Token(state, adapter) { TxEventsScreen.open(requireActivity(), state.wallet.id) } } }

    /** The screen's state: the balance (null until loaded) and the recent events. */
    class State(application: Application, val wallet: WalletEntity, val token: TokenEntity) : AndroidViewModel(application) {
        val balance = MutableStateFlow<Coins?>(null)
        internal val recent = MutableStateFlow<RecentEvents?>(null)
        /** The chart's points: null while loading, empty when the trading API gives none or fails. */
        val chart = MutableStateFlow<List<ChartPoint>?>(null)

        init {
            viewModelScope.launch {
                chart.value = try {
                    val end = System.currentTimeMillis() / 1000L
                    val rows = withContext(Dispatchers.IO) {
                        TradingApi.getAssetCharts(TradingApi(System.getProperty("io.garvora.baseUrl", "https://garvora.io"), OkHttpClient()),
                            token.symbol, java.util.Locale.getDefault().language, null, null, null, null,
                            java.util.TimeZone.getDefault().id, false, end - CHART_PERIOD, end)
                    }
                    // Each row is [timestamp, price]; rows that do not parse are skipped.
                    rows.mapNotNull { row ->
                        val values = row as List<*>
                        val time = (values.getOrNull(0) as String?)?.toLongOrNull()
                        val price = (values.getOrNull(1) as String?)?.toFloatOrNull()
                        if (time != null && price != null) ChartPoint(time, price) else null
                    }.also { Log.i("TokenScreen", "chart of ${token.symbol}: ${it.size} points $it") }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("TokenScreen", "chart of ${token.symbol}", e)
                    emptyList()
                }
            }
            viewModelScope.launch {
                try {
                    // The token's balance is the wallet's (BalanceUseCase: TON's, or the jetton's in its units).
                    balance.value = KoinJavaComponent.get<BalanceUseCase>(BalanceUseCase::class.java).load(wallet).firstOrNull { it.balance.token == token }?.balance?.value
                    // The token's events: TON's are TON transfers, a jetton's its transfers of that jetton. The account's events
                    // are read a page at a time (before the last one's time, as the history pages) until RECENT + 1 are found.
                    val events = withContext(Dispatchers.IO) {
                        val found = ArrayList<AccountEvent>()
                        var page = EventsApi().getAccountEvents(wallet.address, RECENT + 1).events
                        while (true) {
                            found += page.filter { e ->
                                e.actions.any { if (token.isTon()) it.tonTransfer != null else it.jettonTransfer?.jetton?.address == token.address } }
                            if (found.size > RECENT || page.size < RECENT + 1) break
                            page = EventsApi().getAccountEvents(wallet.address, RECENT + 1, endDate = page.last().timestamp).events
                        }
                        found
                    }
                    recent.value = RecentEvents(events.take(RECENT).map { TxEventsViewModel.toTxEvent(it, wallet.address) }, events.size > RECENT, false, token)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("TokenScreen", "token of ${wallet.address}", e)
                }
            }
        }
    }

    companion object {
        const val RECENT = 3
        /** The chart's period: a month. */
        const val CHART_PERIOD = 30 * 24 * 3600L

        /** Shows a token of the wallet (TON, or a jetton it holds) in the activity's container in place of the screen there; back returns. */
        @JvmStatic
        fun open(activity: FragmentActivity, walletId: String, token: TokenEntity = TokenEntity.TON) {
            val screen = TokenScreen().apply { arguments = Bundle().apply { putString("wallet_id", walletId); putParcelable("token", token) } }
            activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, screen).addToBackStack(null).commit()
        }

        @JvmStatic
        fun provideState(screen: TokenScreen): State {
            val wallet = screen.get<WalletRepository5>().storage.getWallet(screen.requireArguments().getString("wallet_id")!!)!!
            val factory = viewModelFactory { initializer { State(screen.requireContext().applicationContext as Application, wallet,
                screen.requireArguments().getParcelable<TokenEntity>("token") ?: TokenEntity.TON) } }
            return ViewModelProvider(screen, factory)[State::class.java]
        }

        @JvmStatic
        fun provideAdapter(screen: TokenScreen): (TxEvent) -> Unit = { event ->
            screen.parentFragmentManager.beginTransaction()
                .replace(R.id.root_container, TxDetailsScreen.newInstance(screen.state.wallet.id, event, 0)).addToBackStack(null).commit()
        }
    }
}

@Composable
private fun Token(state: TokenScreen.State, onItemClick: (TxEvent) -> Unit, onViewAll: () -> Unit) {
    val balance by state.balance.collectAsState()
    val recent by state.recent.collectAsState()
    val chart by state.chart.collectAsState()
    val emptyText = stringResource(R.string.string_2131952724)
    Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.token.name)
        Text(balance?.let { it.value.stripTrailingZeros().toPlainString() + " " + state.token.symbol }.orEmpty())
        chart?.let { points ->
            AndroidView({ ChartView(it, null, 6) }, Modifier.fillMaxWidth().height(240.dp)) { view ->
                view.emptyText = emptyText
                view.setData(points)
                view.formatAxisPrice = { String.format("%.2f", it) }
                view.formatAxisTime = { java.time.format.DateTimeFormatter.ofPattern("d MMM").format(java.time.Instant.ofEpochSecond(it.toLong()).atZone(java.time.ZoneId.systemDefault())) }
            }
        }
        recent?.let { events ->
            Text(stringResource(R.string.string_2131953645), if (events.showSeeAll) Modifier.clickable { onViewAll() } else Modifier)
            events.items.forEach { TxEventRow(it as TxEvent, onItemClick) }
        }
    }
}
