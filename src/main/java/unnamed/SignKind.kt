package unnamed

/**
 * What a message to sign is (AccountMessage.type): LedgerTransactionViewModel picks it from the sign
 * request's method (plain, legacy, typed data, transaction) and checks it against what the Ledger app
 * of the chain supports.
 */
enum class SignKind { Default, Legacy, TypedMessage, Transaction }
