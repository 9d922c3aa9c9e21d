/*
 * Wraps Ethereum JSON-RPC calls for EVM networks on top of CborCodec2. Each single-call method
 * passes callNetwork four things: a method name, a result serializer, the default RpcCallOptions
 * and a lambda that appends the params. isSynced instead uses callRpc against a listener's URL,
 * and getBalances sends one batch through callBatch. The shared Json instance both encodes request
 * objects and supplies BigInteger serializers from its module.
 */
package unnamed
import io.ktor.client.HttpClient

import com.ixdarex.core.EthereumAbi
import com.ixdarex.core.EthereumAbiFunction
import java.io.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.serializer
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.RpcCallOptions as CallOptions

/** JSON-RPC client for EVM chains. */
class EthereumRpcClient(
    httpClient: HttpClient,
    json: Json,
) : CborCodec2(httpClient, json), ChainApi {

    /** A node counts as synced when `eth_syncing` answers false; any failure counts as not synced. */
    override suspend fun isSynced(listener: SyncListener): Boolean {
        // eth_syncing answers false when synced and an object while syncing. The object fails the
        // Boolean decode, so runCatching records a failure and the fold yields false, while a
        // decoded false becomes true.
        return runCatching {
            callRpc(
                listener.url,
                JsonRpcRequest2("eth_syncing", JsonArray(ArrayList()), 0),
                { response -> (json as Json).decodeFromJsonElement(Boolean.serializer(), response) },
                function = { error -> listener.onFailure(error) },
            ) as Boolean
        }.fold(onSuccess = { !it }, onFailure = { false })
    }

    /**
     * The result serializer is nullable because the node answers null for an unknown hash, which
     * then comes back as null instead of failing.
     */
    suspend fun getTransactionByHash(network: CoinNetwork, txHash: String): EthereumTransactionResponse? = callNetwork(
        network,
        "eth_getTransactionByHash",
        EthereumTransactionResponse.serializer().nullable,
        CallOptions.DEFAULT,
    ) { addParams(txHash) }

    suspend fun getTransactionReceipt(network: CoinNetwork, txHash: String): FundingReply? = callNetwork(
        network,
        "eth_getTransactionReceipt",
        FundingReply.serializer().nullable,
        CallOptions.DEFAULT,
    ) { addParams(txHash) }

    /**
     * BigInteger has no built-in serializer, so it is looked up in the Json module, and the lookup
     * throws if none is registered there.
     */
    suspend fun getGasPrice(network: CoinNetwork): BigInteger = callNetwork(
        network,
        "eth_gasPrice",
        (json as Json).serializersModule.serializer<BigInteger>(),
        CallOptions.DEFAULT,
    ) {}

    suspend fun sendRawTransaction(network: CoinNetwork, encodedTx: String): String = callNetwork(
        network,
        "eth_sendRawTransaction",
        String.serializer(),
        CallOptions.DEFAULT,
    ) { addParams(encodedTx) }

    /**
     * The params object is turned into a JsonElement first so it goes into the params array as a
     * single entry.
     */
    suspend fun estimateGas(network: CoinNetwork, estimateGasParams: EstimateGasParams): BigInteger = callNetwork(
        network,
        "eth_estimateGas",
        (json as Json).serializersModule.serializer<BigInteger>(),
        CallOptions.DEFAULT,
    ) { addParams((json as Json).encodeToJsonElement(EstimateGasParams.serializer(), estimateGasParams)) }

    /**
     * The network comes from the account's asset, and the latest tag counts only mined
     * transactions, not pending ones.
     */
    suspend fun getTransactionCount(accountId: AccountId): BigInteger = callNetwork(
        accountId.asset.chain(),
        "eth_getTransactionCount",
        (json as Json).serializersModule.serializer<BigInteger>(),
        CallOptions.DEFAULT,
    ) { addParams(accountId.address.value, LATEST_TAG) }

    /** Asks the chain's L1 gas price oracle for the L1 fee of [payloadToEncode]. */
    suspend fun getL1Fee(assetType: AssetType, payloadToEncode: ByteArray): Comparable<*> {
        val network = assetType.chain()
        // An Error, not an Exception, is thrown for other networks, so callers that catch only
        // Exception will not see it.
        if (network !is BaseTokenGroup) {
            throw Error("Unsupported L1 Gas Price Oracle")
        }

        // Builds call data for getL1Fee(bytes) with the payload as its one argument, sent as hex
        // in an eth_call to a fixed contract address at the latest block.
        val function = EthereumAbiFunction("getL1Fee")
        function.addParamBytes(payloadToEncode, false)
        val encodedData = EthereumAbi.encode(function)

        val fee = callNetwork(
            network,
            "eth_call",
            String.serializer(),
            CallOptions.DEFAULT,
        ) { addParams((json as Json).encodeToJsonElement(EthCallRequest.serializer(), EthCallRequest("0x420000000000000000000000000000000000000F", encodedData.toHexString())), LATEST_TAG) }
        return parseHexQuantity(fee)
    }

    /** Fetches the balances of all accounts in one batch: native coins by `eth_getBalance`, tokens by `balanceOf`. */
    suspend fun getBalances(accountIds: List<AccountId>): Serializable {
        val json = json as Json
        // first() throws on an empty list, and the network, hence the batch URL, is taken from the
        // first account alone.
        val network = accountIds.first().asset.chain()
        // Each request's id is its index in accountIds.
        val jrpcRequests = accountIds.mapIndexed { index, prop ->
            val asset = prop.asset
            val address = prop.address

            when (asset) {
                is BitcoinChain -> JsonRpcRequest2(
                    "eth_getBalance",
                    buildJsonArray { addParams(address.value, LATEST_TAG) },
                    index,
                )

                is BatteryChain -> throw UnsupportedOperationException("Battery is not an on-chain asset")

                is Token -> {
                    // Encodes a balanceOf call on the account address and sends it by eth_call to
                    // the token's own contract.
                    val function = EthereumAbiFunction("balanceOf")
                    function.addParamAddress(address.toAnyAddress().data(), false)
                    function.addParamUInt256(ByteArray(0), true)
                    val encodedData = EthereumAbi.encode(function).toHexString()
                    val callRequest = EthCallRequest(asset.contract.value, encodedData)
                    JsonRpcRequest2(
                        "eth_call",
                        buildJsonArray {
                            addParams(json.encodeToJsonElement(EthCallRequest.serializer(), callRequest), LATEST_TAG)
                        },
                        index,
                    )
                }

                else -> throw UnsupportedOperationException("Not an EVM asset: $asset")
            }
        }

        return callBatch(
            "node://${network.config.chain.name}.mainnet",
            jrpcRequests,
            EthBatchCallExceptionHandler(this),
            CallOptions.DEFAULT,
        )
    }

    companion object {
        @JvmField
        val LATEST_TAG = JsonPrimitive("latest")

        @JvmField
        val PENDING_TAG = JsonPrimitive("pending")
    }
}
