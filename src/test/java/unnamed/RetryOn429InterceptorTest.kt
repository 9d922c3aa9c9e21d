/*
 * Puts RetryOn429Interceptor in front of a fake interceptor that answers from a scripted list and
 * counts calls in a one-element array. From this the tests see how many requests went out and how
 * long the whole call took.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * No network is used: the second interceptor never calls proceed.
 */
class RetryOn429InterceptorTest {
    /** A client whose server answers each call with the next of [replies] (code, Retry-After, body). */
    private fun client(replies: List<kotlin.Triple<Int, String?, String>>, calls: IntArray) = OkHttpClient.Builder()
        .addInterceptor(RetryOn429Interceptor())
        .addInterceptor { chain ->
            val (code, retryAfter, body) = replies[calls[0]++]
            // Builds each reply by hand, adding the Retry-After header only when the script names
            // one.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .apply { if (retryAfter != null) header("Retry-After", retryAfter) }.body(body.toResponseBody()).build()
        }.build()

    /**
     * The URL is never contacted, because the fake interceptor answers instead.
     */
    private fun get(client: OkHttpClient) = client.newCall(Request.Builder().url("https://api.test/").build()).execute()

    @Test
    fun aTooManyRequestsAnswerIsAskedAgainAfterTheWaitTheServerNames() {
        val calls = IntArray(1)
        val started = System.nanoTime()
        // The first 429 has no Retry-After and the second names 0 s; the third reply, a 200, ends
        // the call after three requests.
        val reply = get(client(listOf(kotlin.Triple(429, null, "Suspended for 1 s"), kotlin.Triple(429, "0", ""), kotlin.Triple(200, null, "ok")), calls))
        val waited = (System.nanoTime() - started) / 1_000_000
        assertEquals(listOf(200, "ok", 3), listOf(reply.code, reply.body!!.string(), calls[0]))
        // The two retries together wait at least 2 s, even though the second 429 names 0 s.
        assertTrue("waited $waited ms", waited >= 2000)
    }

    @Test
    fun anotherStatusIsPassedOnWithoutAskingAgain() {
        val calls = IntArray(1)
        // A 503 passes through unchanged after one request, and its Retry-After is not acted on.
        assertEquals(503, get(client(listOf(kotlin.Triple(503, "9", "busy")), calls)).code)
        assertEquals(1, calls[0])
    }
}
