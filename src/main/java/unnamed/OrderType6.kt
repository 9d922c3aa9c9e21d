package unnamed

/**
 * The kind of a perps order step (each step class names its own): leverage, close, add, margin
 * and order modify, in the order the program lists its step actions.
 */
enum class OrderType6 {
    Leverage,
    Close,
    Add,
    Margin,
    OrderModify,
}
