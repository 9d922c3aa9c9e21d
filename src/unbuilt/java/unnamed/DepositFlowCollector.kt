/*
 * Dispatches on kind to one view model task: syncing the repository, reacting once to the first
 * matching deposit status, or collecting a flow into a view model handler for as long as that flow
 * runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first

/** Runs one of the view model's background tasks, selected by [kind]. */
class DepositFlowCollector private constructor(
    private val kind: Byte,
    private var started: Boolean,
    private val viewModel: TradeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 8 falls to the else branch, which sends Empty only when started is true.
     */
    constructor(started: Boolean, viewModel: TradeViewModel) : this(8, started, viewModel)

    /**
     * Every kind built here starts with started set to false.
     */
    constructor(viewModel: TradeViewModel, kind: Byte) : this(kind, false, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> viewModel.repository.sync()
            1 -> {
                // Suspends until the predicate accepts a status, then marks the deposit amount as
                // in progress only if the snapshot's value is true.
                val status = viewModel.depositStatus.first(FlowPredicate(29))
                if ((status as StatusSnapshot).value() == true) {
                    DepositTracker.get().mark(DepositField.Amount, DepositStage.DepositInProgress)
                }
            }
            // collectLatest cancels handling of an earlier value when a combined value with a new
            // key arrives.
            2 -> combine(viewModel.summaryFlow, viewModel.sourceFlow, viewModel.activeFlow, viewModel::refusalOf)
                .distinctUntilChangedBy(KeySelector(6))
                .collectLatest(CollectAction(9))
            3 -> viewModel.eventFlow.collect(ViewModelCollector(viewModel, 0))
            4 -> viewModel.effectFlow.collect(ViewModelCollector(viewModel, 2))
            5 -> viewModel.signalFlow.collect(ViewModelCollector(viewModel, 3))
            6 -> viewModel.actions.collect(ViewModelCollector(viewModel, 4))
            7 -> viewModel.repository.sync()
            else -> if (started) viewModel.sendAction(Empty)
        }
    }
}
