package com.peldevex.ledger.ton

import android.os.Parcel
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TonPayloadParcelTest {
    @Test
    fun aDnsRecordChangeReadsBackThroughItsCreators() {
        val change = TonPayloadFormat.ChangeDNSRecord(BigInteger.valueOf(42), DNSRecord.Unknown(byteArrayOf(1, 2, 3), "cell".encodeUtf8()))
        val parcel = Parcel.obtain()
        parcel.writeParcelable(change, 0)
        parcel.writeString("next")
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<TonPayloadFormat>(TonPayloadFormat::class.java.classLoader) as TonPayloadFormat.ChangeDNSRecord
        assertEquals(BigInteger.valueOf(42), read.queryId)
        val record = read.record as DNSRecord.Unknown
        assertArrayEquals(byteArrayOf(1, 2, 3), record.key)
        assertEquals("cell".encodeUtf8(), record.value)
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }

    @Test
    fun aBurnsBytesMayBeAbsentButItsCellMayNot() {
        val parcel = Parcel.obtain()
        JettonBurnCustomPayload.ByteArrayPayload(null).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertNull(JettonBurnCustomPayload.ByteArrayPayload.CREATOR.createFromParcel(parcel).bytes)
        parcel.setDataPosition(0)
        val failure = assertThrows(NullPointerException::class.java) { JettonBurnCustomPayload.CellPayload.CREATOR.createFromParcel(parcel) }
        assertEquals("Required value was null.", failure.message)
        parcel.recycle()
    }
}
