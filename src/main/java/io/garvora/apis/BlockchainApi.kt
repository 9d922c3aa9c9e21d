/*
 * Posts a message to the blockchain through three layers on ApiClient3.
 * sendBlockchainMessageRequestConfig describes the POST with the request as its body.
 * sendBlockchainMessageWithHttpInfo hands that description to the inherited request call and
 * returns the raw ApiResponse. sendBlockchainMessage then turns that response into a plain return
 * or an exception. The base path comes from a system property whenever the default is used, and
 * the call factory defaults to ApiClient3.defaultClient.
 */
package io.garvora.apis

import io.garvora.models.SendBlockchainMessageRequest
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

/**
 * Client of the TON API's blockchain endpoints that the program calls: the message send.
 */
class BlockchainApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * This is a getter, not a stored value, so each read looks up the system property again;
         * setting the property before constructing a client changes that client's base path.
         */
        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
    }

    /**
     * Send a message (an external message BoC) to the blockchain.
     */
    @Throws(IOException::class)
    fun sendBlockchainMessage(sendBlockchainMessageRequest: SendBlockchainMessageRequest): Unit {
        val localVarResponse = sendBlockchainMessageWithHttpInfo(sendBlockchainMessageRequest = sendBlockchainMessageRequest)

        // Success returns Unit whatever the body holds, and informational and redirection
        // responses are refused. A 4xx or 5xx response becomes a ClientException or
        // ServerException carrying the status code, message and body, with the response itself
        // attached.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> Unit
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

    @Throws(IOException::class)
    fun sendBlockchainMessageWithHttpInfo(sendBlockchainMessageRequest: SendBlockchainMessageRequest): ApiResponse<Unit?> =
        request<SendBlockchainMessageRequest, Unit>(sendBlockchainMessageRequestConfig(sendBlockchainMessageRequest = sendBlockchainMessageRequest))

    fun sendBlockchainMessageRequestConfig(sendBlockchainMessageRequest: SendBlockchainMessageRequest): RequestConfig<SendBlockchainMessageRequest> = RequestConfig(
        method = RequestMethod.POST,
        path = "/v2/blockchain/message",
        headers = mutableMapOf("Accept" to "application/json"),
        requiresAuthentication = false,
        body = sendBlockchainMessageRequest
    )
}
