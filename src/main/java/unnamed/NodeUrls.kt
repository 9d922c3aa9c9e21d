package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * The chain node clients' HTTP (CborCodec2: EthereumRpcClient): requests to "node://<Chain>.mainnet" go to that chain's
 * node URL (BaseApi.nodeUrl: Ethereum's is the setting evm.nodeUrl). JSON-RPC bodies as [RpcJson] writes them.
 */
val NodeUrlResolver = createClientPlugin("NodeUrlResolver") {
    onRequest { request, _ ->
        if (request.url.protocol.name == "node") {
            val name = request.url.host.removeSuffix(".mainnet")
            val chain = WalletRegistry.getWallets().map { it as CoinNetwork }.firstOrNull { it.config.chain.name.equals(name, true) }
                ?: throw IllegalArgumentException("No node URL for $name")
            request.url.takeFrom(BaseApi.nodeUrl(chain))
        }
    }
}

/** JSON-RPC as nodes take it (jsonrpc and id always written; an answer's absent error is null); amounts as AmountSerializer reads them. */
val RpcJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
    serializersModule = SerializersModule { contextual(BigInteger::class, AmountSerializer) }
}

fun nodeHttpClient(json: Json): HttpClient = HttpClient(OkHttp) {
    install(ContentNegotiation) { json(json) }
    install(NodeUrlResolver)
}
