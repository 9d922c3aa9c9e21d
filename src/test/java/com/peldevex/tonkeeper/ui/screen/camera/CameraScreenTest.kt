/*
 * Checks scanning from the send form and the parsing of transfer links. The first test sets the
 * scanned text through the scan.text property, imports a wallet, taps scan on the send form, then
 * inspects the log, the back stack and the filled fields. The second calls toRoute() on links
 * directly. clear() removes the property so later tests are not fed the same scan.
 */
package com.peldevex.tonkeeper.ui.screen.camera

import android.Manifest
import android.net.Uri
import android.widget.EditText
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen
import io.garvora.server.TonApiServer
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.TransferLink
import unnamed.UnknownUri
import unnamed.WalletRepository5
import unnamed.toRoute

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")
    private val address = "UQBvW8Z5huBkMJYdnfAEM5JqTNkuWX3diqYENkWsIL0XggGG"

    @After
    fun clear() {
        System.clearProperty("scan.text")
    }

    @Test
    fun theSendFormsScanFillsItWithTheLinksAddressAmountAndComment() {
        TonApiServer.start()
        runBlocking { GlobalContext.get().get<WalletRepository5>().importWallet(phrase, Wallet.Label("Main", "", 0)) }
        // Amount in nanotons (1500000000 is 1.5 TON) and a URL-encoded comment, which the form
        // shows decoded as "for lunch".
        System.setProperty("scan.text", "ton://transfer/$address?amount=1500000000&text=for%20lunch")
        val controller = Robolectric.buildActivity(RootActivity::class.java)
        // The camera permission is granted on the application before setup(), so the scan runs
        // without asking for it.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        val activity = controller.setup().get()
        Steps.run("tap:send_action;tap:send_scan")

        val logged = ShadowLog.getLogsForTag("RootActivity").map { it.msg }
        // The scan is logged once, as the parsed TransferLink with amount 1500000000 and the
        // decoded comment.
        assertEquals(listOf("scanned QR: ${TransferLink(address, BigInteger.valueOf(1500000000), "for lunch", null)}"), logged)
        assertEquals(listOf<Any>(), activity.supportFragmentManager.fragments.filterIsInstance<CameraScreen>())
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount) // home -> form -> filled form: the scanner's entry is gone
        val send = activity.supportFragmentManager.findFragmentById(R.id.root_container) as SendScreen
        val fields = listOf(R.id.send_address, R.id.send_amount, R.id.send_comment).map { send.requireView().findViewById<EditText>(it)!!.text.toString() }
        // The amount shows as 1.5, the link's nanotons divided by 10^9.
        assertEquals(listOf(address, "1.5", "for lunch"), fields)
    }

    @Test
    fun aTransferLinkWithoutRecipientOrWholeAmountIsNoTransfer() {
        // An empty recipient makes the whole link unknown, rather than a TransferLink without an
        // address.
        val noRecipient = Uri.parse("ton://transfer/?amount=5")
        assertEquals(UnknownUri(noRecipient), noRecipient.toRoute())
        // A fractional amount is not read as nanotons: the link stays a transfer, but its amount
        // is null.
        assertNull((Uri.parse("ton://transfer/$address?amount=1.5").toRoute() as TransferLink).amount)
    }
}
