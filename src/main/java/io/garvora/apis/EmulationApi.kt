/*
 * Emulates a message sent to a wallet and returns the consequences the API reports. Like the other
 * clients it has three layers. A RequestConfig describes the POST with the request as its body,
 * and a WithHttpInfo call returns the raw ApiResponse. The public method then unwraps that
 * response. The default base path is re-read from a system property each time a client is built
 * with it.
 */
package io.garvora.apis

import io.garvora.models.EmulateMessageToWalletRequest
import io.garvora.models.MessageConsequences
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
 * Client of the TON API's emulation endpoints that the program calls: a message to a wallet.
 */
class EmulationApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * This getter is re-evaluated on each access rather than cached, unlike the lazy defaults
         * of the DNS, events and NFT clients.
         */
        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
    }

    /**
     * Emulate sending a message (an external message BoC) to the wallet: what it does and its fee.
     */
    @Throws(IOException::class)
    fun emulateMessageToWallet(emulateMessageToWalletRequest: EmulateMessageToWalletRequest): MessageConsequences {
        val localVarResponse = emulateMessageToWalletWithHttpInfo(emulateMessageToWalletRequest = emulateMessageToWalletRequest)

        return when (localVarResponse.responseType) {
            // The cast is to a non-null type, so a Success whose data is null throws here rather
            // than returning.
            ResponseType.Success -> (localVarResponse as Success<*>).data as MessageConsequences
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // Non-success statuses never return. A 4xx or 5xx becomes an exception carrying the
            // status code, message and raw body, and a 1xx or 3xx is refused as unsupported.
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
    fun emulateMessageToWalletWithHttpInfo(emulateMessageToWalletRequest: EmulateMessageToWalletRequest): ApiResponse<MessageConsequences?> =
        request<EmulateMessageToWalletRequest, MessageConsequences>(emulateMessageToWalletRequestConfig(emulateMessageToWalletRequest = emulateMessageToWalletRequest))

    fun emulateMessageToWalletRequestConfig(emulateMessageToWalletRequest: EmulateMessageToWalletRequest): RequestConfig<EmulateMessageToWalletRequest> = RequestConfig(
        method = RequestMethod.POST,
        path = "/v2/wallet/emulate",
        headers = mutableMapOf("Accept" to "application/json"),
        requiresAuthentication = false,
        body = emulateMessageToWalletRequest
    )
}
