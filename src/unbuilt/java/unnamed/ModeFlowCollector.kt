/*
 * Wraps a downstream collector and, chosen by the mode byte, either gates each value on the
 * owner's current state, maps it to a fee, flag or estimate, or updates the unlock state and emits
 * Unit. The owner's state is read when each value arrives. A value dropped while a gate is closed
 * is not kept, so it is never sent later.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ModeFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val owner: WalletViewModel4,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                // Passes values on unless the balance is not found or unavailable
                val balanceState = owner.balanceState.value
                if (balanceState != NotFoundError && balanceState != Unavailable) {
                    collector.emit(value)
                }
            }

            1.toByte() -> {
                // pendingAction + isLoading + status idle
                if (owner.pendingAction.value == null && !owner.isLoading.value && owner.status.value == ViewEvent2.None) {
                    collector.emit(value)
                }
            }

            2.toByte() -> {
                // balanceState != NotFoundError
                if (owner.balanceState.value != NotFoundError) {
                    collector.emit(value)
                }
            }

            3.toByte() -> {
                // Passes values on unless the balance is not found or unavailable
                val state = owner.balanceState.value
                if (state != NotFoundError && state != Unavailable) {
                    collector.emit(value)
                }
            }

            4.toByte() -> {
                // fee present when estimator set
                val fee = (value as ErrorResult5?)?.fee
                val gate = owner.feeEstimator
                // Emits null instead of skipping, so downstream gets one item per input. For
                // example, an estimator that is set with a null fee emits null.
                collector.emit(if (gate != null && fee != null) fee else null)
            }

            5.toByte() -> {
                // ok only when estimator set
                val responder = (value as ErrorResult5?)?.isEnabled
                val estimator = owner.feeEstimator
                // Emits a Boolean for every input: false when feeEstimator is null or when
                // isEnabled is null or false.
                collector.emit(estimator != null && responder == true)
            }

            6.toByte() -> {
                // The value must be an EstimateRequest. Each request is turned into its estimate
                // and emitted in arrival order.
                val amountState = owner.estimateFee(value as EstimateRequest)
                collector.emit(amountState)
            }

            else -> {
                // Any other mode ignores the incoming value. It records whether a sessionProvider
                // exists and emits Unit.
                owner.isUnlocked.set(owner.sessionProvider != null)
                collector.emit(Unit)
            }
        }
    }
}
