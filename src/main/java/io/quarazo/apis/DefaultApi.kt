/*
 * Wraps the battery service's three endpoints over the inherited ApiClient3 request call. Each
 * public method builds a RequestConfig, hands it to request, and turns the response type into a
 * result or an exception. Success gives the decoded body. Informational and Redirection throw
 * UnsupportedOperationException. Client and server errors throw ClientException or ServerException
 * with the status code, message and body. The base path comes from the constructor and defaults to
 * a system property read when the client is built. The TON Connect token and wallet id travel only
 * as headers built on each call.
 */
package io.quarazo.apis

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import io.quarazo.models.Balance
import io.quarazo.models.Config
import io.quarazo.models.SendMessageRequest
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
 * Client of the battery service's endpoints that the program calls: the wallet's battery balance
 * (FetchBatteryBalanceJob through ActionThunk case 2) and the message whose fee the battery pays (MultiActionFunction 1), its config (the price of a charge, packs, fund).
 */
class DefaultApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    /**
     * The getter reads the io.garvora.baseUrl system property on each access and falls back to the
     * fixed battery host when it is unset, so setting the property before a DefaultApi is built
     * changes where that client sends requests.
     */
    companion object {
        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperties().getProperty("io.garvora.baseUrl", "https://battery.tonkeeper.com")
    }

    /** The units the balance is given in. */
    enum class UnitsGetBalance(val value: String) {
        usd("usd"),
        ton("ton");

        /**
         * toString gives the wire text, so interpolating a unit yields "usd" or "ton", the same
         * string the query parameter sends.
         */
        override fun toString(): String = value
    }

    /**
     * Get the battery balance of the wallet the TON Connect token authorises.
     */
    @Throws(IOException::class)
    fun getBalance(xTonConnectAuth: String?, xWalletId: String? = null, units: UnitsGetBalance? = UnitsGetBalance.usd): Balance {
        // Throws rather than returns on any non-success response; units defaults to usd, and
        // passing null explicitly drops the units query parameter altogether.
        val localVarResponse = getBalanceWithHttpInfo(xTonConnectAuth, xWalletId, units)

        // The when has no else branch, so it must cover every ResponseType value; only Success
        // returns, and every other branch throws.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as Balance
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // orEmpty keeps a null message from printing as "null"; the exception also carries
                // the status code and the raw response for callers that inspect them.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()} ${localVarError.body}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * Returns the raw ApiResponse without the responseType mapping, so a caller of this variant
     * handles error and redirect cases itself.
     */
    @Throws(IOException::class)
    fun getBalanceWithHttpInfo(xTonConnectAuth: String?, xWalletId: String?, units: UnitsGetBalance?): ApiResponse<Balance?> =
        request<Unit, Balance>(getBalanceRequestConfig(xTonConnectAuth, xWalletId, units))

    /**
     * Each header is added only when its value is non-null, so a null token sends just Accept;
     * units = ton yields the query units=[ton], and units = null an empty query map.
     */
    fun getBalanceRequestConfig(xTonConnectAuth: String?, xWalletId: String?, units: UnitsGetBalance?): RequestConfig<Unit> {
        val headers = mutableMapOf("Accept" to "application/json")
        xTonConnectAuth?.let { headers["X-TonConnect-Auth"] = it }
        xWalletId?.let { headers["X-Wallet-ID"] = it }
        return RequestConfig(
            method = RequestMethod.GET,
            path = "/balance",
            headers = headers,
            query = units?.let { mutableMapOf("units" to listOf(it.value)) } ?: mutableMapOf(),
            requiresAuthentication = false,
            body = null
        )
    }

    /**
     * Send a message (the wallet's signed external message, BoC Base64) whose fee the battery pays.
     */
    @Throws(IOException::class)
    fun sendMessage(sendMessageRequest: SendMessageRequest, xTonConnectAuth: String?, xWalletId: String? = null) {
        // The token and wallet id headers follow the same rule as getBalanceRequestConfig: each is
        // added only when non-null.
        val headers = mutableMapOf("Accept" to "application/json")
        xTonConnectAuth?.let { headers["X-TonConnect-Auth"] = it }
        xWalletId?.let { headers["X-Wallet-ID"] = it }
        val localVarResponse = request<SendMessageRequest, Unit>(RequestConfig(
            method = RequestMethod.POST,
            path = "/message",
            headers = headers,
            requiresAuthentication = false,
            body = sendMessageRequest
        ))

        // Success yields Unit and the response body is discarded; the error branches report back
        // only as exceptions.
        when (localVarResponse.responseType) {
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

    /**
     * The battery's config: the price of a charge (TON), the fund address a TON recharge goes to, the packs.
     */
    @Throws(IOException::class)
    fun getConfig(): Config {
        // Sends only an Accept header, with neither the TON Connect token nor a wallet id.
        val localVarResponse = request<Unit, Config>(RequestConfig(
            method = RequestMethod.GET,
            path = "/config",
            headers = mutableMapOf("Accept" to "application/json"),
            requiresAuthentication = false,
            body = null
        ))

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as Config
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
}
