package com.peldevex.deposit.screens.qr

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.qr.ui.QRView
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.Steps
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import com.peldevex.tonkeeper.visibleTexts
import io.garvora.server.TonApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.QrSource
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class QrAssetFragmentTest {
    private val phrase = ("moral robot there million interest kidney hospital unfair brick lens sheriff neglect " +
        "turn report sauce bargain tourist mountain exhaust science multiply effort all dry").split(" ")

    /**
     * Depth-first search of the view tree that checks a group's children in index order. It
     * returns the first QRView it meets, or null when there is none.
     */
    private fun find(view: View): QRView? = when (view) {
        is QRView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Copies the bitmap's ARGB pixels into a row-major array and lets ZXing derive luminance and
     * binarize them. It then reads one QR code; decode throws if no code is found, which fails the
     * test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun receiveShowsTheWalletAddressAndAQrCodeOfItsTransferLink() {
        TonApiServer.start()
        val wallet = runBlocking {
            GlobalContext.get().get<WalletRepository5>().importWallet(phrase, Wallet.Label("Main", "", 0))
        }
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.root_container, QrAssetFragment.newQrAssetFragment(null, wallet.id, QrSource.Wallet, null, 0x11))
            .commitNow()
        var qr: QRView? = null
        // Gives up to 50 rounds of 100 ms of main-looper time for a QRView whose renderer holds a
        // bitmap; the bitmap is then read with !!, which fails the test if it never appeared.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            qr = find(activity.window.decorView)
            if (qr?.renderer?.bitmap != null) return@repeat
        }
        val bitmap = qr!!.renderer.bitmap!!
        assertEquals("ton://transfer/${wallet.address}", decode(bitmap))
        val texts = visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(wallet.address, "generic_copy_address", "share")))

        Steps.run("tap:generic_copy_address")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(wallet.address, clipboard.primaryClip!!.getItemAt(0).text.toString())

        Steps.run("tap:share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT; this typed getParcelableExtra
        // overload is the API 33 form.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, wallet.address), listOf(send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
    }
}
