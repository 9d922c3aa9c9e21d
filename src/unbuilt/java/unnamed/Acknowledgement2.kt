/*
 * Carries an id, a jsonrpc string and a boolean result, printed as Acknowledgement.
 */
package unnamed

data class Acknowledgement2(val id: Long, val jsonrpc: String, val result: Boolean) : AbstractTaskBase() {
    override fun toString(): String = "Acknowledgement(id=$id, jsonrpc=$jsonrpc, result=$result)"
}
