/*
 * Runs one of six suspend tasks chosen by kind, casting owner, argument and extra to that task's
 * types. Most tasks also read flag. The tasks renew a cached auto-close stamp, clear a pending
 * access entry, record or undo a declined token approval, scroll a list to the top, finish a
 * pending press, and collect a fetched flow.
 */
package unnamed

import android.os.SystemClock
import com.peldevex.blockchain.model.legacy.WalletEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.Interaction
class WalletTaskContinuation(
    private val kind: Byte,
    private var owner: Any?,
    private val argument: Any?,
    private val extra: Any?,
    private val flag: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // Kinds 0 to 4 pick a task and every other value falls to collectFlow; a mismatched
        // non-generic cast throws ClassCastException.
        when (kind) {
            0.toByte() -> renewAutoClose(owner as AutoCloseRenewer, argument as String, extra as ArrayList<Pair<Int, Int>>)
            1.toByte() -> clearPending(owner as PendingAccessCache, argument as String, extra as String)
            2.toByte() -> declineToken(owner as AccountRef, argument as String, extra as String)
            3.toByte() -> setFlagIfNeeded(owner as LazyListState, argument as MutableState<Boolean>, extra as MutableState<Boolean>)
            4.toByte() -> dispatchEvent(argument as MutableState<PressInteraction.Press?>, flag, extra as CoroutineExecutor<*, *, *, *, *, *>?)
            else -> collectFlow(owner as FlowCollector<Any?>, argument as PlaylistHolder, extra as WalletEntity)
        }
    }

    private suspend fun renewAutoClose(q: AutoCloseRenewer, key: String, list: ArrayList<Pair<Int, Int>>) {
        // The stamp is also written when the renewal is cancelled or logging fails.
        var stampAfter = true
        try {
            // toSet drops duplicate pairs while keeping their first-seen order.
            stampAfter = q.allRenewalsAllowed(key, list.toSet().toList())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.logErrorWithArgs(e, "perps: auto-close renewal failed for $key")
            stampAfter = false
        } finally {
            if (stampAfter) {
                // The cache write happens while holding q.lock; with a time of 10,000,000 the
                // stored value is 6,460,000.
                synchronized(q.lock) {
                    // 59 minutes
                    q.cache[key] = (q.timeProvider() as Number).toLong() - 3540000L
                }
            }
        }
    }

    private suspend fun clearPending(q: PendingAccessCache, key: String, tokenAddress: String) {
        // When flag is false, isPending is never called and the token is always removed.
        val pending = flag && isPending(q, key)
        if (!pending) {
            q.remove(tokenAddress)
        }
    }

    private suspend fun isPending(q: PendingAccessCache, key: String): Boolean {
        val entry = q.entries[key] ?: return false
        // An entry counts only while it is under 10,000 ms old, e.g. stamped at 5,000 and checked
        // at 14,999; only then is its result awaited.
        return (SystemClock.elapsedRealtime() - entry.timestamp < 10000L) && entry.result.await()
    }

    /**
     * The hidden preference mirrors flag, and approval is set to NONE whether flag is true or
     * false.
     */
    private suspend fun declineToken(q: AccountRef, accountAddress: String, tokenAddress: String) {
        PrefsStore.writeBoolean(q.stateStore, BlockchainStateStore.joinKey("hidden_", accountAddress, tokenAddress), flag)

        q.updateTokenApproval(
            accountAddress,
            tokenAddress,
            ApprovalMode.NONE,
        )

        val credentials = q.credentials
        val path = "$accountAddress/tokenApproval"
        val current = credentials.readJson(path)
        // A missing document starts from empty tokens; an existing document without a "tokens"
        // object makes getJSONObject throw.
        val tokens = current?.getJSONObject("tokens") ?: JSONObject()

        if (flag) {
            tokens.put(
                tokenAddress,
                JSONObject().apply {
                    put("current", "declined")
                    put("updated_at", System.currentTimeMillis())
                },
            )
        } else {
            tokens.remove(tokenAddress)
        }

        // The stored document is rebuilt with only "tokens", so any other top-level keys read from
        // it are not kept.
        credentials.writeJson(
            -1,
            path,
            JSONObject().apply { put("tokens", tokens) },
        )
    }

    private suspend fun setFlagIfNeeded(q: LazyListState, i: MutableState<Boolean>, s: MutableState<Boolean>) {
        // It scrolls to the top only when i changes from false to true while s is true; i then
        // always takes flag's value.
        if (flag && !i.value && s.value) q.scrollToItem(0)
        i.value = flag
    }

    private suspend fun dispatchEvent(state: MutableState<PressInteraction.Press?>, flag: Boolean, executor: CoroutineExecutor<*, *, *, *, *, *>?) {
        val value = state.value
        if (value != null) {
            // A true flag releases the press and a false one cancels it; the state is cleared even
            // when executor is null.
            val up: Interaction = when (flag) {
                true -> PressInteraction.Release(value)
                false -> PressInteraction.Cancel(value)
            }
            executor?.dispatch(up)
            state.value = null
        }
    }

    private suspend fun collectFlow(collector: FlowCollector<Any?>, playlist: PlaylistHolder, entity: WalletEntity) {
        val flow = playlist.fetcher.fetchFlow(entity.accountId, entity.network(), flag)
        // The reference in owner is dropped before the collection starts, though the collector is
        // still passed to the wrapper.
        owner = null
        flow.collect(FlowCollectorDispatcher2(collector, playlist, entity, 14))
    }
}
