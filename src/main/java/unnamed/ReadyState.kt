/*
 * A payment amount state that is ready to sign: the sign request, USD received, an optional USD
 * fee, and whether it activates an account.
 */
package unnamed
import unnamed.PaymentAmountState as AmountState

import java.math.BigDecimal

data class ReadyState(
    val request: SignRequest,
    val youGetUsd: BigDecimal,
    val feeUsd: BigDecimal?,
    val activatesAccount: Boolean,
) : AmountState {

    override fun toString(): String =
        "Ready(request=$request, youGetUsd=$youGetUsd, feeUsd=$feeUsd, activatesAccount=$activatesAccount)"
}
