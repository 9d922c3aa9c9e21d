/*
 * Wraps three GET endpoints of the accounts API. Each method builds a RequestConfig with the
 * account id put into the path and passes it to the inherited request call. It then maps the
 * response type either to the decoded body or to an exception. getAccount goes through its
 * WithHttpInfo and RequestConfig methods, while the NFT and jetton methods build their config
 * inline and skip those layers. The only state is the base path and call factory handed to
 * ApiClient3.
 */
package io.garvora.apis

import io.garvora.models.Account
import io.garvora.models.JettonsBalances
import io.garvora.models.NftItems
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
 * Client of the TON API's account endpoints (TonApis' accounts pair), in the generated clients' three
 * layers: the RequestConfig, the WithHttpInfo form that returns the result of any status, and the plain
 * form that throws on every non-success result.
 */
class AccountsApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /** Read at each client's creation, so a client made after the setting changes follows it. */
        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
    }

    /**
     * Get human-friendly information about an account without low-level details.
     * @param accountId account ID (raw or user-friendly address)
     * @return Account
     */
    @Throws(IOException::class)
    fun getAccount(accountId: String): Account {
        // Non-success statuses come back here as values, not exceptions; the when below turns them
        // into throws.
        val localVarResponse = getAccountWithHttpInfo(accountId = accountId)

        // The when has no else, so it compiles only while it covers every ResponseType; a new
        // response kind must be handled here and in the two copies below.
        return when (localVarResponse.responseType) {
            // The cast is to a non-null Account, so a success with no body or a body of another
            // type throws here instead of returning.
            ResponseType.Success -> (localVarResponse as Success<*>).data as Account
            // Informational and redirect results are neither followed nor retried;
            // UnsupportedOperationException is not an IOException, so callers catching only
            // IOException will not see it.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message holds only the status and the server's message. For example, a 404
                // with no message gives "Client error : 404 " with a trailing space. The whole
                // response is attached for callers that need more.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Unlike the client-error branch, this one appends the response body to the
                // message.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    @Throws(IOException::class)
    fun getAccountWithHttpInfo(accountId: String): ApiResponse<Account?> =
        request<Unit, Account>(getAccountRequestConfig(accountId = accountId))

    /**
     * The id is substituted verbatim with a plain string replace; this method does no URL encoding
     * of it.
     */
    fun getAccountRequestConfig(accountId: String): RequestConfig<Unit> = RequestConfig(
        method = RequestMethod.GET,
        path = "/v2/accounts/{account_id}".replace("{account_id}", accountId),
        headers = mutableMapOf("Accept" to "application/json"),
        requiresAuthentication = false,
        body = null
    )

    /**
     * The NFT items an account owns (with indirect ownership: those on sale too), at most `limit` from `offset`.
     */
    @Throws(IOException::class)
    fun getAccountNftItems(accountId: String, collection: String? = null, limit: Int? = 1000, offset: Int? = 0, indirectOwnership: Boolean? = false): NftItems {
        // Each non-null argument becomes one query entry through toString. With the defaults this
        // sends limit=1000, offset=0 and indirect_ownership=false. Passing null leaves that key
        // out, and a null collection is omitted.
        val localVarResponse = request<Unit, NftItems>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/accounts/{account_id}/nfts".replace("{account_id}", accountId),
            headers = mutableMapOf("Accept" to "application/json"),
            query = listOfNotNull(collection?.let { "collection" to it }, limit?.let { "limit" to it }, offset?.let { "offset" to it },
                indirectOwnership?.let { "indirect_ownership" to it }).associate { (k, v) -> k to listOf(v.toString()) }.toMutableMap(),
            requiresAuthentication = false,
            body = null
        ))

        // This status mapping is a copy of getAccount's, so a change to error handling has to be
        // made in all three methods.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as NftItems
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * The jettons an account holds, each with its rates in the given currencies (codes) when any are given.
     */
    @Throws(IOException::class)
    fun getAccountJettonsBalances(accountId: String, currencies: List<String>? = null, supportedExtensions: List<String>? = null): JettonsBalances {
        // Each list is joined into one comma-separated value, so currencies [usd, ton] gives
        // currencies=usd,ton. An empty list still sends the key with an empty value, while null
        // omits it.
        val localVarResponse = request<Unit, JettonsBalances>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/accounts/{account_id}/jettons".replace("{account_id}", accountId),
            headers = mutableMapOf("Accept" to "application/json"),
            query = listOfNotNull(currencies?.let { "currencies" to it }, supportedExtensions?.let { "supported_extensions" to it })
                .associate { (k, v) -> k to listOf(v.joinToString(",")) }.toMutableMap(),
            requiresAuthentication = false,
            body = null
        ))

        // This is the same mapping as above; only the cast target differs.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as JettonsBalances
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }
}
