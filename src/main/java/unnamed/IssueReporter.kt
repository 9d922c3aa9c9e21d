package unnamed

/** The step of a Ledger flow that a reported failure came from. */
enum class QueryStage { Pairing, Signing, ClearSigning }

/** Reports a Ledger failure with its stage; it writes to the log (as ErrorReporter does) and returns. */
object IssueReporter {
    @JvmStatic fun report(error: Throwable, stage: QueryStage) {
        android.util.Log.e("IssueReporter", "Ledger failure at $stage", error)
    }
}
