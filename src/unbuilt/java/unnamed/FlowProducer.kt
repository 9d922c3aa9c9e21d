/*
 * Turns one upstream value into a flow according to a one-byte variant chosen at construction, for
 * use inside transformLatest so that a new value cancels the previous inner flow. Variants 0, 5
 * and 6 observe a nullable URI through the source's funding api. Variants 1 to 4 react to a wallet
 * sync status or a boolean by polling or refreshing. Any other variant tracks an events query, and
 * variant 4 reuses variant 1 on every status from the source's status flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

// Transform for transformLatest: each variant turns the latest upstream value into a flow and emits all of it.
class FlowProducer(
    private val variant: Byte,
    private val source: DisplayReducer,
) {
    /**
     * Must run with a FlowCollector receiver, as variant 4 does through run; input is cast to the
     * type the variant expects, so a mismatched value throws ClassCastException.
     */
    suspend fun FlowCollector<Any?>.produce(input: Any?) {
        when (variant) {
            0 -> {
                val uri = input as String?
                emitAll(
                    uri?.let {
                        val funding = source.funding
                        flow {
                            emitAll(funding.api.observe(it))
                        }
                    } ?: emptyFlow(),
                )
            }

            1 -> emitAll(
                when ((input as WalletSyncStatus).ordinal) {
                    0 -> emptyFlow()
                    1 -> flowOf(Unit)
                    2 -> flow {
                        source.refresh(this)
                    }

                    else -> throw NoWhenBranchMatchedException()
                },
            )

            2 -> emitAll(
                if (input as Boolean) {
                    flow {
                        source.poll(this)
                    }
                } else {
                    emptyFlow()
                },
            )

            // Only the POLLING status polls, and take(6) stops the flow after six emissions, then
            // completes.
            3 -> emitAll(
                if (input as WalletSyncStatus == WalletSyncStatus.POLLING) {
                    flow {
                        source.poll(this)
                    }.take(6)
                } else {
                    emptyFlow()
                },
            )

            4 -> emitAll(
                source.statusFlow.transformLatest { status ->
                    FlowProducer(1.toByte(), source).run { produce(status) }
                },
            )

            5 -> {
                val uri = input as String?
                emitAll(
                    uri?.let {
                        source.funding.api.observe(it).map { networkUrl ->
                            networkUrl.dataOrThrow().series.urls
                        }
                    } ?: flowOf(emptyList<String>()),
                )
            }

            6 -> {
                val uri2 = input as String?
                emitAll(
                    uri2?.let {
                        // distinctUntilChanged skips repeated responses so resolve reruns only on
                        // a change, and mapLatest cancels a resolve still running when a newer
                        // response arrives; a null URI yields one empty list.
                        source.funding.api.observe(it)
                            .map { networkUrl ->
                                networkUrl
                            }
                            .distinctUntilChanged()
                            .mapLatest { response ->
                                source.resolve(it, response)
                            }
                    } ?: flowOf(emptyList<String>()),
                )
            }

            else -> {
                val query = input as EventsQuery
                emitAll(
                    flow {
                        source.track(query, this)
                    },
                )
            }
        }
    }

}
