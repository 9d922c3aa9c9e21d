/*
 * Picks, by a mode byte, which upstream flow to forward into a FlowCollector, and each mode casts
 * its input to a different type. Modes 0 and 3 observe an address through the view model's wallet
 * source. Mode 1 filters funding records into a withdraw status flow. Mode 2 builds a source flow
 * from the repository. Any other mode combines two PerpsSource flows through CoroutineTask. Mode 3
 * reuses mode 1 on each observed value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class ExchangeFlowCoroutine(
    private val mode: Byte,
    private val viewModel: PerpsViewModel
) {
    // mode selects which upstream flow is forwarded to the collector
    suspend fun FlowCollector<Any?>.run(input: Any?) {
        when (mode) {
            0.toByte() -> {
                var addr = input as String?
                val pipeline: Flow<Any?> = if (addr == null) {
                    // A null address emits one empty list instead of observing anything.
                    flowOf(emptyList<Any?>())
                } else {
                    MappedFlow4(viewModel.walletSource.api.observe(addr), 2.toByte())
                }
                this.emitAll(pipeline)
            }

            1.toByte() -> {
                val filtered = ArrayList<Any?>()
                for (record in input as List<*>) {
                    record as PerpsFundingRecord
                    // Keeps every withdrawal, plus any record awaiting authorization. For example,
                    // a non-withdraw record whose stage is NEEDS_AUTHORIZATION passes, while a
                    // non-withdraw record in any other stage is dropped.
                    if (record.kind == RequestType.WITHDRAW || record.stage == FundingState.NEEDS_AUTHORIZATION) {
                        filtered.add(record)
                    }
                }
                this.emitAll(
                    flow<Any?> {
                        WithdrawStatusCollector(
                            filtered,
                            viewModel
                        ).run(this)
                    }
                )
            }

            2.toByte() -> {
                val objects = input as SourceSelection
                val transformer = viewModel.repository
                // Uses an empty string, the ALL filter and USD, and forwards only the flow
                // property of the returned object.
                val result = createSourceFlow(
                    transformer,
                    "",
                    SourceFilter.ALL,
                    objects,
                    "USD"
                ).flow
                this.emitAll(result)
            }

            3.toByte() -> {
                val addr = input as String?
                var flow = if (addr == null) {
                    flowOf(null)
                } else {
                    // transformLatest cancels the mode 1 block still running for an older value
                    // when a new one arrives, so only the newest list drives the output.
                    viewModel.walletSource.api.observe(addr).transformLatest<Any?, Any?> { value ->
                        with(ExchangeFlowCoroutine(1.toByte(), viewModel)) { run(value) }
                    }
                }
                this.emitAll(flow)
            }

            else -> {
                val upFlow = PerpsSource(viewModel, 0.toByte())
                val downFlow = PerpsSource(viewModel, 1.toByte())
                this.emitAll(
                    flow<Any?> {
                        CoroutineTask(
                            downFlow,
                            upFlow,
                            null,
                            4
                        ).run(this)
                    }
                )
            }
        }
    }
}
