package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import com.ixdarex.core.Hash
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import org.bouncycastle.util.encoders.Hex
import org.koin.dsl.module

/** The HTTP modules: [coreModule] gives the ktor client (OkHttp, JSON bodies) that the node clients take (TronModules). */
object HttpClientModules {
    val coreModule = module {
        single { HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } } }
    }
}

/** A chain's node as the chain clients name it, `node://<chain>.mainnet` (TronModules' TronService factory parameter). */
data class ChainUrl(val value: String) {
    companion object {
        @JvmField val TRON = ChainUrl("node://tron.mainnet")
    }
}

/** Gives the node client of a chain's node (TronService's endpointProvider). */
interface TronApiSource {
    fun api(httpClient: HttpClient, chainUrl: ChainUrl): TronApi
}

/** The Tron node clients, one per HTTP client; Tron's node is the `tron.nodeUrl` setting (BaseApi.nodeUrl). */
class TronApiProvider : TronApiSource {
    private val apis = ConcurrentHashMap<HttpClient, TronApi>()

    override fun api(httpClient: HttpClient, chainUrl: ChainUrl): TronApi {
        require(chainUrl == ChainUrl.TRON) { "No Tron node for ${chainUrl.value}" }
        return apis.getOrPut(httpClient) { TronApi(httpClient) }
    }
}

/**
 * The block a new transaction refers to: bytes 6-7 of its number ([refBlockBytes]), bytes 8-15 of its hash
 * ([refBlockHash]) and its time ([timestamp], ms).
 */
class TronBlockInfo(val refBlockBytes: ByteString, val refBlockHash: ByteString, val timestamp: Long)

/** Gives the block that TronService's transactions refer to. */
interface TronBlockInfoProvider {
    suspend fun referenceBlock(api: TronApi): TronBlockInfo
}

/** The node's newest block (getnowblock); its hash is the sha256 of its header's raw data. */
class DefaultTronBlockInfoProvider : TronBlockInfoProvider {
    override suspend fun referenceBlock(api: TronApi): TronBlockInfo {
        val header = api.getNowBlock().blockHeader.rawData
        val number = header.number.longValue(false)
        val headerRaw = proto {
            writeInt64(1, header.timestamp)
            writeBytes(2, ByteString.copyFrom(Hex.decode(header.txTrieRoot)))
            writeBytes(3, ByteString.copyFrom(Hex.decode(header.parentHash)))
            writeInt64(7, number)
            writeBytes(9, ByteString.copyFrom(Hex.decode(header.witnessAddress)))
            writeInt32(10, header.version)
        }
        return TronBlockInfo(
            ByteString.copyFrom(ByteBuffer.allocate(8).putLong(number).array(), 6, 2),
            ByteString.copyFrom(Hash.sha256(headerRaw), 8, 8),
            header.timestamp,
        )
    }
}

/**
 * The Tron side of a wallet at the node of [chainUrl]: TRC-20 and TRX balances, transfers built as Tron's
 * Transaction.raw (read back by TransactionRaw) and the signed ones sent.
 */
class TronService(
    private val httpClient: HttpClient,
    private val endpointProvider: TronApiSource,
    private val chainUrl: ChainUrl,
    private val blockInfoProvider: TronBlockInfoProvider,
) {
    val api: TronApi get() = endpointProvider.api(httpClient, chainUrl)

    /** The TRC-20 balance of [owner] in the token [contract] (its balanceOf), in the token's smallest units. */
    suspend fun getTrc20Balance(owner: String, contract: String): BigInteger =
        api.triggerConstantContract(owner, contract, "balanceOf(address)", listOf(owner))
            .constantResult.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { BigInteger(it, 16) } ?: BigInteger.ZERO

    /** The TRX balance of [address], in sun. */
    suspend fun getTrxBalance(address: String): Long = api.getAccount(address).balance

    /** A TriggerSmartContract call of the token contract from the sender with the transfer's call data (Trc20Request's fee limit). */
    suspend fun buildTokenTransfer(transfer: TronTransfer): TronTransaction2 = transaction(
        ContractType.TriggerSmartContract, "type.googleapis.com/protocol.TriggerSmartContract", Trc20Request(transfer).feeLimit,
        proto {
            writeBytes(1, ByteString.copyFrom(AnyAddress(transfer.from, CoinType.Tron).data()))
            writeBytes(2, ByteString.copyFrom(AnyAddress(transfer.contractAddress, CoinType.Tron).data()))
            writeBytes(4, ByteString.copyFrom(transfer.encodeData()))
        },
    )

    /** A TRX transfer of [amount] sun from [from] to [to] (a TransferContract; no fee limit). */
    suspend fun buildTrxTransfer(amount: BigInteger, from: String, to: String): TronTransaction2 = transaction(
        ContractType.TransferContract, "type.googleapis.com/protocol.TransferContract", 0L,
        proto {
            writeBytes(1, ByteString.copyFrom(AnyAddress(from, CoinType.Tron).data()))
            writeBytes(2, ByteString.copyFrom(AnyAddress(to, CoinType.Tron).data()))
            writeInt64(3, amount.toLong())
        },
    )

    /** One contract of [type] ([typeUrl], its message [value]) on the reference block, valid for ten minutes after it. */
    private suspend fun transaction(type: ContractType, typeUrl: String, feeLimit: Long, value: ByteArray): TronTransaction2 {
        val block = blockInfoProvider.referenceBlock(api)
        val parameter = proto {
            writeString(1, typeUrl)
            writeBytes(2, ByteString.copyFrom(value))
        }
        val contract = proto {
            writeEnum(1, type.number)
            writeBytes(2, ByteString.copyFrom(parameter))
        }
        val raw = proto {
            writeBytes(1, block.refBlockBytes)
            writeBytes(4, block.refBlockHash)
            writeInt64(8, block.timestamp + TronTransfer.TIMEOUT_MS)
            writeBytes(11, ByteString.copyFrom(contract))
            writeInt64(14, block.timestamp)
            if (feeLimit > 0) writeInt64(18, feeLimit)
        }
        return TronTransaction2(RawDataMessage.newBuilder().setRawData(TransactionRaw.parseFrom(raw)).build() as RawDataMessage)
    }

    /** Sends the signed transaction to the node; its id, or the node's refusal as an exception. */
    suspend fun broadcast(signed: TronTransaction2): String {
        val response = api.broadcastTransaction(signed.toJson().toString())
        if (!response.result) {
            throw IllegalStateException(listOfNotNull(response.code, response.message ?: response.error).joinToString(": "))
        }
        return response.txid.ifEmpty { signed.computeTxId() }
    }
}

/** Signs the requests of the multichain wallet kernel (TronModules' RequestSigner single; no member is called). */
interface RequestSigner

/**
 * The multichain kernel's RequestSigner over its accounts, signers, resolvers, key derivation and fee policy: services
 * of the multichain model, which stays out of the build (nothing declares them, so nothing resolves this single).
 */
class WalletKernelRequestSigner(
    private val accountProvider: AccountProvider,
    private val signerFactory: SignerFactory,
    private val resolverFactory: ResolverFactory,
    private val derivation: Derivation,
    private val feePolicy: FeePolicy,
) : RequestSigner {
    interface AccountProvider
    interface SignerFactory
    interface ResolverFactory
    interface Derivation
    interface FeePolicy
}

private fun proto(write: CodedOutputStream.() -> Unit): ByteArray {
    val bytes = ByteArrayOutputStream()
    CodedOutputStream.newInstance(bytes).apply(write).flush()
    return bytes.toByteArray()
}
