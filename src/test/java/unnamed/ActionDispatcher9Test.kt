/*
 * Checks that ActionDispatcher9 picks what it passes on by the Int given at construction. Kinds 0
 * and 1 append an earn category and kinds 2 and 3 append a main-screen section, each after the two
 * click arguments.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ActionDispatcher9Test {
    @Test
    fun eachKindPassesTheClickOnWithItsSection() {
        val calls = mutableListOf<List<Any?>>()
        val callback: (Any?, Any?, Any?) -> Unit = { a, b, c -> calls += listOf(a, b, c) }
        ActionDispatcher9(callback, 0).invoke("EQvault", "TON")
        ActionDispatcher9(callback, 1).invoke("EQmine", "USDT")
        ActionDispatcher9(callback, 2).invoke(3, "banner")
        ActionDispatcher9(callback, 3).invoke(5, "position")
        // One call per dispatcher, recorded in the order they ran.
        assertEquals(listOf(listOf("EQvault", "TON", EarnCategory.EarnFeatured), listOf("EQmine", "USDT", EarnCategory.EarnYourVaults),
            listOf(3, "banner", MainScreenSection.MainCarousel), listOf(5, "position", MainScreenSection.MainPositions)), calls)
    }
}
