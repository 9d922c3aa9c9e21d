/*
 * Runs one of many small coroutine bodies, chosen by the byte label, as a single suspend function
 * object. Each branch casts the stored target to the type it expects, then drives it: waiting for
 * a matching flow value, clearing stored preferences, collecting flows until cancelled, sharing
 * one connection request, or filtering stored proposals. Only branch 7 reads the resumed flag.
 * Every label outside 0 to 27, including negative bytes, reaches the final branch, and a target of
 * the wrong type fails at its cast.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.utils.CoreValidator
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.component.coin.CoinEditText
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * Runs one of several small coroutine jobs, chosen by [label], against [target].
 */
class StateTask(val label: Byte, val target: Any, var resumed: Boolean = false) : suspend (Any?) -> Any? {
    override suspend fun invoke(sent: Any?): Any? {
        return when (label.toInt()) {
            0 -> {
                val e = target as ActiveCamera
                // Suspends until the first state passing the predicate, so the release below runs
                // only after that state arrives; if the coroutine is cancelled while waiting,
                // release is skipped.
                e.repository.stateFlow.first(FlowPredicate(2, null, 0))
                e.refCounter.release()
                Unit
            }
            1 -> {
                val e = target as ExchangeRepository
                // With no active wallet, nothing is removed and the branch simply returns Unit.
                val entity = e.walletRepository.activeWallet() as WalletEntity?
                if (entity != null) {
                    val store = e.currencyStore
                    val currency: WalletCurrency = e.settings.currency
                    val editor = (store.preferences as SharedPreferences).edit()
                    // Both keys are removed, for the true and false variants of this wallet and
                    // currency pair; apply() writes them in the background without blocking.
                    editor.remove(WalletCurrencyStore.key(entity, currency, true))
                    editor.remove(WalletCurrencyStore.key(entity, currency, false))
                    editor.apply()
                }
                Unit
            }
            2 -> {
                // Unchecked cast; the lambda's own result is discarded and Unit is returned
                // instead.
                val d = target as suspend () -> Any?
                d()
                Unit
            }
            3 -> {
                val e = target as BackupStore
                // Sync runs only when the backup API is enabled, but the table query below always
                // runs, so backupsState is refreshed either way.
                if (e.backupApi.isEnabled()) {
                    e.sync()
                }
                e.backupsState.value = (e.dbHelper.value as BackupDatabase).queryBackups("SELECT _id,source,wallet_id,date FROM backup;", null)
                Unit
            }
            4 -> {
                val b = (target as Array<CompletableDeferred<*>>).toList()
                // Returns the results in array order; if any deferred fails, awaitAll fails with
                // that exception.
                b.awaitAll()
            }
            5 -> {
                val e = target as StepQualifier
                e.refresh()
            }
            6 -> {
                val e = target as BalanceRepository
                // Twelve acknowledgement and error flows are merged so one collector sees them
                // all; the catch handler receives upstream failures, and collect suspends until
                // every source completes or the job is cancelled.
                val flow = merge(e.getRelayService().observePublishAcknowledgement(), e.getRelayService().observePublishError(), e.getRelayService().observeProposeSessionAcknowledgement(), e.getRelayService().observeProposeSessionError(), e.getRelayService().observeApproveSessionAcknowledgement(), e.getRelayService().observeApproveSessionError(), e.getRelayService().observeBatchSubscribeAcknowledgement(), e.getRelayService().observeBatchSubscribeError(), e.getRelayService().observeSubscribeAcknowledgement(), e.getRelayService().observeSubscribeError(), e.getRelayService().observeUnsubscribeAcknowledgement(), e.getRelayService().observeUnsubscribeError()).catch(RelayErrorHandler(e, null, 2))
                val collector = StepCollector(e, 1)
                flow.collect(collector)
                Unit
            }
            7 -> {
                val e = target as HostContext
                val context: Context = e.getContext()
                val host = CoinUtils.unwrapHost(context)
                if (host != null) {
                    HostUtils.setResumed(host, resumed)
                }
                Unit
            }
            8 -> {
                val e = target as ConnectionHolder
                // Locking the holder keeps the check and replacement of pending, startedAt and
                // client atomic for callers that lock the same object.
                val deferred = synchronized(e) {
                    var current = e.pending
                    // A completed or cancelled deferred counts as absent, so a fresh request is
                    // started.
                    if (current == null || !current.isActive) {
                        current = null
                    }
                    val now = SystemClock.elapsedRealtime()
                    if (current != null) {
                        // An active request is shared unless it is older than 10 s
                        if (e.keepPending || now - e.startedAt < 10000L) {
                            return@synchronized current
                        }
                        // The stale deferred is kept (current is non-null), so callers already
                        // waiting on it receive the new client's result.
                        e.client.close()
                        e.client = e.createClient()
                    }
                    val client = e.client
                    if (current == null) {
                        current = CompletableDeferred()
                    }
                    e.pending = current
                    e.startedAt = now
                    val callback = ConnectCallback(e, client, current, 19)
                    try {
                        client.connect(callback)
                    } catch (ex: Exception) {
                        // A synchronous throw from connect completes the deferred exceptionally,
                        // so await rethrows instead of waiting forever.
                        current.completeExceptionally(ex)
                    }
                    current
                }
                // Await stays outside the synchronized block; Kotlin rejects suspension points
                // inside a critical section.
                deferred.await()
            }
            9 -> {
                val e = target as ConnectionMonitor
                // The timeout event is emitted only if this job survives 5 s without cancellation.
                delay(5000L)
                e.events.tryEmit(ConnectionEvent(ConnectionErrorType.CONNECTION_TIMEOUT))
                Unit
            }
            10 -> {
                val e = target as Channel2
                e.request(1)
            }
            11 -> {
                val e = target as BuyCryptoViewModel
                // send suspends while the channel has no room.
                e.actionChannel.send(ActionWrapper2(ActionEvent))
                Unit
            }
            12 -> {
                val e = target as SharedStateHolder
                e.events.first(FlowPredicate(2, null, 9))
            }
            13 -> {
                val e = target as WalletViewModel3
                e.runSubmit()
            }
            14 -> {
                val e = target as DepositViewModel
                e.sendDepositViewEvent()
                Unit
            }
            15 -> {
                val d = target as NotificationCenter
                d.updates.collect(StepCollector(d, 5))
                Unit
            }
            16 -> {
                val e = target as SessionRegistry
                val sessions = e.sessions
                // Sized to the session count so adding one job per entry never regrows the list.
                val jobs = ArrayList<Job>(sessions.size)
                for (entry in sessions.entries) {
                    val handle = entry.value as SessionHandle
                    // Each worker scope is cancelled before its follow-up task starts on the owner
                    // scope; joinAll then waits for every such task.
                    handle.worker.scope.cancel()
                    jobs.add(handle.owner.scope.async(block = SessionTask(handle, null, 11)))
                }
                jobs.joinAll()
                Unit
            }
            17 -> {
                val e = target as CameraController
                // Opening yields a result built from the controller; closing and closed both
                // release first and carry the state's error code; an unexpected state releases,
                // then raises an illegal-state error.
                val state = e.stateFlow.first(FlowPredicate(2, null, 11)) as CameraState3
                when (state) {
                    is CameraStateOpening -> {
                        CameraResult(e, null, 2)
                    }
                    is CameraStateClosing -> {
                        e.release()
                        CameraResult(null, state.cameraErrorCode, 1)
                    }
                    is CameraClosedState -> {
                        e.release()
                        CameraResult(null, state.cameraErrorCode, 1)
                    }
                    is CameraStateUnexpected -> {
                        e.release()
                        KotlinIntrinsics.illegalState(state, "Unexpected CameraState: ")
                        null
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            18 -> {
                val e = target as CoinEditText
                val flow = e.valueFlow
                val collector = CoinInputCollector(e, 0)
                flow.collect(collector)
                Unit
            }
            19 -> {
                val e = target as DelayedAction
                // The timeout is read at call time, so a later config change does not affect a
                // wait already running.
                val timeout = (NodeLocals.currentValueOf(e, Locals.timeoutConfig) as TimeoutConfig).timeoutMillis()
                delay(timeout)
                // A null callback means the delay ends with no effect.
                e.onTimeout?.invoke()
                Unit
            }
            20 -> {
                val e = target as AppEventSource
                // Collecting a shared flow never completes
                EventBus.events.collect(StepCollector(e, 7))
            }
            21 -> {
                val e = target as DappTransactionConfirmViewModel
                // The pending request is read once, only after the first matching UI state
                // arrives; a null request is not handled.
                e.uiState.first(FlowPredicate(2, null, 12))
                val request = e.pendingRequest.value
                if (request != null) {
                    e.requestHandler.handle(request, null, null, false, null)
                }
                Unit
            }
            22 -> {
                val e = target as SessionProposalsRepositoryImpl
                e.load()
                Unit
            }
            23 -> {
                val e = target as IndicatorView
                // Three counters start at zero and are shared with the collector, which keeps them
                // across emissions.
                val first = IntHolder(0)
                val second = IntHolder(0)
                val third = IntHolder(0)
                val flow = e.source.updates()
                val collector = IndicatorCollector(first, second, third, e, 2)
                flow.collect(collector)
                Unit
            }
            24 -> {
                val e = target as DraftStore
                DraftSync.flush(e, null)
                Unit
            }
            25 -> {
                val e = target as FontLoader
                e.load()
                Unit
            }
            26 -> {
                val e = target as ForegroundActivityTracker
                // first() throws NoSuchElementException if the transformed flow completes without
                // emitting.
                FlowTransform(e.state, 23).first()
            }
            27 -> {
                val e = target as ProposalVO2
                val proposals = e.storage.getProposals() as Iterable<ProposalVO>
                // A proposal with no expiry is always kept; one with an expiry is kept only while
                // CoreValidator reports it unexpired, and each survivor is mapped to a namespace.
                proposals.filter { proposal ->
                    val expiry: Expiry? = proposal.expiry
                    if (expiry != null) !CoreValidator.isExpired(expiry) else true
                }.map { NamespaceMapper.toNamespace(it) }
            }
            else -> {
                // Reached for every label not matched above.
                val e = target as PendingSync
                e.execute()
                Unit
            }
        }
    }
}
