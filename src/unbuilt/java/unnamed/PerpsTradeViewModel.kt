/*
 * Builds the parent wallet view model from the injected dependencies, creating several helper
 * repositories from the same request, session and channel. The pending-order flow is derived from
 * the detail state and cached, and canTradeFlow combines the result, limit and pending-order
 * states through a lambda object into another cached flow. Construction starts loading the wallet
 * composite on the background scope. isLocked treats either the chain's lock flag or an active
 * perps state whose pending-order value has a memo as locked.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 永续交易页面的 ViewModel。
 */
class PerpsTradeViewModel(
    request: SignRequest,
    session: TransactionGateway,
    channel: ApiRequests,
    exchange: RequestConfig,
    native: CrfHolder,
    binance: PositionTracker,
    mapper: Clock2,
    store: DatabaseHolder,
    blockchain: AccountRef,
) : WalletViewModel4(
    request = request,
    repository = session,
    db = channel,
    blockchainRepository = exchange,
    tokenService = native,
    sendRepository = binance,
    swapRepository = DispatchWrapper(request, SWAP_REPOSITORY_PARCEL_CAPACITY),
    processTransaction = mapper,
    multiSendRepository = ChainClient(request, session, channel),
    transactionSimulationRepository = AccountSource(request, store, blockchain, 1),
    messageSignRepository = MessageSender(request, session, channel),
    delegationRepository = DelegateWrapper().also { it.mChainInfo = request },
) {
    private companion object {
        const val SWAP_REPOSITORY_PARCEL_CAPACITY: Byte = 26
    }

    // Casts the request's store, so construction fails if it is not a PendingState.
    val perpsState: PendingState = request.store as PendingState
    val orderStore = TransactionAnalytics(request)

    val pendingOrdersFlow: StateFlow<Any?> =
        DetailStateMapper(detailState, request, 2).cacheState()

    // Declared after pendingOrdersFlow because initializers run in order; moving it above would
    // hand combine an uninitialized flow.
    val canTradeFlow: StateFlow<Any?> = combine(
        resultState,
        limitState,
        pendingOrdersFlow,
        SendFlowSuspendLambda(this, null, 6)
    ).cacheState()

    /** 初始化数据。 */
    init {
        bgScope.launch {
            loadWalletComposite()
        }
    }

    override fun isLocked(request: SignRequest): Boolean {
        if (request.mChainInfo.locked) return true

        if (perpsState.active != null) {
            // A null value leaves the request unlocked, and so does a value without a memo.
            val data = pendingOrdersFlow.value as Transfer2?
            if (data?.memo != null) return true
        }

        return false
    }

}
