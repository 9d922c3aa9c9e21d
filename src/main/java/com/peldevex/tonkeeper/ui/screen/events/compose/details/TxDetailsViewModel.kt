package com.peldevex.tonkeeper.ui.screen.events.compose.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel
import com.peldevex.wallet.data.events.tx.model.TxEvent
import io.garvora.apis.EventsApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One event of the history (the action at `position`): the event the list handed over, then as the TON API's event
 * endpoint gives it now (an event in progress gets its final state).
 */
class TxDetailsViewModel(
    application: Application,
    val wallet: WalletEntity,
    event: TxEvent,
    val position: Int,
) : AndroidViewModel(application) {

    private val state = MutableStateFlow(event)
    val event: StateFlow<TxEvent> = state

    init {
        viewModelScope.launch {
            try {
                state.value = TxEventsViewModel.toTxEvent(withContext(Dispatchers.IO) { EventsApi().getEvent(event.hash) }, wallet.address)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                TxEventsViewModel.onError(e)
            }
        }
    }
}
