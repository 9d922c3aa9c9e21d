/*
 * Data class for an id, jsonrpc string and boolean result, printed by toString under the name
 * Acknowledgement.
 */
package unnamed

data class Acknowledgement3(
    val id: Long,
    val jsonrpc: String,
    val result: Boolean
) : AbstractTaskBase() {
    override fun toString(): String = "Acknowledgement(id=$id, jsonrpc=$jsonrpc, result=$result)"
}
