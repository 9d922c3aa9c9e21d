package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that forwards publicTrades and user to vaultApi.collectRecentIds; the scope
 * argument plays no part in the call.
 */
class PayoutSuspendAction(
    private val cooldown: Byte,
    private val vaultApi: PaymentStore,
    private val publicTrades: Long,
    private val contractsApi: Long,
    private val user: ContinuationArg,
    private val myOffers: ViewState,
) : suspend (CoroutineScope) -> Any? {
    // Shifts the timestamp by the server clock offset when one is known
    override suspend operator fun invoke(scope: CoroutineScope): Any? = vaultApi.collectRecentIds(publicTrades, myOffers.serverClockOffsetMs?.let { contractsApi + it.toLong() } ?: contractsApi, user)
}
