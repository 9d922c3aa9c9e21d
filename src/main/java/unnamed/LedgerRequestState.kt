package unnamed

/**
 * A state of a Ledger request that may end in Failed5.
 */
interface LedgerRequestState
