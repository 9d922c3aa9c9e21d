/*
 * Checks that ChangeAccountTierRequestSerializer reads and writes a tier change with snake_case
 * keys. It also checks that the serializer reports new_tier as missing when the JSON lacks it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AccountTierRequestJsonTest {
    /**
     * INSTANCE is cast, unchecked, to the typed KSerializer that the Json calls take.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = ChangeAccountTierRequestSerializer.INSTANCE as KSerializer<AccountTierRequest>

    @Test
    fun aTierChangeTravelsInSnakeCase() {
        val json = """{"lighter_auth":"auth-token","new_tier":"premium"}"""
        val request = Json.decodeFromString(serializer, json)
        assertEquals(listOf("auth-token", "premium"), listOf(request.lighterAuth, request.newTier))
        assertEquals(json, Json.encodeToString(serializer, request))
        // Only new_tier is listed, since lighter_auth is present.
        assertEquals(listOf("new_tier"), assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, """{"lighter_auth":"a"}""") }.missingFields)
    }
}
