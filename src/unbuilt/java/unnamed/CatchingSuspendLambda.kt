/*
 * Awaits the scope and, on any throwable, passes a result built from the owner to block together
 * with the error; a returned throwable is rethrown, and null swallows the failure.
 */
package unnamed

suspend inline fun SuspendingScope.catchingTransform(
    crossinline block: suspend (TransformResult, Throwable) -> Throwable?
) {
    try {
        await()
    } catch (error: Throwable) {
        // The owner must be an HttpResponse2 here, and a RequestData in catchingRequest, or the
        // cast throws.
        val result = (owner as HttpResponse2).transformResult()
        block(result, error)?.also { throw it }
    }
}

suspend inline fun SuspendingScope.catchingRequest(
    crossinline block: suspend (RequestResult, Throwable) -> Throwable?
) {
    try {
        await()
    } catch (error: Throwable) {
        val requestOwner = owner as RequestData
        val requestResult = RequestResult(requestOwner)
        block(requestResult, error)?.also { throw it }
    }
}
