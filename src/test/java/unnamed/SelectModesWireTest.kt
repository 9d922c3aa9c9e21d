/*
 * Round-trips each SelectModes constant through its Wire enum adapter, and checks that a number
 * with no constant is rejected.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SelectModesWireTest {
    @Test
    fun eachInputSelectorReadsBackFromItsProtoNumber() {
        for (mode in SelectModes.values()) {
            assertEquals(mode, SelectModes.ADAPTER.decode(SelectModes.ADAPTER.encode(mode)))
        }
        // The adapter encodes a constant as its bare varint number; for UseAll this is 10.
        assertArrayEquals(byteArrayOf(10), SelectModes.ADAPTER.encode(SelectModes.UseAll))
    }

    @Test
    fun aNumberWithoutASelectorIsRejected() {
        // The exception carries the number, 3, that has no constant.
        assertEquals(3, assertThrows(ProtoAdapter.EnumConstantNotFoundException::class.java) { SelectModes.ADAPTER.decode(byteArrayOf(3)) }.value)
    }
}
