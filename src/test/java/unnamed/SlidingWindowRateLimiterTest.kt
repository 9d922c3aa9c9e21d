/*
 * Checks an OkHttp interceptor that caps calls per sliding one-second window. A stub interceptor
 * sits behind it and records each call's send time instead of reaching the network, and the gaps
 * between those times show whether a call was held back. A limit below one must fail at
 * construction.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SlidingWindowRateLimiterTest {
    @Test
    fun aCallBeyondTheLimitWaitsUntilTheOldestOfTheWindowIsASecondOld() {
        val sentAt = mutableListOf<Long>()
        val client = OkHttpClient.Builder().addInterceptor(SlidingWindowRateLimiter(2)).addInterceptor(Interceptor { chain ->
            sentAt += System.nanoTime()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }).build()
        repeat(3) { client.newCall(Request.Builder().url("https://api.test/").build()).execute().close() }
        // Times are in milliseconds after the first send, so millis[0] is 0. With a limit of 2,
        // the third call must wait until the first is about a second old, and 990 leaves 10 ms of
        // timer slack.
        val millis = sentAt.map { (it - sentAt[0]) / 1_000_000 }
        assertEquals(3, millis.size)
        assertTrue("second call waited: $millis", millis[1] < 500)
        assertTrue("third call did not wait: $millis", millis[2] >= 990)
    }

    @Test
    fun aLimitBelowOneIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { SlidingWindowRateLimiter(0) }
    }
}
