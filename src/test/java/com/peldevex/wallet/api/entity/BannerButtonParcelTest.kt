/*
 * Round-trips a banner button through a Parcel: writeToParcel, rewind, read back with CREATOR,
 * then compare action, url and text.
 */
package com.peldevex.wallet.api.entity

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerButtonParcelTest {
    @Test
    fun aBannersButtonReadsBackItsActionUrlAndText() {
        val written = Parcel.obtain()
        BannerEntity.Button(ButtonAction.DEEPLINK, "tonkeeper://swap", "Swap").writeToParcel(written, 0)
        // Rewinding to position 0 is needed before reading, since writing leaves the position at
        // the end.
        written.setDataPosition(0)
        val button = BannerEntity.Button.CREATOR.createFromParcel(written)
        assertEquals(listOf(ButtonAction.DEEPLINK, "tonkeeper://swap", "Swap"), listOf(button.action, button.url, button.text))
    }
}
