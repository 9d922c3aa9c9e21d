package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads each result of EthereumRpcClient.getBalances' batch: eth_getBalance's quantity or balanceOf's
 * uint256 word, both 0x hex, as a number. A call to an address without code answers "0x", which is 0.
 */
class EthBatchCallExceptionHandler(private val client: EthereumRpcClient) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = parseHexQuantity((result as JsonElement).jsonPrimitive.content)
}
