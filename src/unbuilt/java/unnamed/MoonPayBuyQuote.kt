package unnamed
import kotlinx.serialization.json.JsonObject

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class MoonPayBuyQuote(
    val source: ukb,
    val destination: ukb,
    val fees: Map<String, String>? = null,
    val wallet: usb? = null,
    val paymentMethod: iob? = null,
    val feeBehavior: gib? = null,
    val expiresAt: String? = null,
    val executable: Boolean = false,
    val exchangeRate: String? = null,
    val exchangeRateType: String? = null,
    val signature: String,
    val challenge: JsonObject? = null,
    val paymentDisclosures: List<String>? = null,
    /**
     * Local expiry deadline of this quote. Not serialized; `null` after decoding.
     */
    @Transient
    val expiresAtMark: TimeMark? = null,
    val serverClockOffsetMs: Long? = null,
) {
    /**
     * True when no deadline is set, or when at least [minimumRemaining] is left
     * before [expiresAtMark] is reached.
     */
    fun isValidAt(minimumRemaining: Duration): Boolean {
        // elapsedNow is negative until the mark passes, so negating it gives the time left. For
        // example, 30 seconds before the deadline this yields 30 seconds, and after the deadline
        // it turns negative.
        val remaining = expiresAtMark?.let { -it.elapsedNow() }
        // A decoded quote has no mark because the field is transient, so it passes here whatever
        // minimum is asked.
        return remaining == null || remaining >= minimumRemaining
    }
}
