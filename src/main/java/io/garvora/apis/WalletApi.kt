/*
 * Reads a wallet's seqno and exchanges a TON Connect proof for a token. Both go through the
 * inherited request call and the same unwrapping of the response kind. The seqno call is split
 * into three layers, so its RequestConfig and raw ApiResponse are reachable on their own. The
 * proof call builds its POST inline and offers only the unwrapped form. The default base path is
 * re-read from a system property on every access.
 */
package io.garvora.apis

import io.garvora.models.Seqno
import io.garvora.models.TonConnectProof200Response
import io.garvora.models.TonConnectProofRequest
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
 * Client of the TON API's wallet endpoints that the program calls: the seqno, the TON Connect proof's token.
 */
class WalletApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * Because this is a getter, each client built with the default sees the property's current
         * value.
         */
        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
    }

    /**
     * Get the wallet's seqno.
     */
    @Throws(IOException::class)
    fun getAccountSeqno(accountId: String): Seqno {
        val localVarResponse = getAccountSeqnoWithHttpInfo(accountId = accountId)

        // Success yields the Seqno, cast to a non-null type, so null data throws, and a 1xx or 3xx
        // is refused. A 4xx or 5xx raises a ClientException or ServerException with the status
        // code, message and body, with the response attached.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as Seqno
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

    /**
     * This is the raw form: it returns the ApiResponse with no status check here.
     */
    @Throws(IOException::class)
    fun getAccountSeqnoWithHttpInfo(accountId: String): ApiResponse<Seqno?> =
        request<Unit, Seqno>(getAccountSeqnoRequestConfig(accountId = accountId))

    /**
     * The account id replaces the placeholder as given, so 0:abc gives /v2/wallet/0:abc/seqno. No
     * query or body is sent.
     */
    fun getAccountSeqnoRequestConfig(accountId: String): RequestConfig<Unit> = RequestConfig(
        method = RequestMethod.GET,
        path = "/v2/wallet/{account_id}/seqno".replace("{account_id}", accountId),
        headers = mutableMapOf("Accept" to "application/json"),
        requiresAuthentication = false,
        body = null
    )

    /**
     * Account verification and token issuance: the wallet's TON Connect proof for a token.
     */
    @Throws(IOException::class)
    fun tonConnectProof(tonConnectProofRequest: TonConnectProofRequest): TonConnectProof200Response {
        // The proof request is the body of a POST, and this config marks the request as needing no
        // authentication.
        val localVarResponse = request<TonConnectProofRequest, TonConnectProof200Response>(RequestConfig(
            method = RequestMethod.POST,
            path = "/v2/wallet/auth/proof",
            headers = mutableMapOf("Accept" to "application/json"),
            requiresAuthentication = false,
            body = tonConnectProofRequest
        ))

        // The outcome rules match the seqno call: only Success returns, with the token response
        // cast from its data, and every other kind throws before the caller sees it.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as TonConnectProof200Response
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // The exception carries the whole response, so a caller can still read the status and
            // body of a refused proof.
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
}
