/*
 * Serves as a suspend flow body for one load context, emitting a loading snapshot, then a finished
 * snapshot, then price matches for open limit drafts. It reads and writes controller state:
 * loadState seeds the loading snapshot, retryCount is reset and active cleared after refresh, and
 * openLimitFlow drives the final stream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SuggestionEmitLambda(
    val controller: EstimateController,
) : suspend (FlowCollector<Any?>, LoadContext) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(
        coll: FlowCollector<Any?>,
        ctx: LoadContext,
    ) {
        // The previous snapshot is reused only for the same wallet, so switching wallets never
        // shows another wallet's data while loading.
        val prev = (controller.loadState.value as PerpsPortfolioSnapshot?)
            ?.takeIf { it.walletId == ctx.walletId }
        coll.emit(PerpsPortfolioSnapshot(ctx.walletId, true, prev?.result, lastGood = prev?.lastGood))


        val fresh = controller.refresh(ctx)

        if (fresh is OkResult) {
            // A successful refresh resets the retry counter; a failure leaves it untouched.
            controller.retryCount.value = 0

            // No positions turns the controller inactive.
            if (fresh.value.positions.isEmpty()) {
                controller.active.value = false
            }
        }

        // Only a Failed2 carrying ChainTypeDefault.DEFAULT counts as unavailable; other failures
        // keep the previous good result.
        val unavailable =
            (fresh as? Failed2)?.error == ChainTypeDefault.DEFAULT

        // Fall back to the previous good result unless the refresh reported the unavailable error
        val effectiveLastGood = fresh.getOrNull() ?: if (unavailable) {
            null
        } else {
            prev?.lastGood
        }

        coll.emit(PerpsPortfolioSnapshot(ctx.walletId, false, fresh, lastGood = effectiveLastGood))


        // Returning here ends the flow after the finished snapshot, so no price matches are
        // streamed.
        if (unavailable) return

        // transformLatest cancels the simulation of an older draft when a newer one arrives, and a
        // null draft emits null to clear the match.
        coll.emitAll(
            controller.openLimitFlow.transformLatest { draft ->
                if (draft == null) emit(null) else emitAll(
                    controller.simulate
                        .invoke(ctx.walletAddress, draft, effectiveLastGood)
                        .map<FairPrice, PriceMatcher?> {
                            // The outcome comes from classifying the draft's value and side
                            // against the simulated fair price.
                            PriceMatcher(
                                lp = draft.asset,
                                fairPrice = it,
                                outcome = FairPrice.classify(it, draft.value, draft.side) as PriceMatcherOutcome,
                            )
                        },
                )
            },
        )
    }

}
