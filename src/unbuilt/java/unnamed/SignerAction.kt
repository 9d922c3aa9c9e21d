/*
 * Runs one step of a two-step signing flow on a shared TransferStateHolder, chosen by the action
 * code. Codes 0 and 2 start the first or second step, 1 and 3 fail them, and any other code clears
 * busy and releases the repository.
 */
package unnamed

import kotlinx.coroutines.launch

internal class SignerAction(
    val transferState: TransferStateHolder,
    val action: Byte,
) : () -> Unit {

    override fun invoke() {
        when (action.toInt()) {
            0 -> {
                val r = transferState.lastRequest
                val state = transferState.state
                if (state is FirstStepState && r != null) {
                    // A request for which shouldCheckRequest holds against the last update time
                    // drops to IdleState instead of being signed.
                    if (shouldCheckRequest(r, transferState.lastUpdateTime)) {
                        transferState.setState(IdleState)
                    } else {
                        // The state moves to PendingState before signFlagSet is launched in
                        // transferState.scope.
                        transferState.setState(PendingState)
                        transferState.scope.launch { signFlagSet(r, transferState) }
                    }
                }
            }

            1 -> {
                if(transferState.state is FirstStepState)
                    transferState.setState(ErrorState(null))
            }

            2 -> {
                // The second step uses pendingRequest rather than lastRequest and requires
                // SecondStepState.
                val r = transferState.pendingRequest
                val state = transferState.state
                if (state is SecondStepState && r != null) {
                    if (shouldCheckRequest(r, transferState.lastUpdateTime)) {
                        transferState.setState(IdleState)
                    } else {
                        transferState.setState(PendingState)
                        transferState.scope.launch { confirmFlagSet(r, transferState) }
                    }
                }
            }

            3 -> {
                if(transferState.state is SecondStepState)
                    transferState.setState(ErrorState(null))
            }

            4 -> {
                transferState.busy.value = false
                transferState.repository.release()
            }

            else -> {
                transferState.busy.value = false
                transferState.repository.release()
            }
        }
    }
}
