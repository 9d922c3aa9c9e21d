package unnamed

/**
 * A perps order type, as its callers name it: Market or Limit for a new order (a null limit price
 * means Market), TAKE_PROFIT or STOP_LOSS for the auto-close field an error or fix names.
 */
enum class OrderType { Market, Limit, TAKE_PROFIT, STOP_LOSS }
