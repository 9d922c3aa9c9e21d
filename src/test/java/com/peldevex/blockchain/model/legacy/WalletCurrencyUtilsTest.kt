package com.peldevex.blockchain.model.legacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The currency list's codes as the program reads them (WalletCurrencyUtils, over FiatCodes). */
class WalletCurrencyUtilsTest {
    @Test
    fun codesAreReadAsTheirRulesSay() {
        // Trimmed and upper-cased before the check; the code name (flag) is the code's country.
        val eur = WalletCurrencyUtils.parseCurrency(" eur ")!!
        assertEquals(listOf("EUR", "EU", true), listOf(eur.code, (eur.chain as WalletCurrency.Chain.FIAT).countryCode, eur.fiat))
        assertNull(WalletCurrencyUtils.parseCurrency("ZZZ"))
        // "GRAM" is TON, "US" is USD, a fiat code falls back to fiat; an unknown symbol is none.
        assertEquals(WalletCurrency.TON, WalletCurrencyUtils.findCurrency("gram"))
        assertEquals("USD", WalletCurrencyUtils.findCurrency("US")!!.code)
        assertEquals(WalletCurrency.PRIMARY_TOKEN, WalletCurrencyUtils.findCurrency("0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"))
        assertNull(WalletCurrencyUtils.findCurrency("NOPE"))
    }
}
