/*
 * Keeps one session's request numbering and liveness. keepAlive sends pings on a fixed interval
 * and login sends a token request, both drawing ids from a shared counter. close shuts the session
 * and the outbox. The companion maps a balance response to upper-cased tickers with positive
 * prices.
 */
package unnamed
import kotlinx.serialization.json.JsonElement

import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

class PingingSession(np: AppFeatureHub) {
    @Volatile
    var session: CancelHandle? = null

    @Volatile
    var lastRequestId: Long = 0

    val requestCounter = AtomicLong(0L)
    // Bounded channel prevents unbounded growth
    val outbox = Channel<Any>(capacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @Volatile
    var lastPongTime: Long = 0

    val pingTask = SessionCallback(this)

    fun close() {
        session?.close(1000, null)
        session = null
        outbox.close()
    }

    // Sends a ping every two minutes
    suspend fun keepAlive() {
        // The first ping goes out two minutes after start, and the loop ends only when the
        // coroutine is cancelled.
        delay(120000L)
        while (true) {
            val ref = requestCounter.incrementAndGet()
            session?.send(MessageFactory.create("ping", "ping", ref, null))
            delay(120000L)
        }
    }

    fun login(token: String) {
        lastRequestId = requestCounter.incrementAndGet()
        val ref = lastRequestId
        val fields = LinkedHashMap<String, JsonElement>()
        JsonFields.putString(token, "token", fields)
        val payload = JsonPayload(fields)
        // If session is null, nothing is sent but the id is still consumed.
        session?.send(MessageFactory.create("login", "loginRequest", ref, payload))
    }

    companion object {
        @JvmField
        val REJECTION_CODES = setOf("unauthorized", "invalid.request", "not.found")

        @JvmStatic
        fun BalanceResponse.toUpperCaseDecimalMap(): LinkedHashMap<String, BigDecimal> {
            val result = LinkedHashMap<String, BigDecimal>()
            for (entry in items) {
                // Blank tickers and unparseable or non-positive prices are skipped; tickers equal
                // after upper-casing keep the later price.
                val sym = entry.ticker?.takeIf { it.isNotBlank() } ?: continue
                val price = AmountParser.parse(entry.markPrice) ?: continue
                if (price.signum() <= 0) continue
                result[sym.uppercase(Locale.ROOT)] = price
            }
            return result
        }
    }
}
