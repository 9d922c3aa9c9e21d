/*
 * Feeds one asset object at a time to the swap asset parser. A complete object must become the
 * entity field by field. A missing or non-numeric field must surface as a plain JSONException
 * rather than some wrapping exception.
 */
package unnamed

import com.peldevex.wallet.data.swap.entity.SwapAssetEntity
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The swap's asset list: each JSON item becomes an asset, and an item lacking a field fails with org.json's own exception. */
@RunWith(RobolectricTestRunner::class)
class SwapAssetJsonParserTest {
    private val usdt = """{"address":"EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs","decimals":"6","image":"https://img.test/usdt.png","name":"Tether USD","symbol":"USD₮"}"""

    @Test
    fun aListItemBecomesAnAssetFieldByField() {
        // decimals is the string "6" in the JSON and the Int 6 in the entity; the other four
        // fields go across unchanged, in the constructor's order.
        assertEquals(SwapAssetEntity(6, "EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", "https://img.test/usdt.png", "Tether USD", "USD₮"),
            SwapAssetJsonParser.INSTANCE.invoke(JSONObject(usdt)))
    }

    @Test
    fun aMissingNameOrNonNumericDecimalsThrowsTheJsonExceptionUnwrapped() {
        val noName = JSONObject(usdt).apply { remove("name") }
        assertEquals("No value for name", assertThrows(JSONException::class.java) { SwapAssetJsonParser.INSTANCE.invoke(noName) }.message)
        // put replaces decimals in place, so every other field stays valid and only decimals can
        // cause the failure.
        val badDecimals = JSONObject(usdt).put("decimals", "six")
        assertThrows(JSONException::class.java) { SwapAssetJsonParser.INSTANCE.invoke(badDecimals) }
    }
}
