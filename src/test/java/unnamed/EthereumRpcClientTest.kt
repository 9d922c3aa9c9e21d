package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import server.evm.EvmNodeServer

/** The funded wallet's Ethereum balances (ETH, USDT) read by the program's EVM client from the node at evm.nodeUrl. */
@RunWith(RobolectricTestRunner::class)
class EthereumRpcClientTest {
    private val client get() = KoinJavaComponent.get<EthereumRpcClient>(EthereumRpcClient::class.java)
    private val ethereum = MainnetChain.INSTANCE
    private val wallet = Address("0x9d30474c6b026A676336629f8C4475BFDB7D3FBc", ethereum)
    private val usdt = Token("eth/mainnet/erc20/0xdac17f958d2ee523a2206206994597c13d831ec7", ethereum,
        Address("0xdAC17F958D2ee523a2206206994597C13D831ec7", ethereum), ChainStandard.Erc20, "", "USDT", "Tether USD")

    @Before
    fun node() {
        EvmNodeServer.start()
    }

    @Test
    fun readsTheWalletsEthAndUsdtBalancesInOneBatch() = runBlocking {
        val other = AccountId(Address("0x1111111111111111111111111111111111111111", ethereum), usdt, null, null)
        val balances = client.getBalances(listOf(AccountId(wallet, ethereum.nativeAsset(), null, null), AccountId(wallet, usdt, null, null), other))
        assertEquals(listOf(BigInteger.parseString("2000000000000000000"), BigInteger.fromLong(1_234_560_000), BigInteger.ZERO), balances)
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
