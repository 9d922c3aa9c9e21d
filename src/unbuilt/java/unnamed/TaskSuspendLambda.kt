/*
 * Bundles many suspend tasks into one callable object, where the index selects the branch and the
 * payload is cast to the type that branch needs. Each call runs one branch and returns its result,
 * or Unit when the branch only has side effects. The index must match the payload's type, or the
 * cast throws ClassCastException. Any index outside 0 to 14 falls to the last branch.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import org.koin.core.Koin

class TaskSuspendLambda(val payload: Any, val index: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (index.toInt()) {
            0 -> {
                val startup = (payload as Koin).get<MainStartup>()
                // When the settings are disabled, startup is skipped and the task yields null.
                if (!startup.settings.isEnabled()) {
                    null
                } else {
                    // Startup runs on the main dispatcher, and its return value becomes this
                    // task's result.
                    withContext(Dispatchers.Main) {
                        startup.run()
                    }
                }
            }

            1 -> {
                (payload as StartupGate).initialized.await()
                Unit
            }

            2 -> (payload as DataLoader).load()
            3 -> {
                // Removes the migrated keys and deletes the preferences file once it is empty
                val migration = payload as PreferencesMigration
                // A single editor collects every removal, so one commit applies them all.
                val editor = migration.sharedPrefs.value.edit()
                val keySet = migration.keySet
                // With no key set, every entry is cleared, not just selected keys.
                if (keySet == null) {
                    editor.clear()
                } else {
                    keySet.forEach { editor.remove(it) }
                }
                // A failed commit is reported and yields null, and the key set is left unchanged.
                if (!editor.commit()) {
                    ErrorReporter.fail("Unable to delete migrated keys from SharedPreferences.")
                    null
                } else {
                    if (migration.sharedPrefs.value.all.isEmpty()) {
                        SharedPreferencesFiles.delete(migration.context, migration.name)
                    }
                    // The key set is emptied only after a successful commit, so a failure keeps it
                    // intact.
                    keySet?.clear()
                    Unit
                }
            }

            4 -> (payload as SuspendAction).invoke()
            5 -> {
                (payload as Refresher).refresh()
                Unit
            }

            // Suspends until readyFlow emits its first true value; false emissions are skipped.
            6 -> {
                (payload as ReadyStateSource).readyFlow().first { it }
                Unit
            }

            7 -> (payload as StatusFetcher).fetch()
            8 -> {
                // The wrapped block gets 120000 ms, and on timeout the result is null, not an
                // exception.
                val block = payload as suspend () -> Any?
                withTimeoutOrNull(120000L) {
                    block()
                }
            }

            9 -> {
                (payload as Processor).queue.drain()
                Unit
            }

            10 -> (payload as SyncController).repository.sync()
            11 -> (payload as SyncRepository).api.fetch(3)
            12 -> {
                val node = payload as TargetNode
                val target = node.pendingTarget()
                // If no target is pending or no listener is set, nothing is called and Unit is
                // still returned.
                if (target != null) {
                    val item = target.first
                    val position = target.second
                    val listener = node.listener
                    if (listener != null) {
                        (listener as TargetListenerImpl).onTarget(item, position)
                    }
                }
                Unit
            }

            13 -> {
                val count = (payload as HistoryStore).dao.countSince(0)
                CountValue.fromLong(count)
            }

            14 -> {
                val waiter = payload as ActivationWaiter
                // The continuation is handed to the waiter, so the task stays suspended until it
                // is resumed there or cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter.active.update(true)
                    waiter.continuation = continuation
                }
                Unit
            }

            else -> {
                // Opens a connection, takes its completion and closes it again; cancellation yields the fallback value
                val request = payload as ChannelRequest
                // Only cancellation is caught, so other failures from endpoint or connect
                // propagate; use closes the connection even if completion throws.
                try {
                    val endpoint = request.provider.endpoint()
                    endpoint.connect().use { (it as Connection).completion() }
                } catch (e: CancellationException) {
                    ChannelRequest.CANCELLED
                }
            }
        }
}
