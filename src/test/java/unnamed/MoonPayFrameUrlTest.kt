/*
 * Checks the URL each MoonPay request builds for a frame to load, and the message a quote is sent
 * as. Each URL shown ends with the channel id, and null parameters are left out.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The MoonPay web flows: the page each one opens, and the messages sent into it. */
class MoonPayFrameUrlTest {
    private val production = MoonPayEnvironment.Production

    @Test
    fun aFlowOpensItsPlatformPathWithItsParametersAndTheChannelLeavingOutAbsentOnes() {
        // A null argument leaves its query parameter out entirely, and channelId follows the other
        // parameters.
        assertEquals("https://platform.moonpay.com/platform/v1/buy?clientToken=tok&signature=sig&channelId=ch1",
            BuyRequest2("tok", "sig", null).buildUrl(production, "ch1"))
        // The theme is written in lower case, and the settings JSON is percent-encoded, so {}
        // becomes %7B%7D.
        assertEquals("https://platform.moonpay.com/platform/v1/buy-button?clientToken=tok&signature=sig&externalTransactionId=tx9&theme=dark&googlePayButtonSettings=%7B%7D&channelId=ch1",
            BuyButtonConfig("tok", "sig", "tx9", Theme3.Dark, "{}").buildUrl(production, "ch1"))
        assertEquals("https://platform.moonpay.com/platform/v1/add-card?clientToken=tok&channelId=ch2", ClientThemeParams("tok", null).buildUrl(production, "ch2"))
    }

    @Test
    fun aChallengeOpensItsOwnSecureUrlOnTheEnvironmentsDomainOnly() {
        // A challenge keeps its own URL and query, then appends the token, theme, resume flag and
        // channel.
        assertEquals("https://verify.moonpay.com/challenge?id=7&clientToken=tok&theme=light&resume=true&channelId=ch",
            ChallengeStep("https://verify.moonpay.com/challenge?id=7", "tok", Theme3.Light, true).buildUrl(production, "ch"))
        // In the sandbox the accepted host is moonpay.dev.
        assertEquals("https://moonpay.dev/c?clientToken=tok&channelId=ch",
            ChallengeStep("https://moonpay.dev/c", "tok", null, false).buildUrl(MoonPayEnvironment.Sandbox, "ch"))
        // Each of these is refused with MoonPayFrameException: plain http, a host that only starts
        // with the production domain, a production host in the sandbox, and text without a scheme.
        for ((url, environment) in listOf("http://verify.moonpay.com/c" to production, "https://moonpay.com.evil.io/c" to production,
                "https://verify.moonpay.com/c" to MoonPayEnvironment.Sandbox, "verify.moonpay.com" to production)) {
            assertThrows(url, MoonPayFrameException::class.java) { ChallengeStep(url, "tok", null, false).buildUrl(environment, "ch") }
        }
    }

    @Test
    fun aQuoteIsHandedToTheFrameUnderItsSignature() {
        // resolve takes the frame's origin and puts it in the message meta. It wraps the signature
        // as quote.signature under the name setQuote.
        val message = SetQuote("q-sig").resolve("https://buy.moonpay.com")
        assertEquals(MoonPayFrameMessage(2, MoonPayFrameMeta("https://buy.moonpay.com"), "setQuote",
            JsonObject(mapOf("quote" to JsonObject(mapOf("signature" to JsonPrimitive("q-sig")))))), message)
    }
}
