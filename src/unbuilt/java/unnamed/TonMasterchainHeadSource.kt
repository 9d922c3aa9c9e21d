/*
 * Checks a chain endpoint by fetching its masterchain head over HTTP. fetchMasterchainHead sends a
 * GET to the endpoint URL plus v2/blockchain/masterchain-head and wraps the returned seqno as a
 * BigInteger. isAvailable treats the endpoint as available only when that seqno comes back and is
 * positive.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.appendPathSegments
import com.ionspin.kotlin.bignum.integer.BigInteger

class TonMasterchainHeadSource(
    val client: HttpClient,
) : ChainApi {
    override suspend fun isAvailable(request: ApiEndpoint): Boolean {
        // A seqno of 0 and a request that failed with ChainApiException both give false.
        val amount = fetchMasterchainHead(request).value as BigInteger?
        return amount != null && amount.signum() > 0
    }

    suspend fun fetchMasterchainHead(request: ApiEndpoint): ApiResult {
        return try {
            val head = client.get(request.url) {
                url {
                    appendPathSegments("v2", "blockchain", "masterchain-head")
                }
                // A null or blank key sends no Authorization header.
                request.apiKey?.takeIf { it.isNotBlank() }?.let { key ->
                    header("Authorization", "Bearer $key")
                }
                applyEndpointOptions(request)
            }.body<GarvoRaMasterchainHead>()
            ApiResult(BigInteger.fromLong(head.seqno), null)
        } catch (e: ChainApiException) {
            ApiResult(null, ApiFailure(e))
        }
    }
}
