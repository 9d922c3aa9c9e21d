/*
 * Wraps a stored set of four captured values and one selector byte so that a single no-argument
 * function can run any of fourteen actions. Only [kind] chooses the action, and each branch casts
 * source, target, extra and holder to the types it expects. The actions include scheduling or
 * requesting a load for a tracked reference entry, tearing down a focus node before invoking a
 * result callback, and handling clipboard paste. Others gate a count on UI state, call a
 * fee-estimate API, build Koin parameters, and promote a running work item to a foreground
 * service. Most branches return Unit, but kinds 9, 10 and 12 return a computed value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.work.impl.foreground.SystemForegroundService
import com.peldevex.bus.core.contract.UtmParameters
import java.util.UUID
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

/**
 * Runs one of several captured actions, selected by [kind].
 */
public class ActionLambda6 : Function0<Any?> {

    public val kind: Byte

    public val source: Any?

    public val target: Any?

    public val extra: Any?

    public val holder: Any?

    public constructor(tracker: ReferenceTracker, key: ReferenceKey, requestKey: Any?, cacheSource: CacheSource) {
        // This constructor always builds a kind-1 action; note that the tracker goes into target
        // and the key into source, which is the layout branch 1 reads back.
        this.kind = 1
        this.target = tracker
        this.source = key
        this.extra = requestKey
        this.holder = cacheSource
    }

    public constructor(source: Any?, target: Any?, extra: Any?, holder: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
        this.target = target
        this.extra = extra
        this.holder = holder
    }

