/*
 * Queues requests for stage runs, passes item changes to an attached StageListener on a supervisor
 * scope, and works out the current mode from stored flags. enqueue adds a deferred under the lock,
 * bumps the sequence number and asks the listener to start the stored stage with that number.
 * failPending fails every queued deferred at once.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SyncScheduler(
    private val context: SessionState,
    private val provider: ModeProvider,
    private val scope: ExecutorScope
) : Attachable, ItemsObserver {
    private var listener: StageListener? = null

    private val lock = Any()

    private val pending = ArrayList<CompletableDeferred<Unit>>()

    private var mode: Int = 2
    private var stage: Int = 1
    private var overrideValue: Int? = null
    private var pendingValue: Int? = null
    private var enabled = false
    private var sequence = 0L

    override fun onItemsChanged(items: LinkedHashSet<Any?>) {
        // Copies the set before launching, so later changes to items do not reach the listener.
        val batch = items.toSet()
        scope.supervisorScope.launch {
            listener?.onItemsChanged(batch)
        }
    }

    override fun attach(listener: StageListener) {
        this.listener = listener
        enqueue()
    }

    fun failPending(error: Exception) {
        // Empties the queue under the lock, then completes each deferred after the lock is
        // released.
        val waiting = synchronized(lock) {
            val copy = pending.toList()
            pending.clear()
            copy
        }
        for (deferred in waiting) {
            deferred.completeExceptionally(error)
        }
    }

    fun currentMode(): Int {
        synchronized(lock) {
            return supportedMode(context.environment, resolveMode(mode, enabled, overrideValue))
        }
    }

    fun enqueue(): CompletableDeferred<Unit> {
        val deferred = CompletableDeferred<Unit>()
        // Carries the sequence number out of the synchronized block into the launched coroutine.
        val holder = Ref.LongRef()
        synchronized(lock) {
            pending.add(deferred)
            sequence++
            holder.value = sequence
        }

        scope.supervisorScope.launch {
            // With no listener attached, nothing starts, but the deferred stays queued.
            listener?.startStage(stage, holder.value)
        }

        return deferred
    }

    override fun reset() {
        synchronized(lock) {
            enabled = false
            overrideValue = null
            pendingValue = null
            mode = 2
            stage = 1
        }

        enqueue()
    }

    fun resolveMode(mode: Int, isProvider: Boolean, consume: Int?): Int {
        // A non-null consume wins. Otherwise 0 asks the provider, 1 gives 3 and any other mode
        // gives 1, so the default mode 2 yields 1.
        val base = consume ?: when (mode) {
            0    -> provider.defaultMode()
            1    -> 3
            else -> 1
        }

        // When the flag is set on API 28 or later and the environment supports mode 5, that mode
        // replaces the base.
        if (isProvider) {
            val isApi28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            if (isApi28 && supportedMode(context.environment, 5) == 5) {
                return 5
            }
        }

        return base
    }
}
