/*
 * Device event for a failed ledger request, with its failure type and whether a retry is allowed.
 */
package unnamed

public data class Failed(
    public val request: LedgerRequest,
    public val failure: FailureType,
    public val canRetry: Boolean
) : DeviceEvent
