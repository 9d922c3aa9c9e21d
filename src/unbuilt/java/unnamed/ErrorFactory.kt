/*
 * Static helpers grouped under one abstract type: building a swap fragment, bit-manipulation
 * routines, a modifier wrapper, and two mappers. The first mapper turns a thrown exception into an
 * ErrorDetail, and toUiErrorType turns that ErrorDetail into a UI error type. Subclasses only
 * supply resolve.
 */
package unnamed
import kotlinx.serialization.json.Json

import android.os.Bundle
import com.peldevex.swap.SwapFragment
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.IOException
import kotlin.jvm.functions.Function1

import androidx.compose.ui.Modifier
import unnamed.ClientError as ClientErrorResult
abstract class ErrorFactory {

    abstract fun resolve(key: String, items: List<*>): List<*>

    companion object {

        // Always attaches a Bundle, so the fragment's arguments are set even without a request.
        // The request is stored as JSON under arg_initial only when it is present.
        @JvmStatic
        fun createSwapFragment(initialSwap: AssetPairRequest?): SwapFragment {
            val fragment = SwapFragment()
            val bundle = Bundle()
            if (initialSwap != null) {
                bundle.putString(
                    "arg_initial",
                    Json.Default.encodeToString(SwapRequestDto.serializer(), initialSwap),
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        // Moves bit i of the low 16 bits to bit 2i and leaves odd positions zero; higher input
        // bits are dropped. Example: 11 (binary 1011) becomes binary 1000101, which is 69.
        @JvmStatic
        fun spreadBits(value: Int): Int {
            var x = value and 0xFFFF
            x = (x or (x shl 8)) and 0x00FF00FF
            x = (x or (x shl 4)) and 0x0F0F0F0F
            x = (x or (x shl 2)) and 0x33333333
            x = (x or (x shl 1)) and 0x55555555
            return x
        }

        // Spread value so bit i goes to bit 2*i
        @JvmStatic
        fun takeWhile2Uses(value: Int): Long {
            val step1 = BitOps.interleaveStep(value, 0x0000FF00, 8)
            val step2 = BitOps.interleaveStep(step1, 0x00F000F0, 4)
            val step3 = BitOps.interleaveStep(step2, 0x0C0C0C0C, 2)
            val step4 = BitOps.interleaveStep(step3, 0x22222222, 1)
            // Even bits of step4 stay in the low 32 bits, while odd bits are shifted down one and
            // fill the high 32 bits, each masked to even positions.
            return (((step4 ushr 1).toLong() and 0x55555555L) shl 32) or (step4.toLong() and 0x55555555L)
        }

        /**
         * Spreads all elements of packed[0..n-1] into out[0..2n-1].
         * out must be pre-allocated with at least 2*n elements.
         *
         * Even-bit output is written to out[0, 2, 4, ...]
         * Odd-bit  output is written to out[1, 3, 5, ...]
         */
        @JvmStatic
        fun spreadAll(n: Int, packed: LongArray, out: LongArray) {
            // j advances by two per input, so element i lands at out[2i] and out[2i+1], and n of
            // zero writes nothing.
            var j = 0
            for (i in 0 until n) {
                val v1 = packed[i]
                val v2 = BitOps.interleaveStepLong(v1, 16, 0x00000000FFFF0000L)
                val v3 = BitOps.interleaveStepLong(v2, 8, 0x0000FF000000FF00L)
                val v4 = BitOps.interleaveStepLong(v3, 4, 0x00F000F000F000F0L)
                val v5 = BitOps.interleaveStepLong(v4, 2, 0x0C0C0C0C0C0C0C0CL)
                val v6 = BitOps.interleaveStepLong(v5, 1, 0x2222222222222222L)
                out[j++] = v6 and 0x5555555555555555L  // even bits
                out[j++] = (v6 ushr 1) and 0x5555555555555555L // odd bits
            }
        }

        /**
         * Spreads a single packed value into two output positions.
         */
        @JvmStatic
        fun generateUnique(startIdx: Int, packed: Long, out: LongArray) {
            // Runs the same step chain as one pass of spreadAll, but the caller picks the
            // position, so out needs room for startIdx + 1.
            val v1 = packed
            val v2 = BitOps.interleaveStepLong(v1, 16, 0x00000000FFFF0000L)
            val v3 = BitOps.interleaveStepLong(v2, 8, 0x0000FF000000FF00L)
            val v4 = BitOps.interleaveStepLong(v3, 4, 0x00F000F000F000F0L)
            val v5 = BitOps.interleaveStepLong(v4, 2, 0x0C0C0C0C0C0C0C0CL)
            val v6 = BitOps.interleaveStepLong(v5, 1, 0x2222222222222222L)
            out[startIdx] = v6 and 0x5555555555555555L
            out[startIdx + 1] = (v6 ushr 1) and 0x5555555555555555L
        }

        // Wraps block with flc and returns whatever the modifier's d produces for it.
        @JvmStatic
        fun <R> withBlock(modifier: Modifier, block: Function1<Any?, R>): Modifier {
            return modifier.d(flc(block))
        }

        // Several details collapse into one UI type: bad request, readonly token and conflict all
        // become ServerRejected.
        @JvmStatic
        fun toUiErrorType(error: ErrorDetail): UiErrorType = when (error) {
            BadRequestError, ReadonlyTokenError, ConflictError -> UiErrorType.ServerRejected
            UnauthorizedError -> UiErrorType.AuthExpired
            ForbiddenError -> UiErrorType.CredentialsRevoked
            OfflineError -> UiErrorType.Offline
            ServiceUnavailableError -> UiErrorType.ServerUnavailable
            UnknownError, GenericClientError -> UiErrorType.Unknown
        }

        // Only a ClientException with status 400 reaches the body-parsing branch; every other
        // throwable goes to the status-code branch.
        @JvmStatic
        fun toErrorDetail(e: Throwable): ErrorDetail = when ((e as? ClientException)?.takeIf { it.statusCode == 400 }) {
            // For example, a ServerException with 503 gives ServiceUnavailableError, while 500
            // falls to else and gives UnknownError.
            null -> when ((e as? ClientException)?.statusCode ?: (e as? ServerException)?.statusCode) {
                400 -> BadRequestError
                401 -> UnauthorizedError
                403 -> ForbiddenError
                409 -> ConflictError
                503 -> ServiceUnavailableError
                // A throwable with no status code counts as offline only when it is an
                // IOException.
                null -> if (e is IOException) OfflineError else UnknownError
                else -> UnknownError
            }

            else -> when ((((e as ClientException).response as? ClientErrorResult<*>)?.body
                ?.toString()
                ?.let { body ->
                    runCatching {
                        // Any decode failure becomes null through runCatching, so a malformed body
                        // yields BadRequestError instead of throwing.
                        JsonFactory.defaultParser().decode(TokenPayload.serializer(), body).token
                    }.getOrNull()
                })) {
                "readonly_token_unavailable" -> ReadonlyTokenError
                else -> BadRequestError
            }
        }

        // Applies the steps of spreadAll in reverse order.
        @JvmStatic
        fun compactBits(value: Long): Long {
            // Unlike spreadAll, it returns one Long and applies no final 0x5555 mask.
            val v1 = BitOps.interleaveStepLong(value, 1, 0x2222222222222222L)
            val v2 = BitOps.interleaveStepLong(v1, 2, 0x0C0C0C0C0C0C0C0CL)
            val v3 = BitOps.interleaveStepLong(v2, 4, 0x00F000F000F000F0L)
            val v4 = BitOps.interleaveStepLong(v3, 8, 0x0000FF000000FF00L)
            return BitOps.interleaveStepLong(v4, 16, 0x00000000FFFF0000L)
        }
    }
}
