/*
 * Checks that UrlSerializer writes a URL as one JSON string of its full form, with port, query and
 * fragment included, and reads it back as an equal URL.
 */
package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.MalformedURLException
import java.net.URL

class UrlSerializerTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = UrlSerializer.INSTANCE as kotlinx.serialization.KSerializer<URL>

    @Test
    fun aUrlTravelsAsItsExternalFormAndAMalformedOneFailsWithTheUrlError() {
        val url = URL("https://example.com:8443/app/manifest.json?v=2#top")
        val json = Json.encodeToString(serializer, url)
        assertEquals("\"https://example.com:8443/app/manifest.json?v=2#top\"", json)
        assertEquals(url, Json.decodeFromString(serializer, json))
        // A string without a scheme fails with MalformedURLException itself, not with a
        // serialization error wrapping it.
        val error = runCatching { Json.decodeFromString(serializer, "\"no scheme\"") }.exceptionOrNull()
        assertTrue(error.toString(), error is MalformedURLException)
    }
}
