package unnamed

/**
 * The kind of a perps order step (each step class names its own; PerpetualStep and CreateOpenGroup
 * call it Leverage2), in the order OrderUtils.newOperation maps step actions to operation types.
 */
enum class OrderType6 {
    Leverage,
    Open,
    Close,
    Add,
    AutoClose,
    Margin,
    OrderCancel,
    OrderModify,
}
