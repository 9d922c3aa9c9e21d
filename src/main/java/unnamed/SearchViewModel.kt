package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.perps.PerpsFragment
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Market as MarketInfo

/**
 * The market search of SearchFragment (SearchRequest: the typed text, the sort, the network, the asset type), opened
 * with its initial filters: the markets the trading API serves (TradingScreenClient, by market index until it knows
 * no more, as the home's perps shelf loads them), whose symbol or base asset holds the typed text, case ignored (an
 * empty text: all). The API serves perpetuals only, so the asset type ALL or PERPETUALS shows them and any other
 * type none; the network filter is not applied to them (the filter row shows the networks only for
 * non-perpetual assets). Sorted as [MarketSortOrder] says: market cap by open interest (a perpetual has no market
 * cap; open_interest_usd is what the perps market list sorts by in its place), volume by 24h volume,
 * gainers and losers by 24h price change; no sort keeps the API's order. A market list that can't be loaded is empty.
 */
class SearchViewModel(
    val settings: SearchInitialFilters,
) : ViewModel() {

    /** The typed text (ComposeUtils5.sectionCard's `searchFlow`). */
    val searchFlow = MutableStateFlow("")
    private val markets = MutableStateFlow<List<MarketInfo>>(emptyList())

    /** The markets found, in the sort's order (sectionCard's `visibleFlow`). */
    val visibleFlow: StateFlow<List<MarketInfo>> = combine(searchFlow, markets) { text, all ->
        val part = text.trim()
        val type = settings.assetType ?: PerpetualsFilter.ALL
        val found = all.filter {
            (type == PerpetualsFilter.ALL || type == PerpetualsFilter.PERPETUALS) &&
                (it.symbol.orEmpty().contains(part, ignoreCase = true) || it.baseAsset.orEmpty().contains(part, ignoreCase = true))
        }
        when (settings.sort) {
            MarketSortOrder.MARKET_CAP -> found.sortedByDescending { number(it.openInterestUsd) }
            MarketSortOrder.VOLUME -> found.sortedByDescending { number(it.volume24hUsd) }
            MarketSortOrder.GAINERS -> found.sortedByDescending { number(it.priceChange24h) }
            MarketSortOrder.LOSERS -> found.sortedBy { number(it.priceChange24h) }
            null -> found
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            markets.value = try {
                withContext(Dispatchers.IO) { PerpsFragment.markets() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("SearchViewModel", "markets", e)
                emptyList()
            }
        }
    }

    private fun number(text: String?): BigDecimal = text?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
