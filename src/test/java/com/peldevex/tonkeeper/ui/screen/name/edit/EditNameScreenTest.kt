/*
 * Tests the wallet name editor in a Robolectric RootActivity, with wallets imported through the
 * WalletRepository5 held by Koin. The screen is read back as the text lists that Steps returns.
 * Each test imports its wallets and builds the activity. It then adds EditNameScreen over
 * root_container with a back-stack entry, and only after that taps and types through Steps.
 */
package com.peldevex.tonkeeper.ui.screen.name.edit

import android.widget.Button
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import io.garvora.server.TonApiServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.TonMnemonic
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class EditNameScreenTest {
    /**
     * The same 24 words import to the same wallet in every test, so its address and shown balance
     * are fixed.
     */
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /** Over the home (nothing in the program opens it): a new name saved shows on the home and in the wallets list, in its place. */
    @Test
    fun aNewNameShowsOnTheHomeAndInTheList() {
        TonApiServer.start()
        val repository = GlobalContext.get().get<WalletRepository5>()
        val main = runBlocking { repository.importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val second = runBlocking { repository.importWallet(TonMnemonic.generate(), Wallet.Label("Second", "", 0)) }
        // Selects Main explicitly, so the editor opens on Main's name and the rename lands on Main
        // rather than on Second.
        repository.setSelectedWallet(main.id)
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.root_container, EditNameScreen()).addToBackStack(null).commit()

        // After two seconds the screen has composed, and its last four texts are the close button,
        // the title, the current name and save.
        val editor = Steps.run("wait:2")
        assertEquals(listOf("edit_name_close", "edit_name_title", "Main", "label_save"), editor.takeLast(4))

        val home = Steps.run("tap:label_name_hint;type:Savings;tap:label_save;wait:1")
        // Saving removes the editor, so no EditNameScreen is left among the fragment manager's
        // fragments.
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is EditNameScreen })
        // The home's first four texts put the new name between the 12.5 TON balance and Main's
        // unchanged address.
        assertEquals(listOf("settings", "12.5 TON", "Savings", main.address), home.take(4))

        val list = Steps.run("tap:Savings")
        // The list keeps Main first under its new name, then Second, each followed by its own
        // address.
        assertEquals(listOf("string_2131953735", "Savings", main.address, "Second", second.address, "wallets_add_wallet"), list.takeLast(6))
    }

    /** An empty name: the label editor disables save (LabelEditorCallback's text case); the name stays. */
    @Test
    fun anEmptyNameCannotBeSaved() {
        val repository = GlobalContext.get().get<WalletRepository5>()
        runBlocking { repository.importWallet(phrase, Wallet.Label("Main", "", 0)) }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.root_container, EditNameScreen()).addToBackStack(null).commit()
        Steps.run("wait:1")
        // With the current name Main filled in, save starts out enabled.
        val save = activity.findViewById<Button>(R.id.label_save)!!
        assertTrue(save.isEnabled)

        Steps.run("tap:label_name_hint;type:")
        assertFalse(save.isEnabled)
        // Clearing the field only disables the button, and the repository's active wallet still
        // carries Main.
        assertEquals("Main", repository.activeWallet()?.label?.name)
    }
}