    /**
     * Every branch trusts the casts to match the layout its creator used; a mismatched kind and
     * field order fails with a ClassCastException at invoke time.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val entry = source as ReferenceEntry
                val tracker = target as ReferenceTracker
                val state = extra as ReferenceState
                val session = holder as SessionState
                // Schedules the follow-up block at the current uptime, so it is due immediately
                // rather than delayed.
                entry.schedule(SystemClock.uptimeMillis(), CoroutineBlock(tracker, entry, state, session, 23.toByte()))
                Unit
            }

            1 -> {
                val tracker = target as ReferenceTracker
                val key = source as ReferenceKey
                val requestKey = extra
                val cacheSource = holder as CacheSource
                val entry = tracker.findEntry(key, requestKey)
                // A key the tracker no longer knows about is silently ignored.
                if (entry == null) {
                    Unit
                } else {
                    when (cacheSource.ordinal) {
                        0 -> {
                            // A load is requested at most once: an entry that already holds a
                            // value or has a load or refresh pending is left alone.
                            if (entry.activeValue != null || entry.loadRequested || entry.refreshRequested) {
                                return Unit
                            }
                            entry.loadRequested = true
                        }

                        1 -> {
                            // A refresh only checks its own flag, so it can be requested even
                            // while a load is pending or a value exists.
                            if (entry.refreshRequested) {
                                return Unit
                            }
                            entry.refreshRequested = true
                        }

                        else -> {
                            BranchErrors.unmatched()
                            return null
                        }
                    }
                    // The flag is set here, before the dispatch is queued, so a second call that
                    // arrives before the main thread runs sees the flag and returns early.
                    val runner = tracker.configHolder
                    val dispatcher = LambdaDispatcher7(tracker, entry, cacheSource, 0.toByte())
                    runner.runOnMainThread(DispatchFunction0(runner, dispatcher, 7.toByte()))
                    Unit
                }
            }

            2 -> {
                val job = source as ActiveJob?
                val focus = target as Disconnectable
                val callback = extra as Function2<Any?, Any?, Any?>
                val pair = holder as ValuePair
                // Kinds 2 to 4 share one order: drain the job, disconnect the focus, then deliver
                // the result, so the callback runs after the pending work and focus are cleared.
                if (job != null) {
                    (job as DefaultActiveJob).drainAll()
                }
                Disconnectable.disconnect(focus)
                // For example, a pair of (a, b) reaches the callback as callback(a, b).
                callback.invoke(pair.first, pair.second)
                Unit
            }

            3 -> {
                val job = source as ActiveJob?
                val focus = target as Disconnectable
                val callback = extra as Function2<Any?, Any?, Any?>
                val selection = holder as SelectionResult
                if (job != null) {
                    (job as DefaultActiveJob).drainAll()
                }
                Disconnectable.disconnect(focus)
                val pairSelection = selection as PairSelection
                // Unlike kind 2, the pair comes from a selection result, and the cast fails unless
                // the selection is a pair selection.
                callback.invoke(pairSelection.value.first, pairSelection.value.second)
                Unit
            }

            4 -> {
                val job = source as ActiveJob?
                val focus = target as Disconnectable
                val callback = extra as Function1<Any?, Any?>
                val selection = holder as SelectionResult
                if (job != null) {
                    (job as DefaultActiveJob).drainAll()
                }
                Disconnectable.disconnect(focus)
                // Only a single selection is accepted here; its item is delivered as the sole
                // argument.
                callback.invoke((selection as SingleSelection).value.item)
                Unit
            }

            5 -> {
                val transfer = source as ReadyTransfer
                val viewModel = target as BaseViewModel
                val context = extra as Context
                val shown = holder as FlagState
                // When the transfer is ready, only the flag is raised and nothing is sent;
                // otherwise the view model receives a signing action bound to this context.
                if (transfer.ready) {
                    shown.setValue(true)
                } else {
                    viewModel.sendAction(Sign2(context))
                }
                Unit
            }

            6 -> {
                val focus = source as Disconnectable
                val job = target as ActiveJob?
                val callback = extra as Function1<Any?, Any?>
                val draft = holder as TransferDraft
                (focus as Node2).release(true)
                if (job != null) {
                    (job as DefaultActiveJob).drainAll()
                }
                callback.invoke(draft.input.text())
                Unit
            }

            7 -> {
                val clipboard = source as ClipboardHelper
                val focus = target as Disconnectable
                val input = extra as TextInput
                val onPaste = holder as Function1<String, Any?>
                val text = clipboard.getClipboardText()
                // With an empty clipboard (null text), the input and callback are untouched, but
                // focus still advances below.
                if (text != null) {
                    input.setText(text)
                    onPaste.invoke(text)
                }
                (focus as Node2).step(1, true)
                Unit
            }

            8 -> {
                val focus = source as Disconnectable
                val show = target as Function1<Any?, Any?>
                val input = extra as TextInput
                val onPaste = holder as Function1<String, Any?>
                val node = focus as Node2
                node.release(true)
                // The node is released first, and the lambda handed to show carries the input,
                // paste callback and node so that it can act on them later.
                show.invoke(SwitchingLambda(input, onPaste, node, 5.toByte()))
                Unit
            }

            9 -> {
                val counter = source as IntHolder
                val flow = target as LoadingFlowHandler
                val alignment = extra as Alignment2
                val enabled = holder as State<Any?>
                val iconSize = SendAmountUi.iconSize
                val count = counter.intValue()
                // Yields the count only when every gate passes. For example, count 3, enabled
                // true, not visible, not loading and pending 0 gives 3, but pending 1 or count 0
                // gives null.
                if (count > 0 && (enabled.getValue() as Boolean)
                    && !((flow.isVisible as MutableState<Any?>).value as Boolean)
                    && !((flow.isLoading as MutableState<Any?>).value as Boolean)
                    && ((alignment.pendingCount as MutableState<Any?>).value as Number).toInt() == 0
                ) count else null
            }

            10 -> {
                val client = source as TronBatteryClient
                val request = target as QueryRequest
                val headers = extra as AuthHeaders
                val params = holder as EstimateParams
                // The estimate call's result is returned directly as this action's value; the four
                // middle arguments are always passed as null.
                client.api.tronEstimate(
                    request.value, headers.token, headers.tokenType,
                    null, null, null, null,
                    params.first, params.second
                )
            }

            11 -> {
                val tracker = source as AnalyticsTracker
                val onOpen = target as Function2<Any?, Any?, Any?>
                val account = extra as AccountItem2
                val raffle = holder as RaffleEntity
                // The click is tracked before the open callback runs, so it is recorded even if
                // opening fails.
                tracker.trackRaffleBannerClick(BannerSource.WalletMain)
                onOpen.invoke(account.wallet, raffle.id)
                Unit
            }

            12 -> {
                val uri = source as String
                val send = target as Send
                val mode = extra as SendMode
                val utm = holder as UtmParameters
                val payload = SendArgs(
                    uri,
                    send.assetId,
                    send.presetAddress,
                    mode,
                    utm,
                    send.presetAmount,
                    send.presetComment
                )
                // Returns a Koin parameter holder wrapping the arguments, to be passed into an
                // injection call.
                parametersOf(payload)
            }

            else -> {
                val updater = source as ForegroundUpdater
                val id = target as UUID
                val info = extra as NotificationSpec
                val context = holder as Context
                val workId = id.toString()
                val spec = updater.specStore.find(workId)
                // Only a work item that exists and has not finished may be moved to the
                // foreground; otherwise the branch fails with the message below.
                if (spec != null && !spec.state.isFinished()) {
                    val processor = updater.processor
                    // The lock guards the pending and foreground worker maps, so a worker moves
                    // from one to the other atomically.
                    synchronized(processor.lock) {
                        WorkLog.get()
                        val worker = processor.pendingWorkers.remove(workId) as PendingWorker?
                        if (worker != null) {
                            // The wake lock is created and acquired once and reused for later
                            // foreground workers.
                            if (processor.wakeLock == null) {
                                val wakeLock = WakeLocks.create(processor.context)
                                processor.wakeLock = wakeLock
                                wakeLock.acquire()
                            }
                            processor.foregroundWorkers.put(workId, worker)
                            val startIntent = ForegroundIntents.createStartIntent(processor.context, JobIds.idOf(worker.spec), info)
                            processor.context.startForegroundService(startIntent)
                        }
                    }
                    val jobId = JobIds.idOf(spec)
                    val requestCode = ForegroundIntents.requestCode
                    // This notify intent is sent whether or not a pending worker was found, so the
                    // notification is updated for an already-foreground item too.
                    val intent = Intent(context, SystemForegroundService::class.java)
                    intent.setAction("ACTION_NOTIFY")
                    intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", info.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", jobId.id)
                    intent.putExtra("KEY_GENERATION", jobId.generation)
                    context.startService(intent)
                } else {
                    StateErrors.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                null
            }
        }
    }
}
