/*
 * Attaches a session token to outgoing requests and sends the request once more when the server
 * answers Unauthorized. The sessionAuthRequired attribute and allowUnauthorized decide whether a
 * token is added at all. The refresh step runs under the shared mutex, so concurrent 401s are
 * handled one at a time.
 */
package unnamed
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.call.HttpClientCall
import io.ktor.util.Attributes

import kotlinx.coroutines.sync.Mutex

class AuthorizationInterceptor(
    private val allowUnauthorized: Boolean,
    private val refresher: TokenProvider,
    private val refreshLock: Mutex,
) : suspend (Send.Sender, HttpRequestBuilder) -> Any? {
    public override suspend fun invoke(chain: Send.Sender, request: HttpRequestBuilder): Any? {
        val config: Attributes = request.attributes
        val headers: TypedHolder = request.headers
        val headerMap = headers.valueMap as MutableMap<String, *>
        // Drop an Authorization header that matches the token recorded in the request attributes.
        val appliedToken: String? = (config.getOrNull(SessionAuth.appliedToken) as String?)
        if (appliedToken != null && headers.get("Authorization") == appliedToken) {
            headerMap.remove("Authorization")
        }
        val requireAuth: Boolean = (config.getOrNull(SessionAuth.sessionAuthRequired) == true)
        // Without the auth-required flag, a token is added only when allowUnauthorized is set.
        if (!requireAuth && !(allowUnauthorized)) return chain.proceed(request)
        // A caller-supplied Authorization header is kept unless the request is auth-required.
        if (!requireAuth && headerMap.containsKey("Authorization")) return chain.proceed(request)
        val current: String? = (refresher.source.token() as String?)
        if (current == null) return chain.proceed(request)
        SessionAuth.applyAuthHeader(request, current)
        val response: HttpClientCall = (chain.proceed(request) as HttpClientCall)
        // Any status other than Unauthorized is returned without a refresh.
        if (response.result().status() != ResponseStatus.Unauthorized) return response
        // Reuse a token another caller already refreshed; otherwise refresh the rejected one.
        refreshLock.lock()
        val refreshed: String? = try {
            val latest: String? = (refresher.source.token() as String?)
            if (latest != null && latest != current) latest else refresher.source.refresh(current) as String?
        } finally {
            refreshLock.unlock()
        }
        // When the refresh yields null, the original Unauthorized response goes back to the
        // caller.
        if (refreshed == null) return response
        SessionAuth.applyAuthHeader(request, refreshed)
        // The retried call's status is not checked, so at most one resend happens.
        return chain.proceed(request)
    }
}
