package unnamed

import java.io.File

/**
 * One destination of AppLogger's lines. RunnableTask2 releases the old targets and configures the
 * new ones under AppLogger.lock; tag() gives the paths of the files the target has written, for the
 * log archive.
 */
interface LogTarget {
    fun tag(): List<String>

    fun log(level: StrokeLevel, tag: String, message: String)

    fun configure(config: LoggerConfig)

    fun release()
}

/** Paths of log files kept outside AppLogger's targets, added last to the archive. */
fun interface FallbackTargetProvider {
    fun tag(): List<String>
}

/** A file writer (RotatingFileLogger, LogCollector2) as a log target. */
class LogTargetWrapper(@JvmField val writable: AbstractFileWritable) : LogTarget {
    override fun tag(): List<String> = writable.getItems().map { (it as File).path }

    override fun log(level: StrokeLevel, tag: String, message: String) {
        writable.writeSafely("${level.name.uppercase()}/$tag: $message\n")
    }

    override fun configure(config: LoggerConfig) = writable.setCallback(config)

    override fun release() = writable.flush()
}
