package unnamed
import io.ktor.client.plugins.api.Send.Sender as ResponseHolder
import io.ktor.client.request.HttpRequestBuilder as RequestData
import io.ktor.client.HttpClient as HttpClientConfig
import io.ktor.client.plugins.Sender as SuspendProcessor

class SuspendCallWrapper(
    private val gateway: DepositFundingHandler? = null,
    private val request: GaslessSendRequest? = null,
    private val callee: (suspend (ResponseHolder, RequestData) -> Any?)? = null,
    private val context: HttpClientConfig? = null,
) {

    /**
     * Needs gateway and request set; if either is null, !! throws NullPointerException before
     * signing starts.
     */
    suspend fun invokeSignDeposit(deposit: PerpetualDeposit, signingContext: SigningContext) =
        gateway!!.signDepositSteps(deposit, signingContext, request!!)

    /**
     * Needs callee and context set, or !! throws.
     */
    suspend fun invokeProcessor(processor: SuspendProcessor, requestData: RequestData) =
        callee!!.invoke(ResponseHolder(processor, context!!.coroutineContext), requestData)
}
