/*
 * Sends an HTTP request through a Ktor Send interceptor chain, throttling per host and resending
 * while the server answers 429 Too Many Requests. Each retry waits the next entry of retryDelays,
 * or the positive Retry-After value in seconds, capped at 30 s. It then throttles the host again
 * before resending. Once the list is used up, the last 429 response is returned as is.
 */
package unnamed
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.call.HttpClientCall
import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.delay

class RetryingCall(
    @JvmField val limiter: RequestThrottler,
    @JvmField val retryDelays: List<Long>
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {

    override suspend fun invoke(chain: Send.Sender, scope: HttpRequestBuilder): HttpClientCall {
        val key = scope.url.host
        limiter.throttle(key)

        var response = chain.proceed(scope)
        var attempt = 0

        // With retryDelays of [500, 1000], at most two retries happen, so the request is sent at
        // most three times.
        while (response.response.status == HttpStatusCode.TooManyRequests && attempt < retryDelays.size) {
            val retryAfterHeader = response.response.headers.get("Retry-After")
            var delayMs = retryDelays[attempt]

            // Retry-After is given in seconds; the wait is capped at 30 s
            val retryAfter = retryAfterHeader?.trim()?.toLongOrNull(10)
            if (retryAfter != null && retryAfter > 0L) {
                delayMs = retryAfter * 1000L
            }
            if (delayMs > 30000L) {
                delayMs = 30000L
            }

            attempt++
            delay(delayMs)

            limiter.throttle(key)
            response = chain.proceed(scope)
        }

        return response
    }
}
