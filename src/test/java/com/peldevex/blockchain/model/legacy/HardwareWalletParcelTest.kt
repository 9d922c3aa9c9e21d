/*
 * Writes a Ledger and a Keystone record into one Parcel, then reads both back through their
 * creators.
 */
package com.peldevex.blockchain.model.legacy

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HardwareWalletParcelTest {
    @Test
    fun ledgerAndKeystoneWalletsReadBackWhatTheyWrite() {
        val parcel = Parcel.obtain()
        WalletEntity.Ledger("Nano X", 3).writeToParcel(parcel, 0)
        WalletEntity.Keystone("f23f9fd2", "m/44'/60'/0'").writeToParcel(parcel, 0)
        // Rewinding to the start is needed before reading, and the reads must follow the same
        // order as the writes.
        parcel.setDataPosition(0)
        val ledger = LedgerCreator().createFromParcel(parcel)
        val keystone = KeystoneCreator().createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf("Nano X", 3, "f23f9fd2", "m/44'/60'/0'"), listOf(ledger.name, ledger.accountIndex, keystone.xfp, keystone.path))
    }
}
