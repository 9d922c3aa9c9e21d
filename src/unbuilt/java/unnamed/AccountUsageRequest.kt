package unnamed

import java.math.BigDecimal

/** Variant 0 passes `true` as the last argument, any other variant `false`. */
internal class AccountUsageRequest(
    val exchangeClient: DelegateWrapper,
    val userAddress: String,
    val builderCode: Int,
    val maxFeeRate: BigDecimal,
    val requestMethod: Byte,
) {
    suspend operator fun invoke(): LimitOrderResult? {
        // Only zero sends true; negative bytes also send false.
        return exchangeClient.execute(userAddress, builderCode, maxFeeRate, requestMethod == 0.toByte())
    }
}
