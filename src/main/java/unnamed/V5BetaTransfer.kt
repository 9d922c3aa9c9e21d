package unnamed

import com.ixdarex.core.TONAddressConverter
import java.math.BigInteger
import java.util.Base64

/**
 * The transfer of a V5 beta wallet (WalletVersion2.V5BETA, the wallets of WalletRepository5) in the
 * wallet's layout: MessageBatchTransfer.buildMessage (each message as an out action: send-message tag, the 8-bit
 * mode, the message ref after the previous list; then a 0 bit and the list's ref; before them the SIGNED_EXTERNAL
 * op code, the wallet id (network, workchain, 0, 0), valid_until and seqno (WireFormat.storeValidity)) and
 * WalletTgBase.buildSignedMessage (the body's hash signed with the wallet's ed25519 key; the 512 signature bits
 * after the body's bits (MessageBatchTransfer.appendCellAndBody); the external message ext_in_msg_info from
 * addr_none to the wallet, the state init while the seqno is 0, the body as a ref). Those classes are not
 * built (they need the TL-B codecs StateInit, MessageCodec, ExternalInMessageInfo...); this lays the same cells
 * out on the built cell code (BufferWriter, WireFormat, ByteString2).
 */
object V5BetaTransfer {
    /** WalletOpCode.SIGNED_EXTERNAL ("sign"). */
    const val SIGNED_EXTERNAL = 0x7369676eL
    /** WalletOpCode.OUT_ACTION_SEND_MSG_TAG (action_send_msg). */
    const val OUT_ACTION_SEND_MSG_TAG = 0x0ec3c86dL
    /** SendMode PAY_GAS_SEPARATELY + IGNORE_ERRORS. */
    const val MODE_DEFAULT = 3
    /** SendMode CARRY_ALL_REMAINING_BALANCE + IGNORE_ERRORS: the whole balance ("max"). */
    const val MODE_ALL = 130

    /** The internal message (MessageRelaxed) of [nano] to [address] with the text [comment] (op 0) as its body. */
    @JvmStatic
    fun internalMessage(address: String, nano: BigInteger, comment: String?): ByteString2 =
        internalMessage(address, nano, if (comment.isNullOrEmpty()) null else BufferWriter().also {
            it.storeUInt(0, 32)
            WireFormat.storeText(it, comment)
        }.build())

    /** The internal message (MessageRelaxed) of [nano] to [address] with [body] (a ref) as its body, or none. */
    @JvmStatic
    fun internalMessage(address: String, nano: BigInteger, body: ByteString2?): ByteString2 {
        val w = BufferWriter()
        w.storeBit(false) // int_msg_info$0
        w.storeBit(true) // ihr_disabled
        w.storeBit(isBounceable(address))
        w.storeBit(false) // bounced
        w.storeUInt(0, 2) // src: addr_none
        storeAddress(w, address)
        storeCoins(w, nano)
        w.storeBit(false) // no extra currencies
        storeCoins(w, BigInteger.ZERO) // ihr_fee
        storeCoins(w, BigInteger.ZERO) // fwd_fee
        w.storeUInt(0, 64) // created_lt
        w.storeUInt(0, 32) // created_at
        w.storeBit(false) // no init
        if (body == null) {
            w.storeBit(false)
        } else {
            w.storeBit(true)
            w.storeRef(body)
        }
        return w.build()
    }

    /**
     * A jetton transfer's body, as TonWalletRequestBuilder.buildJettonWallet and CoinUtils.buildJettonTransferDefault lay it
     * out: op 0x0f8a7ea5 (260734629), query id 0, the jetton [units], the [destination] (the recipient's wallet), the
     * response destination ([owner]: the excess goes back to the sender), no custom payload, forward amount 0, and the
     * [comment] (op 0 + text, a ref) as the forward payload, or none.
     */
    @JvmStatic
    fun jettonTransfer(units: BigInteger, destination: String, owner: String, comment: String?): ByteString2 =
        jettonTransfer(BigInteger.ZERO, units, destination, owner, null, BigInteger.ZERO, comment?.takeIf { it.isNotEmpty() }?.let(::comment))

