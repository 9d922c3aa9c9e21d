/*
 * Suspend helpers that pass a record and options to DelegateWrapper. shouldCloseOrder's result
 * comes back unchanged, and the fill status becomes a nullable Boolean.
 */
package unnamed

internal suspend fun validateShouldClose(
    wrapper: DelegateWrapper,
    record: PerpsOperationRecord,
    options: OperationOptions,
) = wrapper.shouldCloseOrder(record, options)

/** Maps the status from [DelegateWrapper.resolveFillStatus] to true, false or null. */
internal suspend fun validateFillStatus(
    wrapper: DelegateWrapper,
    record: PerpsOperationRecord,
    options: OperationOptions,
): Boolean? = when (wrapper.resolveFillStatus(record, options)) {
    FillStatus.RESOLVE -> true
    FillStatus.REJECTED -> false
    // A waiting status and no status both give null.
    FillStatus.WAITING -> null
    null -> null
}
