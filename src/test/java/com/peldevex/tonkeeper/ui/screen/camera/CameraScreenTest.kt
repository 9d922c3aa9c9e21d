package com.peldevex.tonkeeper.ui.screen.camera

import android.Manifest
import android.net.Uri
import android.os.Looper
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import java.math.BigInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.TransferLink
import unnamed.UnknownUri
import unnamed.toRoute

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val address = "UQBvW8Z5huBkMJYdnfAEM5JqTNkuWX3diqYENkWsIL0XggGG"

    @After
    fun clear() {
        System.clearProperty("scan.text")
    }

    @Test
    fun aScannedTransferLinkIsParsedIntoAddressAmountAndComment() {
        System.setProperty("scan.text", "ton://transfer/$address?amount=1500000000&text=for%20lunch")
        val controller = Robolectric.buildActivity(RootActivity::class.java)
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        val activity = controller.setup().get()
        val screen = CameraScreen()
        activity.supportFragmentManager.beginTransaction().add(R.id.root_container, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val logged = ShadowLog.getLogsForTag("RootActivity").map { it.msg }
        assertEquals(
            listOf("scanned QR: ${TransferLink(address, BigInteger.valueOf(1500000000), "for lunch", null)}; the send screen (SendScreen) is not in the build"),
            logged,
        )
        assertEquals(false, screen.isAdded)
    }

    @Test
    fun aTransferLinkWithoutRecipientOrWholeAmountIsNoTransfer() {
        val noRecipient = Uri.parse("ton://transfer/?amount=5")
        assertEquals(UnknownUri(noRecipient), noRecipient.toRoute())
        assertNull((Uri.parse("ton://transfer/$address?amount=1.5").toRoute() as TransferLink).amount)
    }
}
