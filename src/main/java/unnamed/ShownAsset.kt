/*
 * Immutable value holding an identifier, a label and an optional icon URL.
 */
package unnamed

data class ShownAsset(val id: String, val label: String, val iconUrl: String?)
