package unnamed

import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** The node SolanaRpcClient's calls go to: Solana's mainnet (node://Solana.mainnet, BaseApi.nodeUrl: `solana.nodeUrl`). */
object RpcTarget {
    @JvmField
    val DEFAULT: CoinNetwork = ExtendedWallet
}

/** A Solana answer with its context: {"context": {"slot"}, "value": ...}; [result] is the value. */
@Serializable
data class SolanaRpcResponse<T>(@SerialName("value") val result: T)

/** A JSON array of [element]s (SolanaRpcClient's lists; [kind] 0 is the only one it names). */
class CollectionSerializer(element: KSerializer<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    KSerializer<List<Any?>> by ListSerializer(@Suppress("UNCHECKED_CAST") (element as KSerializer<Any?>))

/** A failed call as a pair's error. */
object RpcErrors {
    @JvmStatic
    fun toFailure(error: Throwable): Throwable = error
}

/**
 * SolanaRpcClient's small calls: kind 0 reads getHealth's answer (text), 1 getBlockHeight's (a number), 2 writes
 * getLatestBlockhash's params ({"commitment": "confirmed"}).
 */
class ClientCallback(private val client: SolanaRpcClient, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as JsonElement).jsonPrimitive.content
        1 -> (value as JsonElement).jsonPrimitive.long
        else -> (value as JsonArrayBuilder).addJsonObject { with(SolanaRpcClient) { applyConfirmedCommitment() } }
    }
}

/** What a health probe adds to its request: the node's own additions (SyncListener.onFailure). */
class SyncingCallback(private val node: SyncListener, @Suppress("UNUSED_PARAMETER") kind: Int) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) = node.onFailure(request)
}

/** getTokenAccountsByOwner's params: the owner, the filter (kind 0: the token's mint, 1: its program) and jsonParsed. */
class PublicKeyExtractor2(private val owner: String, private val filter: String, private val client: SolanaRpcClient, private val kind: Int) :
    (JsonArrayBuilder) -> Unit {
    override fun invoke(params: JsonArrayBuilder) {
        params.add(owner)
        params.addJsonObject { put(if (kind == 0) "mint" else "programId", filter) }
        params.addJsonObject { with(SolanaRpcClient) { applyConfirmedCommitment() }; put("encoding", "jsonParsed") }
    }
}

/** getMultipleAccounts' params: the accounts and base64 data; without [withData] only the accounts' lamports and owners. */
class AccountsParamsBuilder(private val accounts: List<String>, private val client: SolanaRpcClient, private val withData: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (JsonArrayBuilder) -> Unit {
    override fun invoke(params: JsonArrayBuilder) {
        params.addJsonArray { accounts.forEach { add(it) } }
        params.addJsonObject {
            with(SolanaRpcClient) { applyConfirmedCommitment() }
            put("encoding", "base64")
            if (!withData) putJsonObject("dataSlice") { put("offset", 0); put("length", 0) }
        }
    }
}

/** getMinimumBalanceForRentExemption's params: the data length. */
class IntParamsBuilder(private val value: Int, private val client: SolanaRpcClient, @Suppress("UNUSED_PARAMETER") kind: Int) : (JsonArrayBuilder) -> Unit {
    override fun invoke(params: JsonArrayBuilder) {
        params.add(JsonPrimitive(value))
    }
}

/** getRecentPrioritizationFees' params: the writable accounts. */
class ListParamsBuilder(private val items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (JsonArrayBuilder) -> Unit {
    override fun invoke(params: JsonArrayBuilder) {
        params.addJsonArray { items.forEach { add(it.toString()) } }
    }
}

@Serializable
data class LatestBlockhash(val blockhash: String, val lastValidBlockHeight: Long)

/** A simulation's outcome: its error (null when it ran), logs and compute units. */
@Serializable
data class SimulationResult(val err: JsonElement? = null, val logs: List<String>? = null, val unitsConsumed: Long? = null)

@Serializable
data class PrioritizationFee(val slot: Long, val prioritizationFee: Long)

/** An account as getMultipleAccounts gives it: its lamports (the SOL balance) and owner program. */
@Serializable
data class AccountData(val lamports: Long, val owner: String = "", val executable: Boolean = false)

/** A token account's parsed data (getTokenAccountsByOwner, jsonParsed): data.parsed.info.tokenAmount.amount. */
@Serializable
data class SolanaAccountInfo(val data: ParsedData) {
    @Serializable
    data class ParsedData(val parsed: Parsed? = null)

    @Serializable
    data class Parsed(val info: Info? = null)

    @Serializable
    data class Info(val tokenAmount: Amount? = null)

    @Serializable
    data class Amount(val amount: String)
}
