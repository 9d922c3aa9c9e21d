/*
 * Packs many unrelated two-argument suspend lambdas into one SuspendLambda subclass, and a byte
 * tag picks which body runs. Callers build an instance with one of the secondary constructors. The
 * coroutine machinery then calls create to make a copy bound to a fresh completion, and
 * invokeSuspend runs the tagged body. The started flag marks whether the body's first step has
 * run, so a resume after suspension returns the delivered result or Unit instead of repeating the
 * call. For kind 17 and the fallback kind, started is an input value instead. Most bodies cast
 * first and second to concrete types and pass this as the continuation to a single suspending
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import android.content.ContentValues
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevex.ledger.ble.service.BleService
import com.peldevex.tonkeeper.ui.component.coin.CoinEditText
import com.peldevex.wallet.api.entity.ConfigEntity
import com.peldevex.wallet.api.entity.ConfigResponseEntity
import kotlinx.coroutines.channels.ProduceKt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import uikit.widget.webview.bridge.BridgeWebView
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Suspend lambda shared by several call sites: [kind] selects the body that runs,
 * [first] and [second] hold the values it captured.
 */
class TaggedCoroutine private constructor(val kind: Byte, var started: Boolean = false, var first: Any?, val second: Any?, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Fixes the kind at 25 and pairs a TransactionRunner with a one-argument block. Kind 25 later
     * wraps the block in RepositoryHelper and hands it to withConnection.
     */
    constructor(completion: Continuation<Any?>?, first: TransactionRunner, second: Function1<Any?, Any?>) : this(25, false, first, second, completion)
    /**
     * Leaves first null. That is enough for kinds 9, 11, 12, 13, 24, 26 and 28, because create
     * replaces first with the lambda's argument for those kinds.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Byte) : this(kind, false, null, second, completion)
    /**
     * General form: the kind comes last, and started begins false so the first invokeSuspend runs
     * the setup branch.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : this(kind, false, first, second, completion)
    /**
     * Lets the caller set started. Only create's kind 17 and fallback branches carry that value
     * into the copy; every other kind resets it to false.
     */
    constructor(started: Boolean, first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : this(kind, started, first, second, completion)

    /**
     * Builds the instance that actually runs, so the object the caller constructed acts as a
     * reusable template. For kinds 9, 11, 12, 13, 24, 26 and 28, first becomes value, the lambda's
     * first argument, such as the ProducerScope used by the camera kinds. The other kinds keep the
     * captured first and ignore value. Any kind outside 0 to 28 becomes 29, which invokeSuspend
     * also handles in its else branch; for example, kind 40 is copied as kind 29.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> return TaggedCoroutine(0, false, first, second, completion as Continuation<Any?>?)
            1 -> return TaggedCoroutine(1, false, first, second, completion as Continuation<Any?>?)
            2 -> return TaggedCoroutine(2, false, first, second, completion as Continuation<Any?>?)
            3 -> return TaggedCoroutine(3, false, first, second, completion as Continuation<Any?>?)
            4 -> return TaggedCoroutine(4, false, first, second, completion as Continuation<Any?>?)
            5 -> return TaggedCoroutine(5, false, first, second, completion as Continuation<Any?>?)
            6 -> return TaggedCoroutine(6, false, first, second, completion as Continuation<Any?>?)
            7 -> return TaggedCoroutine(7, false, first, second, completion as Continuation<Any?>?)
            8 -> return TaggedCoroutine(8, false, first, second, completion as Continuation<Any?>?)
            9 -> return TaggedCoroutine(9, false, value, second, completion as Continuation<Any?>?)
            10 -> return TaggedCoroutine(10, false, first, second, completion as Continuation<Any?>?)
            11 -> return TaggedCoroutine(11, false, value, second, completion as Continuation<Any?>?)
            12 -> return TaggedCoroutine(12, false, value, second, completion as Continuation<Any?>?)
            13 -> return TaggedCoroutine(13, false, value, second, completion as Continuation<Any?>?)
            14 -> return TaggedCoroutine(14, false, first, second, completion as Continuation<Any?>?)
            15 -> return TaggedCoroutine(15, false, first, second, completion as Continuation<Any?>?)
            16 -> return TaggedCoroutine(16, false, first, second, completion as Continuation<Any?>?)
            17 -> return TaggedCoroutine(17, started, first, second, completion as Continuation<Any?>?)
            18 -> return TaggedCoroutine(18, false, first, second, completion as Continuation<Any?>?)
            19 -> return TaggedCoroutine(19, false, first, second, completion as Continuation<Any?>?)
            20 -> return TaggedCoroutine(20, false, first, second, completion as Continuation<Any?>?)
            21 -> return TaggedCoroutine(21, false, first, second, completion as Continuation<Any?>?)
            22 -> return TaggedCoroutine(22, false, first, second, completion as Continuation<Any?>?)
            23 -> return TaggedCoroutine(23, false, first, second, completion as Continuation<Any?>?)
            24 -> return TaggedCoroutine(24, false, value, second, completion as Continuation<Any?>?)
            25 -> return TaggedCoroutine(25, false, first, second, completion as Continuation<Any?>?)
            26 -> return TaggedCoroutine(26, false, value, second, completion as Continuation<Any?>?)
            27 -> return TaggedCoroutine(27, false, first, second, completion as Continuation<Any?>?)
            28 -> return TaggedCoroutine(28, false, value, second, completion as Continuation<Any?>?)
            else -> return TaggedCoroutine(29, started, first, second, completion as Continuation<Any?>?)
        }
    }
    /**
     * Makes a fresh copy bound to completion and starts it with Unit as the result, so every
     * invoke runs independently of earlier ones.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>?) as TaggedCoroutine)
            .invokeSuspend(Unit)
    }
    /**
     * On the first run started is false, so the body does its setup, sets started and makes one
     * suspending call. If that call returns COROUTINE_SUSPENDED, the marker is passed up, and the
     * later resume re-enters here with started true. Value-returning kinds (0, 18 to 21, 25, 27)
     * then return result. The other kinds fall through to Unit at the end.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    // The model is read before started is set, so it is fetched once per run and
                    // not again on resume.
                    val model = (second as Container<Any?>).getModel()
                    // started must be set before calculate. If calculate suspends and later
                    // resumes this continuation, invokeSuspend runs again and has to take the
                    // resume branch instead of calling calculate a second time.
                    started = true
                    val result0: Any? = (first as PaymentAccount).calculate(model, this)
                    if (result0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result0
                }
            1 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // Emitting into the events flow can suspend. Its return value is dropped, so
                    // this kind finishes with Unit.
                    if ((first as ActionFlowAdapter).events.emit(second as GattEvent, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            2 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // Collects the service's updates into a FlowCollectorDispatcher (tag 2) that
                    // wraps the scanner. The coroutine stays here until the flow completes or the
                    // caller's scope is cancelled.
                    if ((first as BleService).updates.collect(FlowCollectorDispatcher(second as BleScanner, 2), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            3 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // eventFlow is cast to MutableSharedFlow so that emit can be called. A failed
                    // cast throws before anything is emitted.
                    if (((first as BiometricAuthenticator).eventFlow as MutableSharedFlow<Any?>).emit(second, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            4 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // The log line comes before started is set, so it appears once per run and not
                    // on resume.
                    DebugLog.logger.debug("push state => ${first as BleState}")
                    started = true
                    // Here first is the state and second is the monitor, the reverse of the order
                    // most other kinds use.
                    if ((second as ConnectionMonitor).stateFlow.emit(first as BleState, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            5 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // The bridge message is handed to the web view, and this coroutine waits until
                    // handleMessage returns or resumes it.
                    if ((first as BridgeWebView).handleMessage(second as BridgeMessage, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            6 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // The price point is wrapped in a RepositoryFactory with tag 11 and passed
                    // along with the holder to visitAncestors.
                    if (MoneyJsonUtils.visitAncestors(first as BridgeWebViewHolder, RepositoryFactory(second as PricePoint, 11), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            7 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // Same helper as kind 6, but the SwitchTask is passed directly without a
                    // wrapper.
                    if (MoneyJsonUtils.visitAncestors(first as ScopedMeasureNode, second as SwitchTask, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            8 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // Every interaction from the source is forwarded into the snapshot list by
                    // FlowCollectorDispatcher tag 3. The collection lasts as long as the
                    // interactions flow or the enclosing scope does.
                    if ((first as MutableInteractionSource).interactions.collect(FlowCollectorDispatcher(second as SnapshotStateList<Any?>, 3), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            9 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // first is the downstream FlowCollector supplied through create. The source is
                    // cut off by the takeWhile predicate FlowLambda tag 10, and each element that
                    // passes goes to IndexedFilterCollector. The IntBox is built with 0, but apply
                    // overwrites it with Int.MIN_VALUE before the collector sees it.
                    if (FlowKt.takeWhile((second as CoroutineSingleton).source, FlowLambda(2, null, 10)).collect(IndexedFilterCollector(first as FlowCollector<Any?>, IntBox(0).apply { value = Int.MIN_VALUE }), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            10 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // withIndex pairs each element with its position (0, 1, 2, and so on), and
                    // FlowCollectorDispatcher tag 4 passes those pairs to the CoroutineSingleton.
                    if (FlowKt.withIndex(first as Flow<Any?>).collect(FlowCollectorDispatcher(second as CoroutineSingleton, 4), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            11 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // first is the ProducerScope from create. The callback sends into it, so
                    // camera availability changes become channel elements.
                    val executors: CameraExecutors = (second as LedgerSigningHelper).executors as CameraExecutors
                    val callback: CameraAvailabilityCallback = CameraAvailabilityCallback(first as ProducerScope<Any?>)
                    val manager: CameraManager = ((second as LedgerSigningHelper).managerProvider as ManagerProvider).get() as CameraManager
                    // On API 28 and above, CameraManager accepts an Executor for availability
                    // callbacks, and the lazily created executor is used. Older releases only
                    // offer the Handler overload.
                    if (Build.VERSION.SDK_INT >= 28) {
                        Unsafe.registerAvailabilityCallback(manager, executors.lazyExecutor.value as Executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, executors.handler())
                    }
                    // started is set only after registration succeeds, just before the call that
                    // keeps the producer open.
                    started = true
                    // awaitClose suspends until the channel is closed or the scope is cancelled,
                    // and then runs UnregisterAction tag 7. That action holds the manager and
                    // callback that were registered above.
                    if (ProduceKt.awaitClose(first as ProducerScope<Any?>, UnregisterAction(manager, callback, 7), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            12 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Unlike kind 11, this callback receives the NotificationCenter as well as the
                    // scope, and the manager and executors come straight from that object.
                    val callback: CameraAvailabilityProducer = CameraAvailabilityProducer(first as ProducerScope<Any?>, second as NotificationCenter)
                    val cameraManager: CameraManager = (second as NotificationCenter).cameraManager
                    if (Build.VERSION.SDK_INT >= 28) {
                        Unsafe.registerAvailabilityCallback(cameraManager, (second as NotificationCenter).executors.executor, callback)
                    } else {
                        cameraManager.registerAvailabilityCallback(callback, (second as NotificationCenter).executors.handler())
                    }
                    started = true
                    // Here UnregisterAction (tag 8) gets the NotificationCenter instead of the
                    // manager.
                    if (ProduceKt.awaitClose(first as ProducerScope<Any?>, UnregisterAction(second as NotificationCenter, callback, 8), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            13 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // The Handler overload is used at every API level, and the ids are pushed out
                    // once right after registration.
                    val callback: CameraAvailabilityProducer = CameraAvailabilityProducer(second as ListenerState, first as ProducerScope<Any?>)
                    val cameraManager: CameraManager = (second as ListenerState).managerProvider.get() as CameraManager
                    cameraManager.registerAvailabilityCallback(callback, (second as ListenerState).executors.handler())
                    val arrayList: ArrayList<String>?
                    synchronized((second as ListenerState).lock) {
                        arrayList = (second as ListenerState).cachedIds
                    }
                    // The cached list is preferred. Otherwise the ids are loaded, and if loading
                    // yields null no initial list is sent, while the callback stays registered.
                    if (arrayList != null) {
                        ListenerState.sendCameraIds(first as ProducerScope<Any?>, arrayList)
                    } else {
                        val loaded = (second as ListenerState).loadCameraIds()
                        if (loaded != null) {
                            ListenerState.sendCameraIds(first as ProducerScope<Any?>, loaded)
                        }
                    }
                    started = true
                    if (ProduceKt.awaitClose(first as ProducerScope<Any?>, UnregisterAction(cameraManager, callback, 9), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            14 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // The hub's own context is passed as the third argument, so execute runs under
                    // the context of the hub in first.
                    if ((first as CoroutineHub).execute(second as CoroutineHub2, (first as CoroutineHub).context, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            15 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // Repeats a StateTask (tag 18) that wraps the edit text each time the
                    // lifecycle host reaches STARTED, and keeps going until this coroutine is
                    // cancelled.
                    if (ComposeLifecycleUtils.repeatOnStarted(first as LifecycleHost, StateTask(second as CoinEditText, null, 18), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            16 -> {
                // Both branches reach the last two lines of this kind: right away if animateBy
                // finishes without suspending, or after the resume.
                val dismissState: DismissState = first as DismissState
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // Animates by minus the current value, which brings the offset to zero. For
                    // example, an offset of 120 is animated by -120.
                    if (dismissState.offset.animateBy(0.0f - dismissState.offset.value, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (dismissState.visibility.state as MutableState<Any?>).setValue(false)
                (second as Runnable).run()
            }
            // Runs to completion without suspending, and started is the flag the caller passed,
            // not progress.
            17 -> {
                val response: ConfigResponseEntity = second as ConfigResponseEntity
                val source: AppEventSource = first as AppEventSource
                // Traced with the next line. If started and initialized are both true, nothing
                // happens. If started is true and initialized is false, the config is applied and
                // initialized stays false. If started is false, the config is applied and
                // initialized becomes true.
                if (started && source.initialized) return Unit
                source.initialized = source.initialized || !started
                val config: ConfigEntity = response.config
                source.config = config
                val endpoints: EndpointHolder = source.endpoints as EndpointHolder
                // Uri.parse does not validate the string, so a malformed baseUrl yields a Uri and
                // does not throw here.
                endpoints.baseUri = Uri.parse(config.baseUrl)
                source.extra = response.extra
                // applyConfig runs before configFlow is updated, so collectors of configFlow only
                // see a config that has already been applied. A MutableStateFlow does not re-emit
                // a value equal to the current one.
                source.applyConfig()
                (source.configFlow as MutableStateFlow<ConfigEntity?>).value = source.config as ConfigEntity
            }
            18 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    started = true
                    // Value-returning kind: the loaded account comes back either directly or
                    // through result on resume.
                    val result0: Any? = (first as JettonFeature).loadAccount(second as Account4, this)
                    if (result0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result0
                }
            19 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    started = true
                    // Same shape as kind 18, but it calls loadDetails with a JettonQuery.
                    val result0: Any? = (first as JettonFeature).loadDetails(second as JettonQuery, this)
                    if (result0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result0
                }
            20 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    started = true
                    // first is a suspend function of one argument. On the JVM it is called as a
                    // two-argument function, with this as the continuation.
                    val result0: Any? = (first as Function2<Any?, Any?, Any?>).invoke(second, this)
                    if (result0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result0
                }
            21 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    started = true
                    // The ref's element is read when the body first runs, not when the coroutine
                    // is constructed, so a change made after construction is still seen.
                    val result0: Any? = (first as Function2<Any?, Any?, Any?>).invoke((second as Ref.ObjectRef<Any?>).element, this)
                    if (result0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result0
                }
            22 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val work: PendingWork = first as PendingWork
                    // The high 32 bits of the packed selection give the offset that is mapped. For
                    // example, a selection of (5 shl 32) or 9 yields 5.
                    val offset: Int = work.offsetMapping.mapOffset(work.currentValue().selection.shr(32).toInt())
                    val proxy = work.layoutHolder?.layoutProxy()
                    // The non-null assertion throws if there is no layout holder or proxy. That
                    // happens before started is set, on the first run.
                    val layout = proxy!!.layout
                    // The mapped offset is clamped into 0 to the text length before the cursor
                    // rectangle is taken. For example, an offset of 5 on three characters of text
                    // becomes 3.
                    val rect = layout.cursorRect(RangeUtils.coerceIn(offset, 0, layout.input.text.content.length))
                    started = true
                    // The requester scrolls the cursor rectangle into view and may suspend while
                    // doing so.
                    if ((second as ViewportRequester).bringIntoView(rect, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            23 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // Each event from the lifecycle source is handed to RangeUtilsAction tag 1,
                    // which wraps the PendingWork.
                    if (CursorEvents.forEachEvent(first as LifecycleSource, RangeUtilsAction(second as PendingWork, 1), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            24 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // The list is copied before the suspending store, so later changes to the
                    // caller's list do not affect what is stored.
                    val list = (first as List<Any?>).toList()
                    // Clearing first drops the coroutine's reference to the original list for the
                    // rest of its life.
                    first = null
                    started = true
                    if ((second as PairingStore).store(list, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            25 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    val runner: TransactionRunner = first as TransactionRunner
                    started = true
                    // The caller's block is wrapped in RepositoryHelper tag 1 with the runner and
                    // run through withConnection with false. Whatever that returns is the lambda's
                    // result.
                    val result0: Any? = runner.withConnection(false, RepositoryHelper(runner, null, second as Function1<Any?, Any?>, 1), this)
                    if (result0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result0
                }
            26 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // The arguments go to write in reverse order: the list from second comes
                    // first, then the updater from first.
                    if (ComposeKeys.instance.write(second as List<Any?>, first as DataStoreUpdater, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            27 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    started = true
                    // Holder.value is read at run time and passed to the suspend function in
                    // first.
                    val result0: Any? = (first as Function2<Any?, Any?, Any?>).invoke((second as Holder).value, this)
                    if (result0 == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return result0
                }
            28 ->
                if (started) {
                    if (!started) {
                        AppLogger.warnMessages("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    started = true
                    // first is the PurchaseEvent supplied through create, and it is synced through
                    // the PurchaseSync in second.
                    if ((second as PurchaseSync).sync(first as PurchaseEvent, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            else -> {
                // Fallback kind: a synchronous SQLite update with no suspension. It sets the
                // initialized column to 1 or 0 from started for the wallet row whose id equals
                // second.
                val contentValues: ContentValues = ContentValues()
                contentValues.put("initialized", if (started) 1 else 0)
                val rows: Int = (first as WalletDatabaseHelper).writableDatabase.update("wallet", contentValues, "id = ?", arrayOf<String?>(second as String))
                // update returns the number of rows changed. Zero means no row had that id, so the
                // kind logs a warning and returns null instead of Unit. For example, an unknown id
                // gives rows equal to 0 and a result of null.
                if (rows == 0) {
                    AppLogger.warnMessages("Account with id ${second as String} not found")
                    return null
                }
            }
        }
        // Result for every kind without a value of its own, reached after setup finishes without
        // suspending or after a resume.
        return Unit
    }
}
