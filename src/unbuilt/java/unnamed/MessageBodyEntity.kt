/*
 * Bundles a wallet, its transfers, a sequence number and a validUntil time, and turns them into
 * message bytes. createBody has the wallet's contract build the body, and buildMessage passes that
 * body to the wallet's sign along with the owner and seqNo.
 */
package unnamed
import okio.ByteString

import com.peldevex.blockchain.model.legacy.WalletEntity

class MessageBodyEntity(
    val wallet: WalletEntity,
    val transfers: List<MessageItem2>,
    val seqNo: Int,
    val validUntil: Long
) {
    fun createBody(signed: Boolean): ByteString {
        // The transfers are spread as varargs in list order, so reordering the list changes the
        // body.
        return wallet.contract().buildMessage(
            validUntil,
            seqNo,
            signed,
            *transfers.toTypedArray()
        )
    }

    fun buildMessage(owner: KeyAgreementSigner, signed: Boolean): ByteString {
        // seqNo goes into both the body and the signing call.
        return wallet.sign(owner, seqNo, createBody(signed))
    }

    /**
     * The order differs from the constructor's, but the hash covers the same four fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = wallet.hashCode()
        result = 31 * result + seqNo
        result = 31 * result + validUntil.hashCode()
        return 31 * result + transfers.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageBodyEntity) return false

        if (wallet != other.wallet) return false
        if (seqNo != other.seqNo) return false
        if (validUntil != other.validUntil) return false
        if (transfers != other.transfers) return false
        return true
    }

    override fun toString(): String {
        return "MessageBodyEntity(wallet=$wallet, seqNo=$seqNo, validUntil=$validUntil, transfers=$transfers)"
    }
}
