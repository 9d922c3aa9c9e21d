/*
 * Gathers request and response logs around a response or error handler. collect waits on the
 * collected loggers, writes any messages as one block and hands the handler a replacement response
 * when it differs. collectErrors lets the error handler proceed and, if that throws, logs the
 * failure with the request URL before rethrowing it.
 */
package unnamed

public class LogCollector(
    private val logEnabled: Boolean,
    private val logLevel: LoggingLevel,
    private val logger: MessageLogger,
    private val collected: ArrayList<RequestResponseLogger>
) {

    public suspend fun collect(
        responseContext: ResponseContext,
        expectedResponse: ReceivedResponse
    ) {
        if (!logEnabled) return
        val messages: ArrayList<String> = ArrayList()
        val collectedResponse: ReceivedResponse = collected.awaitAndCollectRequests(
            logLevel,
            ExpectedResponseValidator,
            expectedResponse,
            messages
        )
        // All messages go out in a single log call, joined by newlines, and nothing is logged when
        // the list is empty.
        if (messages.isNotEmpty()) logger.log(messages.joinToString(separator = "\n"))
        // The handler is redirected only when the collected response differs from the expected
        // one; otherwise the pipeline continues unchanged.
        if (collectedResponse != expectedResponse) {
            responseContext.handler.proceedWith(collectedResponse)
        }
    }

    public suspend fun collectErrors(
        errorContext: ErrorContext,
        request: OutgoingRequest
    ) {
        if (logEnabled) return
        if (logLevel == LoggingLevel.NONE || request.attributes.contains(keySetupErrorLogCollector)) return
        try {
            errorContext.handler.proceed()
        } catch (cause: Throwable) {
            // log the failure, then pass it on
            val messages = StringBuilder()
            // Reuses the logger stored on the request, or creates one on this logger and flushes
            // it first when none is stored.
            val requestResponseLogger = request.attributes.getOrNull(requestResponseLoggerKey)
                ?: RequestResponseLogger(logger).also { it.flush() }
            appendCompletedWithError(logLevel, messages, request.url, cause)
            requestResponseLogger.awaitAndLogResponse(messages.toString())
            requestResponseLogger.awaitRequestAndFlush()
            // Rethrows the same exception so callers still see the failure after it is logged.
            throw cause
        }
    }

}
