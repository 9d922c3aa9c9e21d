/*
 * Dumps the device log buffers into main.txt and system.txt under the configured logs directory.
 * setCallback claims the running flag, names both files and then blocks its caller inside
 * clearLoop until the loop ends. Each pass of the loop clears the buffers, waits four seconds and
 * appends what arrived since. flush drops the flag so the loop exits after its current pass, and
 * submitBatch adds extra lines to the system file while running.
 */
package unnamed

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogCollector2(owner: SystemLogSource) : AbstractFileWritable(0) {

    private val mainLog = StringBuilder(1024 * 128)
    private val systemLog = StringBuilder(1024 * 128)

    private lateinit var fileMain: File
    private lateinit var fileSystem: File

    private val running = AtomicBoolean(false)
    private val mutex = Mutex()

    private var job: Job? = null

    /**
     * Both files are lateinit, so calling this before setCallback throws
     * UninitializedPropertyAccessException.
     */
    override fun getItems() = listOf(fileMain, fileSystem)

    override fun setCallback(config: LoggerConfig) {
        // Only a call made while stopped starts the loop; runBlocking keeps that caller waiting
        // until the loop finishes.
        if (running.compareAndSet(false, true)) runBlocking {
            fileMain = File("${config.logsDir}/main.txt")
            fileSystem = File("${config.logsDir}/system.txt")

            clearLoop()
        }
    }

    override fun flush() {
        // Only a call made while running clears the flag; the loop in clearLoop sees it at its
        // next check.
        if (running.compareAndSet(true, false)) runBlocking {
            job = null
        }
    }

    /**
     * System log lines sent through AppLogger.submitBatch go to the system file while the collector
     * runs; write failures are ignored, as in appendLogcat.
     */
    fun submitBatch(events: List<SystemLogEvent>) {
        if (!running.get()) return
        try {
            fileSystem.appendText(events.joinToString("\n", postfix = "\n") { it.text })
        } catch (ignored: Throwable) {
        }
    }

    private suspend fun collectLogs(): Boolean = mutex.withLock {
        // The non-short-circuit or runs both appends on every pass, and the loop goes on while
        // either file is still under the limit.
        appendLogcat(fileMain, mainLog, "main") or  appendLogcat(fileSystem, systemLog, "system")
    }

    // Stops appending once the file has reached 2 MB
    private fun appendLogcat(file: File, builder: StringBuilder, mode: String): Boolean {
        // The limit is 2,097,152 bytes, checked before writing, so one dump can push a file past
        // it.
        if (file.length() < 1024 * 1024 * 2) {
            builder.append("\n")
            // The -t 5000 option reads only the most recent 5000 lines of the chosen buffer.
            runCommand(builder, "logcat", "-t", 5000.toString(), "-b", mode, "-v", "time", "brief")
            try {
                file.appendBytes(builder.toString().toByteArray())
            } catch (ignored: Throwable) {
            }
            return true
        }
        return false
    }

    /**
     * A null builder runs the command and discards its output; any failure is swallowed and the
     * process is always destroyed.
     */
    private fun runCommand(builder: StringBuilder?, vararg args: String) {
        var process: Process? = null
        try {
            process = ProcessBuilder().command(*args).redirectErrorStream(true).start()
            BufferedReader(InputStreamReader(process.inputStream), 1024 * 128).use { reader ->
                builder?.append(reader.readText())
            }
        } catch (e: Exception) {
        } finally {
            process?.destroy()
        }
    }

    private suspend fun clearLoop() {
        try {
            runCommand(null, "logcat", "-c")
            mainLog.setLength(0)
            systemLog.setLength(0)
            var run = collectLogs()
            while (run && running.get()) {
                // Clearing the buffers before each wait means the next dump holds only lines
                // logged during that wait.
                runCommand(null, "logcat", "-c")
                mainLog.setLength(0)
                systemLog.setLength(0)
                delay(1000L * 4)
                run = collectLogs()
            }
        } catch (e: Exception) {
        }
    }
}