    /**
     * The same body with each field given (a Ledger wallet's TonPayloadFormat.JettonTransfer): the [queryId], the custom
     * payload (a ref) or none, the [forwardAmount] and the forward payload (a ref) or none.
     */
    @JvmStatic
    fun jettonTransfer(queryId: BigInteger, units: BigInteger, destination: String, owner: String, customPayload: ByteString2?,
                       forwardAmount: BigInteger, forwardPayload: ByteString2?): ByteString2 {
        val w = BufferWriter()
        w.storeUInt(JETTON_TRANSFER, 32)
        WireFormat.writeBigInteger(w, queryId)
        storeCoins(w, units)
        storeAddress(w, destination)
        storeAddress(w, owner)
        WireFormat.writeRef(w, customPayload)
        storeCoins(w, forwardAmount)
        WireFormat.writeRef(w, forwardPayload)
        return w.build()
    }

    /** A text comment's cell: op 0, then the text. */
    @JvmStatic
    fun comment(text: String): ByteString2 = BufferWriter().also { it.storeUInt(0, 32); WireFormat.storeText(it, text) }.build()

    /** The jetton transfer op (Opcodes.JETTON_TRANSFER). */
    const val JETTON_TRANSFER = 0x0f8a7ea5L

    /** The unsigned body of a transfer of [message] sent with [mode]. */
    @JvmStatic
    fun body(networkId: Int, seqno: Int, validUntil: Long, mode: Int, message: ByteString2): ByteString2 {
        val outAction = BufferWriter()
        outAction.storeUInt(OUT_ACTION_SEND_MSG_TAG, 32)
        outAction.storeUInt(mode.toLong(), 8)
        outAction.storeRef(message)
        val list = BufferWriter()
        list.storeRef(BufferWriter().build())
        WireFormat.storeBuilder(list, outAction)
        val actions = BufferWriter()
        actions.storeUInt(0, 1)
        actions.storeRef(list.build())
        val w = BufferWriter()
        w.storeUInt(SIGNED_EXTERNAL, 32)
        w.storeInt(networkId.toLong(), 32)
        w.storeInt(0, 8)
        w.storeUInt(0, 8)
        w.storeUInt(0, 32)
        WireFormat.storeValidity(w, seqno, validUntil)
        WireFormat.storeBuilder(w, actions)
        return w.build()
    }

    /** The body with the 64-byte [signature] after its bits. */
    @JvmStatic
    fun signed(body: ByteString2, signature: ByteArray): ByteString2 {
        val w = BufferWriter()
        w.storeBits(body.bits)
        w.storeBytes(signature)
        w.storeRefs(body.refs)
        return w.build()
    }

    /** The external message to [wallet] carrying [signedBody], with [stateInit] when given. */
    @JvmStatic
    fun external(wallet: String, stateInit: ByteString2?, signedBody: ByteString2): ByteString2 {
        val w = BufferWriter()
        w.storeUInt(2, 2) // ext_in_msg_info$10
        w.storeUInt(0, 2) // src: addr_none
        storeAddress(w, wallet)
        storeCoins(w, BigInteger.ZERO) // import_fee
        if (stateInit == null) {
            w.storeBit(false)
        } else {
            w.storeBit(true)
            w.storeBit(true)
            w.storeRef(stateInit)
        }
        w.storeBit(true)
        w.storeRef(signedBody)
        return w.build()
    }

    /** Grams: a 4-bit byte length, then the value. */
    @JvmStatic
    fun storeCoins(w: BufferWriter, nano: BigInteger) {
        val bytes = (nano.bitLength() + 7) / 8
        w.storeUInt(bytes.toLong(), 4)
        if (bytes > 0) w.writeBigUint(bytes * 8, nano)
    }

    /** addr_std of a raw or user-friendly address, as TONAddressConverter's BoC holds it. */
    private fun storeAddress(w: BufferWriter, address: String) {
        w.storeBits(IdParser.parse(TONAddressConverter.toBoc(address)).bits)
    }

    /** A user-friendly address tells whether it bounces (tag 0x11) or not (0x51); a raw one bounces. */
    @JvmStatic
    fun isBounceable(address: String): Boolean {
        if (':' in address) return true
        val bytes = Base64.getUrlDecoder().decode(address.trim().replace('+', '-').replace('/', '_'))
        return bytes[0].toInt() and 0x40 == 0
    }
}
