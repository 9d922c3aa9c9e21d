/*
 * Bundles four strings as one immutable value compared field by field.
 */
package unnamed

data class Hosts(
    val trading: String,
    val multichain: String,
    val multichainOrigin: String,
    val earn: String,
)
