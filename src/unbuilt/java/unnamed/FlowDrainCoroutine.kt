/*
 * Runs one of three suspend actions on a TransferStateHolder, chosen by caseIndex. Case 0 forwards
 * later repository updates to a dispatcher, case 2 waits for the repository's current job, and any
 * other value calls load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop

internal class FlowDrainCoroutine(
    private val service: TransferStateHolder,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            0 -> {
                // The first emission is the current state, only later changes are forwarded.
                val flow = service.repository.updates().drop(1)
                val collector = FlowCollectorDispatcher(service, 9.toByte())
                // Collection suspends until the flow ends or the caller's scope is cancelled.
                flow.collect(collector)
            }
            2 -> {
                val job: Job = service.repository.currentJob()
                service.awaitJob(job)
            }
            else -> {
                service.load()
            }
        }
    }
}
