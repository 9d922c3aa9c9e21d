package unnamed

/** Where a deposit flow was opened from (the analytics event's DepositFlowFrom); callers name only [Perps]. */
enum class CoroutineScopeHolder2 {
    Perps,
}
