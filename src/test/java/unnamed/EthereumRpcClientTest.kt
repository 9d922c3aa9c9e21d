/*
 * Runs the EthereumRpcClient that Koin provides against EvmNodeServer, which is started before
 * each test. The first test expects a JSON-RPC error from estimateGas to be raised as
 * JsonRpcException with the node's code and message. The second test decodes a transaction through
 * the client's own Json settings.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import server.evm.EvmNodeServer

/** The program's EVM client at the node at evm.nodeUrl: the node's error reaches the caller. */
@RunWith(RobolectricTestRunner::class)
class EthereumRpcClientTest {
    /**
     * A getter, so the client is looked up from Koin on every access rather than once when the
     * test object is built.
     */
    private val client get() = KoinJavaComponent.get<EthereumRpcClient>(EthereumRpcClient::class.java)
    private val ethereum = MainnetChain.INSTANCE
    private val wallet = Address("0x9d30474c6b026A676336629f8C4475BFDB7D3FBc", ethereum)

    @Before
    fun node() {
        // Runs before every test, so the node is up before the client sends it anything.
        EvmNodeServer.start()
    }

    @Test
    fun theNodesErrorIsThrownWithItsCodeAndMessage() {
        val error = assertThrows(JsonRpcException::class.java) {
            // The node is expected to refuse this estimate; the test checks that the client throws
            // instead of returning a value.
            runBlocking { client.estimateGas(ethereum, EstimateGasParams(wallet.value, "0x1111111111111111111111111111111111111111", "0x422ddb975a4f43558")) }
        }
        assertEquals(-32000, error.code)
        assertEquals("insufficient funds for transfer", error.message)
    }

    /** A contract creation's transaction has no recipient: the node answers `"to": null`. */
    @Test
    fun aContractCreationDecodesWithoutARecipient() {
        // The cast reaches the client's own Json instance, so decoding uses the same settings the
        // client has.
        val tx = (client.json as Json).decodeFromString(EthereumTransactionResponse.serializer(),
            """{"blockNumber":"0x10","from":"0xab","gas":"0x5208","gasPrice":"0x3b9aca00","hash":"0x01","input":"0x60","nonce":"0x1","to":null,"value":"0x0"}""")
        assertEquals(listOf(null, "0x01"), listOf(tx.to, tx.hash))
    }
}
