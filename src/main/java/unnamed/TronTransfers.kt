package unnamed

import java.math.BigInteger
import org.bouncycastle.util.encoders.Hex

/**
 * A TRC-20 transfer (MultiActionCoroutine makes it for the send: the wallet's Tron address [from], the [amount] in the
 * token's smallest units, the recipient [to], the token's [contractAddress]).
 */
data class TronTransfer(val from: String, val amount: BigInteger?, val to: String, val contractAddress: String) {
    /** The call data of the token's transfer(address,uint256): its selector, the recipient's account and the amount. */
    fun encodeData(): ByteArray = Hex.decode(TRANSFER_SELECTOR) +
        ChannelTask(from, contractAddress, "transfer(address,uint256)", listOf(to, amount!!), true).parameter().let(Hex::decode)

    companion object {
        /** The first four bytes of keccak256("transfer(address,uint256)"). */
        const val TRANSFER_SELECTOR = "a9059cbb"

        /** How long a transaction stays valid after its reference block (TransactionBuilder2.TIMEOUT). */
        const val TIMEOUT_MS = 10 * 60 * 1000L
    }
}
