/*
 * Queries staking data: the pools open to an account, the pools an account has stakes in, and an
 * account's reward history. Each endpoint has three layers. A RequestConfig builder only describes
 * the GET, and a WithHttpInfo method sends it through the inherited request call and returns the
 * raw ApiResponse. A public method then unwraps that response into the model or throws. Callers
 * can use the lower layers to inspect status codes themselves instead of catching exceptions. The
 * default base path is re-read from a system property on every access.
 */
package io.garvora.apis

import io.garvora.models.AccountStaking
import io.garvora.models.GetStakingPools200Response
import unnamed.RewardEntries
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
 * Client of the TON API's staking endpoints (TonApis' staking pair; StakingPoolsCallable calls
 * getStakingPools and getAccountNominatorsPools), in the generated clients' three layers on ApiClient3.
 */
class StakingApi(
    basePath: String = defaultBasePath,
    client: Call.Factory = ApiClient3.defaultClient
) : ApiClient3(basePath, client) {
    companion object {
        /**
         * This getter has no backing field, so a change to the property applies to the next client
         * built with the default.
         */
        @JvmStatic
        val defaultBasePath: String
            get() = System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
    }

    /** All pools available for the account (availableFor: its address); unverified ones only with includeUnverified. */
    @Throws(IOException::class)
    fun getStakingPools(availableFor: String?, includeUnverified: Boolean?): GetStakingPools200Response {
        val localVarResponse = getStakingPoolsWithHttpInfo(availableFor = availableFor, includeUnverified = includeUnverified)

        // Success returns the parsed pools, cast to a non-null type, so null data throws, and a
        // 1xx or 3xx is refused. A 4xx raises a ClientException with the status code and message,
        // and a 5xx raises a ServerException that also carries the body.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as GetStakingPools200Response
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
     * This is the raw form of the pools call: it sends the config from
     * getStakingPoolsRequestConfig and returns the ApiResponse, for callers that branch on the
     * status.
     */
    @Throws(IOException::class)
    fun getStakingPoolsWithHttpInfo(availableFor: String?, includeUnverified: Boolean?): ApiResponse<GetStakingPools200Response?> =
        request<Unit, GetStakingPools200Response>(getStakingPoolsRequestConfig(availableFor = availableFor, includeUnverified = includeUnverified))

    /**
     * This builder requires neither parameter; each goes into the query only when it is not null.
     */
    fun getStakingPoolsRequestConfig(availableFor: String?, includeUnverified: Boolean?): RequestConfig<Unit> = RequestConfig(
        method = RequestMethod.GET,
        path = "/v2/staking/pools",
        headers = mutableMapOf("Accept" to "application/json"),
        query = mutableMapOf<String, List<String>>().apply {
            // With availableFor set and includeUnverified false, the query is
            // available_for=<address> and include_unverified=false; with both null, the query map
            // stays empty.
            if (availableFor != null) put("available_for", listOf(availableFor))
            // The Boolean is sent as the text true or false through toString.
            if (includeUnverified != null) put("include_unverified", listOf(includeUnverified.toString()))
        },
        requiresAuthentication = false,
        body = null
    )

    /** What the account holds in each pool. */
    @Throws(IOException::class)
    fun getAccountNominatorsPools(accountId: String): AccountStaking {
        val localVarResponse = getAccountNominatorsPoolsWithHttpInfo(accountId = accountId)

        // The unwrapping matches the pools list: only Success returns, with its data cast to
        // AccountStaking.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as AccountStaking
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
     * This layer does no status check itself; the caller gets the raw ApiResponse to inspect.
     */
    @Throws(IOException::class)
    fun getAccountNominatorsPoolsWithHttpInfo(accountId: String): ApiResponse<AccountStaking?> =
        request<Unit, AccountStaking>(getAccountNominatorsPoolsRequestConfig(accountId = accountId))

    /**
     * The account id replaces the placeholder as given, so 0:abc becomes
     * /v2/staking/nominator/0:abc/pools.
     */
    fun getAccountNominatorsPoolsRequestConfig(accountId: String): RequestConfig<Unit> = RequestConfig(
        method = RequestMethod.GET,
        path = "/v2/staking/nominator/{account_id}/pools".replace("{account_id}", accountId),
        headers = mutableMapOf("Accept" to "application/json"),
        requiresAuthentication = false,
        body = null
    )

    /** The account's staking rewards, newest first (StakingRewardsHistoryFeature's entries). */
    @Throws(IOException::class)
    fun getAccountStakingRewards(accountId: String): RewardEntries {
        val localVarResponse = getAccountStakingRewardsWithHttpInfo(accountId = accountId)

        // Success data is cast to RewardEntries, and every other response kind throws: the 4xx
        // message leaves out the body and the 5xx message includes it.
        return when (localVarResponse.responseType) {
            ResponseType.Success -> (localVarResponse as Success<*>).data as RewardEntries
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
     * This is the raw form of the rewards call; as with the others here, this layer checks no
     * status.
     */
    @Throws(IOException::class)
    fun getAccountStakingRewardsWithHttpInfo(accountId: String): ApiResponse<RewardEntries?> =
        request<Unit, RewardEntries>(getAccountStakingRewardsRequestConfig(accountId = accountId))

    /**
     * The path has the same shape as the pools call but ends in rewards. No query parameters are
     * built, so no paging or limit is sent from here.
     */
    fun getAccountStakingRewardsRequestConfig(accountId: String): RequestConfig<Unit> = RequestConfig(
        method = RequestMethod.GET,
        path = "/v2/staking/nominator/{account_id}/rewards".replace("{account_id}", accountId),
        headers = mutableMapOf("Accept" to "application/json"),
        requiresAuthentication = false,
        body = null
    )
}
