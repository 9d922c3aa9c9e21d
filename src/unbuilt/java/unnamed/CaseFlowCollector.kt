/*
 * Routes each upstream value to one of many unrelated handlers, chosen by the byte caseId and
 * given fixed target and source objects. Most cases forward a value to target as a downstream
 * FlowCollector, changed or filtered on the way. The others call callbacks, update shared state,
 * complete deferreds or launch coroutines. Each caseId must be paired with a target and a source
 * of the types its branch casts them to, or that branch fails with a cast error when it first
 * runs.
 */
package unnamed

import com.peldevex.tonkeeper.ui.component.coin.CoinEditText
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.wallet.features.ledger.progress.LedgerProgressFragment
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction

/**
 * All three constructor values stay fixed for the collector's life, so one instance always runs
 * the same branch, and its target and source keep that branch's meaning.
 */
class CaseFlowCollector(
    val `$target`: Any?,
    val `$source`: Any?,
    val `$caseId`: Byte
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value. Branches that emit downstream suspend here, so a slow target
     * also slows the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        // Bytes 0 to 28 each have their own branch. Any other byte, negative ones included, falls
        // to else, which passes source as a LoadDirection and the value as a LoadHint to
        // Repository.load.
        when (`$caseId`) {
            // Cases 0 and 1 differ only in the holder type and the byte given to ValueWrapper2 (1
            // or 3). The enabled flag is read again for each value, so a config change shows up in
            // the next emission.
            0.toByte() -> @Suppress("UNCHECKED_CAST")
            (`$target` as FlowCollector<Any>).emit((value as FlowWrapper2<Any>) withValue ValueWrapper2(
                (`$source` as FlagHolder).config.enabled,
                null,
                (1).toByte()
            ))
            1.toByte() -> @Suppress("UNCHECKED_CAST")
            (`$target` as FlowCollector<Any>).emit((value as FlowWrapper2<Any>) withValue ValueWrapper2(
                (`$source` as OtherFlagHolder).config.enabled,
                null,
                (3).toByte()
            ))

            // Case 2 emits nothing downstream. EventMarkerA runs the target callback and
            // EventMarkerB runs the source callback; null or any other marker reaches
            // Unreachable.fail().
            2.toByte() -> when (value as EventMarker?) {
                is EventMarkerA ->
                    (`$target` as Function0<Unit>).invoke()
                is EventMarkerB ->
                    (`$source` as Function0<Unit>).invoke()
                else -> Unreachable.fail()
            }
            // Case 3 logs each raw RelayEvent before mapping it, so an event that then fails
            // mapping is still logged. AppEventC and AppEventD build the same UiInfo from id and
            // title but wrap it in different state types.
            3.toByte() -> @Suppress("UNCHECKED_CAST")
            (`$target` as FlowCollector<Any>).emit((value as RelayEvent).also {
                ((`$source` as EventSource).logger as BalanceRepository).logger.log("Event: $it")
            }.let { event ->
                when (event) {
                    is AppEventA ->
                        OnConnectionOpened(
                            socket = event.socket
                        )
                    is AppEventB -> UiStateB(
                        when (val data = event.data) {
                            is PayloadA ->
                                UiDetailA(
                                    value = data.value
                                )
                            is PayloadB ->
                                ByteArrayAdapter(
                                )
                            else -> Unreachable.fail()
                        }
                    )
                    is AppEventC -> UiStateC(
                        UiInfo(
                            id = event.data.id,
                            title = event.data.title
                        )
                    )
                    is AppEventD -> UiStateD(
                        UiInfo(
                            id = event.data.id,
                            title = event.data.title
                        )
                    )
                    is AppEventE -> UiStateE(
                        cause = event.cause
                    )
                    else -> Unreachable.fail()
                }
            })
            // Cases 4 to 9 pass a value through unchanged only when its code() equals the filter
            // value, and drop it otherwise. For example, with a limit of 3 a result with code 3 is
            // emitted and one with code 4 is dropped.
            4.toByte() -> if ((value as ScanResult2).code() != (`$source` as ResultFilter).limit) {
            } else {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(value)
            }
            5.toByte() -> if ((value as ScanResultB).code() != (`$source` as ResultFilter).limit) {
            } else {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(value)
            }
            6.toByte() -> if ((value as ScanResultC).code() != (`$source` as ResultFilter).limit) {
            } else {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(value)
            }
            7.toByte() -> if ((value as ScanResultD).code() != (`$source` as ResultFilter).limit) {
            } else {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(value)
            }
            // Case 8 compares against the intervalMillis of a TimedResultFilter instead of a
            // limit.
            8.toByte() -> if ((value as ScanResultE).code() != (`$source` as TimedResultFilter).intervalMillis) {
            } else {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(value)
            }
            9.toByte() -> if ((value as ScanResultF).code() != (`$source` as ResultFilter).limit) {
            } else {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(value)
            }
            // Case 10 requires null upstream values and calls Checks.fail() for anything else.
            // Each null acts as a trigger that pulls one fresh value from the provider.
            10.toByte() -> if (value != null) Checks.fail() else {
                // Emits whatever the provider yields, skipping null
                val provided = (`$source` as ValueProvider).provide()
                if (provided != null) {
                    @Suppress("UNCHECKED_CAST")
                    (`$target` as FlowCollector<Any>).emit(provided)
                }
            }
            // Case 11 forwards values, null included, only while the source is inactive. Values
            // that arrive while it is active are dropped, not held back.
            11.toByte() -> if ((`$source` as ActiveState).active) {
            } else {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any?>).emit(value)
            }
            // Case 12 stores the new ButtonState in the handle registered under the config's key,
            // but only if that handle has no cached state and its job is still active. A missing
            // key or a finished job drops the value.
            12.toByte() -> (`$target` as ButtonRegistry).states.run {
                val _key = (`$source` as ButtonConfig).key
                (get(_key) as ButtonHandle?)?.takeIf { it.cachedState == null && it.job.isActive }
                    ?.let { slot -> slot.mutableState.value = value as ButtonState }
            }
            // Case 13 forwards the payload only when the screen has a button, that button's key
            // matches the config key, and the payload is not null.
            13.toByte() -> (value as ScreenState).button.takeIf {
                it?.key == (`$source` as ButtonConfig).key
            }?.payload?.let {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(it)
            }
            14.toByte() -> {
                val _cameraId = value as CameraId
                // Case 14 completes every waiting deferred when the emitted id equals the target
                // string. The deferreds stay in the list, and completing one that is already
                // complete has no effect.
                if (_cameraId.value == `$target` as String) {
                    CameraId.withPrefix(_cameraId.value)
                    for (_deferred in (`$source` as CameraWaiters).deferreds) {
                        @Suppress("UNCHECKED_CAST")
                        (_deferred as CompletableDeferred<Unit>).complete(Unit)
                    }
                }
            }
            // Case 15 reads the controller from the target reference on every event, so the
            // reference must hold a CameraController before the first event arrives.
            15.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val _scheduledJobService = `$target` as Ref.ObjectRef<Any?>
                when (val _currentCameraState = value as CameraEvent) {
                    is CameraConfigured -> {
                        val controller = _scheduledJobService.element as CameraController
                        val request = _currentCameraState.request
                        // The state check, the stored request and the launch of ControllerTask
                        // happen as one step under controller.lock.
                        synchronized(controller.lock) {
                            val state = controller.state
                            // A closing or closed controller ignores new requests
                            if (state != ControllerState.CLOSING && state != ControllerState.CLOSED) {
                                controller.pendingRequest = request
                                @Suppress("UNCHECKED_CAST")
                                controller.scope.launch(
                                    block = ControllerTask(controller, null, 0.toByte()) as suspend CoroutineScope.() -> Unit
                                )
                            }
                        }
                    }
                    is CameraStopped ->
                        (_scheduledJobService.element as CameraController).close()
                    is CameraClosed ->
                        (_scheduledJobService.element as CameraController).close().also {
                            // A closed event first closes the controller and then updates the
                            // tracker's status.
                            val _this = `$source` as CameraStateTracker
                            with(
                                _currentCameraState
                            ) {
                                // An already closed tracker is left untouched. Otherwise error
                                // codes 6, 1 and 2 set ERROR_RETRYABLE, any other code sets
                                // ERROR_FATAL, and no error sets CLOSED. For example, code 2 gives
                                // ERROR_RETRYABLE and code 3 gives ERROR_FATAL.
                                synchronized(_this.lock) {
                                    if (_this.isClosed()) return@synchronized
                                    val error = cameraErrorCode
                                    if (error != null) {
                                        _this.error = error
                                        when (error.code) {
                                            6,
                                            1,
                                            2 -> {
                                                _this.status = CameraStatus.ERROR_RETRYABLE
                                                _this.toString()
                                            }
                                            else -> {
                                                _this.status = CameraStatus.ERROR_FATAL
                                                _this.toString()
                                                CameraError.describe(error.code)
                                            }
                                        }
                                    } else {
                                        _this.status = CameraStatus.CLOSED
                                    }
                                    // These two steps come after error and status are set, so
                                    // whatever notifyChanged triggers reads the new values.
                                    _this.pending.clearPending()
                                    _this.notifyChanged()
                                }
                            }
                        }
                }
            }
            // Case 16 applies each ZoomEvent's scale through zoomTo on the source and emits
            // zoomTo's result downstream, not the event.
            16.toByte() -> @Suppress("UNCHECKED_CAST")
            (`$target` as FlowCollector<Any>).emit((`$source` as CoinEditText).run {
                with(value as ZoomEvent) { zoomTo(scale) }
            })
            17.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val _scaffoldViewModel = `$target` as FlowCollector<Any?>
                // Case 17 takes a new snapshot for each value and forwards the value only while
                // that snapshot's state is not a SuccessResult4.
                if ((`$source` as SnapshotProvider).snapshot().state !is SuccessResult4) {
                    _scaffoldViewModel.emit(value)
                }
            }
            18.toByte() -> {
                val _monitor = `$source` as IntPair
                // Case 18 forwards a value only when the closer is open and refCount() is exactly
                // zero.
                if (!_monitor.closer.isClosed && _monitor.refCount() == (0)) {
                    @Suppress("UNCHECKED_CAST")
                    (`$target` as FlowCollector<Any?>).emit(value)
                }
            }
            // Case 19 receives flows. The first one launches a FlowTask, which is handed the flag.
            // Later flows are ignored while the flag stays true. UNDISPATCHED runs the task on the
            // current thread up to its first suspension before emit goes on.
            19.toByte() -> {
                val _flow = value as Flow<*>
                val _started = `$target` as AtomicBoolean
                // Start collecting only once
                if (_started.compareAndSet(
                        false,
                        true
                    )
                ) {
                    val _scope = `$source` as ProducerScope<*>
                    @Suppress("UNCHECKED_CAST")
                    _scope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = FlowTask(_flow, _started, _scope, null, 19.toByte()) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            // Case 20 keeps target as the list of interactions in progress. EventAdd adds an
            // entry, DelegateHolder2 removes the interaction it wraps, and other types change
            // nothing.
            20.toByte() -> {
                val startError = value as Interaction
                @Suppress("UNCHECKED_CAST")
                with(
                    `$source` as MutableState<Boolean>
                ) {
                    when (startError) {
                        is EventAdd ->
                            (`$target` as ArrayList<Interaction>).add(startError)
                        is DelegateHolder2 ->
                            (`$target` as ArrayList<Interaction>).remove(startError.upstream)
                    }
                    // Set after every event. For example, adding one interaction and then removing
                    // it sets true and then false.
                    this.value = (`$target` as ArrayList<Interaction>).isNotEmpty()
                }
            }
            // Case 21 keeps the same list as case 20, but calls refreshAll only when the non-empty
            // flag actually changes. A second add to a list that is already non-empty does not
            // refresh.
            21.toByte() -> {
                val startError = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val _allEvents = `$target` as ArrayList<Interaction>
                when (startError) {
                    is EventAdd ->
                        _allEvents.add(startError)
                    is DelegateHolder2 ->
                        _allEvents.remove(startError.upstream)
                }
                (`$source` as InteractionNode).run {
                    _allEvents.isNotEmpty()
                        .let { _collecting ->
                            if (_collecting != collecting) {
                                collecting = _collecting
                                refreshAll()
                            }
                        }
                }
            }
            22.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val _emit = `$target` as FlowCollector<Any>
                val maxProgress = value as Number
                // Case 22 forwards a progress value only once a loaded composition exists and the
                // value is at least 1. So 0.5 is dropped while 1.0 and 1.2 pass. The original
                // Number is emitted, not the Float.
                val _lottieComposition = (`$source` as CompositionState).value as LoadedComposition?
                if (_lottieComposition != null && maxProgress.toFloat() >= 1f) {
                    _emit.emit(value)
                }
            }
            23.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val _viewModel = `$target` as Ref.ObjectRef<Any?>
                // Case 23 compares each view with the one before it, kept in the target reference.
                // The first value has nothing to compare with and is only stored. When the link
                // goes from Bluetooth to Usb while the new state is a retryable Failed4 in Connect
                // mode, a pending confirmation is completed with true.
                val _new = value as LedgerProgressView
                (_viewModel.element as LedgerProgressView?)?.let { previousState ->
                    if (previousState.linkKind == ConnectionType2.Bluetooth
                        && _new.linkKind == ConnectionType2.Usb
                        && _new.state is Failed4
                        && (_new.state as Failed4).canRetry
                        && Mode2.modeOf(_new) == ModeState.Connect
                    ) (`$source` as LedgerProgressFragment).viewModel.confirmation?.complete(true)
                }
                // Stored after the check on every value, so each comparison uses the state just
                // before it.
                _viewModel.element = _new
            }
            // Case 24 ignores the value itself, and each emission calls attach again with the same
            // activity.
            24.toByte() -> (`$target` as LedgerConnector).run {
                attach(
                    activity = (`$source` as RootActivity)
                )
            }
            25.toByte() -> {
                val event = value as Interaction
                val tracker = `$source` as StateHolder10
                val registry = `$target` as ViewRegistry
                // EventTypeA, EventAdd and PressInteraction.Press are registered. Any other event removes
                // the entry it refers to, and types not listed leave the registry alone.
                if (event !is EventTypeA && event !is EventAdd && event !is PressInteraction.Press) {
                    when (event) {
                        is AsyncRequest ->
                            registry.remove(event.start)
                        is DelegateHolder2 ->
                            registry.remove(event.upstream)
                        is PressInteraction.Release ->
                            registry.remove(event.press)
                        is PressInteraction.Cancel ->
                            registry.remove(event.press)
                    }
                } else {
                    registry.add(event)
                }
                // The mask is rebuilt from the whole registry on every event, so removals clear
                // bits too. For example, a registry holding one EventAdd and one PressInteraction.Press
                // gives 1 or 4 = 5.
                val items = registry.content
                val size = registry.size
                // Bit 1: EventAdd, bit 2: EventTypeA, bit 4: PressInteraction.Press
                var mask = 0
                // An empty registry leaves the mask at 0.
                for (i in 0 until size) {
                    when (items[i] as Interaction) {
                        is EventTypeA ->
                            mask = mask or 2
                        is EventAdd ->
                            mask = mask or 1
                        is PressInteraction.Press ->
                            mask = mask or 4
                    }
                }
                // Written on every event, even when the mask is unchanged.
                tracker.count.intValue = mask
            }
            26.toByte() -> @Suppress("UNCHECKED_CAST")
            // Case 26 compares EmptyResult by equality and passes the walletId of Ready3 to the
            // source callback. Any other result fails.
            when (val result = value as Result2) {
                EmptyResult ->
                    (`$target` as Function0<Unit>).invoke()
                is Ready3 ->
                    (`$source` as Function1<Any?, Unit>).invoke(result.walletId)
                else -> Unreachable.fail()
            }
            // Case 27 drops strings equal to the handle's source id key and forwards all others.
            27.toByte() -> if (value as String != (`$source` as ButtonHandle).source.id.key) {
                @Suppress("UNCHECKED_CAST")
                (`$target` as FlowCollector<Any>).emit(value)
            }
            28.toByte() -> with(value as Command) {
                // For a KeepCommand, the button's current state is copied into cachedState only if
                // nothing is cached yet, so an existing cache is kept.
                if (this is KeepCommand) {
                    @Suppress("UNCHECKED_CAST")
                    val holder = `$target` as Ref.ObjectRef<Any?>
                    // The button is a late-initialized value; reading it unset is an error
                    if (((holder.element ?: Intrinsics.throwUninitializedPropertyAccessException("button")) as ButtonHandle).cachedState == null) {
                        val button = (holder.element ?: Intrinsics.throwUninitializedPropertyAccessException("button")) as ButtonHandle
                        button.cachedState = button.state.value as ButtonState
                    }
                }

                @Suppress("UNCHECKED_CAST")
                val _commands = `$source` as MutableSharedFlow<Any?>
                // Every command is published after any caching step. Depending on that shared
                // flow's buffer, this call may suspend.
                _commands.emit(value)
            }
            else -> (`$target` as Repository).load(
                `$source` as LoadDirection,
                value as LoadHint
            )
        }
    }
}
