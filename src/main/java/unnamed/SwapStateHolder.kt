/*
 * Keeps the send and receive sides of a swap form in one MutableStateFlow and exposes them
 * read-only. The setters change one side at a time, selected by direction, and any direction other
 * than Send goes to the receive side. uiState narrows the state to the currency pair and is shared
 * eagerly in the given scope, so it is live from construction. combineWithDirection watches the
 * currency of one chosen side together with another flow.
 */
package unnamed
import unnamed.TransferFocus as TransferDirection
import unnamed.TransferSide as AmountInput

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The uiState sharing coroutine runs in dh, so it stops receiving updates once that scope is
 * cancelled.
 */
class SwapStateHolder(dh: CoroutineScopeHolder) {
    /**
     * Both sides start from a default AmountInput, and the direction starts as Send.
     */
    private val mutableState =
        MutableStateFlow(TransferState(AmountInput(), AmountInput(), TransferDirection.Send))

    val readOnlyState = mutableState.asStateFlow()

    /**
     * Amount edits map to an equal PairValue, and distinctUntilChanged drops them, so only
     * currency changes emit. Until the first mapped value arrives, the value is the DEFAULT pair,
     * which may differ from the sides' initial currencies.
     */
    val uiState: StateFlow<PairValue> =
        readOnlyState.map { transferState ->
            PairValue(
                send = transferState.send.currency,
                receive = transferState.receive.currency
            )
        }.distinctUntilChanged().stateIn(
            scope = dh,
            started = SharingStarted.Eagerly,
            initialValue = PairValue(send = WalletCurrency.DEFAULT, receive = WalletCurrency.DEFAULT),
        )

    /**
     * This is a one-off snapshot for callers that do not collect the flow.
     */
    val currentState: TransferState
        get() = mutableState.value

    fun setCurrency(direction: TransferDirection, currency: WalletCurrency) {
        // update may run the lambda more than once when writes race, so the lambda must stay free
        // of side effects.
        mutableState.update { state ->
            if (direction == TransferDirection.Send) {
                state.copy(send = state.send.copy(currency = currency))
            } else {
                state.copy(
                    receive = state.receive.copy(
                        currency = currency
                    )
                )
            }
        }
    }

    fun setAmount(direction: TransferDirection, amount: String) {
        mutableState.update { state ->
            // a bare zero is treated as an empty amount
            val cleanedAmount = amount.trim().let { if (it == "0") "" else it }
            if (direction == TransferDirection.Send) {
                state.copy(send = state.send.copy(amount = cleanedAmount))
            } else {
                state.copy(
                    receive = state.receive.copy(
                        amount = cleanedAmount
                    )
                )
            }
        }
    }

    companion object {
        fun combineWithDirection(
            swap: SwapStateHolder,
            o: Flow<*>,
            direction: TransferDirection
        ): Flow<*> {
            return combine(
                o,
                swap.readOnlyState.map { state ->
                    if (direction == TransferDirection.Send) state.send.currency else state.receive.currency
                }
                    .distinctUntilChanged(),
            ) { amount, currency ->
                null
            }.distinctUntilChanged()
        }
    }
}
