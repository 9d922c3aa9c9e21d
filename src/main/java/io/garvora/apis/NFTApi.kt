/*
 * Fetches one NFT item by its address with a single GET, built inline and handed to the inherited
 * request call. The private result helper then returns the parsed NftItem or throws. The address
 * is put into the path by plain text replacement of the placeholder. The default base path is read
 * from a system property once, on first use, and reused.
 */
package io.garvora.apis

import io.garvora.models.NftItem
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.IOException
import okhttp3.Call
import unnamed.ApiClient3
import unnamed.ApiResponse
import unnamed.ApiResult3 as Success
import unnamed.ClientError
import unnamed.RequestConfig
import unnamed.RequestMethod
import unnamed.ResponseType
import unnamed.ServerError

/** Client of the TON API's NFT endpoints (TonApis' nft pair) that the collectibles call: one item by its address. */
class NFTApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * Because the value is lazy, every NFTApi built with the default shares the first value
         * read.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
        }
    }

    /** One NFT item by its address. */
    @Throws(IOException::class)
    fun getNftItemByAddress(accountId: String): NftItem =
        result(request<Unit, NftItem>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/nfts/{account_id}".replace("{account_id}", accountId),
            headers = mutableMapOf("Accept" to "application/json"),
            requiresAuthentication = false,
            body = null
        )))

    /**
     * Maps the response kind to an outcome. Success gives its data cast to T without a check, and
     * a 1xx or 3xx throws UnsupportedOperationException. A 4xx or 5xx throws a ClientException or
     * ServerException carrying the status code, message, body and the response.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> result(localVarResponse: ApiResponse<T?>): T = when (localVarResponse.responseType) {
        ResponseType.Success -> (localVarResponse as Success<*>).data as T
        ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
        ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
        ResponseType.ClientError -> {
            val localVarError = localVarResponse as ClientError<*>
            throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
        }
        ResponseType.ServerError -> {
            val localVarError = localVarResponse as ServerError<*>
            throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
        }
    }
}
