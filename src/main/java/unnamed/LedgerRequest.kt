/*
 * Bundles one request to a Ledger device; the device name and wallet id may be null.
 */
package unnamed

data class LedgerRequest(
    val deviceId: String,
    val deviceName: String?,
    val purpose: LedgerPurpose,
    val walletId: String?,
)
