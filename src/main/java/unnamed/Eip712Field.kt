/*
 * Pairs a field name with its type string as an immutable value.
 */
package unnamed

data class Eip712Field(val name: String, val type: String)
