/*
 * Gathers TON, gasless and battery fee estimates concurrently into a shared holder, then picks one
 * to return according to the wallet's fee method.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FeeEstimateResolver(
    private val holder: FeeEstimateHolder,
    private val account: Account4,
    private val useGasless: Boolean,
    private val request: SendRequest,
    private val walletAddress: String,
    private val useBattery: Boolean,
    private val params: AuthHeaders,
) {
    suspend fun resolve(): Any = coroutineScope {
        // All three requests start before any await, so the slowest one bounds the wait; a thrown
        // exception cancels the others through coroutineScope.
        val v_tonFee = async { holder.tonFeeIfNeeded(account) }
        val v_gaslessFee = async { holder.gaslessFeeIfNeeded(useGasless, account, request, walletAddress) }
        val v_batteryFee = async { holder.batteryFeeIfNeeded(useBattery, params, request, account) }
        val tonFee = v_tonFee.await()
        val gaslessFee = v_gaslessFee.await()
        // Results are stored on the holder before selection because the when branches read the
        // holder's fields, not the locals.
        holder.gaslessFee = gaslessFee
        val batteryFee = v_batteryFee.await()
        holder.batteryFee = batteryFee
        // A failed estimate is not kept as the TON fee
        holder.tonFee = tonFee.takeUnless { it.result is EstimateFailure }
        val accountValue = holder.accountRef
        val walletValue = holder.wallet
        val activeMethod = accountValue.feeMethodFor(walletValue.id)
        // Prefer the fee matching the wallet's fee method; otherwise battery,
        // then gasless when there is no TON fee, else the TON estimate
        when {
            activeMethod == FeeMethod.BATTERY && holder.batteryFee != null -> holder.batteryFee!!
            activeMethod == FeeMethod.GASLESS && holder.gaslessFee != null -> holder.gaslessFee!!
            activeMethod == FeeMethod.TON && holder.tonFee != null -> holder.tonFee!!
            holder.batteryFee != null -> holder.batteryFee!!
            holder.gaslessFee != null && holder.tonFee == null -> holder.gaslessFee!!
            else -> tonFee
        }
    }
}
