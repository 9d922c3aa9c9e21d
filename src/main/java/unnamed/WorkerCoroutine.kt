/*
 * Runs a coroutine worker step: byte zero fetches foreground info, otherwise doWork.
 */
package unnamed

import androidx.work.CoroutineWorker

suspend fun CoroutineWorker.runWorker(result: Byte): Any {
    return when (result) {
        0x00.toByte() -> getForegroundInfo()
        else -> doWork()
    }
}
