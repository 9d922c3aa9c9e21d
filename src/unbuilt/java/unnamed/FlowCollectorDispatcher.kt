/*
 * Routes values collected from many flows to different receivers, using one FlowCollector class
 * whose emit branches on the byte tag fixed at construction. Each branch casts target and value to
 * the types that branch expects, so a wrong pairing of target and tag fails with
 * ClassCastException on the first emit. No state is kept apart from target. Some branches push
 * into channels, flows or Compose state. Others change BLE connection state, socket subscriptions,
 * amount input or the visibility of a window.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevex.wallet.features.ledger.progress.LedgerProgressFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.collections.IndexedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject

import androidx.compose.runtime.MutableState
import com.peldevex.tonkeeper.R
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction
/**
 * Collector shared by many flows; [tag] selects how a collected value is handled by [target].
 */
class FlowCollectorDispatcher(
    val target: Any,
    val tag: Byte,
) : FlowCollector<Any?> {

    /**
     * Wrapping only a SendChannel picks tag 6, so every collected value is forwarded with send,
     * which suspends while the channel is full.
     */
    constructor(target: SendChannel<*>) : this(target, 6)

    /**
     * Sends the data to the channel.
     * @param data The [PageEvent] to be sent to the channel.
     */
    suspend fun sendToChannel(data: PageEvent<*>) {

        // Tag 16 uses this; only ClosedSendChannelException is caught, so collection carries on
        // after the receiver closes the channel, while any other failure still propagates.
        try {
            ((target as PageEventSender) as ChannelPageEventSender).channel.send(data)

        } catch (e: ClosedSendChannelException) {
            // The channel is already closed; the value is dropped.
        }


    }

    /**
     * Tag 4 uses this; the value is emitted to the events flow first, which may suspend, and the
     * sink receives it only after that emit returns.
     */
    suspend fun emitIndexed(indexedValue: IndexedValue<*>) {
        val emitter = target as IndexedEmitter
        emitter.events.emit(indexedValue)
        emitter.sink.accept(indexedValue)
    }

    override suspend fun emit(value: Any?) {
        // Tags 0 to 28 have their own branch; any other tag falls through to the sentinel handling
        // at the end.
        when (tag.toInt()) {

            0 -> {

                value as Unit
                target as ComponentDelegate
                // Tag 0: stylus handwriting starts only on API 34 or newer; on older versions the
                // signal is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ApiCompat.startStylusHandwriting(
                        target.getInputMethodManager(),
                        target.primary as View
                    )
                }

            }

            1 -> {

                value as SubscribeResultOne
                target as BalanceRepository
                // Tag 1: when logging is on, the result is printed with the current time in
                // milliseconds, then emitted into resultState.
                if (target.isLoggingEnabled()) {
                    val timestamp = System.currentTimeMillis()
                    println("Result: $value; timestamp: $timestamp")
                }
                target.resultState.emit(value)

            }

            2 -> {

                value as BleEvent?
                target as BleScanner
                // Tag 2 handles BLE events; each matched event returns early, so the final "Event
                // not handle" log is reached only for null or unmatched events.
                val stateEvents = target.stateEvents

                    if (value != null) {
                        when (value) {
                            is ConnectedEvent -> {
                                val connectedDevice = target.connectedDevice
                                // The stored device keeps its MAC address, generation and BLE
                                // name, but its last field is taken from the name the connect
                                // event carries.
                                val correctedDevice = BleDeviceModel(
                                    connectedDevice.macAddress,
                                    connectedDevice.generation,
                                    connectedDevice.bleName,
                                    value.deviceName
                                )
                                target.connectedDevice = correctedDevice

                                // The pending connection marks its scanner as connected and gets
                                // its onConnected callback before ConnectedState is broadcast.
                                target.pendingConnection?.apply {
                                    (scanner as BleScanner).isConnected = true
                                    (onConnected as DeviceCallback).invoke(correctedDevice)
                                }
                                stateEvents.tryEmit(ConnectedState(
                                    target.connectedDevice
                                ))
                                return
                            }
                            is DisconnectedEvent -> {
                                var error: ConnectionErrorType? = value.error
                                stateEvents.tryEmit(DisconnectedState(error))
                                AppLogger.debug("BleService disconnected")

                                val service = target.bleService
                                // While the service is still bound, the error is parked in
                                // pendingError and the service is unbound, and nothing else is
                                // reset on this pass; the reset below runs only for a
                                // DisconnectedEvent that finds no bound service.
                                if (service != null && service.isBound) {
                                    target.pendingError = error
                                    target.context.unbindService(target.serviceConnection)
                                    return
                                }
                                val pendingError = target.pendingError
                                // An error on the event wins over a parked one; an event with no
                                // error still reports a parked error to onDisconnected, and with
                                // neither no callback runs.
                                if (pendingError != null || error != null) {
                                    if (error == null) {
                                        error = pendingError
                                    }
                                    val pending = target.pendingConnection
                                    if (pending != null) {
                                        (pending.onDisconnected as DeviceCallback).invoke(error!!)
                                    }
                                }
                                // The connection state is cleared and disconnectDeferred completes
                                // with true, so a coroutine waiting on the disconnect resumes.
                                target.pendingError = null
                                target.pendingConnection = null
                                target.bleService = null
                                target.isConnected = false
                                target.disconnectDeferred?.complete(true)
                                return
                            }

                            is FailedEvent -> {
                                // The failure goes to the first request with the same id; an
                                // unknown id is ignored.
                                val request = target.requests.find { request ->
                                    request.requestId == value.requestId
                                } ?: return
                                request.callback.invoke(value.payload)
                                return
                            }

                            else -> {
                            }
                        }
                    }
                AppLogger.debug("Event not handle $value")

            }

            3 -> {

                // Tag 3 keeps a list of ongoing interactions: start events are added, and an end
                // event removes the start it points to, so a Press leaves the list on its Release
                // or Cancel; removing an element that is not present leaves the list unchanged.
                value as Interaction
                target as SnapshotStateList<Any?>
                val i = value
                when (i) {
                    is EventTypeA -> target.add(i)
                    is AsyncRequest -> {
                        target.remove(i.start)
                    }

                    is EventAdd -> target.add(i)
                    is EventRemove -> target.remove(i.start)
                    is PressInteraction.Press -> target.add(i)
                    is PressInteraction.Release -> {
                        target.remove(i.press)
                    }
                    is PressInteraction.Cancel -> {
                        target.remove(i.press)
                    }
                }

            }
            4 -> {
                emitIndexed(value as IndexedValue<*>)
            }

            5 -> {

                // Tag 5: posted and updated notifications go to events, a refresh request becomes
                // Unit on refreshRequests, and other events are dropped.
                val event = value as NotificationEvent
                target as NotificationCenter
                val events = target.events
                when (event) {
                    is PostedNotification -> events.emit(event)
                    is UpdatedNotification -> events.emit(event)
                    is RefreshRequest -> target.refreshRequests.emit(Unit)
                    else -> {
                    }
                }

            }

            6 -> {
                (target as SendChannel<Any?>).send(value)
            }

            7 -> {
                // Tag 7: the JSON payload is not read; any object triggers a refresh.
                value as JSONObject
                target as AppEventSource
                target.refresh()
            }
            8 -> {
                value as Unit
                target as PurchaseSync
                val home = target.stateHolder.currentState()
                // Tag 8: a sync with true is started unless the state holder is in InactiveState.
                if (home !is InactiveState) {
                    target.sync(true)
                }

            }
            9 -> {
                value as String

                // Tag 9: any string clears the loading flag.
                target as TransferStateHolder
                val loadingCell =
                    (target.isLoading)
                loadingCell.setValue(
                    false
                )
            }

            10 -> {

                value as  CombinedLoadStates
                target as  LazyPagingItems<*>
                // Tag 10: the load states are written into the items' MutableState cell, so
                // Compose readers of that cell recompose.
                val cell: MutableState<CombinedLoadStates> = (target.loadStateCell as MutableState<CombinedLoadStates>)
                cell.setValue(value)

            }

            11 -> {
                value as DeviceEvent
                Presenter.states

                // Tag 11: the fragment finishes only for device events that DeferredUtils does not
                // report as handled.
                if (!DeferredUtils.isHandled(
                        value
                    )
                ) {
                    target as LedgerProgressFragment
                    LedgerProgressFragment.requestKey
                    target.finish(
                    )
                }
            }

            12 -> {
                value as Unit
                // Tag 12: any Unit triggers a reconnect.
                target as LedgerDeviceViewModel
                target.reconnect()
            }

            13 -> {
                value as String?
                target as WalletSession
                // Tag 13: a null address only submits a SocketTask with code 5, and only when the
                // socket connection is active; this is checked under the socket lock.
                if (value == null) {
                    val socket = target.keyStore.socket()
                    synchronized(socket) {
                        if (socket.connectionState.isActive()) {
                            val connection = socket.connection()
                            connection.executor.submit(SocketTask(connection, 5))
                        }
                    }
                } else {
                    // Ids get the "wallet:" prefix, so "abc" becomes "wallet:abc"; the old id is
                    // unsubscribed only when it differs, yet the same id is subscribed again on
                    // every emit.
                    val newId = "wallet:$value"
                    val oldId = target
                        .cachedAddress
                        ?.takeIf { it != newId }
                    if (oldId != null) {
                        target.keyStore.socket().unsubscribe(oldId)
                    }
                    target.cachedAddress = newId

                    target.keyStore.socket()
                        .subscribe(newId, SharedLambda(target, value, null, 8))
                    val socket = target.keyStore.socket()
                    // Unlike the null branch, this submit does not check whether the connection is
                    // active.
                    synchronized(socket) {
                        val connection = socket.connection()
                        connection.executor.submit(SocketTask(connection, 4))
                    }
                }
                // errorState receives the raw value, null included.
                target.errorState.value = value
            }
            14 -> {
                // Tag 14: true hides the window and stops it taking focus or touches, and false
                // undoes both.
                value as Boolean
                val window: Window = target as Window
                if (value) {
                    // The hidden window neither takes focus nor receives touches
                    window.addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                } else {
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    )
                }

                // The decor view becomes INVISIBLE, not GONE, while hidden.
                window.decorView.visibility = if (value) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

            }

            15 -> {
                target as ScopeHolder
                // Tag 15: any Number is stored as a Float, so Int 1 becomes 1.0f.
                target.ratio.set((value as Number).toFloat())
            }
            16 -> {
                sendToChannel(value as PageEvent<*>)
            }
            17 -> {
                value as Unit
                target as Channel<Unit>
                // Tag 17: trySend does not suspend and its result is not checked, so a Unit the
                // channel cannot take at that moment is lost.
                target.trySend(value as Unit)
            }
            18 -> {
                value as String
                target as PerpsFundingService
                // Tag 18: the string is handed to trackPending.
                target.trackPending(value)

            }
            19 -> {
                (value as Number).toInt()
                target as ActionOwner
                target as ActionDispatcher
                target.dispatch(9)
            }

            20 -> {
                value  as Set<*>
                target as PerpsPriceStream
                (target.symbolsChannel as Channel<Set<*>>).send(value)
            }
            21 -> {
                value as SetAmount3Base
                target as CachedFlowStore
                // Tag 21 updates amount input: inputState holds the entered text and fiat mode,
                // resultsState holds the available amount, and pendingResults gives the token with
                // its rate and decimals.
                val conversionResultFlow = target.pendingResults
                val quoteInfoState = target.resultsState
                val quoteAmountState = target.inputState

                when (value) {
                    is SetAmount3 -> {
                        // The typed amount is stored as given, without parsing.
                        quoteAmountState.update { it.copy(quoteAmount = value.amount) }
                    }

                    MaxAmountAction -> {
                        (quoteInfoState.value.get() as BigDecimal?)?.let { amount ->
                            quoteAmountState.update { currentState ->
                                val token = conversionResultFlow.value
                                val rate = token?.rate()
                                val result =
                                    if (currentState.isFiatMode && token != null && rate != null) {
                                        // In fiat mode the available amount is divided by the rate
                                        // at the token's decimals, rounding down: 10 at rate 2.5
                                        // with 9 decimals gives 4.000000000.
                                        amount.divide(
                                            rate,
                                            token.decimals(),
                                            RoundingMode.DOWN
                                        )
                                    } else {
                                        // Otherwise it is cut to 6 places, so 1.23456789 becomes
                                        // 1.234567.
                                        amount.setScale(6, RoundingMode.DOWN)
                                    }
                                currentState.copy(quoteAmount = result.toStringOrEmpty())
                            }
                        }
                    }

                    SwitchCurrencyAction -> {
                        quoteAmountState.update { currentState ->
                            val token = conversionResultFlow.value
                            val rate = token?.rate()
                            // Without a token or a rate the input drops out of fiat mode and keeps
                            // its text.
                            if (token == null || rate == null) {
                                return@update currentState.copy(isFiatMode = false)
                            }
                            val isFiatMode = currentState.isFiatMode
                            // Empty, unparsable, zero or negative text resets the field to "" and
                            // flips the mode.
                            val enteredAmount = currentState.quoteAmount
                                .toBigDecimalOrNull()
                                ?.takeIf { it.signum() > 0 }
                                ?: return@update AmountInputState("", !isFiatMode)

                            var result: BigDecimal
                            if (isFiatMode) {
                                // Leaving fiat mode multiplies by the rate and rounds to 2 places
                                // half up: 3 at rate 1.2345 is 3.7035, giving 3.70.
                                val converted = enteredAmount.multiply(rate)
                                result = converted.setScale(2, RoundingMode.HALF_UP)
                                val maxAmount = (quoteInfoState.value.get() as BigDecimal?)
                                    ?.setScale(6, RoundingMode.DOWN)
                                if (maxAmount != null) {
                                    val convertedAtScale = converted.setScale(6, RoundingMode.DOWN)
                                    // Rounding up must not push the amount above the available one
                                    if (convertedAtScale <= maxAmount && result > maxAmount) {
                                        result = maxAmount
                                    }
                                }
                            } else {
                                // Entering fiat mode divides by the rate at the token's decimals,
                                // rounding down: 5 at rate 2 with 9 decimals gives 2.500000000.
                                result = enteredAmount.divide(
                                    rate,
                                    token.decimals(),
                                    RoundingMode.DOWN
                                )
                            }

                            // Every successful switch flips isFiatMode.
                            return@update AmountInputState(
                                result.toStringOrEmpty(),
                                !isFiatMode
                            )
                        }
                    }

                    is SelectDestination -> {}
                    // SelectDestination and IgnoredAction change nothing; any other action reaches
                    // Unreachable.fail().
                    IgnoredAction -> {
                    }

                    else -> Unreachable.fail()
                }
            }
            22 -> {
                value as AmountEvent
                target as AmountTarget
                // Tag 22: only UpdateAmount passes its amount on, and other events are ignored.
                when (value) {
                    is UpdateAmount -> target.setAmount(value.amount)
                    else -> {
                    }
                }
            }
            23 -> {
                value as String
                val block = target as suspend (String) -> Unit
                // Tag 23: the target is a suspending block run on the Main dispatcher, and emit
                // suspends until the block returns.
                withContext(Dispatchers.Main) {
                    block.invoke(value)
                }
            }
            24 -> {
                value as ShowInsufficientBalance?
                if (value != null) {
                    // Tag 24: a non-null value is stored in the state; null goes to
                    // Unreachable.fail().
                    val state = target as MutableState<ShowInsufficientBalance?>
                    state.value = value

                } else
                    Unreachable.fail()

            }

            25 -> {
                 value as SyncState
                 target as SyncService
                 // Tag 25: the state is stored first, a requested reset then runs once, and then
                 // the state's account is synced with FallbackMode.GENERAL.
                 target.syncState = value
                if (target.pendingReset) {
                     target.pendingReset = false
                     target.reset()
                 }
                val walletId = value.account.id
                 target.sync(walletId, FallbackMode.GENERAL)

            }

            26 -> {
                value as Pair<*, *>
                // Tag 26 expects a pair of an optional quote bundle and an optional payload
                // source.
                val quoteItem = value.first as QuoteBundle?
                val arg = value.second as PayloadSource?
                target as SwapViewModel3
                SwapViewModel3.IDLE_STATE
                val quoteManager: QuoteManager = target.quoteManager
                if (quoteItem != null) {
                    val token = quoteItem.token
                    // A fee is estimated only when there is a source, no pending action, a status
                    // of None, and the bundle lists a source with the same key.
                    if (arg != null && target.pendingAction.value == null &&
                        target.swapStatus.value == SwapStatus.None
                    ) {
                        val sources = quoteItem.details.sources
                        if (sources.any { (it as PayloadSource).key() == arg.key() }) {
                            // The cached state counts only if its first element is the very same
                            // token object, compared by identity.
                            val quoteState =
                                (quoteManager.lastState.get() as Pair<*, *>?)
                                    ?.takeIf { it.first === token }?.second as AccountWithDetails?
                            if (quoteState != null) {
                                val feeResult =
                                    QuoteManager.estimateFee(
                                        token,
                                        quoteState,
                                        arg.payload
                                    )

                                // Once the account context is ready the fee result is published;
                                // before that a success is dropped.
                                if (target.accountContext.isReady) {
                                    quoteManager.feeResult.value = feeResult
                                } else {
                                    val failure = feeResult as? FeeFailure
                                    if (failure != null) {
                                        val reason = failure.reason
                                        // A failure retries only while retryCount is below 3 and
                                        // its reason differs from the stored one, which getAndSet
                                        // swaps in; the same reason twice in a row retries once.
                                        if (target.retryCount < 3 && quoteManager.balance.getAndSet(
                                                reason
                                            ) != reason
                                        ) {
                                            quoteManager.pendingRequest.set(null)
                                            target.retryCount = target.retryCount + 1
                                            target.sendAction(UnitEvent)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            27 -> {
                target as SwapStatusTracker
                SwapStatusTracker.delays
                // Tag 27: any value schedules a check with zero delay.
                target.scheduleCheck(0L)
            }
            28 -> {
                value as CameraState3
                target as CameraStateDispatcher
                // Tag 28: both publishing and the swap of the current camera happen under the
                // lock.
                synchronized(target.lock) {
                    if (value is CameraStateOpening) {
                        // An opening camera is wrapped in CameraWrapper, stored as currentCamera
                        // and published wrapped, so subscribers get the wrapper; other states pass
                        // through unchanged.
                        val cameraController = value.camera as CameraHandle
                        val cover = CameraWrapper(cameraController)
                        target.currentCamera = cover
                        target.publish(CameraStateOpening(cover))
                    } else {
                        target.publish(value)
                    }
                }
            }



            else -> {

                value as FutureSentinels<out Any?>
                val context = target as Context
                // Any other tag expects one of two FutureSentinels; each is logged and shown as a
                // toast with duration 1, which Toast treats as long, and any other value reaches
                // Unreachable.fail().
                if (value == FutureSentinels.DISCONNECT_ERROR) {
                    AppLogger.debug("Disconnect error")
                    // The text is read through the target context, while the toast uses
                    // Hex.context.
                    val s = context.getString(R.string.hardware_disconnect_error)
                    Toast.makeText(Hex.context, s, 1).show()
                } else if (value == FutureSentinels.DISCONNECTED) {
                    AppLogger.debug("Disconnected")
                    val s = context.getString(R.string.hardware_disconnected)
                    Toast.makeText(Hex.context, s, 1).show()
                } else {
                    Unreachable.fail()
                }
            }
        }
    }
}
