package unnamed

/**
 * Why a Ledger request failed: the error a LedgerFailureException carries. Each reason (device,
 * app, payload or status) is its own class or object.
 */
interface FailureType
