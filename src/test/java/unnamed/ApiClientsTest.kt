/*
 * Tests three HTTP clients against a fake OkHttp client that records every request in sent and
 * answers with a fixed code, body and content type, so no network is used. Each test reads sent to
 * check the method, URL, headers, body and tag. Non-2xx replies map to ClientException,
 * ServerException or UnsupportedOperationException, and a base URL without a scheme fails with
 * IllegalStateException.
 */
package unnamed

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ApiClientsTest {
    /**
     * JUnit builds a new test instance per method, so this list starts empty in each test and
     * collects every call made there.
     */
    private val sent = ArrayList<Request>()

    /** A client whose every call is answered here with [code] and [body], without a network. */
    private fun client(code: Int, body: String, type: String = "application/json; charset=utf-8", message: String = "Msg") =
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            // The interceptor never calls proceed, so this built Response is the whole reply and
            // no connection opens.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message(message)
                .header("Content-Type", type).body(body.toResponseBody(type.toMediaType())).build()
        }.build()

    /**
     * One vault reply in the snake_case shape the vault client decodes; vaults_fyi is present but
     * empty.
     */
    private val vaults = """{"vaults":[{"asset_id":"ton","symbol":"TON","name":"Toncoin","asset":{"asset_id":"ton","name":"Toncoin",""" +
        """"symbol":"TON","decimals":9,"image":"i.png"},"protocol_name":"P","protocol_logo":"p.png","apy":4.5,""" +
        """"tvl_fiat":{"usd":1000.0},"score":0.9,"vaults_fyi":{}}]}"""

    @Test
    fun vaultsAreAskedForWithTheCurrenciesAsOneCsvParameterAndDecoded() {
        val api = VaultApiClient("https://earn.test/base", client(200, vaults))
        val reply = api.getVaults(listOf("usd", "eur"), listOf("ton"))!!
        assertEquals("ton", reply.vaults.single().assetId)
        val request = sent.single()
        // The two currencies join into one comma-separated value, encoded as %2C, and the endpoint
        // path is appended after the base's own /base path.
        assertEquals(listOf("GET", "https://earn.test/base/keeper-earn/public-api/v1/vaults?currencies=usd%2Ceur&underlying_asset_ids=ton"),
            listOf(request.method, request.url.toString()))
        // The client asks for JSON explicitly.
        assertEquals("application/json", request.header("Accept"))
        api.getVaults(listOf("usd"))
        // Without asset ids the parameter is left out entirely, not sent empty.
        assertNull(sent[1].url.queryParameter("underlying_asset_ids"))
    }

    @Test
    fun aVaultReplyOutsideSuccessThrowsItsKindAndABadBaseUrlFails() {
        val client = assertThrows(ClientException::class.java) { VaultApiClient("https://earn.test", client(404, "no", message = "Not Found")).getVaults(listOf("usd")) }
        // A 4xx message carries the code and the status message, but not the body.
        assertEquals(listOf("Client error : 404 Not Found", 404), listOf(client.message, client.statusCode))
        val server = assertThrows(ServerException::class.java) { VaultApiClient("https://earn.test", client(503, "busy", message = "Down")).getVaults(listOf("usd")) }
        // A 5xx message also appends the body, busy.
        assertEquals(listOf("Server error : 503 Down busy", 503), listOf(server.message, server.statusCode))
        // A 3xx reply is neither success nor error here, so it is refused.
        assertThrows(UnsupportedOperationException::class.java) { VaultApiClient("https://earn.test", client(302, "")).getVaults(listOf("usd")) }
        // A base URL with no scheme, such as earn, is rejected with this message.
        assertEquals("baseUrl is invalid.", assertThrows(IllegalStateException::class.java) { VaultApiClient("earn", client(200, vaults)).getVaults(listOf("usd")) }.message)
    }

    @Test
    fun aMoonPaySessionIsCreatedByAnEmptyPostMarkedForAuthentication() {
        // The reply's extra field is skipped, so unknown keys do not fail the decode.
        val session = MoonPaySessionApi("https://ramp.test/", client(200, """{"sessionToken":"tok","extra":1}""")).createSession(true)
        assertEquals(MoonPaySession("tok"), session)
        val request = sent.single()
        // createSession(true) adds sandbox=true, the trailing slash of the base does not double up
        // with the path, and the POST body is zero bytes long.
        assertEquals(listOf("POST", "https://ramp.test/v2/moonpay/session?sandbox=true", 0L),
            listOf(request.method, request.url.toString(), Buffer().also { request.body!!.writeTo(it) }.size))
        // The request carries the AuthenticationTag object itself as its tag, which marks it for
        // authentication.
        assertSame(AuthenticationTag, request.tag(AuthenticationTag::class.java))
    }

    @Test
    fun aMoonPayReplyOutsideSuccessThrowsAndAnUnreadableTypeIsRefused() {
        // The body is empty, so only the code and the status message appear.
        assertEquals("Client error : 401 Unauthorized", assertThrows(ClientException::class.java) {
            MoonPaySessionApi("https://ramp.test", client(401, "", message = "Unauthorized")).createSession(false)
        }.message)
        // A redirect is refused, like any 3xx.
        assertThrows(UnsupportedOperationException::class.java) { MoonPaySessionApi("https://ramp.test", client(301, "")).createSession(false) }
        // A 200 reply with an HTML content type is refused rather than decoded.
        assertThrows(UnsupportedOperationException::class.java) { MoonPaySessionApi("https://ramp.test", client(200, "<a/>", "text/html")).createSession(false) }
        // A base URL without a scheme fails here too, even with a 200 reply.
        assertThrows(IllegalStateException::class.java) { MoonPaySessionApi("ramp", client(200, "{}")).createSession(false) }
    }
    @Test
    fun aGeneratedClientsRequestSendsItsBodyAsJson() {
        // A local subclass reaches ApiClient3's request helper. The base ends in a slash and the
        // path starts with one, yet the URL below has a single slash.
        class Api(c: okhttp3.Call.Factory) : ApiClient3("https://api.test/v2/", c) {
            fun send(body: MoonPaySession) = request<MoonPaySession, MoonPaySession>(
                RequestConfig(RequestMethod.POST, "/session", requiresAuthentication = false, body = body))
        }
        Api(client(200, """{"sessionToken":"back"}""")).send(MoonPaySession("in"))
        val request = sent.single()
        // The body is the JSON of the object passed in, not of the reply.
        assertEquals(listOf("POST", "https://api.test/v2/session", """{"sessionToken":"in"}"""),
            listOf(request.method, request.url.toString(), Buffer().also { request.body!!.writeTo(it) }.readUtf8()))
    }
}
