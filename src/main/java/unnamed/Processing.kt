/*
 * Command carrying one transaction id; data-class equality compares that id.
 */
package unnamed

data class Processing(val transactionId: String) : Command
