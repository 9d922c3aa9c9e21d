package unnamed

/** What JobCancelHandler cancels when the job it watches completes. */
fun interface CancelTarget {
    fun cancel()
}
