/*
 * Routes log calls to a list of LogTarget objects. Every level method goes through dispatch.
 * Before initialized is set, dispatch prints straight to android.util.Log and returns. After that,
 * it finds the caller's stack frame and hands formatting to config.executor. targets and config
 * must be assigned before initialized becomes true. logFormatted reuses the single messageBuffer,
 * clearing it on each call.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

object AppLogger {
    @Volatile
    lateinit var targets: List<LogTarget>
    @Volatile
    lateinit var config: LoggerConfig
    val initialized = AtomicBoolean(false)
    @Volatile
    var fallbackTargets: FallbackTargetProvider? = null
    val lock = ReentrantReadWriteLock()
    /**
     * Capacity matches the 6 * 1024 truncation limit that logFormatted applies.
     */
    val messageBuffer by lazy { StringBuilder(6 * 1024) }


    /**
     * Flattens every target's tags and appends the fallback provider's tags, or nothing if it is
     * null. Reading targets before it is assigned throws UninitializedPropertyAccessException.
     */
    fun mergeTargetTags(): List<String> {
        val own = targets.map { it.tag() }.flatten()
        val fallback = fallbackTargets?.tag() ?: emptyList()
        return own + fallback
    }

    /**
     * With both flags false the list is empty, and dispatch then returns without logging.
     */
    fun buildTargets(context: Context, archeologyNeeded: Boolean, dataSendingNeeded: Boolean): List<LogTarget> {
        val buffer = mutableListOf<LogTarget>()

        if (archeologyNeeded) {
            val fileLogger = RotatingFileLogger(LogFileProvider(context))
            buffer.add(LogTargetWrapper(fileLogger))
        }

        if (dataSendingNeeded) {
            val collector = LogCollector2(SystemLogSource())
            buffer.add(LogTargetWrapper(collector))
        }

        return buffer.toList()
    }

    private fun dispatch(level: StrokeLevel, throwable: Throwable?, args: Array<out Any?>) {
        var tag = AppLogger::class.java.name
        // Pre-init fallback: all args are joined with " | " and printed under the tag "L" at the
        // matching android level.
        if (!initialized.get()) {
            val message = args.joinToString(" | ") { it.toString() }
            val envLevel = when (level) {
                StrokeLevel.e -> Log.ERROR
                StrokeLevel.w -> Log.WARN
                StrokeLevel.d -> Log.DEBUG
                StrokeLevel.i -> Log.INFO
                StrokeLevel.v -> Log.VERBOSE
            }
            Log.println(envLevel, "L", "Log before init L!\nMessage: $message\nError: ${throwable?.stackTraceToString()}")
            return
        }
        // An empty target list skips the stack walk and the executor hop entirely.
        val localTargets = targets
        if (localTargets.isEmpty()) return

        val t = Thread.currentThread()
        val tr = t.stackTrace
        // The first frame after the logger's own frames belongs to the caller
        var pk: StackTraceElement? = null
        var inside = false
        // Frames before the first AppLogger frame, such as getStackTrace itself, are skipped, and
        // the next non-AppLogger frame is taken. For example, [Thread.getStackTrace,
        // AppLogger.dispatch, AppLogger.info, MainActivity.onCreate] yields MainActivity.onCreate.
        // If no frame matches, the tag stays AppLogger's name and lineNumber becomes 0.
        for (f in tr) {
            if (f.className == tag) inside = true
            if (inside && f.className != tag) {
                pk = f
                break
            }
        }
        tag = pk?.className ?: tag

        // The stack is captured on the calling thread, since the executor's thread would not
        // contain the caller's frames.
        config.executor.execute {
            logFormatted(
                level = level,
                throwable = throwable,
                tag = tag,
                threadName = t.name,
                className = pk?.className ?: t.name,
                lineNumber = pk?.lineNumber ?: 0,
                data = *args
            )
        }
    }


    private fun logFormatted(
        level: StrokeLevel,
        throwable: Throwable?,
        tag: String,
        threadName: String,
        className: String,
        lineNumber: Int,
        vararg data: Any?,
    ) {
        val sb = messageBuffer.apply { setLength(0) }
        sb.append("[$threadName] $className:$lineNumber ")


        // Each CharSequence item is cut to 6144 chars, and other items are appended whole. Once
        // the buffer reaches 6144, a marker is added and the remaining items are dropped. For
        // example, a 40-char prefix plus a 6144-char item gives 6185, which is at least 6144, so
        // the marker is appended and the loop stops.
        for (item in data) {
            val safeDataItem =
                if (item is CharSequence && item.length > 6 * 1024) item.subSequence(0, 6 * 1024)
                    .toString() else item
            sb.append(safeDataItem).append(" ")

            if (sb.length >= 6 * 1024) {
                sb.append(" ...(strip long data, more then ${6 * 1024} bytes) ")
                break
            }
        }

        val threadNameInjector = tag.removeSuffix(".")
        val message = sb.toString()
        if (throwable == null) {
            targets.forEach { it.log(level, threadNameInjector, message) }
        } else targets.forEach {
            val m = "$message\n${throwable.stackTraceToString()}"
            it.log(level, threadNameInjector, m)
        }
    }

    /**
     * Events are silently dropped before init, and only LogCollector2 targets receive them.
     */
    fun submitBatch(events: List<SystemLogEvent>) {
        if (!initialized.get()) return
        config.executor.execute {
            targets.filterIsInstance<LogCollector2>().forEach {
                it.submitBatch(events)
            }
        }
    }

    fun info(vararg data: Any?) = dispatch(StrokeLevel.i, null, data)

    /**
     * With no args, the message is just the thread/class/line prefix followed by the stack trace.
     */
    fun logError(throwable: Throwable) = dispatch(StrokeLevel.e, throwable, emptyArray<Any>())

    fun logErrorWithArgs(throwable: Throwable, vararg data: Any?, ) = dispatch(StrokeLevel.e, throwable, data)

    fun logErrorMessages(vararg data: Any?, ) = dispatch(StrokeLevel.e, null, data)

    fun warn(throwable: Throwable, vararg data: Any?) = dispatch(StrokeLevel.w, throwable, data)

    fun warnMessages(vararg data: Any?) = dispatch(StrokeLevel.w, null, data)

    fun debug(vararg data: Any?) = dispatch(StrokeLevel.d, null, data)


}
