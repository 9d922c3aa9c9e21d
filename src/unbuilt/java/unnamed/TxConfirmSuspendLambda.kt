/*
 * Suspendable function object whose func selector picks one of four jobs, casting thisRef and
 * params to the types that job needs. The jobs are: loading a purchase item, converting a stored
 * wallet, dispatching a transaction-confirm request, or resetting focus on a graph session and
 * then setting default metering regions. The secondary constructor leaves thisRef null, which fits
 * only selectors 0 and 3 because only those never read it. A selector given arguments of the wrong
 * types fails with ClassCastException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class SessionRestoreSuspend(
    private val thisRef: Any?,
    private val params: Any?,
    private val func: Byte,
) : suspend () -> Any? {

    constructor(params: Any?, func: Byte) : this(null, params, func)

    override suspend fun invoke(): Any? {
        return when (func.toInt()) {
            0 -> {
                val sync = params as PurchaseSync
                // A failed load is reported together with the current error code.
                val result: SyncResult = try {
                    sync.getItem(true)
                } catch (t: Throwable) {
                    SyncFailure(sync.errorCodeSource().currentCode(), t)
                }

                // Pairs the outcome, either the loaded item or a SyncFailure, with true.
                result to true
            }
            1 -> {
                val repository = thisRef as WalletRepository
                // Returns null without converting when no wallet is stored under the id passed in
                // params.
                val stored = repository.storage.getWallet(params as String) ?: return null
                repository.toWalletEntity(stored)
            }
            2 -> {
                val feature = params as TxConfirmFeature
                // Send, sign and batch requests go to the feature. Swap, perpetual and battery
                // purchase requests throw IllegalStateException through error, and any other type
                // throws NoWhenBranchMatchedException.
                when (val request = (thisRef as TxConfirmState).request) {
                    is SendRequest -> feature.handleSendRequest(request)
                    is SignRequest -> feature.handleSignRequest(request)
                    is BatchRequest -> feature.handleBatchRequest(request)
                    is SwapRequest, is SwapOrderRequest -> error("Swap is not handled by TxConfirmFeature")
                    is PerpetualRequest, is PerpetualOrderRequest -> error("Perpetual is not handled by TxConfirmFeature")
                    is BatteryPurchaseRequest -> error("Battery purchase is not handled by TxConfirmFeature")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val graphProvider = (params as MeteringController).graphProvider

                // A cancelled session falls back to the shared result.
                val pending: Deferred<*> = try {
                    // use closes the session as soon as resetFocus hands back its Deferred, so the
                    // Deferred is awaited only after the session is closed.
                    graphProvider.currentGraph().acquireSession().use { session ->
                        GraphSession.resetFocus(session as GraphSession, 0L, 56) as Deferred<*>
                    }
                } catch (e: CancellationException) {
                    MeteringController.cancelledResult
                }
                // Waits for the focus reset, or for the shared cancelled result, before regions
                // are updated, which keeps the two session steps in order.
                pending.await()

                try {
                    graphProvider.currentGraph().acquireSession().use { session ->
                        val regions = MeteringDefaults.defaultRegions
                        // Passes the default regions three times, once as a copied list and twice
                        // as list views, and a fresh session is acquired for this step.
                        GraphSessionDefaults.updateRegions(
                            session as GraphSession,
                            null,
                            null,
                            null,
                            ArrayLists.copyToList(regions),
                            regions.asList(),
                            regions.asList(),
                            7
                        )
                    }
                } catch (e: CancellationException) {
                    // The branch yields the updateRegions result, or the shared cancelled result
                    // if this step is cancelled.
                    MeteringController.cancelledResult
                }
            }
        }
    }
}
