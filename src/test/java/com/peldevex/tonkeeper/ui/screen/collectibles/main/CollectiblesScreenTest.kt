/*
 * Imports a wallet against the TON API server, opens the home, then walks to the collectibles list
 * and to one NFT's details, checking the exact texts at each step. Unlike the browser tests,
 * await() here needs a text equal to [text], so the checks depend on the screens' exact strings.
 */
package com.peldevex.tonkeeper.ui.screen.collectibles.main

import android.os.Looper
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WalletRepository5

/** The wallet's collectibles from the home: the NFTs seeded at the TON API replacement, the blacklisted one left out; one NFT. */
@RunWith(RobolectricTestRunner::class)
class CollectiblesScreenTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect turn report " +
        "sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /**
     * Polls up to 100 times, each round a 50 ms sleep and 100 ms of looper time, and returns the
     * last texts if [text] never shows.
     */
    private fun await(text: String, steps: String? = null): List<String> {
        steps?.let { Steps.run(it) }
        repeat(100) {
            val texts = Steps.texts()
            if (text in texts) return texts
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return Steps.texts()
    }

    @Test
    fun showsTheWalletsNftsAndOneNft() {
        TonApiServer.start()
        val address = runBlocking {
            KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).importWallet(phrase, Wallet.Label("Main", "", 0)).address
        }
        Robolectric.buildActivity(RootActivity::class.java).setup()
        // 12.5 TON on the home marks the balance as loaded before collectibles is tapped.
        await("12.5 TON")
        val list = await("moral.ton", "tap:collectibles")
        // Compared as a whole list, so any extra NFT, the blacklisted one included, fails the
        // test.
        assertEquals(listOf("collectibles", "Garden Key #7", "Garden Keys", "moral.ton"), list)
        val nft = await("Opens the east gate", "tap:Garden Key #7")
        assertEquals(listOf("Garden Key #7", "Garden Keys", "Opens the east gate", "nft_owner $address",
            "EQChoaGhoaGhoaGhoaGhoaGhoaGhoaGhoaGhoaGhoaGhodWi").toString(), nft.toString())
        // back returns to the list, which still shows moral.ton.
        assertTrue(Steps.run("back").contains("moral.ton"))
    }
}
