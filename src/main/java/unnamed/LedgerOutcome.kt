package unnamed

// How a recorded Ledger activity ended, or that it is still in progress.
interface LedgerOutcome
