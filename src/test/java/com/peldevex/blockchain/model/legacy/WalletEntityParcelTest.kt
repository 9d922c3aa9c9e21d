package com.peldevex.blockchain.model.legacy

import android.os.Parcel
import kotlinx.io.bytestring.ByteString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Ed25519PublicKey2
import unnamed.WalletAddressParser
import unnamed.WalletKind
import unnamed.WalletVersion2

@RunWith(RobolectricTestRunner::class)
class WalletEntityParcelTest {
    private val raw = ByteArray(32) { (it * 9 + 3).toByte() }

    @Test
    fun theKeyTextIsHexReadWithOrWithoutZeroX() {
        val hex = WalletAddressParser.encodeHex(raw)
        assertEquals(64, hex.length)
        assertArrayEquals(raw, WalletAddressParser.parse(hex).key.toByteArray())
        assertArrayEquals(raw, WalletAddressParser.parse("0x$hex").key.toByteArray())
        assertEquals(hex, WalletAddressParser.encode(Ed25519PublicKey2(ByteString(raw))))
    }

    @Test
    fun theEntityWritesItsFieldsInTheCreatorsOrder() {
        val wallet = WalletEntity("w1", Ed25519PublicKey2(ByteString(raw)), WalletKind.Ledger, WalletVersion2.V5R1,
            Wallet.Label("Main", "x", 1), displayAddress = "UQaddr")
        val parcel = Parcel.obtain()
        wallet.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals("w1", parcel.readString())
        assertArrayEquals(raw, WalletAddressParser.parse(parcel.readString()!!).key.toByteArray())
        assertEquals(listOf("Ledger", "V5R1"), listOf(parcel.readString(), parcel.readString()))
        assertEquals(255, wallet.maxMessages)
        assertEquals(WalletKind.Ledger, wallet.kind)
        parcel.recycle()
    }
}
