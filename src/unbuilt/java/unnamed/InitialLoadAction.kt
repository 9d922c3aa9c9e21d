/*
 * Implements a single-argument suspend function whose behaviour is chosen by the byte `kind`, so
 * one class serves many small coroutine bodies. Each constructor stores `kind` plus one or two
 * captured values in `target` and `subject`, and the kind 28 constructor also stores `flag`.
 * `invoke` casts those fields and its `receiver` argument to the types the chosen branch expects.
 * A mismatch between `kind` and the captured values fails at the first cast in that branch.
 */
package unnamed

import unnamed.ScopeType as BackupSource
import com.appsflyer.AppsFlyerLib
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.data.backup.entities.BackupEntity
import com.peldevex.wallet.data.battery.entity.BatteryConfigEntity
import com.peldevex.wallet.data.battery.entity.RechargeMethodEntity
import com.peldevex.wallet.data.battery.entity.RechargeMethodsEntity
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uikit.base.BaseFragment

/**
 * Coroutine body shared by several callers; [kind] selects which body runs.
 */
class InitialLoadAction : suspend (Any?) -> Any? {

    /**
     * Branch selector read by `invoke`; any value other than 0 to 28 falls through to the final
     * signing branch.
     */
    @JvmField
    val kind: Byte

    /**
     * Every constructor sets this captured value; its expected type depends on `kind`.
     */
    @JvmField
    val target: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Only kind 28 reads this, to choose a cache; the other constructors leave it false.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Builds the kind 28 action, which reads enabled recharge methods for `walletKey` from the
     * caches that `repository` holds in memory.
     */
    constructor(flag: Boolean, repository: BatteryRepository, walletKey: WalletKey) {
        kind = 28
        this.flag = flag
        subject = repository
        target = walletKey
    }

    /**
     * General form with two captured values; the `kind` must match the casts that `invoke` applies
     * to both `subject` and `target`.
     */
    constructor(subject: Any?, target: Any?, kind: Byte) {
        this.kind = kind
        this.subject = subject
        this.target = target
    }

