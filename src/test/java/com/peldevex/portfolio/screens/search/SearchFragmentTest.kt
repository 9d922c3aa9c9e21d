package com.peldevex.portfolio.screens.search

import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /** Over the home (nothing in the first commit opens it): part of a token's name finds it; a word that matches nothing shows none. */
    @Test
    fun findsATokenByPartOfItsNameAndNoneForAWordThatMatchesNothing() {
        TonApiServer.start()
        val repository = GlobalContext.get().get<WalletRepository5>()
        runBlocking { repository.importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.root_container, SearchFragment()).addToBackStack(null).commit()

        val found = Steps.run("wait:2;tap:search_hint;type:ther")
        assertEquals(listOf("search_close", "string_2131951955", "ther", "search_hint", "USDT", "Tether USD", "150"), found.takeLast(7))

        val none = Steps.run("tap:search_hint;type:dollar")
        assertEquals(listOf("dollar", "search_hint", "search_empty"), none.takeLast(3))
        assertFalse(none.takeLast(4).any { it == "USDT" || it == "TON" || it == "GRDN" })
    }
}
