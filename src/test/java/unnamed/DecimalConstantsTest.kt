package unnamed

import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DecimalConstantsTest {
    @Test
    fun amountsTakeTheLocalesSeparatorsAndTheirCode() {
        val us = DecimalConstants(Locale.US)
        // a TON amount below one, at the five fraction digits its two leading zeros call for
        val ton = us.formatForScale(5).format(BigDecimal("0.00123"))
        assertEquals("0.00123\u2009TON", us.applyPrefix("TON", ton, true, false))
        assertEquals("12,345", us.formatForScale(0).format(BigDecimal("12345")))
        assertEquals("$\u20091.50", us.applyPrefix("USD", us.formatForScale(2).format(BigDecimal("1.5")), true, false))
        assertEquals("7", us.applyPrefix("", "7", true, false))
        val de = DecimalConstants(Locale.GERMANY)
        assertEquals(",", de.decimalSeparator)
        assertEquals("1.234,50", de.formatForScale(2).format(BigDecimal("1234.5")))
    }
}
