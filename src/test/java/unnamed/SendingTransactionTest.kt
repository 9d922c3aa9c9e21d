package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class SendingTransactionTest {
    @Test
    fun aSentBocIsTrackedUnderItsRootCellHashInHex() {
        // Wallet v3r2 code as a bag of cells, in the URL-safe alphabet a dApp may hand over.
        val boc = "te6cckEBAQEAcQAA3v8AIN0gggFMl7ohggEznLqxn3Gw7UTQ0x/THzHXC//jBOCk8mCDCNcYINMf0x/TH/gjE7vyY+1E0NMf0x/T/9FRMrryoVFEuvKiBPkBVBBV+RDyo/gAkyDXSpbTB9QC+wDo0QGkyMsfyx/L/8ntVBC9ba0="
        val sending = SendingTransaction(null, boc.replace('+', '-').replace('/', '_'))
        assertEquals("84dafa449f98a6987789ba232358072bc0f76dc4524002a5d0918b9a75d2d599", sending.hash)
        assertEquals(SendingTransaction(null, boc).boc, sending.boc)
    }
}
