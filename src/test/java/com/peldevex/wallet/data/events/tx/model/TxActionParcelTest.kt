/*
 * Parcels history action bodies and reads them back through their creators. reparcel writes a
 * value, rewinds and reads it with the given creator, then recycles the parcel. The tests cover a
 * body with every optional part set, one with its optional parts null or empty, and a parcel whose
 * direction or item-kind name matches no known value.
 */
package com.peldevex.wallet.data.events.tx.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionTag
import unnamed.HistoryDirection

/** A history action travels in a parcel: what its body writes reads back through the creators.
 * (Amounts, fees and refunds hold Coins, which has no CREATOR in the build yet: EntityCreator2 is out.) */
@RunWith(RobolectricTestRunner::class)
class TxActionParcelTest {
    /**
     * The tests assert that the result equals the input; the parcel is recycled only after the
     * read.
     */
    private fun <T : Parcelable> reparcel(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun aPurchaseWithItsItemPartiesTagsAndEncryptedCommentReadsBack() {
        val body = TxActionBody(HistoryDirection.NftPurchase, "Purchase", "Market", null, "thanks", "ab12", TxActionBody.Amount(null, null),
            TxActionBody.Product("EQnft", TxItemType.Nft, "Ticket #1", "Tickets", "https://i/nft.png"),
            TxActionBody.Account("me", "EQsender", null, addressFormat = true, addressStyle = false, isScam = false),
            TxActionBody.Account(null, "EQrecipient", "https://i/r.png", addressFormat = false, addressStyle = true, isScam = true),
            listOf(ActionTag.VerifiedNft, ActionTag.UnverifiedToken), TxActionBody.Text.Encrypted("simple", "c1ph3r"))
        // Compares by equality, so each nested product, account, tag and encrypted text must read
        // back field for field.
        assertEquals(body, reparcel(body, TxActionBody.CREATOR))
    }

    @Test
    fun anActionWithoutItsOptionalPartsReadsBackNullsAndAPlainComment() {
        val body = TxActionBody(HistoryDirection.Unknown, "Unknown", null, "Something happened", null, null, TxActionBody.Amount(null, null),
            null, null, TxActionBody.Account(null, null, null, addressFormat = false, addressStyle = false, isScam = false),
            emptyList(), TxActionBody.Text.Plain("hi"))
        assertEquals(body, reparcel(body, TxActionBody.CREATOR))
        // A null recipient and text must read back as null.
        val bare = body.copy(recipient = null, text = null)
        assertEquals(bare, reparcel(bare, TxActionBody.CREATOR))
        // The battery extra round-trips with its count of 12.
        assertEquals(TxEvent.Extra.Battery(12), reparcel(TxEvent.Extra.Battery(12), TxEvent.Extra.Battery.CREATOR))
    }

    @Test
    fun aParcelNamingAnUnknownDirectionOrItemKindIsRefused() {
        val body = TxActionBody(HistoryDirection.Send, "Send", null, null, null, null, TxActionBody.Amount(null, null), null, null, null, emptyList(), null)
        val parcel = Parcel.obtain()
        body.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Overwrites the start of the written body with an unknown direction name. The creator
        // reads the direction first and refuses it with IllegalArgumentException.
        parcel.writeString("Teleport")
        parcel.setDataPosition(0)
        assertThrows(IllegalArgumentException::class.java) { TxActionBody.CREATOR.createFromParcel(parcel) }
        parcel.setDataPosition(0)
        // Five strings laid out as a Product, with its second value, the item kind, set to a name
        // that is not a TxItemType.
        listOf("EQnft", "Sbt", "name", null, null).forEach { parcel.writeString(it) }
        parcel.setDataPosition(0)
        assertThrows(IllegalArgumentException::class.java) { TxActionBody.Product.CREATOR.createFromParcel(parcel) }
        parcel.recycle()
    }
}
