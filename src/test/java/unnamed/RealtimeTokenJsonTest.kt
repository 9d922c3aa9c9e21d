package unnamed

import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The realtime channel's token: read with the time it expires at, in ISO-8601 with its offset. */
class RealtimeTokenJsonTest {
    @Test
    fun aTokenReadsItsExpiryWithItsOffsetAndWritesItBack() {
        val text = """{"token":"rt-1","expiresAt":"2024-01-02T03:04:05+02:00"}"""
        val token = Json.decodeFromString(RealtimeToken.serializer(), text)
        assertEquals(RealtimeToken("rt-1", OffsetDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(2))), token)
        assertEquals(text, Json.encodeToString(RealtimeToken.serializer(), token))
        assertEquals("2024-01-02T01:04:05Z", token.expiresAt.toInstant().toString())
    }
}
