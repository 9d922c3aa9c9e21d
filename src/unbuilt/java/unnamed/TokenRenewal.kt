/*
 * Renews an owner's integrator approval in one suspending call. It fetches server time, asks for a
 * silently signed approval, and checks its signature. A VALID check saves the server time, stores
 * a new approval with the retry policy and deadline, and returns null. Every other outcome returns
 * a non-null AuthResult after secondary.complete runs.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class TokenRenewal(
    private val session: AccountEventsRepository,
    private val ownerKey: OwnerKey,
    private val config: TimingConfig2,
    private val token: String,
    private val signer: MacAlgorithm,
    private val policy: RetryPolicy
) {
    suspend operator fun invoke(): AuthResult? {
        val kind = session.kind
        val secondary = session.secondary
        var result: AuthResult? = null
        val timing = config
        val key = ownerKey
        session.invokeSafely(key)
        val now = session.tertiary.now()
        // The same deadline goes into IntegratorInfo and into the stored approval.
        val deadline = now + timing.ttlMillis

        val credential = Credential

        try {
            val reply = secondary.requestServerTime(key)
            val serverTime = reply.time
            val info = IntegratorInfo(
                timing.productId,
                timing.versionMajor,
                timing.versionMinor,
                timing.versionPatch,
                timing.integratorId,
                deadline
            )
            // Signature validity is just under ten minutes, capped at the largest 48-bit value.
            val min = (now + 599000L).coerceAtMost(281474976710655L)
            // For example, now = 1,000,000 gives a bound of 1,599,000.
            val approval = kind.fetchSilent(token, info, min, serverTime, signer::signOwnerMessage)
            // A null approval leaves status null, which falls to AuthFailure below.
            val status = if (approval != null) {
                secondary.checkSignature(45, token, approval.payload(), approval.signature ?: "")
            } else {
                null
            }
            result =
                when (status) {
                    SignStatus.VALID -> {
                        secondary.timeStore.saveServerTime(key, serverTime)
                        // Null marks success, so the approval is stored after the try.
                        null
                    }
                    SignStatus.RESIGN_REQUIRED -> SendRefused(ErrorCode.RESIGN_REQUIRED, "")
                    else -> AuthFailure(credential)
                }
        } catch (ex: ServiceException) {
            result = authResultOf(ex)
        } catch (ex: Throwable) {
            // Cancellation is rethrown rather than turned into an AuthFailure.
            if (ex is CancellationException) throw ex
            AppLogger.logError(ex)
            result = AuthFailure(credential)
        }
        if (result == null) {
            val stored = StoredIntegratorApproval(policy, deadline)
            kind.storeApproval(token, stored)
            // The success path returns without calling complete.
            return result
        }
        return try {
            // If complete fails, the error is logged and the original result is still returned.
            secondary.complete(key)
            result
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            AppLogger.logError(ex)
            result
        }
    }
}
