package com.peldevex.portfolio.screens.search

import android.os.Bundle
import android.os.Looper
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.PerpsServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /** Waits (up to ~30 s) until the search's own texts (from its close on; the screen under it comes first) are [expected]. */
    private fun await(expected: List<String>, steps: String? = null) {
        steps?.let { Steps.run(it) }
        repeat(300) {
            if (Steps.texts().dropWhile { it != "search_close" } == expected) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(expected, Steps.texts().dropWhile { it != "search_close" })
    }

    /**
     * Opened as the trade screens open it (nothing built does), sorted by gainers, over RootActivity:
     * the perps API replacement's markets in that order; the typed text narrows them; a text no market holds finds none.
     */
    @Test
    fun findsTheMarketsByTheTypedTextInTheSortGiven() {
        PerpsServer.start()
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val search = SearchFragment().apply { arguments = Bundle().apply { putString("initial_sort", "GAINERS"); putString("initial_asset_type", "PERPETUALS") } }
        activity.supportFragmentManager.beginTransaction().add(R.id.root_container, search).addToBackStack(null).commit()

        await(listOf("search_close", "string_2131951955", "search_hint", "TON", "1.5000 7.14%", "ETH", "3000.00 3.79%", "BTC", "90000.0 -1.10%"))
        await(listOf("search_close", "string_2131951955", "b", "search_hint", "BTC", "90000.0 -1.10%"), "tap:search_hint;type:b")
        await(listOf("search_close", "string_2131951955", "doge", "search_hint", "search_empty"), "type:doge")
    }
}
