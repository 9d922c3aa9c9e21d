/*
 * Keeps a wallet's transaction result fresh: it fetches once, emits that result, then loops
 * forever, refetching and emitting. Account updates and error-state changes are merged into a
 * conflated channel that wakes the loop. How it waits depends on recent activity, on whether the
 * last OK result held null, and on whether any record is pending. Failed fetches switch the loop
 * to exponential backoff. A non-OK result is emitted only when the previously kept result is
 * Failed2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

suspend fun syncFlow(
    owner: WalletViewModel2,
    request: TradingContext2,
    collector: FlowCollector<SuccessWrapper>,
    scope: CoroutineScope,
) {
        val walletIndex = owner.walletIndex
        val repository = owner.repository
        val errorState = owner.errorState
        val actionState = owner.actionState
        val delayState = request.walletId
        val channel = owner.garvoRa.observeAccount(request.walletId, 30000L, 30_000L, AccountRefresh(owner, 0))
        val flow1 = channel.conflate()
        val wrappedFlow = flow { emitAll(flow1) }
        val wrapper1 = FlowWrapper(wrappedFlow, 19)
        // Skips the first emission so that only later error-state updates wake the loop.
        val errorDropped = errorState.drop(1)
        val wrapper2 = FlowWrapper(errorDropped, 20)
        val merged = merge(wrapper1, wrapper2)
        val conflated = merged.conflate()
        // Starts collecting in scope; the receive calls below consume this channel.
        val producer = conflated.produceIn(scope)
        val currentDelayState = IntBox(0)
        // Snapshots that the change flows compare against, refreshed before every fetch.
        currentDelayState.value = owner.runningTotalState.value.toInt()
        val currentTimestampState = Ref.LongRef()
        currentTimestampState.element = owner.delayState.value.toLong()
        val result = repository.fetchTransactions(walletIndex, delayState)
        val firstResult: ApiResult2 = result
        collector.emit(SuccessWrapper(firstResult))
        var lastResult = firstResult
        var currentDelay = 0
        while (true) {
            // True only for an OkResult carrying null.
            val isTimeout = lastResult is OkResult && lastResult.value == null
            val now = System.currentTimeMillis()
            var allHandled = false
            var allOlder = false
            // Example: with now 10000, threshold is 5000, so a delayState of 4000 counts as old
            // but a record updated at 6000 does not.
            val threshold = now - 5000L
            val currentDelayValue = owner.delayState.value.toLong()
            // Quiet only when nothing changed recently and no operation is still running
            if (currentDelayValue < threshold) {
                val errors = errorState.value as Iterable<PerpsOperationRecord>
                var allStale = true
                for (item in errors) {
                    if (item.status == ErrorKind2.IN_PROGRESS || item.updatedAt >= threshold) {
                        allStale = false
                        break
                    }
                }
                allOlder = allStale
            }
            // When activity is recent, allHandled is forced to true; otherwise it is true only if
            // some record is pending.
            if (allOlder) {
                var anyHandled = false
                for (item in errorState.value as Iterable<PerpsOperationRecord>) {
                    if (TransactionStatusUtils.isPending(item)) {
                        anyHandled = true
                        break
                    }
                }
                allHandled = anyHandled
            } else {
                allHandled = true
            }
            // Wait for the next trigger, or back off after failures
            if (currentDelay <= 0 && lastResult !is Failed2) {
                if (!allOlder) {
                    // Recent activity: waits at most 2 seconds for a channel element, then
                    // refetches either way.
                    withTimeoutOrNull(2000L) { producer.receive() }
                } else if (isTimeout && !allHandled) {
                    // Quiet, null result, nothing pending: waits only on the three signal flows,
                    // not on the channel.
                    merge(
                        SignalFlow(IntChangeFlow(owner.runningTotalState, currentDelayState, 0), 13),
                        SignalFlow(LongChangeFlow(owner.delayState, currentTimestampState, 0), 14),
                        SignalFlow(FlowWrapper(errorState, 18), 15),
                    ).first()
                } else if (isTimeout) {
                    // Quiet, null result, something pending: the channel can wake the loop as
                    // well.
                    merge(
                        producer.receiveAsFlow(),
                        SignalFlow(IntChangeFlow(owner.runningTotalState, currentDelayState, 1), 16),
                        SignalFlow(LongChangeFlow(owner.delayState, currentTimestampState, 1), 17),
                    ).first()
                } else {
                    producer.receive()
                }
            } else {
                // Failure count 1 gives 4000 ms and 3 gives 16000 ms; 4 or more caps at 32000 ms;
                // 0 after a Failed2 gives 2000 ms.
                val delayTime = 2000L shl minOf(currentDelay, 4)
                delay(delayTime)
            }
            // Suspends until actionState is true.
            actionState.first { it }
            // Drops at most one queued trigger without suspending.
            producer.tryReceive()
            currentDelayState.value = owner.runningTotalState.value.toInt()
            currentTimestampState.element = owner.delayState.value.toLong()
            val newResult = repository.fetchTransactions(walletIndex, delayState)
            // currentDelay counts consecutive non-OK fetches.
            if (newResult is OkResult) {
                currentDelay = 0
            } else {
                currentDelay++
            }
            // A first failure after an OK result is neither emitted nor kept, so lastResult still
            // holds the OK result.
            if (newResult is OkResult || lastResult is Failed2) {
                lastResult = newResult
                collector.emit(SuccessWrapper(newResult))
            }
        }
}
