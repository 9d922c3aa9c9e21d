/*
 * Decodes two replies and compares each with a whole JsonRpcResponse value, so the id, result and
 * error are all checked at once.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/** JSON-RPC replies: a result, or an error with no result. */
class JsonRpcResponseJsonTest {
    /**
     * ignoreUnknownKeys lets the jsonrpc version field through without a matching property.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun aReplyReadsItsResultOrItsErrorWithTheResultFallingBackToNull() {
        assertEquals(JsonRpcResponse(1, JsonPrimitive(42), null),
            json.decodeFromString(JsonRpcResponse.serializer(), """{"jsonrpc":"2.0","id":1,"result":42,"error":null}"""))
        // This reply has no result key at all, yet the decoded result is expected to be JsonNull,
        // not a Kotlin null.
        assertEquals(JsonRpcResponse(2, JsonNull, JsonRpcError(-32601, "Method not found")),
            json.decodeFromString(JsonRpcResponse.serializer(), """{"jsonrpc":"2.0","id":2,"error":{"code":-32601,"message":"Method not found"}}"""))
    }
}
