/*
 * Holds a token address with an optional custom payload and an optional state-init resolver.
 */
package unnamed
import okio.ByteString

public data class TransferPayload(
    val tokenAddress: String,
    val customPayload: ByteString?,
    val stateInit: ValueResolver?
)
