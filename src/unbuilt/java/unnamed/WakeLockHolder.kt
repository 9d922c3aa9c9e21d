/*
 * Gathers coroutine helpers, a wake lock used around service starts, and a depth-first graph
 * search. startWakefulService marks the intent with a boolean extra and acquires the lock once per
 * marking. releaseWakeLock clears that mark and releases the lock, so each start should be
 * followed by one release for the same intent. Both run under LOCK and share the lazily created
 * wakeLockManager.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.suspendCancellableCoroutine

object WakeLockHolder {
    val LOCK: Any = Any()
    /**
     * Created on the first startWakefulService call and never cleared here.
     */
    var wakeLockManager: WakeLockManager? = null

    suspend fun executeAndAwait(taskExecutor: sfg): Any? {
        return taskExecutor.execute(ExecuteRequest(taskExecutor, 2.toByte())).await()
    }

    // Suspends until the lifecycle has reached STARTED; the observer is always removed afterwards.
    suspend fun Lifecycle2.awaitStarted() {
        // If the state is already STARTED or later, it returns without suspending.
        if ((this as l8a).i >= LifecycleState.STARTED) return

        // Declared outside the suspend block so the finally clause can remove the observer even
        // after cancellation.
        var observer: StartedObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                observer = StartedObserver(continuation)
                this.addObserver(observer!!)
            }
        } finally {
            observer?.let { this.removeObserver(it) }
        }
    }

    fun initWakeLock(context: Context) {
        // This check is not synchronized itself; within this object it is only called while LOCK
        // is held.
        if (wakeLockManager == null) {
            val manager = WakeLockManager(context)
            wakeLockManager = manager
            synchronized(manager.lock) {
                manager.referenceCounted = true
            }
        }
    }

    fun releaseWakeLock(intent: Intent) {
        synchronized(LOCK) {
            val currentManager = wakeLockManager
            // Releases only when the intent still carries the extra as true. Clearing it on the
            // next line makes a second release for the same intent do nothing.
            if (currentManager != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                currentManager.release()
            }
        }
    }

    // Depth-first traversal from every start node; the visitor decides which nodes to descend into.
    fun <Node : Any, Return> dfs(
        startNodes: Collection<Node>,
        graph: NeighborFunction<Node>,
        visitor: TokenUtils<Node, Return>
    ): Return {
        // One visited set is shared across all start nodes, so a node reachable from several
        // starts is handled only once.
        val visited = MultiTypeHolder<Node>(13.toByte())
        
        for (node in startNodes) {
            dfsVisit(node, graph, visited, visitor)
        }
        return visitor.getUnit()
    }

    fun <Node : Any> dfsVisit(
        currentNode: Node,
        graph: NeighborFunction<Node>,
        visited: MultiTypeHolder<Node>,
        visitor: TokenUtils<Node, *>
    ) {
        // add returns false for a node already seen, which also ends cycles.
        if (!(visited.value as HashSet<Node>).add(currentNode)) return

        // A rejected node stays in the visited set, so it is never offered to the visitor again
        // and its neighbors are not explored through it.
        if (!visitor.accept(currentNode)) return

        val neighbors = graph.getNeighbors(currentNode)
        for (neighbor in neighbors) {
            dfsVisit(neighbor, graph, visited, visitor)
        }

        // Post-order: for an edge A to B, onValue(B) runs before onValue(A).
        visitor.onValue(currentNode)
    }

    fun <T : Any> ifAny(startNodes: List<T>, graph: NeighborFunction<T>, predicate: (T) -> Boolean): Boolean {
        // Runs dfs with an AnyVisitor built from the predicate and returns that visitor's result.
        val visitor = AnyVisitor<T>(predicate, BooleanArray(1), 0.toByte())
        return dfs(startNodes, graph, visitor)
    }

    fun startWakefulService(context: Context, intent: Intent): ComponentName? {
        synchronized(LOCK) {
            initWakeLock(context)
            // If the intent is already marked, no extra acquire happens. Starting the same intent
            // twice acquires only once.
            val hasWakefulExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
            if (!hasWakefulExtra) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
            }
            val startedService = context.startService(intent)
            // The lock is acquired only when startService returned a component and this call set
            // the mark itself.
            if (startedService != null && !hasWakefulExtra) {
                wakeLockManager?.acquire()
            }
            return startedService
        }
    }
}
