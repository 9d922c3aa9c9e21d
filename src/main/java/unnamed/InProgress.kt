package unnamed

/**
 * Represents an in-progress stage with current progress.
 */
data class InProgress(val progress: BusyProgress) : LedgerOutcome
