package unnamed

/**
 * The role of a signed perps order within its step (PerpsSignedOrderRef.role): the parent entry
 * order, an add, a close, and the take-profit and stop-loss children.
 */
enum class OrderType5 {
    Parent,
    Add,
    Close,
    TakeProfit,
    StopLoss,
}
