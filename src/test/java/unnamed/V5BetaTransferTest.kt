/*
 * Builds a signed V5 beta transfer with the program's own builders, then rebuilds the same
 * external message cell by cell with ton4j. The chain goes comment, internal message, out list,
 * signing cell, signed body, and ends in an external message carrying the state init. Fixed key
 * and signature bytes feed both sides, so any difference in a field's order or width changes the
 * hash.
 */
package unnamed

import java.math.BigInteger
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.ton.java.address.Address
import org.ton.java.cell.Cell
import org.ton.java.cell.CellBuilder

/**
 * The send's external message checked against an independent cell library (ton4j cell/address 0.9.8, test
 * scope) laying out the V5 beta transfer as the wallet contract reads it: the same cell hash, and ton4j reads
 * CellEncoding's BoC back to that hash.
 */
class V5BetaTransferTest {
    @Test
    fun transferIsTheV5BetaLayoutAndItsBocReadsBack() {
        // A deterministic 32-byte key; the wallet address and the state init are both derived from
        // it.
        val key = ByteArray(32) { (it * 7 + 1).toByte() }
        val wallet = WalletRepository5.addressOf(key)
        val to = "EQBeXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXl5eXlEW"
        val signature = ByteArray(64) { (it + 3).toByte() }
        // The arguments map onto the signing cell below: -239 and 0 are its 32- and 8-bit signed
        // fields, 1_900_000_000 is a 32-bit field, and 3 is the 8-bit mode before the internal
        // message in the out list.
        val body = V5BetaTransfer.body(-239, 0, 1_900_000_000L, 3,
            V5BetaTransfer.internalMessage(to, BigInteger.valueOf(1_500_000_000), "Thanks for lunch"))
        val message = V5BetaTransfer.external(wallet, WalletRepository5.stateInitOf(key), V5BetaTransfer.signed(body, signature))

        // The comment body: a 32-bit zero, then the text as a snake string.
        val comment = CellBuilder.beginCell().storeUint(0, 32).storeSnakeString("Thanks for lunch").endCell()
        // An internal message to `to` carrying 1_500_000_000 with zeroed fees and times and no
        // state init; the comment cell is its body, stored by reference.
        val internal = CellBuilder.beginCell().storeUint(0, 1).storeBit(true).storeBit(true).storeBit(false).storeUint(0, 2)
            .storeAddress(Address.of(to)).storeCoins(BigInteger.valueOf(1_500_000_000)).storeBit(false)
            .storeCoins(BigInteger.ZERO).storeCoins(BigInteger.ZERO).storeUint(0, 64).storeUint(0, 32)
            .storeBit(false).storeBit(true).storeRef(comment).endCell()
        // The out list refers to an empty previous list and appends one action with mode 3 and the
        // internal message.
        val outList = CellBuilder.beginCell().storeRef(CellBuilder.beginCell().endCell())
            .storeUint(0x0ec3c86d, 32).storeUint(3, 8).storeRef(internal).endCell()
        val signing = CellBuilder.beginCell().storeUint(0x7369676e, 32)
            .storeInt(-239, 32).storeInt(0, 8).storeUint(0, 8).storeUint(0, 32)
            .storeUint(1_900_000_000L, 32).storeUint(0, 32).storeUint(0, 1).storeRef(outList)
        // The wallet's initial data holding the public key; it must equal what stateInitOf builds,
        // because the state init goes into the external message and its hash.
        val data = CellBuilder.beginCell().storeUint(0, 33).storeInt(-239, 32).storeInt(0, 8).storeUint(0, 8).storeUint(0, 32)
            .storeBytes(key).storeBit(false).endCell()
        val code = Cell.fromBocBase64("te6cckEBAQEAIwAIQgLkzzsvTG1qYeoPK1RH0mZ4WyavNjfbLe7mvNGqgm80Eg3NjhE=")
        val stateInit = CellBuilder.beginCell().storeUint(0b00110, 5).storeRef(code).storeRef(data).endCell()
        // An external message to the wallet with the state init and the signed body, each by
        // reference; the signed body is the signing cell's bits followed by the signature.
        val expected = CellBuilder.beginCell().storeUint(2, 2).storeUint(0, 2).storeAddress(Address.of(wallet))
            .storeCoins(BigInteger.ZERO).storeBit(true).storeBit(true).storeRef(stateInit)
            .storeBit(true).storeRef(CellBuilder.beginCell().storeCell(signing.endCell()).storeBytes(signature).endCell()).endCell()

        assertArrayEquals(expected.hash, message.hash())
        assertArrayEquals(message.hash(), Cell.fromBoc(CellEncoding.toBocBytes(message)).hash)
    }
}
