/*
 * Plain pairing of a LedgerApp with an address string, compared by both fields.
 */
package unnamed

data class LedgerAppAddress(val app: LedgerApp, val address: String)
