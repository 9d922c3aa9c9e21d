package unnamed

import kotlinx.coroutines.runBlocking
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
    private val client get() = KoinJavaComponent.get<EthereumRpcClient>(EthereumRpcClient::class.java)
    private val ethereum = MainnetChain.INSTANCE
    private val wallet = Address("0x9d30474c6b026A676336629f8C4475BFDB7D3FBc", ethereum)

    @Before
    fun node() {
        EvmNodeServer.start()
    }

    @Test
    fun theNodesErrorIsThrownWithItsCodeAndMessage() {
        val error = assertThrows(JsonRpcException::class.java) {
            runBlocking { client.estimateGas(ethereum, EstimateGasParams(wallet.value, "0x1111111111111111111111111111111111111111", "0x1bc16d674ec800000")) }
        }
        assertEquals(-32000, error.code)
        assertEquals("insufficient funds for transfer", error.message)
    }
}
