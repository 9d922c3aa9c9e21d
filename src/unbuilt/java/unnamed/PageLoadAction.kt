/*
 * Packs two unrelated suspend actions into one function object, and the secondary constructor used
 * sets the mode flag that picks between them. In load mode it builds an order record and planned
 * orders from a trade and starts them on the IO dispatcher. It then registers the operation key in
 * the coordinator's snapshot cache and launches a follow-up block on the coordinator's scope. In
 * fling mode it runs the scroll controller's fling behavior along the controller's axis and writes
 * the result back into the shared holder.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
class PageLoadAction private constructor(
    // 0 = page load, 1 = fling
    private val mode: Int,
    private val owner: PerpsOperationCoordinator?,
    private val source: PerpsPlannedTrade?,
    private val key: String?,
    private val startedAt: Long,
    private val target: OperationTarget?,
    private val delayMillis: Long,
    private val callback: ((Any?) -> Unit)?,
    private val flingSource: FlingScrollController?,
    private val fling: Ref.LongRef?,
    private val velocity: Velocity?
) : suspend (Any?) -> Any? {

    /**
     * Load-mode constructor; it leaves all fling fields null, so only the load path may run for
     * such an instance.
     */
    constructor(
        owner: PerpsOperationCoordinator,
        source: PerpsPlannedTrade,
        key: String,
        startedAt: Long,
        target: OperationTarget,
        delayMillis: Long,
        callback: (Any?) -> Unit
    ) : this(0, owner, source, key, startedAt, target, delayMillis, callback, null, null, null)

    /**
     * Fling-mode constructor; the load fields are null and startedAt and delayMillis are zero.
     */
    constructor(
        scroll: FlingScrollController,
        holder: Ref.LongRef,
        velocity: Velocity
    ) : this(1, null, null, null, 0L, null, 0L, null, scroll, holder, velocity)

    /**
     * In fling mode the receiver must be a ScrollingScope, or the cast throws ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        if (mode == 0) {
            return runLoad()
        } else {
            return runFling(receiver as ScrollingScope)
        }
    }

    private suspend fun runLoad(): Any {
        val coordinator = owner!!
        val trade = source!!
        val operationKey = key!!

        // Any failure while building or starting the orders, other than cancellation, is logged
        // and turned into a generic SendRefusal.
        val started = try {
            val client = coordinator.operationClient
            val record = toOrderRecord(trade, operationKey, startedAt)
            val orders = trade.plan.orders
            val list = ArrayList<PerpsOrder>(orders.size)
            for (order in orders) {
                list.add(newPlannedOrder(trade, operationKey, order, startedAt))
            }
            withContext(DispatcherFactory.IO_DISPATCHER) {
                client.startOrders(record, list)
            }
        } catch (th: Throwable) {
            // Rethrows cancellation so the coroutine really cancels instead of reporting a
            // refusal.
            if (th is CancellationException) throw th
            AppLogger.logError(th)
            return SendRefusal(RefusalReason.GENERIC)
        }

        // A false result from startOrders records no snapshot state and launches no follow-up.
        if (!started) {
            return BlockedOperation(operationKey)
        }

        val operationTarget = target!!
        val snapshots = coordinator.snapshotCache
        // The key goes into the sink first, then its target and delay are stored; only
        // ObservedTarget instances are also kept as listeners.
        snapshots.sink.add(operationKey)
        snapshots.state[operationKey] = Timestamped(operationTarget, delayMillis)
        if (operationTarget is ObservedTarget) {
            snapshots.listener[operationKey] = operationTarget
        }

        // The follow-up runs on the coordinator's scope and outlives this call, which returns
        // OperationStarted right away.
        coordinator.scope.launch(block = FinishTopUpBlock(coordinator, trade, operationKey, callback!!, null))

        return OperationStarted(operationKey)
    }

    private suspend fun runFling(receiver: ScrollingScope): Any {
        val controller = flingSource!!
        val holder = fling!!
        val scope = FloatAnimationWrapper(controller, receiver, 2)
        val behavior = controller.source
        val start = holder.value
        val available = velocity!!
        // Uses the x component for horizontal orientation and y otherwise, passed through
        // reverseIfNeeded before the fling.
        val initial = controller.reverseIfNeeded(
            if (controller.orientation == Orientation.Horizontal)
                available.x
            else
                available.y
        )
        val consumed = behavior.performFling(scope, initial)
        val reversed = controller.reverseIfNeeded(consumed)
        // Only the axis component is replaced and the other is kept; for example, horizontal with
        // start (3, 4) and reversed 1 gives (1, 4).
        holder.value = if (controller.orientation == Orientation.Horizontal)
            start.copy(x = reversed)
        else
            start.copy(y = reversed)
        return Unit
    }
}
