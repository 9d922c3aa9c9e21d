/*
 * Checks that null spends are accepted for a DApp connector, where spendsOrEmpty reads them as an
 * empty list, but a Wallet intent with null spends throws IllegalArgumentException.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TransactionIntentTest {
    @Test
    fun onlyADappsRequestMayListNoSpendsWhichThenReadAsNone() {
        assertEquals(emptyList<Spend>(), TransactionIntent(null, null, ConnectorKind.DApp).spendsOrEmpty)
        assertThrows(IllegalArgumentException::class.java) { TransactionIntent(null, null, ConnectorKind.Wallet) }
        assertEquals(emptyList<Spend>(), TransactionIntent(emptyList(), null, ConnectorKind.Wallet).spendsOrEmpty)
    }
}
