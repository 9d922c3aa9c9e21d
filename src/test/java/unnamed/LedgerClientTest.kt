/*
 * Runs LedgerClient against a JDK HttpServer on a local free port. /ok echoes the client-version
 * header back as its body, and /missing answers 404 with no body. The tests check that header,
 * that the shared OkHttpClient's interceptors are not used, and that an error status raises
 * IOException. They also check that runSafely turns failures into null but lets cancellation
 * through.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric gives IssueReporter its android.util.Log.
@RunWith(RobolectricTestRunner::class)
class LedgerClientTest {
    /**
     * Port 0 lets the system pick a free port, which url reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { ex ->
            val body = ex.requestHeaders.getFirst("X-Ledger-Client-Version").toByteArray()
            // The body length is sent first, then the body is written and the stream closed, which
            // ends the exchange.
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        // A length of -1 tells the server that no body follows.
        createContext("/missing") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    @Test
    fun aQueryCarriesTheClientVersionPassesNoSharedInterceptorAndFailsOnAnErrorStatus() {
        // Every request through this client would get a 500 from its interceptor. A real reply
        // from the server therefore shows that LedgerClient does not keep the shared interceptors.
        val shared = OkHttpClient.Builder().addInterceptor { Response.Builder().request(it.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(500).message("intercepted").build() }.build()
        val client = LedgerClient(shared)
        assertEquals("keeper-android", client.postBody("$url/ok"))
        assertEquals("Ledger service responded with 404", assertThrows(IOException::class.java) { client.postBody("$url/missing") }.message)
    }

    @Test
    fun aFailedStepGivesNullButACancellationStillCancels() = runBlocking {
        val client = LedgerClient(OkHttpClient())
        // A thrown IOException gives null instead of propagating.
        assertNull(client.runSafely<String> { throw IOException("ledger offline") })
        assertEquals("ok", client.runSafely { "ok" })
        // On the JVM, kotlinx.coroutines' CancellationException is this java.util.concurrent
        // class, so runSafely must rethrow it rather than return null.
        assertThrows(CancellationException::class.java) { runBlocking { client.runSafely<String> { throw CancellationException("left") } } }
        // Unit makes runBlocking, and so the test method, return Unit as JUnit requires, instead
        // of the exception that assertThrows returns.
        Unit
    }
}
