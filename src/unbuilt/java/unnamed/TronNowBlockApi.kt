/*
 * Posts to the /wallet/getnowblock path of the request URL and reads the block number from the
 * block header. RpcError is caught and returned as a ChainError instead of being thrown.
 * hasPositiveBalance builds on that fetch and reads its value.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.http.appendPathSegments
import com.ionspin.kotlin.bignum.integer.BigInteger

class TronNowBlockApi(
    val httpClient: HttpClient,
) : ChainApi {
    suspend fun fetchNowBlock(
        request: AccountRequest,
    ): ChainResult {
        return try {
            val json =
                httpClient.post(request.url) {
                    url { appendPathSegments("/wallet/getnowblock") }
                    applyRequest(request)
                }

            val nowBlock = json.body<TronNowBlock>()

            ChainResult(nowBlock.blockHeader.raw.number, null)
        } catch (e: RpcError) {
            ChainResult(null, ChainError(e))
        }
    }

    override suspend fun hasPositiveBalance(request: AccountRequest): Boolean {
        // A failed fetch leaves value null and returns false, and a block number of zero also
        // returns false.
        val value = fetchNowBlock(request).value as BigInteger?
        return value != null && value.signum() > 0
    }
}
