/*
 * Fetches token prices in chosen currencies with one GET and unwraps the answer in the same
 * method. Each list is joined with commas into a single query value: tokens ton and a jetton
 * address with currency usd give tokens=ton,<address> and currencies=usd. An empty list still
 * sends its parameter, with an empty value. The default base path is taken from AccountsApi rather
 * than from a companion of its own.
 */
package io.garvora.apis

import io.garvora.models.GetRates200Response
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.IOException
import okhttp3.Call
import unnamed.ApiClient3
import unnamed.ApiResult3 as Success
import unnamed.ClientError
import unnamed.RequestConfig
import unnamed.RequestMethod
import unnamed.ResponseType
import unnamed.ServerError

/** Client of the TON API's rates endpoint (TonApis' rates pair; ActionThunk kind 4 calls getRates), as the generated clients are. */
class RatesApi(
    basePath: String = AccountsApi.defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {

    /**
     * The prices of the tokens ("ton" or a jetton's address) in the currencies (codes, "usd" or "ton"), with their changes.
     */
    @Throws(IOException::class)
    fun getRates(tokens: List<String>, currencies: List<String>): GetRates200Response {
        // The request is built inline, with no separate RequestConfig or WithHttpInfo layer, so
        // callers cannot get the raw ApiResponse for this endpoint.
        val localVarResponse = request<Unit, GetRates200Response>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/rates",
            headers = mutableMapOf("Accept" to "application/json"),
            query = mutableMapOf("tokens" to listOf(tokens.joinToString(",")), "currencies" to listOf(currencies.joinToString(","))),
            requiresAuthentication = false,
            body = null
        ))

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as GetRates200Response
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            // The client-error message holds only the status code and message, while the
            // server-error message also appends the body.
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
