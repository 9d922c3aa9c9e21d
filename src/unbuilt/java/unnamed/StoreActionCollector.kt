/*
 * Suspend function object that runs one of several PerpsViewModel jobs, chosen by caseId. Cases 0
 * to 8 collect a flow from the view model into an ActionCollector tagged with the same case
 * number. Case 9 refreshes, case 10 sets the active state from its argument, and any other id
 * clears the transient message after a delay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

/** Coroutine bodies run for a [PerpsViewModel]; [caseId] selects which one. */
class StoreActionCollector(
    private val caseId: Byte,
    private val viewModel: PerpsViewModel
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (caseId.toInt()) {
            0 -> EventFlow(viewModel.actions, 22).collect(ActionCollector(viewModel, 0))
            1 -> {
                val state = viewModel.uiState
                // Combines two distinct-until-changed views of uiState; transformLatest cancels a
                // running transform when a newer state arrives.
                combine(
                    EventFlow(state, 23).distinctUntilChanged()
                        .transformLatest(LatestStateTransform(0, null, viewModel)),
                    EventFlow(state, 24).distinctUntilChanged(),
                    SwitchFunction03(3, null, 11)
                ).collect(ActionCollector(viewModel, 1))
            }
            // The shared flow never completes, so this case never returns.
            2 -> viewModel.events.collect(ActionCollector(viewModel, 2))
            3 -> EventFlow(viewModel.actions, 25).collect(ActionCollector(viewModel, 3))
            4 -> EventFlow(viewModel.actions, 26).collect(ActionCollector(viewModel, 4))
            5 -> EventFlow(viewModel.actions, 27).collect(ActionCollector(viewModel, 5))
            6 -> EventFlow(viewModel.actions, 28).collect(ActionCollector(viewModel, 6))
            7 -> EventFlow(viewModel.actions, 29).collect(ActionCollector(viewModel, 7))
            8 -> ActionEventFlow(viewModel.actions, 0).collect(ActionCollector(viewModel, 8))
            9 -> viewModel.refresher.refresh()
            // The argument must be a Boolean; null or any other type makes the cast throw.
            10 -> viewModel.activeState.update(input as Boolean)
            else -> {
                // Clear the transient message after two seconds.
                delay(2000L)
                viewModel.transientMessage.value = null
            }
        }
    }
}
