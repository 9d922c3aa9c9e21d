/*
 * Resolves a domain name to its DNS record with one GET, built inline and passed straight to the
 * inherited request call. The private result helper then unwraps the response or throws. The
 * default base path is read from a system property once, on first use, and kept for the life of
 * the process.
 */
package io.garvora.apis

import io.garvora.models.DnsRecord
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

/** Client of the TON API's DNS endpoints (TonApis' dns pair): a domain name resolved to its records. */
class DNSApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * Because the value is held by lazy, later changes to the system property have no effect
         * once any client has read the default.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
        }
    }

    /** The records of a domain name ("name.ton"): the wallet it points at. */
    @Throws(IOException::class)
    fun dnsResolve(domainName: String): DnsRecord =
        result(request<Unit, DnsRecord>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/dns/{domain_name}/resolve".replace("{domain_name}", domainName),
            headers = mutableMapOf("Accept" to "application/json"),
            requiresAuthentication = false,
            body = null
        )))

    /**
     * Unwraps a response: Success yields its data cast to T without a check, and informational and
     * redirection responses are refused. A 4xx or 5xx response becomes a ClientException or
     * ServerException with the status code, message and body.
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
