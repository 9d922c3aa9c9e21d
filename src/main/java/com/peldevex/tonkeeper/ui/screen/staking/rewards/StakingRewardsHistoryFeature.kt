/*
 * Keeps the selected period in a state flow and turns each period into a fresh Pager whose
 * single-page Source fetches the account's staking rewards from StakingApi, drops those older than
 * the period and maps the rest to rows. The same load also sums the amounts into total and records
 * loadedPeriod, so the rows and the total card come from one fetch. sendAction is the only way to
 * change the period: a new period clears the total, and flatMapLatest drops the previous Pager's
 * flow.
 */
package com.peldevex.tonkeeper.ui.screen.staking.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import io.garvora.apis.StakingApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext
import unnamed.RewardEntry
import unnamed.StakingRewardsPeriod

/**
 * The staking rewards history of the [wallet] (StakingRewardsHistoryComposable): the rewards the TON API gives for
 * the account within the selected period, newest first, as rows (onRewardEntry, onRewardAmount) and their total.
 * No rates are loaded, so the total's fiat line stays empty.
 */
class StakingRewardsHistoryFeature(val wallet: WalletEntity) : ViewModel() {

    private val _period = MutableStateFlow(StakingRewardsPeriod.AllTime)
    val period: StateFlow<StakingRewardsPeriod> = _period.asStateFlow()

    private val _total = MutableStateFlow<StakingRewardsTotalUi?>(null)
    val total: StateFlow<StakingRewardsTotalUi?> = _total.asStateFlow()

    /**
     * Set only after a successful load, so a screen can tell whether the rows and total already
     * match period.
     */
    private val _loadedPeriod = MutableStateFlow<StakingRewardsPeriod?>(null)
    val loadedPeriod: StateFlow<StakingRewardsPeriod?> = _loadedPeriod.asStateFlow()

    /**
     * cachedIn keeps the paged data in viewModelScope, so a new collector gets the loaded page
     * without another request.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rewards: Flow<PagingData<StakingRewardUi>> = _period.flatMapLatest { period ->
        Pager(PagingConfig(pageSize = 20)) { Source(this, period) }.flow
    }.cachedIn(viewModelScope)

    fun sendAction(action: StakingRewardsHistoryAction) {
        when (action) {
            is StakingRewardsHistoryAction.SelectPeriod -> if (action.period != _period.value) {
                // Cleared before the period changes so the old total is not shown beside the new
                // period while its load runs; an equal period is ignored and causes no refetch.
                _total.value = null
                _period.value = action.period
            }
        }
    }

    /** The period's rewards in one page: the endpoint gives all of them at once. */
    private class Source(val feature: StakingRewardsHistoryFeature, val period: StakingRewardsPeriod) : PagingSource<Int, StakingRewardUi>() {
        /**
         * A null key makes a refresh start again from scratch; with no neighbouring pages there is
         * nothing to resume from.
         */
        override fun getRefreshKey(state: PagingState<Int, StakingRewardUi>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StakingRewardUi> = try {
            // In seconds, like the entries' timestamps: with now at 10000 and a period of 3600,
            // since is 6400 and an entry at 6399 is dropped. A period of 0 seconds keeps every
            // entry.
            val since = System.currentTimeMillis() / 1000 - period.seconds
            val entries = withContext(Dispatchers.IO) { StakingApi().getAccountStakingRewards(feature.wallet.address).rewards }
                .filter { period.seconds == 0L || it.timestamp >= since }
            // Amounts are nano units with 9 decimals; the fold starts at zero, so an empty period
            // totals zero TON.
            val sum = entries.fold(Coins.ofNano(TON_DECIMALS, 0)) { acc, e -> acc + Coins.ofNano(TON_DECIMALS, e.amount) }
            // The fiat part is left empty; the total is written from inside the paging load,
            // before the page is returned.
            feature._total.value = StakingRewardsTotalUi(sum.toDecimalString() + " TON", "")
            feature._loadedPeriod.value = period
            // The copy pins each row to this source's period, since onRewardEntry reads
            // feature.period, which may already be newer. Null previous and next keys make this
            // the only page.
            LoadResult.Page(entries.map { onRewardEntry(feature, it).copy(period = period) }, null, null)
        } catch (e: Exception) {
            // A failed request leaves total and loadedPeriod as they were, so after a period
            // change the total stays null.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val TON_DECIMALS = 9

        /** A reward's amount as its row shows it. */
        @JvmStatic
        fun onRewardAmount(feature: StakingRewardsHistoryFeature, entry: RewardEntry, amount: Coins): String =
            "+" + amount.toDecimalString() + " TON"
    }
}

/** A reward as its row (ActionDispatcher case 27). */
fun onRewardEntry(feature: StakingRewardsHistoryFeature, entry: RewardEntry): StakingRewardUi = StakingRewardUi(
    id = entry.pool + ":" + entry.timestamp,
    period = feature.period.value,
    amount = StakingRewardsHistoryFeature.onRewardAmount(feature, entry, Coins.ofNano(9, entry.amount)),
    apy = entry.apy?.let { String.format(Locale.US, "%.2f%%", it) },
    date = SimpleDateFormat("d MMM, HH:mm", Locale.US).format(Date(entry.timestamp * 1000)),
    hiddenBalance = false,
)
