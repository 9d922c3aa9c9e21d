/*
 * Estimates the gas for a transaction built from the login state and wraps the result in an
 * Outcome. It builds a template, then starts the fee-account lookup and the priority-fee lookup
 * concurrently with async. While these run, it estimates compute units. It then rebuilds the
 * transaction with the real units and priority, simulates it, and adds the fee-account amount to
 * the simulated cost.
 */
package unnamed

import unnamed.Gas as GasInfo
import okio.ByteString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PageFetchCoroutine(
    private val model: DepositFlowWindowModel,
    private val state: LoginFlowWindowModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val built = model.transactionFactory.create(state)
        val error = built.error
        if (error != null) {
            // A build error returns a failure Outcome here, before any async work has been started
            // in the scope.
            return Outcome(null, OutcomeFailure(error as BuildError))
        }
        val t = built.value as TransactionTemplate

        val feeAccountAsync = scope.async { PageFetchCoroutine1(t, model).invoke() }
        val feePayer = model.accounts.currentAccount().address

        val baseFee = state.account.network.feeSettings().baseFee()
        val g1 = GasInfo(baseFee, DepositFlowWindowModel.fallbackFee, DepositFlowWindowModel.defaultFee)
        // This first build uses the fallback and default fees only so that a preimage hash exists
        // before the real units and priority are known.
        val tx1 = t.buildTransaction(g1, feePayer, ByteString.EMPTY)
        val serialized = SolanaPreImageHelper.computePreImageHash(tx1)
        val prioAsync = scope.async { PageFetchCoroutine2(model, serialized).invoke() }

        // Falls back to the cost estimate, then to the default, when no unit estimate is available
        val units = model.estimateComputeUnits(serialized)
            ?: model.estimateCost(t, g1, feePayer)
            ?: DepositFlowWindowModel.fallbackFee

        // The await is delayed to this point so the priority lookup overlaps the unit estimation
        // above.
        val prio = prioAsync.await()

        val g2 = GasInfo(baseFee, units, prio)
        val tx2 = t.buildTransaction(g2, feePayer, ByteString.EMPTY)

        val simAmt = model.simulateUnits(tx2, g2)

        val cost = simAmt.add(feeAccountAsync.await())

        val gasInfo = GasInfo(baseFee, units, prio, cost)
        return Outcome.success(gasInfo)
    }
}
