/*
 * Builds an Ethereum mainnet account from the wallet registry and checks Transfer2 and
 * ContractCall2 through the Container interface. Each exposes the account as scope and the amount
 * as model.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TransferKindsTest {
    @Test
    fun aTransferAndAContractCallAreContainersOfTheirAccountAndAmount() {
        val ethereum = WalletRegistry.findByChainAndName("eth", "mainnet")
        val address = Address("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed", ethereum)
        val account = AccountId(address, ethereum.createSource(), null, null)
        assertEquals(address.display, account.address.value)
        assertEquals(ethereum, account.asset.chain())

        val amount = BigInteger.fromLong(1000)
        val max: Container = Transfer2(account, amount, isMax = true, to = address)
        assertTrue(max.isEnabled)
        assertEquals(account, max.scope)
        assertEquals(amount, max.model)
        // Here isEnabled follows isMax: true with isMax set, false when it is left at its default.
        assertFalse(Transfer2(account, amount, to = address).isEnabled())

        val call: Container = ContractCall2(account, address, amount, "0x")
        assertFalse(call.isEnabled)
        assertEquals(amount, call.model)
        // The string form names the type Call and lists account, amount, contract and data in that
        // order.
        assertEquals("Call(account=$account, amount=$amount, contract=$address, data=0x)", call.toString())
    }
}
