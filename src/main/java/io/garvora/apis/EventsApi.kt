/*
 * Reads an account's event history a page at a time, and single events by id. Each public method
 * builds its GET inline, sends it through the inherited request call and hands the ApiResponse to
 * the private result helper, which returns the parsed body or throws. Only the optional filters
 * that are not null reach the query, and toString turns each value into a one-element list: limit
 * 20 with endDate 1000 gives limit=20 and end_date=1000 and nothing else. The client keeps no
 * cursor; a page's nextFrom is the lt to pass as beforeLt for the next page. The default base path
 * is read from a system property once and cached.
 */
package io.garvora.apis

import io.garvora.models.AccountEvent
import io.garvora.models.AccountEvents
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
 * Client of the TON API's event endpoints (TonApis' events pair) that the history calls: an account's events, a page
 * at a time (newest first, `limit` of them, those before `end_date` when it is given), and one event.
 */
class EventsApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * Because the value is cached by lazy, the property must be set before any events client
         * first reads this default.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
        }
    }

    /** The events of an account (raw or user-friendly address), newest first. */
    @Throws(IOException::class)
    fun getAccountEvents(accountId: String, limit: Int, beforeLt: Long? = null, startDate: Long? = null, endDate: Long? = null): AccountEvents =
        result(request<Unit, AccountEvents>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/accounts/{account_id}/events".replace("{account_id}", accountId),
            headers = mutableMapOf("Accept" to "application/json"),
            query = listOfNotNull(
                "limit" to limit, beforeLt?.let { "before_lt" to it }, startDate?.let { "start_date" to it }, endDate?.let { "end_date" to it },
            ).associate { (k, v) -> k to listOf(v.toString()) }.toMutableMap(),
            requiresAuthentication = false,
            body = null
        )))

    /** One event by its id. */
    @Throws(IOException::class)
    fun getEvent(eventId: String): AccountEvent =
        result(request<Unit, AccountEvent>(RequestConfig(
            method = RequestMethod.GET,
            path = "/v2/events/{event_id}".replace("{event_id}", eventId),
            headers = mutableMapOf("Accept" to "application/json"),
            requiresAuthentication = false,
            body = null
        )))

    /**
     * Both endpoints share this unwrapping. Success data is cast to the expected type without a
     * check, a 1xx or 3xx is refused, and a 4xx or 5xx raises a ClientException or ServerException
     * with the status code, message and body.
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
