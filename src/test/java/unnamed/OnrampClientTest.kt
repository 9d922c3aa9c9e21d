/*
 * Drives OnrampClient against an OkHttp client whose interceptor answers every call itself. Each
 * test therefore sees the requests the client built and how it reads canned replies. The tests
 * cover a quote's query, headers and JSON body, and the GET parameters for assets and
 * configuration. They also cover the exception each status range raises and the JSON of onramp and
 * offramp quote requests.
 */
package unnamed

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The onramp API's client: its requests and how it reads the replies, without a network. */
class OnrampClientTest {
    /**
     * Records every request the interceptor sees, in order. JUnit makes a new instance per test
     * method, so each test starts with an empty list.
     */
    private val sent = ArrayList<Request>()

    /**
     * The interceptor never calls chain.proceed, so nothing reaches a network. It returns the
     * given code, reason message and JSON body.
     */
    private fun client(code: Int, body: String, message: String = "Msg") = OkHttpClient.Builder().addInterceptor { chain ->
        sent += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message(message)
            .header("Content-Type", "application/json").body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()

    /**
     * Copies the request body into a Buffer to read it as UTF-8; calling it on a request without a
     * body fails.
     */
    private fun Request.text() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun aQuoteIsPostedAsJsonWithTheDeviceSignalsGivenAsQuery() {
        // This base URL ends with a slash; the error test below uses one without.
        val api = OnrampClient("https://ramp.test/", client(200, """{"quoteId":"q1"}"""))
        // Null arguments are left out of the query. The wallet id travels as the X-Wallet-ID
        // header rather than in the query.
        api.getQuote(OnrampQuoteRequest("ton", "USD", "100", ConnectionType4.google_pay), "w1", null, "DE", null, null, "Europe/Berlin", false, PlatformInfo.android)
        val request = sent.single()
        assertEquals("POST", request.method)
        assertEquals(listOf("v2", "onramp", "quote"), request.url.pathSegments.takeLast(3))
        // Parameters appear in argument order, and the slash in the time zone is encoded as %2F.
        assertEquals("device_country_code=DE&timezone=Europe%2FBerlin&is_vpn_active=false&platform=android", request.url.encodedQuery)
        assertEquals(listOf("w1", "application/json"), listOf(request.header("X-Wallet-ID"), request.header("Accept")))
        // The body leaves out the unset reverse and merchant fields and writes the payment method
        // by its name.
        assertEquals("""{"targetAssetId":"ton","fiat":"USD","amount":"100","paymentMethod":"google_pay"}""", request.text())
        assertEquals("application/json; charset=utf-8", request.body!!.contentType().toString())
    }

    @Test
    fun anAssetAndTheConfigurationAreAskedForByGetWithOnlyTheGivenParameters() {
        val api = OnrampClient("https://ramp.test/", client(200, "{}"))
        // The asset id also goes into the query with its slash encoded, and "FR" in this position
        // lands in sim_country.
        api.getAsset("ton/usdt", null, null, "EUR", null, null, null, "FR", null, true, PlatformInfo.ios)
        api.getConfiguration(null, "ton", null, null, null, null, null, null, null, null, null, "c2", 20, null)
        api.getConfiguration(null, "ton", null, null, null, null, null, null, null, null, null, null, null, null)
        assertEquals(listOf("GET", "GET", "GET"), sent.map { it.method })
        assertEquals(listOf("asset_id=ton%2Fusdt&fiat=EUR&sim_country=FR&is_vpn_active=true&platform=ios", "destination_chain=ton&cursor=c2&limit=20",
            "destination_chain=ton"), sent.map { it.url.encodedQuery })
        assertEquals(listOf(listOf("onramp", "asset"), listOf("onramp", "configuration"), listOf("onramp", "configuration")), sent.map { it.url.pathSegments.takeLast(2) })
        // With no wallet id, the header is not sent at all.
        assertNull(sent[0].header("X-Wallet-ID"))
    }

    @Test
    fun aReplyOutsideSuccessThrowsItsKindAndABadBaseUrlFails() {
        val quote = OnrampQuoteRequest("ton", "USD", "100")
        fun ask(api: OnrampClient) = api.getQuote(quote, null, null, null, null, null, null, null, null)
        // A base URL without a trailing slash still reaches the reply. A 4xx status raises
        // ClientException with the code and reason but not the body. A 5xx status raises
        // ServerException, whose message also ends with the body.
        val client = assertThrows(ClientException::class.java) { ask(OnrampClient("https://ramp.test", client(422, "bad", "Unprocessable"))) }
        assertEquals(listOf("Client error : 422 Unprocessable", 422), listOf(client.message, client.statusCode))
        val server = assertThrows(ServerException::class.java) { ask(OnrampClient("https://ramp.test", client(502, "gateway", "Bad Gateway"))) }
        assertEquals("Server error : 502 Bad Gateway gateway", server.message)
        // A 3xx reply is neither followed nor read; it raises UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { ask(OnrampClient("https://ramp.test", client(307, ""))) }
        // A base URL that is not a URL fails with IllegalStateException.
        assertEquals("baseUrl is invalid.", assertThrows(IllegalStateException::class.java) { ask(OnrampClient("ramp", client(200, "{}"))) }.message)
    }

    @Test
    fun quoteRequestsForBuyingAndSellingTravelAsJsonWithTheirChoicesAndLeaveOutWhatIsUnset() {
        // The positional choices here are reverse, payment method and merchant; each set one is
        // written.
        val buy = OnrampQuoteRequest("ton", "EUR", "50", true, ConnectionType4.sepa, AssetInfo3.transak)
        val buyText = Json.encodeToString(OnrampQuoteRequest.serializer(), buy)
        assertEquals("""{"targetAssetId":"ton","fiat":"EUR","amount":"50","reverse":true,"paymentMethod":"sepa","merchant":"transak"}""", buyText)
        assertEquals(buy, Json.decodeFromString(OnrampQuoteRequest.serializer(), buyText))
        val sell = OfframpQuoteRequest("ton/usdt", "USD", "20", ConnectionType4.card)
        val sellText = Json.encodeToString(OfframpQuoteRequest.serializer(), sell)
        // Offramp keys are in snake case, and unset fields are not written.
        assertEquals("""{"source_asset_id":"ton/usdt","fiat":"USD","amount":"20","payout_method":"card"}""", sellText)
        assertEquals(sell, Json.decodeFromString(OfframpQuoteRequest.serializer(), sellText))
        // Decoding reads a merchant that the encoded text above lacked.
        assertEquals(OfframpQuoteRequest("ton/usdt", "USD", "20", null, ConnectionType4.card, AssetInfo3.moonpay),
            Json.decodeFromString(OfframpQuoteRequest.serializer(), """{"source_asset_id":"ton/usdt","fiat":"USD","amount":"20","payout_method":"card","merchant":"moonpay"}"""))
    }
}
