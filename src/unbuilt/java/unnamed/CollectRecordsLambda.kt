/*
 * Builds a quote flow from the view model's event flow and the receipt params, then suspends while
 * collecting it into a ReceiptCollector that holds the job, callbacks, context, store, scope and
 * state key.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

suspend fun collectRecords(
    viewModel: SwapViewModel2,
    params: ReceiptParams,
    `-activeJob`: ActiveJob,
    `-onFreshQuote`: (Any?) -> Unit,
    `-onAuthorize`: (Any?) -> Unit,
    `-context`: Context,
    `-function`: CoroutineStore,
    `-scope`: CoroutineScope,
    stateKey: Long
) {
    val samples = QuoteFlowFactory.create(viewModel.eventFlow, params)
    samples.collect(
        ReceiptCollector(
            `-activeJob`,
            `-onFreshQuote`,
            `-onAuthorize`,
            `-context`,
            `-function`,
            `-scope`,
            stateKey
        )
    )
}
