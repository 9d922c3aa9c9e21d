package unnamed

/**
 * The kind of a perps operation (a request's type, an operation record's kind). OrderUtils names
 * the same enum AccountType (MARGIN, ORDER_CANCEL, LEVERAGE are its names). TransactionStatusUtils
 * gives ordinals 2 to 6 one message: the order changes CLOSE, REDUCE, ADD, MARGIN_ADD, MARGIN_REMOVE.
 */
enum class MarginType {
    OPEN, OPEN_LIMIT, CLOSE, REDUCE, ADD, MARGIN_ADD, MARGIN_REMOVE, AUTO_CLOSE, ORDER_MODIFY,
    ORDER_CANCEL, MARGIN, LEVERAGE
}
