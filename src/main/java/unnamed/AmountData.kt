package unnamed

/** An amount shown with its fiat value ([TransactionAmount]: the amount and its fiat amount). */
interface AmountData
