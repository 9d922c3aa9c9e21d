/*
 * Holds one signed EIP-7702 authorization: the chain id, the address, the y-parity, the r and s
 * signature parts, and an optional nonce, serializable through kotlinx.serialization.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class Eip7702Authorization(
    val chainId: Long,
    val address: String,
    val yParity: Int,
    val r: String,
    val s: String,
    val nonce: Long? = null,
) {
    override fun toString(): String =
        "EIP7702Authorization(chainId=$chainId, address=$address, yParity=$yParity, r=$r, s=$s, nonce=$nonce)"

    companion object
}
