/*
 * Wraps a single Amount in a data class, giving value equality and copy.
 */
package unnamed

data class Pending(val amount: Amount)