    /**
     * `subject` stays null here, so this form fits only branches that read just `target` and
     * `receiver`.
     */
    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * The result is whatever the chosen branch yields, which is Unit for the branches that only
     * cause side effects; some branches treat `receiver` as a scope, producer or state.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                (subject as MessageSink).sendRequest(target as OutgoingRequest)
                Unit
            }
            1 -> {
                (subject as MessageSink).sendResponse(target as OutgoingResponse)
                Unit
            }
            // With no items the branch returns true at once, without waiting; otherwise nothing is
            // written until the store's ready gate opens.
            2 -> {
                val store = target as EventStore
                val items = subject as List<*>
                if (items.isEmpty()) {
                    return true
                }
                try {
                    store.readyGate.await()
                    // Inserts in chunks of 32, so 70 items become inserts of 32, 32 and 6; any
                    // throwable is reported and the result becomes false.
                    for (chunk in items.chunked(32)) {
                        store.database.dao().queries().insert(EventChunk(chunk))
                    }
                    true
                } catch (e: Throwable) {
                    ErrorLog.DEFAULT.report(e)
                    false
                }
            }
            3 -> {
                val navigator = subject as FragmentNavigator
                val fragment = target as BaseFragment
                // Suspends until the result callback resumes the continuation; that callback
                // shares the `AtomicBoolean`, and a cancellation callback built from the navigator
                // and fragment is also registered.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val delivered = AtomicBoolean(false)
                    navigator.addForResult(fragment, CallbackAction(continuation, delivered, 2))
                    continuation.invokeOnCancellation(CallbackAction(navigator, fragment, 3))
                }
            }
            4 -> {
                val scope = receiver as SessionScope
                val host = target as SessionHost
                // Never resumes normally. It activates the session token, publishes it as the
                // active handle and then waits for cancellation, which runs a callback built from
                // `scope` and `host`.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = host.session
                    val token = session.token
                    token.activate()
                    session.activeHandle.set(ActiveSession(session, token))
                    continuation.invokeOnCancellation(CallbackAction(scope, host, 4))
                }
            }
            5 -> {
                val scope = receiver as CoroutineScope
                // Polls the on-screen position once per frame while the scope is active.
                while (scope.isActive) {
                    val onFrame = FrameCallback(24)
                    if (coroutineContext[dgl.e] != null) {
                        u0c.e()
                        return null
                    }
                    daj.g(coroutineContext).l(onFrame)
                    val popup = target as ctf
                    val location = popup.I3
                    // A detached popup skips the position check and goes on to the next frame
                    // wait.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    // `location` is reused: it still holds the last position seen, and
                    // `getLocationOnScreen` overwrites it, so `popup.o()` runs only when x or y
                    // changed since the previous frame.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.s3.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.o()
                }
                Unit
            }
            6 -> {
                val session = subject as AccountSession
                // Waits for the first value from the `ready` flow before reading the user id.
                session.ready.first()
                val analytics = target as AnalyticsService
                val userId = session.userId()
                val state = analytics.state
                val shouldStart: Boolean
                // The id is recorded and `startPending` is read and cleared under one lock, so
                // among concurrent callers at most one sees true and starts AppsFlyer.
                synchronized(state.lock) {
                    state.customerUserId = userId
                    shouldStart = state.startPending
                    state.startPending = false
                }
                if (shouldStart) {
                    val instance = AppsFlyerLib.getInstance()
                    instance.setCustomerUserId(userId)
                    instance.start()
                }
                Unit
            }
            7 -> {
                (subject as EventsViewModel).events.collect(EventCollector(target as Function1<*, *>, 0))
                Unit
            }
            8 -> {
                val params = target as w2d
                val source = subject as EventsPagingSource
                try {
                    val page = source.api.fetchEvents(
                        source.accountId,
                        source.language,
                        source.currency,
                        source.filter,
                        params.a() as String?,
                        params.a,
                        null,
                        false,
                        false,
                    ) as EventsPage
                    val list = ArrayList<Any?>()
                    for (item in page.events) {
                        // Skips events that an earlier page already returned.
                        if (source.seenIds.add((item as AccountEvent).info.eventId)) {
                            list.add(item)
                        }
                    }
                    // Only the first page's events, after de-duplication, are passed to
                    // `onFirstPage`.
                    if (params.a() == null) {
                        source.onFirstPage.invoke(list)
                    }
                    // The result carries the filtered list and `page.nextKey`, with
                    // `Int.MIN_VALUE` in both remaining slots; any throwable from the fetch or the
                    // filtering becomes `x2d(e)` instead.
                    y2d(list, page.nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
                } catch (e: Throwable) {
                    x2d(e)
                }
            }
            9 -> (subject as RequestHost).handler.handle(target as HandlerRequest)
            10 -> {
                val screen = subject as BackupScreenModel
                // Returns Unit without adding a backup when there is no active wallet id.
                val walletId = screen.accounts.activeWalletId() ?: return Unit
                val backups = screen.backups
                val source = BackupSource.LOCAL
                backups.addBackup(walletId)
                // After the backup is recorded, switches to `Dispatchers.Main` to run a
                // `MainThreadAction` built from `target`, and suspends until it finishes.
                withContext(
                    Dispatchers.Main,
                    MainThreadAction(target as Function0<*>, null, 1) as suspend CoroutineScope.() -> Any?,
                )
                Unit
            }
            11 -> {
                val storage = (subject as BackupRepository).storage
                // For each stored wallet with a matching entity in `target`, writes `lastBackupAt`
                // under a key built from the wallet id and "/setup". If several entities match,
                // the first wins; a null `target` or a wallet with no match writes nothing.
                val snapshot = storage.load() as StoreSnapshot
                for (wallet in snapshot.wallets as List<StoredWallet>) {
                    val backups = target as List<*>?
                    if (backups != null) {
                        val entity = backups.firstOrNull { (it as BackupEntity).walletId == wallet.id } as BackupEntity?
                        if (entity != null) {
                            val date = entity.date
                            val key = Strings.concat(wallet.id, "/setup")
                            val json = JSONObject()
                            json.put("lastBackupAt", date)
                            storage.write(-1, key, json)
                        }
                    }
                }
                Unit
            }
            12 -> {
                val animator = target as AlphaAnimator
                val scope = receiver as CoroutineScope
                // `AnimationTask` runs as a separate child of the receiver scope, while
                // `animateTo(0.0f, 200)` runs in this coroutine.
                scope.launch(block = AnimationTask(animator, null, 1) as suspend CoroutineScope.() -> Unit)
                animator.animateTo(0.0f, 200)
                Unit
            }
            13 -> {
                (subject as ConnectionTracker).closedAsGone(target as ConnectionRecord)
                Unit
            }
            14 -> {
                // Channel producer: a listener is registered under `tracker.c`, and only a newly
                // added listener causes an initial value to be sent.
                val producer = receiver as ProducerScope<Any?>
                val controller = target as ie1
                val listener = he1(controller, producer)
                val tracker = controller.a
                synchronized(tracker.c) {
                    if (tracker.d.add(listener)) {
                        // The first listener starts tracking.
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            a9b.g()
                            m34.a
                            Objects.toString(tracker.e)
                            tracker.c()
                        }
                        // The initial value is `x34(controller.c())` when
                        // `controller.d(tracker.e)` holds, otherwise `w34.a`; `trySend` does not
                        // suspend while the lock is held.
                        val state = if (controller.d(tracker.e)) x34(controller.c()) else w34.a
                        producer.channel.trySend(state)
                    }
                }
                // Suspends until the channel closes, then runs a `CloseAction` built from the
                // controller and this listener.
                producer.awaitClose(CloseAction(target as ie1, listener, 20))
                Unit
            }
            15 -> ((subject as RecordHolder).store as DefaultRecordStore).handleRecord(target as Record)
            16 -> {
                val runner = subject as ActionRunner
                runner.executor.execute(ExecutionRequest(RequestBody(target as Payload)), runner.options)
            }
            17 -> {
                val state = receiver as RecordState
                val screen = target as RecordScreen
                RecordScreen.REQUEST_CODE
                screen.applyState(state)
            }
            18 -> (subject as RecordScreen).openRecord((target as RecordEvent).record, false)
            19 -> {
                val flow = (subject as mm1).connectionState
                // Suspends until the first value of the transformed connection-state flow that
                // passes the predicate built from `target`; returns null if the flow completes
                // without one.
                FlowTransform(flow, 19).firstOrNull(
                    ConnectionPredicate(target as Function0<*>, null, 0) as suspend (Any?) -> Boolean,
                )
            }
            20 -> {
                val scope = receiver as u4h
                // `supervisorScope` waits for `ScopedTask` and every child it launches, and one
                // failing child does not cancel its siblings.
                supervisorScope(ScopedTask(target as mm1, scope, null, 15) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            21 -> (subject as SignViewModel).signer.sign(target as SignRequest)
            22 -> (subject as SignViewModel).signer.signData(target as SignDataRequest)
            23 -> (subject as SignViewModel).signer.sign((target as AccountEvent).toSignRequest())
            24 -> {
                val state = subject as o67
                val indicator = target as gtk
                // When `state.b()` is true the indicator is given `PreventUserInput`; `impl.a()`
                // runs only when `impl.b()` holds and `state.b()` is false.
                if (state.b()) {
                    (indicator as htk).c(k0c.PreventUserInput)
                }
                val impl = indicator as htk
                if (impl.b() && !state.b()) {
                    impl.a()
                }
                Unit
            }
            25 -> (subject as BatteryRepository).fetch(target as WalletEntity, true)
            26 -> {
                val holder = target as StateHolder
                val state = holder.state
                // Overwrites the state value with a freshly loaded one, so anything observing
                // `state` sees the reload.
                state.value = holder.loadState()
                Unit
            }
            27 -> {
                (subject as StateHolder).changes.collect(ChangeCollector(target as Function0<*>, 0))
                Unit
            }
            // Both caches are looked up with the same `BatteryCache.keyOf(key)`. The result is
            // null when the chosen cache has no entity; otherwise it is a list of only the enabled
            // methods, which may be empty.
            28 -> {
                val key = target as WalletKey
                val repository = subject as BatteryRepository
                // flag selects the recharge methods cache over the battery config cache.
                val methods: Iterable<*>? = if (flag) {
                    val cache = repository.cache
                    val entity = (cache.rechargeMethods as MemoryCache).get(BatteryCache.keyOf(key)) as RechargeMethodsEntity?
                    entity?.methods
                } else {
                    val cache = repository.cache
                    val entity = (cache.configs as MemoryCache).get(BatteryCache.keyOf(key)) as BatteryConfigEntity?
                    entity?.rechargeMethods
                }
                methods?.filter { (it as RechargeMethodEntity).enabled }
            }
            else -> (subject as SignHost).signer.sign(target as SignRequest)
        }
    }
}
