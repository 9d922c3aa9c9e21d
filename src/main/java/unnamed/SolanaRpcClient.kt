/*
 * Wraps the Solana JSON-RPC methods the client calls. Each method builds its params with a lambda
 * or helper object and passes the method name, a result serializer and those params to the
 * inherited callNetwork or callRpc. Most replies are decoded through the response wrapper, and
 * only its result is returned. getTransaction, sendTransaction, getRecentPrioritizationFees and
 * getMinimumBalanceForRentExemption return what callNetwork gives back directly. Node health comes
 * from isSynced, which can fall back to getBlockHeight, and both rethrow coroutine cancellation
 * where they catch errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.json.put
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

import java.util.concurrent.CancellationException
import com.ionspin.kotlin.bignum.integer.BigInteger
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import unnamed.SyncListener as RpcNode
import unnamed.JsonRpcRequest2 as RpcRequest
import unnamed.RpcCallOptions as RequestMode
import unnamed.OptionsLambda as ClientParamsBuilder
import unnamed.SolanaRpcResponse as JsonRpcResponse

class SolanaRpcClient(transport: HttpClient, serialization: Json) :
    CborCodec2(transport, serialization), ChainApi {

    companion object {
        /**
         * Extension on the params object builder that adds commitment set to confirmed to the
         * object being built.
         */
        @JvmStatic fun JsonObjectBuilder.applyConfirmedCommitment() {
            put("commitment", "confirmed")
        }
    }

    /**
     * Returns true only when getHealth answers exactly "ok". An RPC error with code -32601, the
     * JSON-RPC method-not-found code, switches to the block height check. Any other RPC error or
     * other failure gives false.
     */
    override suspend fun isSynced(node: RpcNode): Boolean {
        return try {
            val health = callRpc(
                node.url,
                RpcRequest("getHealth", JsonArray(ArrayList()), 0),
                ClientCallback(this, 0),
                function = SyncingCallback(node, 1)
            )
            health == "ok"
        } catch (e: JsonRpcException) {
            if (e.code != -32601) {
                return false
            }
            // Nodes without getHealth count as healthy when they report a positive block height
            val height = getBlockHeight(node).first as BigInteger?
            height != null && height.signum() > 0
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an unhealthy result.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * On success the StaticPair holds the height first and null second. On any error except
     * cancellation it holds null first and the failure from RpcErrors.toFailure second.
     */
    suspend fun getBlockHeight(config: RpcNode): StaticPair {
        return try {
            val height = callRpc(
                config.url,
                RpcRequest("getBlockHeight", JsonArray(ArrayList()), 0),
                ClientCallback(this, 1),
                function = SyncingCallback(config, 2)
            )
            // The decoded reply is taken as any Number and widened through Long, so a non-numeric
            // reply ends in the Throwable branch as a failure.
            StaticPair(BigInteger.fromLong((height as Number).toLong()), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            StaticPair(null, RpcErrors.toFailure(e))
        }
    }

    suspend fun getTransaction(signature: String): Any? {
        return callNetwork(
            RpcTarget.DEFAULT,
            "getTransaction",
            SolanaTransactionDetails.serializer().nullable,
            RequestMode.DEFAULT,
            ClientParamsBuilder(signature, this, 2)
        )
    }

    suspend fun getTokenAccountsByOwner(owner: String, filter: String): Any? {
        val response = callNetwork(
            RpcTarget.DEFAULT,
            "getTokenAccountsByOwner",
            JsonRpcResponse.serializer(CollectionSerializer(SolanaTokenAccount.serializer(), 0)),
            RequestMode.DEFAULT,
            PublicKeyExtractor2(owner, filter, this, 0)
        )
        return (response as JsonRpcResponse<*>).result
    }

    /**
     * Sends the same request as getTokenAccountsByOwner, except that PublicKeyExtractor2 gets 1
     * instead of 0 as its last argument.
     */
    suspend fun getTokenAccountsByOwnerFiltered(owner: String, filter: String): Any? {
        val response = callNetwork(
            RpcTarget.DEFAULT,
            "getTokenAccountsByOwner",
            JsonRpcResponse.serializer(CollectionSerializer(SolanaTokenAccount.serializer(), 0)),
            RequestMode.DEFAULT,
            PublicKeyExtractor2(owner, filter, this, 1)
        )
        return (response as JsonRpcResponse<*>).result
    }

    suspend fun getSignatureStatus(signature: String): Any? {
        // Queries a single signature and asks the node to search its transaction history, so the
        // reply list holds at most one nullable status.
        val response = callNetwork(
            RpcTarget.DEFAULT,
            "getSignatureStatuses",
            JsonRpcResponse.serializer(
                CollectionSerializer(
                    (SolanaSignatureStatusSerializer.INSTANCE as KSerializer<SolanaSignatureStatus>).nullable,
                    0
                )
            ),
            RequestMode.DEFAULT,
            { addJsonArray { add(signature) }; addJsonObject { put("searchTransactionHistory", true) } }
        )
        val statusList = (response as JsonRpcResponse<*>).result as List<*>
        // firstOrNull yields null both for a null status entry and for an empty list.
        return statusList.firstOrNull()
    }

    suspend fun getLatestBlockhash(): Any? {
        val response = callNetwork(
            RpcTarget.DEFAULT,
            "getLatestBlockhash",
            JsonRpcResponse.serializer(LatestBlockhash.serializer()),
            RequestMode.DEFAULT,
            ClientCallback(this, 2)
        )
        return (response as JsonRpcResponse<*>).result
    }

    /**
     * Sends the already base64-encoded transaction with preflight at confirmed commitment. The
     * reply is decoded with the plain string serializer, not through the response wrapper.
     */
    suspend fun sendTransaction(transaction: String): Any? {
        return callNetwork(
            RpcTarget.DEFAULT,
            "sendTransaction",
            StringSerializer,
            RequestMode.DEFAULT,
            { add(transaction); addJsonObject { put("encoding", "base64"); put("preflightCommitment", "confirmed") } }
        )
    }

    suspend fun getFeeForMessage(message: String): Any? {
        val response = callNetwork(
            RpcTarget.DEFAULT,
            "getFeeForMessage",
            JsonRpcResponse.serializer(LongSerializer.nullable),
            RequestMode.DEFAULT,
            ClientParamsBuilder(message, this, 0)
        )
        return (response as JsonRpcResponse<*>).result
    }

    /**
     * Entries come back in address order, and itemSerializer decodes each one; an entry the node
     * returns as null stays null. For example, 250 addresses make three calls of 100, 100 and 50,
     * appended in that order, so index i matches addresses[i]. An empty list makes no call and
     * returns an empty list.
     */
    suspend fun <T : Any> getMultipleAccounts(addresses: List<String>, itemSerializer: KSerializer<T>, flag: Boolean): List<Any?>? {
        val serializer = JsonRpcResponse.serializer(
            CollectionSerializer(itemSerializer.nullable, 0)
        )
        val result = ArrayList<Any?>()
        // The node is queried in batches of at most 100 accounts
        for (batch in addresses.chunked(100)) {
            val response = callNetwork(
                RpcTarget.DEFAULT,
                "getMultipleAccounts",
                serializer,
                RequestMode.DEFAULT,
                AccountsParamsBuilder(batch, this, flag, 3)
            )
            val accounts = (response as JsonRpcResponse<*>).result as List<*>
            // A count mismatch would misalign results with addresses, so the call reports it
            // through Checks.fail and returns null, dropping batches already fetched.
            if (accounts.size != batch.size) {
                Checks.fail("getMultipleAccounts answered ${accounts.size} accounts for ${batch.size}")
                return null
            }
            result.addAll(accounts)
        }
        return result
    }

    suspend fun simulateTransaction(transaction: String): Any? {
        val serializer = JsonRpcResponse.serializer(SimulationResult.serializer())
        val response = callNetwork(
            RpcTarget.DEFAULT,
            "simulateTransaction",
            serializer,
            RequestMode.DEFAULT,
            ClientParamsBuilder(transaction, this, 1)
        )
        return (response as JsonRpcResponse<*>).result
    }

    /**
     * The fee list is decoded without the response wrapper, and accounts are handed to
     * ListParamsBuilder as given.
     */
    suspend fun getRecentPrioritizationFees(accounts: List<*>): Any? {
        return callNetwork(
            RpcTarget.DEFAULT,
            "getRecentPrioritizationFees",
            CollectionSerializer(PrioritizationFee.serializer(), 0),
            RequestMode.DEFAULT,
            ListParamsBuilder(accounts, 5)
        )
    }

    /**
     * The answer for dataLength bytes is decoded as a bare Long, without the response wrapper.
     */
    suspend fun getMinimumBalanceForRentExemption(dataLength: Int): Any? {
        return callNetwork(
            RpcTarget.DEFAULT,
            "getMinimumBalanceForRentExemption",
            LongSerializer,
            RequestMode.DEFAULT,
            IntParamsBuilder(dataLength, this, 6)
        )
    }
}
