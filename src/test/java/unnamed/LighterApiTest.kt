/*
 * Runs LighterApi over an OkHttpClient whose interceptor records each request in sent and answers
 * from a map keyed by path plus query, so no network is used. The tests check how the minimum
 * transfer, the transaction status and the transfer fee are read from JSON. They also check which
 * URL and User-Agent each request carries.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Lighter exchange's public API: an asset's minimum transfer, a transfer's fee and a transaction's status. */
@RunWith(RobolectricTestRunner::class)
class LighterApiTest {
    /**
     * Holds one test's requests in the order they were sent; JUnit's new instance per test keeps
     * them apart between tests.
     */
    private val sent = ArrayList<Request>()

    /** Answers each request with the body [answers] gives for its path and query, without a network. */
    private fun api(answers: Map<String, String>) = LighterApi(OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().also { sent += it }
        // getValue throws for any path not in the map, so an unexpected URL makes the call fail.
        val body = answers.getValue(request.url.encodedPath + (request.url.encodedQuery?.let { "?$it" } ?: ""))
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build())

    @Test
    fun anAssetsMinimumTransferIsFoundByItsIdAndAnUnlistedAssetHasNone() = runBlocking {
        // The first entry has no asset_id. Asset 3's amount has spaces around it, which must be
        // trimmed to give 0.5.
        val details = """{"asset_details":[{"min_transfer_amount":"9"},{"asset_id":1,"min_transfer_amount":"1"},{"asset_id":3,"min_transfer_amount":" 0.5 "}]}"""
        val api = api(mapOf("/api/v1/assetDetails" to details))
        assertEquals(BigDecimal("0.5"), api.getAssetMinTransfer(3)!!.value)
        // Asset 4 is not in the list, which gives null.
        assertNull(api.getAssetMinTransfer(4))
        // sent[0] is the first request; its full URL is checked, and it must carry no User-Agent.
        assertEquals("https://mainnet.zklighter.elliot.ai/api/v1/assetDetails", sent[0].url.toString())
        assertNull(sent[0].header("User-Agent"))
        // A reply without asset_details also gives null rather than an error.
        assertNull(api(mapOf("/api/v1/assetDetails" to """{"code":200}""")).getAssetMinTransfer(3))
    }

    @Test
    fun aTransactionIsFailedOnlyWithStatusZeroAndCode21500IsUnknown() = runBlocking {
        val api = api(mapOf("/api/v1/tx?by=hash&value=ab12" to """{"code":200,"status":0,"executed_at":1700000000}""",
            "/api/v1/tx?by=hash&value=cd34" to """{"code":200,"status":2,"executed_at":0}""",
            "/api/v1/tx?by=hash&value=ef56" to """{"code":200}""",
            "/api/v1/tx?by=hash&value=0000" to """{"code":21500,"message":"tx not found"}""",
            "/api/v1/tx?by=hash&value=0001" to """{"message":"no code"}""", "/api/v1/tx?by=hash&value=0002" to """{"code":500}"""))
        // The leading 0x is removed before the hash goes into the value parameter, as the map key
        // ab12 shows.
        val failed = api.getTxStatus("0xab12")!!
        // Status 0 marks the transaction as failed, and executed_at becomes its timestamp.
        assertEquals(listOf(ResolutionState.FAILED, 1_700_000_000L), listOf(failed.value, failed.timestamp))
        val executed = api.getTxStatus("cd34")!!
        // Status 2 counts as KNOWN, and an executed_at of 0 gives no timestamp.
        assertEquals(listOf(ResolutionState.KNOWN, null), listOf(executed.value, executed.timestamp))
        // A reply without a status is KNOWN as well.
        assertEquals(ResolutionState.KNOWN, api.getTxStatus("ef56")!!.value)
        val unknown = api.getTxStatus("0x0000")!!
        // Code 21500 gives UNKNOWN with no timestamp, not null.
        assertEquals(listOf(ResolutionState.UNKNOWN, null), listOf(unknown.value, unknown.timestamp))
        // Unlike the asset call in the other test, a transaction request sends a User-Agent; here
        // sent[0] is the first transaction request.
        assertEquals("Mozilla/5.0", sent[0].header("User-Agent"))
        // A reply with no code, or with a code such as 500, gives null.
        assertEquals(listOf(null, null), listOf(api.getTxStatus("0001"), api.getTxStatus("0002")))
    }

    @Test
    fun aTransfersFeeIsAskedForWithTheReceiverOnlyWhenGiven() = runBlocking {
        // The receiver's index is sent as to_account_index only when one is given, so the null
        // call must match the key that has account_index alone.
        val api = api(mapOf("/api/v1/transferFeeInfo?account_index=7&to_account_index=9" to """{"transfer_fee_usdc":3000000}""",
            "/api/v1/transferFeeInfo?account_index=7" to """{"transfer_fee_usdc":0}"""))
        // transfer_fee_usdc comes back as a BigInteger without scaling.
        assertEquals(BigInteger.valueOf(3_000_000), api.getTransferFee(7, 9))
        assertEquals(BigInteger.ZERO, api.getTransferFee(7, null))
    }
}
