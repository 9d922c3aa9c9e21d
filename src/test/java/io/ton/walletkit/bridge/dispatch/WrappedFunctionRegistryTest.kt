/*
 * Checks that WrappedFunctionRegistry hands out a distinct reference per registered function, and
 * that invoke finds the function by that reference and passes it the JSON argument array.
 * registerTyped decodes the first argument and encodes the result, while register works on raw
 * JSON text. An unregistered reference throws.
 */
package io.ton.walletkit.bridge.dispatch

import io.ton.walletkit.api.generated.TONJettonPrice
import io.ton.walletkit.model.TONTokenAmount
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class WrappedFunctionRegistryTest {
    private val registry = WrappedFunctionRegistry(Json)

    @Test
    fun theBridgeCallsARegisteredFunctionByReference() = runBlocking {
        val price = registry.registerTyped<TONTokenAmount, TONJettonPrice> { TONJettonPrice(it.value, "TON") }
        val other = registry.register { "\"other\"" }
        assertNotEquals(price, other)
        // The argument "42" decodes as a TONTokenAmount, and the returned price comes back as JSON
        // text.
        assertEquals("""{"value":"42","currency":"TON"}""", registry.invoke(price, JsonArray(listOf(JsonPrimitive("42")))))
        // A raw function accepts a null argument list.
        assertEquals("\"other\"", registry.invoke(other, null))
    }

    @Test
    fun anUnknownReferenceFails() = runBlocking {
        val error = runCatching { registry.invoke("missing", JsonArray(emptyList())) }.exceptionOrNull()
        // The reference is echoed in the message.
        assertEquals("No wrapped function registered for reference: missing", error?.message)
    }
}
