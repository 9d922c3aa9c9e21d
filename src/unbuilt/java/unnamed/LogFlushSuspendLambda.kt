/*
 * Writes a call's formatted log text to the logger held in the call attributes, then proceeds the
 * session. It returns early for showOnlyOnError, for LogLevel2.NONE, or when the disable key is
 * present.
 */
package unnamed

internal suspend fun flushLogs(
    showOnlyOnError: Boolean,
    logLevel: LogLevel2,
    formatArgs: ArrayList<Any>,
    session: ValueHolder11,
    runner: CoroutineRunner,
) {
    if (showOnlyOnError) return

    if (logLevel == LogLevel2.NONE) return // nothing to log
    if (runner.call().attributes.contains(SuspendFunctions.disableLoggingKey))
        return // log disabled on certain context
    val logWriter = runner.call().attributes.get(SuspendFunctions.loggerKey)

    val writer = StringBuilder()
    var failed = false
    try {
        LogAppender.appendEntries(writer, runner.call().response(), logLevel, formatArgs)
        session.context.proceed()
    } catch (e: Throwable) {
        SuspendFunctions.logFailure(logLevel, writer, runner.call().request(), e)
        failed = true
        throw e
    } finally {
        // This runs on both success and failure, so responseJob always completes once logging was
        // not skipped.
        logWriter.responseBuffer.append(writer.toString().trim()).append('\n')
        logWriter.responseJob.complete()

        if (failed || !logLevel.includesBody) {
            logWriter.close()
        } else if (LoggerHolder.shouldLogBody(runner)) {
            LogAppender.flushTo(logWriter, runner)
            logWriter.close()
        }
    }
}
