package unnamed

/**
 * The type of a history action, as the history filters and rows read it (`OperationTypes` lists the
 * types shown; the rest are the other types callers compare with). Parcelled by name.
 */
enum class HistoryDirection {
    Send, CallContract, NftSend, Swap, DeployContract, DepositStake, JettonMint, AuctionBid, WithdrawStakeRequest,
    WithdrawStake, DomainRenewal, NftPurchase, JettonBurn, UnSubscribe, Subscribe, Purchase,
    Received, NftReceived, Refund, AddExtension, RemoveExtension, SetSignatureAllowed, SetSignatureNotAllowed, Unknown
}
