/*
 * Immutable ledger activity record; withOutcome copies it with only the outcome replaced and every
 * other field kept.
 */
package unnamed

data class LedgerActivity(
    val id: Long,
    val deviceId: String,
    val purpose: LedgerPurpose,
    val startedAt: Long,
    val outcome: LedgerOutcome,
) {
    fun withOutcome(outcome: LedgerOutcome) = LedgerActivity(
        id = this.id,
        deviceId = this.deviceId,
        purpose = this.purpose,
        startedAt = this.startedAt,
        outcome = outcome,
    )
}
