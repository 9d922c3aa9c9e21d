/*
 * Holds optional dependencies for two suspend entry points. Each call asserts non-null only the
 * ones it uses, so calling without them throws NullPointerException.
 */
package unnamed
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.plugins.Sender

class SuspendCallWrapper(
    private val gateway: DepositFundingHandler? = null,
    private val request: GaslessSendRequest? = null,
    private val callee: (suspend (Send.Sender, HttpRequestBuilder) -> Any?)? = null,
    private val context: HttpClient? = null,
) {

    suspend fun invokeSignDeposit(deposit: PerpetualDeposit, signingContext: SigningContext) =
        gateway!!.signDepositSteps(deposit, signingContext, request!!)

    /**
     * The processor is paired with the client's coroutine context before callee receives it.
     */
    suspend fun invokeProcessor(processor: Sender, requestData: HttpRequestBuilder) =
        callee!!.invoke(Send.Sender(processor, context!!.coroutineContext), requestData)
}
