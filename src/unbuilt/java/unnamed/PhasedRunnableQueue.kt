/*
 * Collects Runnables in three phase lists, each guarded by its own lock. runAll runs init, then
 * main, then waits for the job, then runs end. The lists are not cleared, so a later runAll runs
 * the same commands again.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class PhasedRunnableQueue(private val job: Job) {
    private val initLock = Object()
    private val initQueue = mutableListOf<Runnable>()
    private val mainLock = Object()
    private val mainQueue = mutableListOf<Runnable>()
    private val endLock = Object()
    private val endQueue = mutableListOf<Runnable>()

    fun enqueue(phase: Phase, command: Runnable) {
        val posted: Boolean = when (phase.ordinal) {
            0 -> synchronized(initLock) { initQueue.add(command) }
            1 -> synchronized(mainLock) { mainQueue.add(command) }
            2 -> synchronized(endLock) { endQueue.add(command) }
            else -> {
                Unreachable.fail()
                return
            }
        }
        if (!posted) {
            phase.toString()
            command.run()
        }
    }

    fun runAll() {
        synchronized(initLock) {
            initQueue.forEach { it.run() }
        }
        synchronized(mainLock) {
            mainQueue.forEach { it.run() }
            // The main lock stays held until the job completes, so main-phase enqueue calls block
            // until then.
            runBlocking {
                job.join()
            }
        }
        synchronized(endLock) {
            endQueue.forEach { it.run() }
        }
    }
}
