/*
 * Checks file logging. With the file target configured and AppLogger marked initialized, a warning
 * is written by a one-thread executor to log.txt under a header line. RotatingFileLogger moves the
 * file to log.1.txt once it passes 5 MiB. Shutting the executor down and awaiting it lets queued
 * writes finish before the file is read.
 */
package unnamed

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLoggerFileTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dir = File(context.cacheDir, "logs")
    /**
     * Both directory arguments are the same cache logs folder, so every file read below lies
     * there.
     */
    private fun config(executor: ThreadPoolExecutor) = LoggerConfig(dir, dir, { "" }, executor, GlobalScope)

    @Test
    fun aLogLineIsWrittenToTheLogFileUnderTheHeaderWithItsLevelAndCaller() {
        // One thread with an unbounded queue runs the writes one after another, in order.
        val executor = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
        val targets = AppLogger.buildTargets(context, true, false)
        targets.forEach { it.configure(config(executor)) }
        AppLogger.targets = targets
        AppLogger.config = config(executor)
        // The flag is set only after targets and config are in place, and it is cleared once the
        // writes are done.
        AppLogger.initialized.set(true)
        AppLogger.warnMessages("send failed", 42)
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        AppLogger.initialized.set(false)
        val lines = File(dir, "log.txt").readLines()
        assertTrue(lines[0], lines[0].startsWith(context.packageName + " "))
        // Line two holds W, the caller class as tag, a bracketed part, the caller file with its
        // line number, and the message parts joined by spaces, ending in a space.
        assertTrue(lines[1], Regex("""W/unnamed\.AppLoggerFileTest: \[.+] unnamed\.AppLoggerFileTest:\d+ send failed 42 """).matches(lines[1]))
        // Only the file target is built, so the merged tags are just the log file's path.
        assertEquals(listOf(File(dir, "log.txt").path), AppLogger.mergeTargetTags())
    }

    @Test
    fun theLogFileIsRotatedOnceItPassesFiveMebibytes() {
        val logger = RotatingFileLogger(LogFileProvider(context))
        logger.setCallback(config(ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())))
        // 5 shl 20 is 5 × 1,048,576 = 5,242,880 characters, enough to fill log.txt so that the
        // next write rotates it.
        logger.write("x".repeat(5 shl 20))
        logger.write("next\n")
        val rotated = File(dir, "log.1.txt")
        assertEquals(listOf(File(dir, "log.txt"), rotated), logger.getItems())
        assertTrue(rotated.readText().endsWith("x".repeat(100)))
        // The new log.txt starts with a line that is not the x run, then holds next.
        assertEquals(listOf(false, "next"), File(dir, "log.txt").readLines().let { listOf(it[0].startsWith("x"), it[1]) })
    }
}
