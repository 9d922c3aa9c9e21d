/*
 * Parses deep-link URIs with Android's Uri into the target classes and checks where each class
 * reads its value. A path segment comes first, then a query parameter, with whitespace trimmed and
 * blank values treated as absent. A missing required target throws IllegalStateException with its
 * message. Two regexes fix the accepted shape of EVM addresses and referral codes.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTargetsTest {
    private fun uri(text: String) = Uri.parse(text)

    @Test
    fun aLinksTargetIsReadFromItsPathThenItsQuery() {
        // A path segment beats the query. An empty path falls back to the trimmed jetton
        // parameter, and with neither the address is TON.
        assertEquals(listOf("EQjetton", "EQq", "TON"),
            listOf("tonkeeper://jetton/EQjetton?jetton=EQq", "tonkeeper://jetton/?jetton=%20EQq%20", "tonkeeper://jetton").map { JettonAddress(uri(it)).address })
        // The path without its leading slash comes first, then asset_id, and a blank asset_id
        // falls through to id.
        assertEquals(listOf("ton/usdt", "a1", "i1"),
            listOf("https://x/ton/usdt?asset_id=a1", "https://x/?asset_id=a1&id=i1", "https://x/?asset_id=%20&id=i1").map { AssetId(uri(it)).assetId })
        // The trailing slash is not part of the method name.
        assertEquals("swap", Exchange(uri("tonkeeper://exchange/swap/")).methodName)
        val deposit = Deposit(uri("tonkeeper://deposit?ft=USDT&tt=TON&fn=tron&tn=ton&cm=%20"))
        // A parameter holding only a space reads as null.
        assertEquals(listOf("USDT", "TON", "tron", "ton", null), listOf(deposit.fromToken, deposit.toToken, deposit.fromNetwork, deposit.toNetwork, deposit.cashMethod))
    }

    @Test
    fun aLinkWithoutItsRequiredTargetIsRefusedAndAddressesAndCodesKeepTheirShape() {
        // An empty id and no asset_id or path leave nothing to read, so construction throws.
        assertEquals("Asset id is required", assertThrows(IllegalStateException::class.java) { AssetId(uri("https://x/?id=")) }.message)
        assertEquals("Method name is required", assertThrows(IllegalStateException::class.java) { Exchange(uri("tonkeeper://exchange/")) }.message)
        // Exactly 40 hex digits of either case after 0x or 0X, optionally followed by a suffix
        // such as -base; 39 digits or letters outside hex fail.
        assertEquals(listOf(true, true, false, false),
            listOf("0x" + "aB".repeat(20), "0X" + "1".repeat(40) + "-base", "0x" + "1".repeat(39), "0x" + "g".repeat(40)).map { EvmAddress.ADDRESS_REGEX.matches(it) })
        // Letters, digits, underscore and hyphen, up to 64 characters; a 65th character or a space
        // fails.
        assertEquals(listOf(true, true, false, false),
            listOf("friend_1-A", "x".repeat(64), "x".repeat(65), "a b").map { Loyalty.REFERRAL_REGEX.matches(it) })
    }
}
