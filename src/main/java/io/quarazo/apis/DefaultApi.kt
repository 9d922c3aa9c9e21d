package io.quarazo.apis

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import io.quarazo.models.Balance
import java.io.IOException
import okhttp3.Call.Factory as FeatureConverter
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
 * (FetchBatteryBalanceJob through ActionThunk case 2).
 */
class DefaultApi(
    basePath: String = defaultBasePath,
    client: FeatureConverter = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperties().getProperty("io.garvora.baseUrl", "https://battery.tonkeeper.com")
    }

    /** The units the balance is given in. */
    enum class UnitsGetBalance(val value: String) {
        usd("usd"),
        ton("ton");

        override fun toString(): String = value
    }

    /**
     * Get the battery balance of the wallet the TON Connect token authorises.
     */
    @Throws(IOException::class)
    fun getBalance(xTonConnectAuth: String?, xWalletId: String? = null, units: UnitsGetBalance? = UnitsGetBalance.usd): Balance {
        val localVarResponse = getBalanceWithHttpInfo(xTonConnectAuth, xWalletId, units)

        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as Balance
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
    fun getBalanceWithHttpInfo(xTonConnectAuth: String?, xWalletId: String?, units: UnitsGetBalance?): ApiResponse<Balance?> =
        request<Unit, Balance>(getBalanceRequestConfig(xTonConnectAuth, xWalletId, units))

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
}
