/*
 * Runs ScopeInvoker on a ktor Configuration that only records registrations, to check what it
 * registers: exactly one converter, for application/json, of type KotlinxSerializationConverter.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.serialization.Configuration
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The client's content negotiation gets the app's Json as its application/json converter. */
class ScopeInvokerTest {
    @Test
    fun registersTheGivenJsonForApplicationJson() {
        val registered = mutableListOf<Pair<ContentType, ContentConverter>>()
        // Records each content type with its converter and never runs the configuration lambda.
        val config = object : Configuration {
            override fun <T : ContentConverter> register(contentType: ContentType, converter: T, configuration: T.() -> Unit) {
                registered += contentType to converter
            }
        }
        ScopeInvoker(Json { ignoreUnknownKeys = true }, 1).invoke(config)
        // Exactly one registration, and it is for application/json.
        assertEquals(listOf(ContentType.Application.Json), registered.map { it.first })
        assertTrue(registered.single().second is KotlinxSerializationConverter)
    }
}
