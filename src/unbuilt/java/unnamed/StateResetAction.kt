/*
 * Runs one of two reset paths on a BatteryQuoteViewModel, launching ResultUpdateLambda coroutines
 * in mode 0 or mode 1 depending on the current result and status.
 */
package unnamed

import kotlinx.coroutines.launch

class StateResetAction(
    val viewModel: BatteryQuoteViewModel,
    val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        val model = viewModel
        // Any kind other than KIND_RESET3 takes the else branch and always launches mode 0 on
        // mainScope.
        if (kind == KIND_RESET3) {
            val result = model.resultState.value
            if (result != NoResult) {
                if (result == EmptyResult) {
                    model.resultState.value = null
                } else if (model.statusState.value == null && model.resultState.value != PendingResult) {
                    model.mainScope.launch(block = ResultUpdateLambda(model, null, 0))
                } else {
                    model.resultState.value = null
                    // Cancelling the old job and storing the new one keeps at most one mode-1
                    // update running in stateScope across calls.
                    model.stateJob?.cancel()
                    model.stateJob = model.stateScope.launch(block = ResultUpdateLambda(model, null, 1))
                }
            }
        } else {
            model.mainScope.launch(block = ResultUpdateLambda(model, null, 0))
        }
    }

    companion object {
        const val KIND_RESET3: Byte = 0
        const val KIND_RESET2: Byte = 1
    }
}
