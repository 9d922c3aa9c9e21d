package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

class ContextCallLambda(private val owner: ResumeOwner, private val method: String, private val status: Byte) {

    // Status 0 reports the call; any other status runs the check and yields Unit only when it fails
    suspend operator fun invoke(): Unit? {
        // Status 0 only reports the method with an unknown error kind and the current time.
        if (status == 0.toByte()) {
            owner.operationClient.report(method, ErrorKind2.UNKNOWN, null, System.currentTimeMillis())
            return Unit
        }

        val succeeded: Boolean = try {
            withContext(gu0.a, BannerFlowLambda(owner, method, null)) as Boolean
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it propagates. Any other error is logged and counts as a
            // failed check.
            if (throwable is CancellationException) {
                throw throwable
            }

            AppLogger.logError(throwable)
            false
        }

        return if (!succeeded) Unit else null
    }
}
