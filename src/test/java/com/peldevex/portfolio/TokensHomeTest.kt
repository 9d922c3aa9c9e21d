package com.peldevex.portfolio

import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiJettons
import io.garvora.server.TonApiServer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's tokens and their value in the chosen currency, from the start (the TON API replacement's data file). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp-xhdpi") // the start command's screen
class TokensHomeTest {
    private val funded = "moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report sauce " +
        "bargain tourist mountain exhaust science multiply effort all dry"
    private val second = "finger rocket sponsor dial raise predict obtain gospel rally valve airport order guess kind frozen virus " +
        "ripple rescue action tide entry large figure all"
    private val passcode = "tap:1;tap:2;tap:3;tap:4;tap:1;tap:2;tap:3;tap:4"

    private fun start() {
        TonApiServer.start()
        Robolectric.buildActivity(RootActivity::class.java).setup()
    }

    /** The texts after [row] (a token's symbol): its amount and value. */
    private fun row(texts: List<String>, row: String) = texts.indexOf(row).let { texts.subList(it, it + 3) }

    @Test
    fun importedWalletShowsItsTokensAndTheirValueAndASecondWalletItsOwn() {
        start()
        val home = Steps.run("tap:start_import_wallet;type:$funded;tap:words_continue;$passcode;wait:8")
        // 12.5 TON at $3.12, 150 USDT at $1, 1000 GRDN at $0.05: $239 in all.
        assertTrue(home.toString(), home.containsAll(listOf("12.5 TON", "UQAeu88VClKXxv7ZCSk2_vqqoFzBsQwhfgUK_H8048jRlakv", "$\u2009239.00")))
        assertEquals(listOf("TON", "12.5", "$\u200939.00"), row(home, "TON"))
        assertEquals(listOf("USDT", "150", "$\u2009150.00"), row(home, "USDT"))
        assertEquals(listOf("GRDN", "1000", "$\u200950.00"), row(home, "GRDN"))

        val other = Steps.run("tap:Wallet;tap:wallets_add_wallet;tap:start_import_wallet;type:$second;tap:words_continue;wait:8")
        // 20 TON at $3.12, 500 ORCH at $0.01: $67.40; none of the first wallet's jettons.
        assertTrue(other.toString(), other.containsAll(listOf("20 TON", "UQDwpy1rXiRi55e_D-anLeYbtLr9mFrBfRwvLBzYwyd2c4_q", "$\u200967.40")))
        assertEquals(listOf("ORCH", "500", "$\u20095.00"), row(other, "ORCH"))
        assertTrue(other.toString(), "USDT" !in other && "GRDN" !in other)
    }

    /** The settings' currency screen lists the API's currencies; choosing EUR changes the home's values. */
    @Test
    fun changingTheCurrencyChangesTheHomesValues() {
        start()
        Steps.run("tap:start_import_wallet;type:$funded;tap:words_continue;$passcode;wait:8")
        val list = Steps.run("tap:settings;tap:settings_currency;wait:2")
        assertTrue(list.toString(), list.containsAll(listOf("USD", "US Dollar", "EUR", "Euro", "RUB", "Russian Ruble")))
        val settings = Steps.run("tap:Euro;back")
        assertEquals("EUR", settings[settings.indexOf("settings_currency") + 1])
        // 12.5 TON at 2.7, 150 USDT at 0.9, 1000 GRDN at 0.04: 208.75 EUR.
        val home = Steps.run("back;wait:2")
        assertTrue(home.toString(), "\u20ac\u2009208.75" in home && "$\u2009239.00" !in home)
        assertEquals(listOf("TON", "12.5", "\u20ac\u200933.75"), row(home, "TON"))
        assertEquals(listOf("USDT", "150", "\u20ac\u2009135.00"), row(home, "USDT"))
        assertEquals(listOf("GRDN", "1000", "\u20ac\u200940.00"), row(home, "GRDN"))
    }

    /** A currency of the API's list that the program doesn't take (no fiat code "ZZZ") is left out of the list. */
    @Test
    fun aCurrencyTheProgramDoesntTakeIsNotListed() {
        start()
        TonApiJettons.currencies.add(buildJsonObject { put("code", "ZZZ"); put("name", "Nowhere Coin"); put("image", JsonNull); put("type", "fiat"); put("symbol", JsonNull) })
        Steps.run("tap:start_import_wallet;type:$funded;tap:words_continue;$passcode;wait:8")
        val list = Steps.run("tap:settings;tap:settings_currency;wait:2")
        assertEquals(listOf("settings_currency", "USD", "US Dollar", "EUR", "Euro", "RUB", "Russian Ruble"), list)
    }
}
