/*
 * Turns failures from API calls into FailureReason2 values. toErrorState matches known exception
 * types first; anything else goes through toApiError, which maps IOException to offline and passes
 * the body of client and server exceptions to parseError, whose AuthInfo reason and retryable flag
 * then pick the failure. isTerminal returns true only for RetryableFailure and ServiceFailure.
 */
package unnamed

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.serialization.SerializationException
import java.io.IOException
import unnamed.ClientError as ClientErrorResponse
import unnamed.ServerError as ServerErrorResponse
import unnamed.ItemDetail as FailureReason2
import unnamed.BelowMinimumFailure as MinAmountFailure
import unnamed.InsufficientNetworkFeeFailure as WrappedFailure
import unnamed.InsufficientBalanceFailure as IgnoredFailure
import unnamed.ServiceUnavailableFailure as RetryableFailure
import unnamed.NoQuoteFailure as ServiceFailure

/**
 * Maps API errors and throwables to typed failure states.
 */
internal object ErrorMapper {

    val proofRequiredCodes = setOf(
        "operation_proof_required",
        "operation_proof_invalid",
        "address_proof_required",
    )

    fun getMetadataString(
        payload: TokenPayload,
        key: String
    ): String? = (payload.metadata?.get(key) as? JsonStringNode)?.value as? String

    fun parseError(status: Int, body: Any?): AuthInfo? {
        // A null, blank or unparseable body yields null, so toApiError falls back to a
        // FailedResult built from the exception; parse errors are logged, not thrown.
        val bodyStr = body?.toString()?.takeIf { it.isNotBlank() } ?: return null
        val payload = try {
            JsonFactory.instance().decodeFromString(TokenPayload.serializer(), bodyStr)
        } catch (e: Throwable) {
            AppLogger.logError(e); return null
        }
        // minUsdAmount is kept only when it parses to a positive number; zero, negative or missing
        // values become null.
        return AuthInfo(
            code = payload.code,
            reason = getMetadataString(payload, "reason"),
            httpStatus = status,
            retryable = payload.retryable,
            minUsdAmount = AmountParser.parse(getMetadataString(payload, "min_usd_amount")).let { bd ->
                if (bd != null && bd.signum() > 0) bd else null
            },
        )
    }

    /**
     * True for [RetryableFailure] and [ServiceFailure], false for every other failure.
     */
    fun isTerminal(failure: FailureReason2): Boolean = when (failure) {
        RetryableFailure -> true
        ServiceFailure -> true
        is MinAmountFailure -> false
        GenericFailure -> false
        NoFailure -> false
        IgnoredFailure -> false
        is WrappedFailure -> false
    }

    /** Maps a [Throwable] to a [FailureReason2]. */
    fun toErrorState(e: Throwable): FailureReason2 {
        if (e is IgnoredError) return IgnoredFailure
        if (e is WrappedError) return WrappedFailure(e.code, e.detail)
        if (e is QuoteRejectedException) return GenericFailure
        if (e is InvalidSenderException) return NoFailure
        if (e is RetryableException) return RetryableFailure
        if (e is SerializationException) return GenericFailure
        if (e is StateException) return ServiceFailure
        if (e is RequestException2)
            // Only the offline and service-unavailable request errors count as retryable; any
            // other request error maps to GenericFailure.
            return if (e.error == OfflineError || e.error == ServiceUnavailableError) RetryableFailure else GenericFailure
        // Checks run in order: invalid_sender_address wins even when the payload is retryable,
        // while amount_too_low and insufficient_balance apply only to non-retryable payloads.
        return when (val apiError = toApiError(e)) {
            is FailedResult -> RetryableFailure
            is AuthInfo -> when {
                apiError.reason == "invalid_sender_address" -> NoFailure
                apiError.retryable -> RetryableFailure
                apiError.reason == "amount_too_low" -> MinAmountFailure(apiError.minUsdAmount)
                apiError.reason == "insufficient_balance" -> IgnoredFailure
                else -> GenericFailure
            }
            UnknownResult -> ServiceFailure
        }
    }

    /** Parses a [Throwable] into a typed [ErrorResult]. */
    fun toApiError(e: Throwable): ErrorResult {
        // Any IOException maps to offline before the HTTP exception checks run.
        if (e is IOException) return FailedResult(OfflineError)
        if (e is ClientException) {
            val common = e.statusCode
            return parseError(common, (e.response as? ClientErrorResponse<*>)?.body)
                ?: FailedResult(ErrorMapper3.fromThrowable(e))
        }
        if (e is ServerException)
            return parseError(e.statusCode, (e.response as? ServerErrorResponse<*>)?.body)
                ?: FailedResult(ErrorMapper3.fromThrowable(e))
        return UnknownResult
    }
}
