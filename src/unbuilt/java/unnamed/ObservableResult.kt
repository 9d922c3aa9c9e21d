/*
 * Keeps a list of items and an optional error under a lock, and pushes them to listeners, each on
 * its own executor. Adding a listener sends it the current state at once, and the first add calls
 * onActive. Removing the last listener cancels the store's job. setResult replaces the state and
 * notifies every listener, but skips the round when nothing changed.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.supervisorScope

abstract class ObservableResult : ExecutorTaskSource {
    @JvmField
    val lock: Any

    @JvmField
    val listeners: Any

    @JvmField
    var active: Boolean = false

    @JvmField
    var items: Any?

    @JvmField
    var error: Any?

    constructor(args: List<String>) {
        lock = Any()
        listeners = CopyOnWriteArrayList<ListenerEntry>()
        error = null
        // Each argument string becomes one initial item, so three strings start as three items
        // with no error.
        val list = ArrayList<Any?>()
        for (args2 in args) {
            list.add(PaymentUtils.buildTest1RequestFull(args2, null, null))
        }
        items = list
    }

    constructor(sink: DefaultStreamPipeline, args: Function2<*, *, *>, state: PluginState) {
        lock = sink
        listeners = args
        items = state
        error = PendingState(27.toByte())
    }

    abstract fun onActive()

    public override fun addListener(executor: Executor, listener: ResultListener) {
        val entries = listeners as CopyOnWriteArrayList<ListenerEntry>
        entries.add(ListenerEntry(executor, listener))

        val itemsCopy: List<Any?>
        val errorCopy: Throwable?
        synchronized(lock) {
            // This is checked under the lock, so only the listener that finds the result inactive
            // triggers onActive.
            if (!active && !entries.isEmpty()) {
                active = true
                this.onActive()
            }
            // Deliver immediately
            itemsCopy = Collections.unmodifiableList(items as List<Any?>)
            errorCopy = this.error as Throwable?
        }
        // Dispatch happens outside the lock, so a slow executor or listener cannot block other
        // callers.
        executor.execute(
            DispatchRunnable4(
                errorCopy,
                ListenerEntry(executor, listener),
                itemsCopy,
                0.toByte()
            )
        )
    }

    public override fun removeListener(listener: ResultListener) {
        val entries = listeners as CopyOnWriteArrayList<ListenerEntry>
        // Each call removes at most one matching entry.
        val entry = entries.find { e -> e.listener == listener }

        if (entry != null) {
            entries.remove(entry)
        }

        synchronized(lock) {
            if (active && entries.isEmpty()) {
                active = false
                val store = this as CameraPresenceStore
                // The cast requires this object to be a CameraPresenceStore. compareAndSet makes
                // sure the job is cancelled and cleared only once.
                if (store.started.compareAndSet(true, false)) {
                    val job: Job? = store.job
                    if (job != null) {
                        job.cancel()
                    }
                    store.job = null
                }
            }
        }
    }

    fun setResult(errorNow: Throwable?, newItems: List<Any?>?) {
        var updateCurrent = newItems

        val itemsCopy: List<Any?>
        var notifyAll = true
        val errorCopy: Throwable?

        synchronized(lock) {
            if (errorNow != null) {
                // Only notify if result changed.
                if (error != null && (items as List<*>).isEmpty()) {
                    notifyAll = false
                }
                error = errorNow
                updateCurrent = Collections.emptyList<Any?>()
                items = updateCurrent
            } else {
                // Only notify if result changed.
                if (error == null && items == updateCurrent!!) {
                    notifyAll = false
                }
                error = null
                items = updateCurrent
            }

            itemsCopy = Collections.unmodifiableList(updateCurrent!!)
            errorCopy = this.error as Throwable?
        }

        if (notifyAll) {
            // The loop runs over the copy-on-write snapshot, so listeners added during it wait for
            // the next round.
            for (l in listeners as CopyOnWriteArrayList<ListenerEntry>) {
                l.executor.execute(DispatchRunnable4(errorCopy, l, itemsCopy, 0.toByte()))
            }
        }
    }

    suspend fun runSupervised(block: suspend CoroutineScope.() -> Unit) {
        this.active = true
        supervisorScope { block(this) }
        this.active = false
    }

    companion object {
        @JvmStatic
        fun runAll(lives: MotionEventState) {
            // The size is read once, and the targets run in index order.
            val targets = lives.touchTargets
            val size = targets.size
            for (i in 0 until size) (targets[i] as TouchTarget).execute()
        }
    }
}
