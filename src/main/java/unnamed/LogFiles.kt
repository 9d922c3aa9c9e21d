package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/** The header that RotatingFileLogger writes at the top of each new log file. */
class LogFileProvider(private val context: Context) {
    fun buildHeader(): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.packageName} ${info.versionName} (${info.longVersionCode}), " +
            "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n"
    }
}

/** Names of RotatingFileLogger's files: the live file and the rotated ones by index. */
class RotationPolicy {
    val baseName = "log.txt"

    fun fileName(dir: File, index: Int) = File(dir, "log.$index.txt")
}

/** What LogCollector2 reads the system log with (logcat, run by the collector itself). */
class SystemLogSource

/** One system log line handed to LogCollector2 through AppLogger.submitBatch. */
class SystemLogEvent(@JvmField val text: String)

fun File.deleteQuietly() {
    try {
        delete()
    } catch (ignored: Exception) {
    }
}

fun createNewFileWithParents(file: File) {
    file.parentFile?.mkdirs()
    file.createNewFile()
}

fun appendToFile(text: String, file: File) = file.appendText(text)
