/*
 * Immutable holder for a list of untyped, possibly null display rows.
 */
package unnamed

data class UiDetails(val rows: List<Any?>)
