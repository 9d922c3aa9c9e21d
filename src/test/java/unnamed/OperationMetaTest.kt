/*
 * Checks the JsonFields readers on one meta object. Each reader returns the value when its shape
 * fits, and otherwise throws OperationMetaException.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class OperationMetaTest {
    private val meta = Json.parseToJsonElement("""{"format":"base64","mode":3,"value":"1000000000000000000000","fee":17,"bad":"x","obj":{},"none":null}""").jsonObject

    @Test
    fun metaFieldsReadAndAMissingOrMisshapedOneThrowsOperationMetaException() {
        // requireAmount takes a string beyond the Long range and a JSON number alike, while
        // optString turns JSON null into null.
        assertEquals(listOf("base64", 3, "1000000000000000000000", "17", null),
            listOf(JsonFields.requireString(meta, "format"), JsonFields.optInt(meta, "mode"), JsonFields.requireAmount(meta, "value").toString(),
                JsonFields.requireAmount(meta, "fee").toString(), JsonFields.optString(meta, "none")))
        // Each read after the first finds a value of the wrong kind; the first one's key is
        // missing.
        val errors = listOf({ JsonFields.requireString(meta, "data") }, { JsonFields.requireString(meta, "mode") }, { JsonFields.optInt(meta, "bad") },
            { JsonFields.requireAmount(meta, "bad") }, { JsonFields.optString(meta, "obj") }, { JsonFields.optObject(meta, "format") })
            .map { assertThrows(OperationMetaException::class.java) { it() }.message }
        // A wrong shape is reported with the key and the value's JSON text, with strings kept in
        // quotes.
        assertEquals(listOf("Missing required field: data", "Invalid `mode`: 3", "Invalid `bad`: \"x\"", "Invalid `bad`: \"x\"", "Invalid `obj`: {}", "Invalid `format`: \"base64\""), errors)
    }
}
