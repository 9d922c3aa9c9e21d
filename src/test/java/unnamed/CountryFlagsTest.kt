/*
 * Checks that getFlagResId ignores case and reads only a code's first two letters, so gb and GBR
 * give the same id, while en-US and a single letter give null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class CountryFlagsTest {
    @Test
    fun aCountryCodeFindsItsFlagByItsFirstTwoLetters() {
        assertEquals(listOf(2131231023, 2131231023, 2131231645, null, null),
            listOf("gb", "GBR", "US", "en-US", "g").map { CountryFlags.getFlagResId(it) })
    }
}
