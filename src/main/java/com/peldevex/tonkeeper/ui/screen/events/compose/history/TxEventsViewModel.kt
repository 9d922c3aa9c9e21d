/*
 * Pages the wallet's TON API account events through Paging 3 and maps each one to the app's
 * TxEvent as seen from this wallet. EventsSource is keyed by timestamp: a null key loads the
 * newest events, and each full page yields the key for the older page after it. The companion's
 * toTxEvent, label and onError also serve the details view model and both screens.
 */
package com.peldevex.tonkeeper.ui.screen.events.compose.history

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.ixdarex.core.TONAddressConverter
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.api.entity.value.Timestamp
import com.peldevex.wallet.data.events.tx.model.TxAction
import com.peldevex.wallet.data.events.tx.model.TxActionBody
import com.peldevex.wallet.data.events.tx.model.TxEvent
import io.garvora.apis.EventsApi
import io.garvora.models.AccountAddress
import io.garvora.models.AccountEvent
import io.garvora.models.Action
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.BlockchainType
import unnamed.ExecutionSide
import unnamed.HistoryDirection
import unnamed.Outcome
import unnamed.TxPage
import unnamed.WalletRepository5

/**
 * The wallet's history: its events from the TON API's account events, a page of [PAGE_SIZE] at a time, newest first;
 * each next page is asked for the events before the earliest timestamp of the page before (TxPage.earliestTimestamp).
 */
class TxEventsViewModel(
    application: Application,
    val wallet: WalletEntity,
    val walletRepository: WalletRepository5,
) : AndroidViewModel(application) {

    /**
     * With initialLoadSize set equal to pageSize, the first load is also 10 events instead of
     * Paging's default of three pages. cachedIn keeps loaded pages for new collectors while the
     * view model lives.
     */
    val events: Flow<PagingData<TxEvent>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { EventsSource(wallet) }.flow.cachedIn(viewModelScope)

    private class EventsSource(val wallet: WalletEntity) : PagingSource<Timestamp, TxEvent>() {
        // There is no refresh key, so a reload always starts again from the newest events.
        override fun getRefreshKey(state: PagingState<Timestamp, TxEvent>): Timestamp? = null

        override suspend fun load(params: LoadParams<Timestamp>): LoadResult<Timestamp, TxEvent> = try {
            val before = params.key
            val events = withContext(Dispatchers.IO) {
                // On the first page the key is null, so no endDate is passed and the newest events
                // come back.
                EventsApi().getAccountEvents(wallet.address, params.loadSize, endDate = before?.value).events
            }.map { toTxEvent(it, wallet.address) }
            val page = TxPage(ExecutionSide.REMOTE, events, before, null, params.loadSize)
            // Pages only go back in time, since prevKey is null. A page shorter than loadSize ends
            // the list: 7 events for a load of 10 means no more pages, while 10 events continue
            // from the page's earliest timestamp.
            LoadResult.Page(events, null, if (events.size < params.loadSize) null else page.earliestTimestamp())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
            LoadResult.Error(e)
        }
    }

    companion object {
        const val PAGE_SIZE = 10

        @JvmStatic
        fun onError(error: Throwable) {
            Log.w("TxEventsViewModel", "events", error)
        }

        /** An event of the TON API as the history shows it, seen from the wallet (raw or user-friendly address). */
        @JvmStatic
        fun toTxEvent(event: AccountEvent, wallet: String): TxEvent {
            // The wallet and each sender go through the same user-friendly conversion, so a raw
            // spelling and a user-friendly spelling of one address compare equal.
            val raw = friendly(wallet)
            val actions = event.actions.map { action ->
                val transfer = action.tonTransfer
                val jetton = action.jettonTransfer
                val sender = transfer?.sender ?: jetton?.sender
                // An action that is neither a TON nor a jetton transfer is Unknown. A transfer is
                // Send only when its sender is this wallet; otherwise it is Received, also when
                // the sender is missing.
                val direction = when {
                    transfer == null && jetton == null -> HistoryDirection.Unknown
                    sender != null && friendly(sender.address) == raw -> HistoryDirection.Send
                    else -> HistoryDirection.Received
                }
                // TON amounts are nanotons with 9 decimals. A jetton's integer amount string is
                // scaled by its decimals, so "1500000" with 6 decimals gives 1.5.
                val amount = transfer?.let { TxActionBody.Value(Coins.ofNano(9, it.amount), WalletCurrency.TON) }
                    ?: jetton?.let { TxActionBody.Value(Coins(it.jetton.decimals, java.math.BigDecimal(java.math.BigInteger(it.amount), it.jetton.decimals)),
                        WalletCurrency(it.jetton.symbol, it.jetton.name, chain = WalletCurrency.Chain.TON(it.jetton.address, it.jetton.decimals, it.jetton.symbol, it.jetton.name))) }
                val comment = transfer?.comment ?: jetton?.comment
                // The direction's name becomes the title, and the API action type's name is passed
                // only for non-transfer actions. A status of ok maps to Outcome.Ok; any other
                // status maps to Failed.
                TxAction(
                    TxActionBody(direction, direction.name, null, if (transfer == null && jetton == null) action.type.name else null, comment,
                        event.eventId, TxActionBody.Amount(amount, null), null, sender?.let(::account),
                        (transfer?.recipient ?: jetton?.recipient)?.let(::account), emptyList(), comment?.let { TxActionBody.Text.Plain(it) }),
                    if (action.status == Action.Status.ok) Outcome.Ok else Outcome.Failed,
                    false,
                )
            }
            // A negative extra is a cost, shown as a fee of its absolute value: -5000000 gives
            // 0.005 TON. An extra of zero or more gives no fee.
            return TxEvent(event.eventId, event.lt, event.timestamp, actions, event.inProgress, event.isScam, 0f, BlockchainType.Ton,
                if (event.extra < 0) TxEvent.Extra.Fee(Coins.ofNano(9, -event.extra)) else null)
        }

        /** A party as the history names it: user-friendly, bounceable unless it is a wallet. */
        private fun account(a: AccountAddress) = TxActionBody.Account(a.name, a.address, a.icon, true, !a.isWallet, a.isScam)

        private fun friendly(address: String) = TONAddressConverter.toUserFriendly(address, false, false)

        /** The address a party is shown with. */
        @JvmStatic
        fun label(a: TxActionBody.Account): String =
            a.name ?: a.address?.let { if (a.addressFormat) TONAddressConverter.toUserFriendly(it, a.addressStyle, false) else it }.orEmpty()
    }
}
