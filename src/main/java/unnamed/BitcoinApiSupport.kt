package unnamed

import io.ktor.util.AttributeKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Marks a call whose answer is a JSON-RPC response (BitcoinApi reads a failure's error from its result). */
val JsonRpcParserKey = AttributeKey<Boolean>("JsonRpcParser")

/** Reads a JSON-RPC response {"jsonrpc", "id", "result"}: its result as text, null when it has none. */
object JsonRpcResponseParser {
    fun parseResponse(text: String): BroadcastResult = BroadcastResult(jsonStringField(text, "result").takeUnless { it.isEmpty() || it == "null" })
}

/** The first [max] characters of [text]. */
fun truncate(max: Int, text: String): String = text.take(max)

/** A node's error answer: "<method> <scheme://host>: <code>: <message>" and the request id, with the status code. */
fun throwHttpError(summary: String, requestIdSuffix: String, statusCode: Int): Nothing = throw RpcError(statusCode, summary + requestIdSuffix)

/** A success answer that didn't parse: the same message, with the parse failure as the cause. */
fun throwInvalidResponse(summary: String, requestIdSuffix: String, statusCode: Int, cause: Throwable): Nothing =
    throw RpcError(statusCode, summary + requestIdSuffix, cause)

/** A broadcast the node answered without a transaction id. */
class BroadcastException(message: String?, cause: Throwable?) : Exception(message, cause)

/** The node's fee estimate (Blockbook's estimatefee): the fee rate, in BTC per kB, as the node writes it. */
@Serializable
@SerialName("com.peldevex.chainkit.chain.bitcoin.data.FeeResponse")
data class FeeResponse(val result: String)
