/*
 * Round-trips a CandlestickBar through the serializer its companion returns. The test checks the
 * exact field order of the output, that input fields may come in any order, and that input without
 * close throws a MissingFieldException naming only that field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A chart bar goes to JSON and back through its first-commit serializer; a bar without all five fields is refused. */
class CandlestickBarJsonTest {
    /**
     * serializer() is cast unchecked to a typed KSerializer so the Json calls below accept it for
     * CandlestickBar.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer = CandlestickBar.Companion.serializer() as KSerializer<CandlestickBar>

    @Test
    fun aBarEncodesItsFiveFieldsAndDecodesInAnyOrderButNotWithAFieldMissing() {
        val bar = CandlestickBar(1_700_000_000L, 1.5, 2.25, 1.0, 2.0)
        assertEquals("""{"time":1700000000,"open":1.5,"high":2.25,"low":1.0,"close":2.0}""", Json.encodeToString(serializer, bar))
        // The fields come in the reverse order of the encoded text and still give an equal bar.
        assertEquals(bar, Json.decodeFromString(serializer, """{"close":2.0,"low":1.0,"high":2.25,"open":1.5,"time":1700000000}"""))
        val missing = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"time":1700000000,"open":1.5,"high":2.25,"low":1.0}""")
        }
        // Only close is reported, which also shows that the four fields present were read.
        assertEquals(listOf("close"), missing.missingFields)
    }
}
