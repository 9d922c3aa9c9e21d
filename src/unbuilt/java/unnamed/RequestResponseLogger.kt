/*
 * Collects request and response text and writes each block to the sink once, with the request
 * block logged before the response block. flush logs the request buffer and then completes
 * requestJob. awaitRequestAndFlush and awaitAndLogResponse suspend on that job before they log,
 * and appendResponse suspends on responseJob before it appends. Two volatile int flags, swapped
 * through Unsafe at offsets found by field name, keep each block from being logged more than once.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import sun.misc.Unsafe

class RequestResponseLogger(@JvmField val sink: Logger4) {
    @JvmField
    val requestBuffer = StringBuilder()

    @JvmField
    val responseBuffer = StringBuilder()

    @JvmField
    val requestJob: CompletableJob = Job()

    @JvmField
    val responseJob: CompletableJob = Job()

    // Set once through Unsafe so each part is logged only a single time
    @Volatile
    private var requestLogged: Int = 0

    @Volatile
    private var responseLogged: Int = 0

    fun flush() {
        val job = requestJob
        // Only the first caller swaps 0 to 1; later calls return at once.
        if (!unsafe.compareAndSwapInt(this, requestLoggedOffset, 0, 1)) return
        try {
            val s = requestBuffer.trim().toString()
            if (s.length > 0) {
                sink.log(s)
            }
        } finally {
            // Completing the job in finally releases any waiters even when the buffer was empty or
            // logging threw.
            job.complete()
        }
    }

    suspend fun awaitRequestAndFlush() {
        // The response flag is swapped before joining, so a second caller returns instead of also
        // waiting.
        if (!unsafe.compareAndSwapInt(this, responseLoggedOffset, 0, 1)) return
        requestJob.join()
        val s = responseBuffer.trim().toString()
        if (s.length > 0) {
            sink.log(s)
        }
    }

    fun appendRequestLine(s: String) {
        val s1 = s.trim().toString()
        requestBuffer.append(s1).append('\n')
    }

    suspend fun appendResponse(c: String) {
        responseJob.join()
        responseBuffer.append(c)
    }

    suspend fun awaitAndLogResponse(c: String) {
        requestJob.join()
        val s = c.trim().toString()
        sink.log(s)
    }

    companion object {
        private val unsafe: Unsafe = UnsafeHolder.instance

        /**
         * The offsets are looked up by field name, so renaming either flag makes class
         * initialization fail.
         */
        @JvmField
        val requestLoggedOffset: Long =
            unsafe.objectFieldOffset(RequestResponseLogger::class.java.getDeclaredField("requestLogged"))

        @JvmField
        val responseLoggedOffset: Long =
            unsafe.objectFieldOffset(RequestResponseLogger::class.java.getDeclaredField("responseLogged"))
    }
}
