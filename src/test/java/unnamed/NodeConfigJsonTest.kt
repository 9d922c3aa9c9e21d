/*
 * Checks the node list serializer from DependencyFactory2: a map from chain name to a list of
 * nodes, with snake-case keys.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NodeConfigJsonTest {
    /** The chains' node lists, with the serializer DependencyFactory2 gives them. */
    @Suppress("UNCHECKED_CAST")
    private val nodes = DependencyFactory2(16).invoke() as KSerializer<Map<String, List<Node>>>

    @Test
    fun eachChainsNodesDecodeWithTheirDefaultsAndEncodeWithoutThem() {
        val text = """{"eth":[{"url":"https://rpc.test","rate_limit":5,"token":"t","type":"fallback","is_device_token_required":true},{"url":"https://b.test"}]}"""
        // Destructuring takes the two eth nodes in their listed order.
        val (first, second) = Json.decodeFromString(nodes, text).getValue("eth")
        assertEquals(listOf("https://rpc.test", 5, "t", NodeType.Fallback, true), listOf(first.url, first.rateLimit, first.token, first.type, first.isDeviceTokenRequired))
        // An object with only a url gets rateLimit 0, no token, type Main and no device token
        // requirement.
        assertEquals(listOf("https://b.test", 0, null, NodeType.Main, false), listOf(second.url, second.rateLimit, second.token, second.type, second.isDeviceTokenRequired))
        // Encoding gives the input text back: the first node's fields in the same order, and none
        // of the second node's default values written.
        assertEquals(text, Json.encodeToString(nodes, mapOf("eth" to listOf(first, second))))
    }

    @Test
    fun aNodeWithoutItsUrlIsRejected() {
        // url has no default, so it is the one missing field reported.
        assertEquals(listOf("url"), assertThrows(MissingFieldException::class.java) { Json.decodeFromString(nodes, """{"eth":[{"rate_limit":5}]}""") }.missingFields)
    }
}
