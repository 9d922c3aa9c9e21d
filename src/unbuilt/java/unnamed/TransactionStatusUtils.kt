/*
 * Maps a perps operation record to a string resource id for its status message, and reports
 * whether its status is still pending. The three sets are public for callers; neither method reads
 * them.
 */
package unnamed

public object TransactionStatusUtils {
    public val ACTIVE_ACTIONS: Set<MarginType> = setOf(MarginType.OPEN, MarginType.OPEN_LIMIT, MarginType.CLOSE, MarginType.ADD, MarginType.REDUCE)

    public val REJECTED_REASONS: Set<ErrorCode> = setOf(ErrorCode.LIGHTER_REJECTED, ErrorCode.INTEGRATOR_NOT_APPROVED)

    public val ORDER_CHANGE_ACTIONS: Set<MarginType> = setOf(MarginType.CLOSE, MarginType.REDUCE, MarginType.ADD, MarginType.MARGIN_ADD, MarginType.MARGIN_REMOVE)

    /**
     * Picks a default id from the ordinal of the kind, with ordinals 2 to 6 sharing one id. A
     * parsed failure can override it: OrderRejected with order_gone or order_filled, a SendRefused
     * that matchesRefusal, or GenericFailure, which has its own id for ORDER_MODIFY. Any other
     * case keeps the default.
     */
    public fun getStatusMessageRes(operation: PerpsOperationRecord): Int {
        val i: Int
        when (operation.kind.ordinal) {
            0 -> i = 2131953043
            1 -> i = 2131953040
            2, 3, 4, 5, 6 -> i = 2131953036
            7 -> i = 2131953059
            8 -> i = 2131953039
            9 -> i = 2131953070
            else -> {
                // Ordinals outside 0 to 9 go to Unreachable.fail; if that call returns, the method
                // returns 0.
                Unreachable.fail()
                return 0
            }
        }
        val failure = OrderUtils.parseFailureState(operation)
        if (failure is OrderRejected) {
            val status = failure.status

            if (status == "order_gone") {
                return 2131952990
            }
            if (status == "order_filled") {
                return 2131952989
            }
        } else if (failure is SendRefused) {
            if (OrderUtils.matchesRefusal(failure)) {
                return 2131953194
            }
        } else if (failure == GenericFailure) {
            if (operation.kind === MarginType.ORDER_MODIFY) {
                return 2131952991
            }
            return 2131953062
        }
        return i
    }

    /**
     * Pending means the status is identical to IN_PROGRESS or UNKNOWN; every other status,
     * including null, counts as not pending.
     */
    public fun isPending(operation: PerpsOperationRecord): Boolean {
        val status = operation.status
        return status === ErrorKind2.IN_PROGRESS || status === ErrorKind2.UNKNOWN
    }
}
