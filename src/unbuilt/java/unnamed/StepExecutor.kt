/*
 * Serves as either a keyed MAC over a DigestEngine, a 16-byte block absorber over a
 * GhashMultiplier, or a transaction signer, with the same five fields reinterpreted for each role.
 * Which role works depends on the constructor and on what was assigned to the fields afterwards,
 * because every method casts the fields to the types it expects. The MAC path needs init before
 * update and doFinal. doFinal pads the stream, appends the inverted key and finishes, then reset
 * feeds the padded key again for the next message. Each signing method resolves options, builds a
 * request object and a LongArray of elements, and hands both to signTx, which hashes, signs and
 * stores the result.
 */
package unnamed
import org.bouncycastle.crypto.CipherParameters
import unnamed.WrappedException2 as SignerException

import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative
import kotlin.experimental.inv

/**
 * The MacAlgorithm overrides (init, both update methods, doFinal, reset, name and size) use the
 * DigestEngine role only; the suspend methods use the signer role.
 */
class StepExecutor : MacAlgorithm {
    // Each slot serves one of two roles: MAC state, or signer defaults
    // (account index, api key index, signing key, element hasher, clock).
    @JvmField
    var byteCount: Long = 0
    @JvmField
    var digest: Any? = null
    @JvmField
    var macSize = 0
    @JvmField
    var key: Any? = null
    @JvmField
    var padding: Any? = null

    /**
     * For example, 256 bits gives a macSize of 32 bytes. key stays null, so update and doFinal
     * report an error until init runs.
     */
    constructor(macBits: Int) {
        digest = DigestEngine(macBits)
        macSize = macBits / Byte.SIZE_BITS
        key = null
        padding = null
    }

    /**
     * macSize keeps its default of 0, so the 16-byte buffer starts empty.
     */
    constructor(cipher: GhashMultiplier?) {
        digest = cipher
        key = ByteArray(16)
        padding = ByteArray(1)
    }

    /**
     * All fields stay at their defaults here. The signer-role fields must be assigned before use,
     * or the casts in resolveOptions, signBatch and signTx fail.
     */
    constructor()

    /** Falls back to the stored account/api key index and to an expiry just under ten minutes from the clock. */
    suspend fun resolveOptions(options: LighterTransactOpts?): ResolvedTxOptions {
        // A null options object or a null field falls back to the stored default.
        val accountIndex = options?.accountIndex ?: byteCount
        val apiKeyIndex = options?.apiKeyIndex ?: macSize
        // An expiredAt of 0 counts as unset. For example, a clock value of 1_000_000 gives
        // 1_599_000.
        val expiredAt = if (options == null || options.expiredAt == 0L) {
            (padding as () -> Long).invoke() + 599000L
        } else {
            options.expiredAt
        }
        // There is no default nonce: null options or a null nonce throws, and -1 is passed to
        // Logger10.argumentError.
        val nonce = options?.nonce
            ?: throw SignerException("nonce is required; request it from the host perps mediator", null)
        if (nonce == -1L) {
            Logger10.argumentError("nonce is required; request it from the host perps mediator")
        }
        // The constructor takes its arguments in this order: account, expiry, api key index,
        // nonce.
        return ResolvedTxOptions(accountIndex, expiredAt, apiKeyIndex, nonce)
    }

    /**
     * Signs an integrator approval under transaction code 45 with approve set to true, so the
     * signature is checked against the signer's own public key. When an ApprovalSigner is given,
     * it also asks for a text signature.
     */
    suspend fun approveIntegrator(
        c: ApproveIntegratorParams,
        d: LighterTransactOpts?,
        e: ApprovalSigner?,
    ): LighterApprovalRequest {
        val r = resolveOptions(d)
        // The same map goes into the request and into signTx, so the attributes that are hashed
        // match the ones sent.
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val request = LighterApprovalRequest(
            r.accountIndex,
            r.apiKeyIndex,
            c.integratorAccountIndex,
            c.maxPerpsTakerFee,
            c.maxPerpsMakerFee,
            c.maxSpotTakerFee,
            c.maxSpotMakerFee,
            c.approvalExpiry,
            expiredAt = r.expiredAt,
            nonce = r.nonce,
            attributes = ba,
        )
        // Each fee is masked to its unsigned 32-bit value. For example, a fee of -1 becomes
        // 4294967295.
        val elements = longArrayOf(
            304L, 45L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            c.integratorAccountIndex,
            c.maxPerpsTakerFee.toLong().and(0xffffffffL),
            c.maxPerpsMakerFee.toLong().and(0xffffffffL),
            c.maxSpotTakerFee.toLong().and(0xffffffffL),
            c.maxSpotMakerFee.toLong().and(0xffffffffL),
            c.approvalExpiry.toLong(),
        )
        signTx(request, elements, ba, true)
        if (e != null) {
            // The text uses the same masked fee values as the hashed elements, so the two agree.
            val message =
                "Approve Integrator\n\nnonce: ${request.nonce}\naccount index: ${request.accountIndex}\napi key index: ${request.apiKeyIndex}\nintegrator account index: ${request.integratorAccountIndex}\nmax perps taker fee: ${request.maxPerpsTakerFee.toLong().and(0xffffffffL)}\nmax perps maker fee: ${request.maxPerpsMakerFee.toLong().and(0xffffffffL)}\nmax spot taker fee: ${request.maxSpotTakerFee.toLong().and(0xffffffffL)}\nmax spot maker fee: ${request.maxSpotMakerFee.toLong().and(0xffffffffL)}\napproval expiry: ${request.approvalExpiry}\nchainId: ${TxTextFormat.formatValue(304L)}\nOnly sign this message for a trusted client!"
            request.l1Signature = requestL1Signature(
                e,
                message,
                "L1 integrator approval signer returned null"
            )
        }
        return request
    }

    /**
     * Transaction code 15 carries a market index and an order index, with no text signature.
     */
    suspend fun signOrderIndexTx(
        c: OrderIndexParams,
        d: LighterTransactOpts?,
    ): L2OrderIndexTx {
        val r = resolveOptions(d)
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val request = L2OrderIndexTx(
            r.accountIndex,
            r.apiKeyIndex,
            c.marketIndex,
            c.orderIndex,
            r.expiredAt,
            r.nonce,
            ba
        )
        val elements = longArrayOf(
            304L, 15L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            c.marketIndex.toLong(),
            c.orderIndex
        )
        signTx(request, elements, ba, false)
        return request
    }

    /**
     * Code 8. The public key is copied, so later changes to the caller's array do not change the
     * request or the hash.
     */
    suspend fun registerAccount(
        c: RegisterAccountParams,
        d: LighterTransactOpts?,
        e: RegistrationSigner?,
    ): RegisterAccountRequest {
        val r = resolveOptions(d)
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val pubKey = c.publicKey.copyOf()
        val request = RegisterAccountRequest(
            r.accountIndex, r.apiKeyIndex, pubKey,
            r.expiredAt,
            r.nonce,
            ba
        )
        // The key enters the hash as five words read at byte offsets 0, 8, 16, 24 and 32 of the
        // copy.
        val elements = longArrayOf(
            304L, 8L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            ByteReader.readLong(pubKey, 0),
            ByteReader.readLong(pubKey, 8),
            ByteReader.readLong(pubKey, 16),
            ByteReader.readLong(pubKey, 24),
            ByteReader.readLong(pubKey, 32)
        )
        signTx(request, elements, ba, true)
        if (e != null) {
            // The hex string carries no prefix, so the message adds "0x" itself.
            val pubHex = HexFormatter.encode(request.publicKey)
            val message =
                "Register Lighter Account\n\npubkey: 0x${pubHex}\nnonce: ${request.nonce}\naccount index: ${request.accountIndex}\napi key index: ${TxTextFormat.formatValue(request.apiKeyIndex.toLong())}\nOnly sign this message for a trusted client!"
            request.l1Signature = requestL1Signature(
                e,
                message,
                "L1 signature required for first-time ChangePubKey but the signer returned null"
            )
        }
        return request
    }

    /**
     * Pads the counted stream so its total is a whole number of blocks, then feeds the inverted
     * key and finishes into out starting at index 0. The size check compares out.size with
     * macSize.
     */
    override fun doFinal(out: ByteArray, outOff: Int): Int {
        val dig = digest as DigestEngine
        if (key != null) {
            if (out.size >= macSize) {
                val blockSize = dig.blockLength

                // For example, with a 64-byte block, 100 bytes give 64 - 36 = 28 bytes of padding;
                // 60 bytes give 4, which is raised to 68.
                var padLen = blockSize - (byteCount % blockSize).toInt()
                // Thirteen bytes leave room for the 0x80 marker plus the 12 trailing bytes where
                // the length is written.
                if (padLen < 13) {
                    padLen += blockSize
                }

                val padding = ByteArray(padLen)
                padding[0] = 0x80.toByte()
                // Writes the message length in bits at 12 bytes before the end of the padding, so
                // 100 bytes are written as 800.
                LittleEndianPack.writeLong(byteCount * 8, padding.size - 12, padding)

                dig.update(padding, 0, padding.size)
                val invertedKey = this.padding as ByteArray
                dig.update(invertedKey, 0, invertedKey.size)
                byteCount = 0

                val ret = dig.doFinal(out, 0)
                // reset feeds the padded key again, so the next message can start without calling
                // init.
                reset()
                return ret
            } else {
                OutputLengthError.raise("Output buffer too short")
            }
        } else {
            Logger10.stateError("DSTU7564Mac not initialised")
        }

        // This line runs only when a check above fails and the error helper returns instead of
        // throwing.
        return 0
    }

    /**
     * Runs the caller's callback on the text and turns a null answer into a SignerException that
     * carries the caller's message.
     */
    suspend fun requestL1Signature(
        onSign: suspend (String) -> String?,
        message: String,
        nullError: String
    ): String {
        val result = onSign(message)
        if (result == null) {
            throw SignerException(nullError, null)
        }
        return result
    }

    /** Feeds input through the 16-byte block buffer into the multiplier state. */
    fun absorb(
        m: ByteArray,
        inputOffset: Int,
        inputLen: Int
    ) {
        // t buffers a partial block, and macSize counts how many of its bytes are filled.
        val t = key as ByteArray
        val cipher = digest as GhashMultiplier
        val state = cipher.state
        val bufferOffset = macSize
        // This is the number of bytes still needed to complete the buffered block. For example, 5
        // buffered bytes need 11 more.
        var m_offset = 16 - bufferOffset
        var remaining: Int

        // A pending partial block is completed first, XORed into the state and multiplied. Then
        // the buffer counts as empty.
        if (bufferOffset > 0 && inputLen >= m_offset) {
            System.arraycopy(m, inputOffset, t, bufferOffset, m_offset)
            GhashMultiplier.xorInto(0, 16, t, state)
            cipher.multiplyH(state)

            remaining = inputLen - m_offset
            macSize = 0
        } else {
            // When nothing is buffered, or the input is too short to complete the block, all of
            // the input goes to the loop and the tail step. For example, 5 buffered bytes plus 3
            // new ones leave 8 buffered.
            remaining = inputLen
            m_offset = 0
        }

        // Whole 16-byte blocks are XORed straight from the input, without copying them to the
        // buffer.
        while (remaining >= 16) {
            GhashMultiplier.xorInto(inputOffset + m_offset, 16, m, state)
            cipher.multiplyH(state)

            m_offset += 16
            remaining -= 16
        }

        // Fewer than 16 leftover bytes are kept at the current fill position until later input
        // completes the block.
        if (remaining > 0) {
            System.arraycopy(m, inputOffset + m_offset, t, macSize, remaining)
            macSize += remaining
        }

        byteCount += inputLen.toLong()
    }

    /**
     * With key still null, as init sets it before the key is built, the digest is left empty.
     */
    override fun reset() {
        byteCount = 0

        val dig = digest as DigestEngine
        dig.reset()

        val key = key as ByteArray?
        if (key != null) {
            dig.update(key, 0, key.size)
        }
    }

    override fun update(`in`: ByteArray, inOff: Int, len: Int) {
        // Rejects a range that runs past the end of the array before it checks whether the MAC was
        // initialised.
        if (`in`.size - inOff >= len) {
            if (key != null) {
                (digest as DigestEngine).update(`in`, inOff, len)
                byteCount += len.toLong()
            } else {
                Logger10.stateError("DSTU7564Mac not initialised")
            }
        } else {
            ErrorLogger.raise("Input buffer too short")
        }
    }

    /**
     * Unlike the array form, this form does not check that key is set before feeding the digest.
     */
    override fun update(`in`: Byte) {
        (digest as DigestEngine).update(`in`)
        byteCount += 1
    }

    override fun getAlgorithmName(): String {
        return "DSTU7564Mac"
    }

    /**
     * In the absorb role this returns the buffer fill count instead.
     */
    override fun getMacSize(): Int {
        return macSize
    }

    /**
     * Code 12. The memo length is checked before resolveOptions, so a wrong memo fails before the
     * nonce check.
     */
    suspend fun signTransfer(
        c: TransferParams,
        d: LighterTransactOpts?,
        e: TransferSigner?,
    ): LighterTransferRequest {
        if (c.memo.size != 32) {
            throw SignerException("memo must be exactly 32 bytes", null)
        }
        val r = resolveOptions(d)
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val request = LighterTransferRequest(
            r.accountIndex,
            r.apiKeyIndex,
            c.toAccountIndex,
            c.amount,
            c.fee,
            c.memo.copyOf(),
            expiredAt = r.expiredAt,
            nonce = r.nonce,
            attributes = ba,
        )
        // The amount and fee are split into low and high 32-bit words. For example, 5_000_000_000
        // becomes 705032704 and 1. The text message also states asset 3 and chain 304, matching
        // the constants here.
        val elements = longArrayOf(
            304L, 12L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            c.toAccountIndex,
            3L, 0L, 0L,
            c.amount.toLong().and(0xffffffffL), c.amount ushr 32,
            c.fee.toLong().and(0xffffffffL), c.fee ushr 32
        )
        signTx(request, elements, ba, false)
        if (e != null) {
            val message =
                "Transfer\n\nnonce: ${request.nonce}\nfrom: ${request.fromAccountIndex} (route 0)\napi key: ${request.apiKeyIndex}\nto: ${request.toAccountIndex} (route 0)\nasset: 3\namount: ${request.amount}\nfee: ${request.fee}\nchainId: 304\nmemo: ${HexFormatter.encode(request.memo)}\nOnly sign this message for a trusted client!"
            request.l1Signature = requestL1Signature(
                e,
                message,
                "L1 transfer signer returned null"
            )
        }
        return request
    }

    /**
     * key is cleared and reset runs first, so a failed call leaves the MAC uninitialised with an
     * empty digest.
     */
    override fun init(gd: CipherParameters) {
        val dig = digest as DigestEngine
        key = null
        reset()

        if (gd is MacKeyParameter) {
            val ai = gd
            val newKey = ai.key
            padding = ByteArray(newKey.size)

            val blockSize = dig.blockLength
            // The key length is rounded up to whole blocks plus 13 spare bytes. With a 64-byte
            // block, a 32-byte key gives 64, and a 60-byte key gives 128.
            var macKeySize = (newKey.size + blockSize - 1) / blockSize * blockSize
            if (macKeySize - newKey.size < 13) {
                macKeySize += blockSize
            }

            val k = ByteArray(macKeySize)
            System.arraycopy(newKey, 0, k, 0, newKey.size)
            k[newKey.size] = 0x80.toByte()
            // Stores the key length in bits, 256 for a 32-byte key, in the last 12 bytes after the
            // 0x80 marker.
            LittleEndianPack.writeInt(k, newKey.size * 8, macKeySize - 12)
            key = k

            val invertedKey = padding as ByteArray
            // doFinal appends these inverted bytes after the message padding.
            for (i in invertedKey.indices) {
                invertedKey[i] = newKey[i].inv()
            }

            dig.update(k, 0, k.size)
        } else {
            Logger10.argumentError("Bad parameter passed")
        }
    }

    /**
     * Code 14. The booleans reduceOnly and postOnly become 1 or 0, and price and triggerPrice are
     * masked to unsigned 32 bits.
     */
    suspend fun signOrder(
        c: OrderParams,
        d: LighterTransactOpts?,
    ): LighterOrderRequest {
        val r = resolveOptions(d)
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val request = LighterOrderRequest(
            r.accountIndex,
            r.apiKeyIndex,
            c.marketIndex,
            c.clientOrderIndex,
            c.baseAmount,
            c.price,
            c.isAsk,
            c.orderType,
            if (c.reduceOnly) 1 else 0,
            if (c.postOnly) 1 else 0,
            c.triggerPrice,
            c.orderExpiry,
            expiredAt = r.expiredAt,
            nonce = r.nonce,
            attributes = ba,
        )
        val elements = longArrayOf(
            304L, 14L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            c.marketIndex.toLong(),
            c.clientOrderIndex,
            c.baseAmount,
            c.price.toLong().and(0xffffffffL),
            c.isAsk.toLong(),
            c.orderType.toLong(),
            if (c.reduceOnly) 1L else 0L,
            if (c.postOnly) 1L else 0L,
            c.triggerPrice.toLong().and(0xffffffffL),
            c.orderExpiry,
        )
        signTx(request, elements, ba, false)
        return request
    }

    /**
     * Code 28. The batch is reduced to a four-word chained hash, so the signature covers every
     * order in its given order.
     */
    suspend fun signBatch(
        create: BatchOrderParams,
        netPrivateBalance: LighterTransactOpts?,
    ): LighterBatchRequest {
        val hasher = key as ElementHasher
        val r = resolveOptions(netPrivateBalance)
        val ba = AttributeMaps.toLinkedMap(netPrivateBalance?.attributes)
        val orders = create.orders.mapIndexed { _, order ->
            BatchOrderEntry(
                order.marketIndex, order.clientOrderIndex, order.baseAmount,
                order.price, order.isAsk, order.orderType,
                if (order.reduceOnly) 1 else 0,
                if (order.postOnly) 1 else 0,
                order.triggerPrice, order.orderExpiry
            )
        }
        val request = LighterBatchRequest(
            r.accountIndex,
            r.apiKeyIndex,
            create.batchMode,
            orders,
            expiredAt = r.expiredAt,
            nonce = r.nonce,
            attributes = ba,
        )
        // Each order is hashed, then chained with the running hash.
        var elements = LongArray(4)
        // The first order's hash starts the chain. Each later order hashes the previous result
        // followed by its own hash.
        for ((index, o) in orders.withIndex()) {
            var orderElements = hasher.hashElements(
                longArrayOf(
                    o.marketIndex.toLong(), o.clientOrderIndex, o.baseAmount, o.price.toLong().and(0xffffffffL),
                    o.isAsk.toLong(), o.orderType.toLong(), if (o.reduceOnly) 1L else 0L,
                    if (o.postOnly) 1L else 0L,
                    o.triggerPrice.toLong().and(0xffffffffL),
                    o.orderExpiry
                )
            )
            if (index != 0) {
                orderElements = hasher.hashElements(elements + orderElements)
            }
            elements = orderElements
        }
        // With no orders, the chain stays at four zeros. The body reads exactly words 0 to 3 of
        // the final hash.
        val body = longArrayOf(
            304L,
            28L,
            r.nonce,
            r.expiredAt,
            r.accountIndex,
            r.apiKeyIndex.toLong(),
            create.batchMode.toLong(),
            elements[0],
            elements[1],
            elements[2],
            elements[3]
        )
        signTx(request, body, ba, false)
        return request
    }

    /**
     * Code 17 carries the order fields, with price and triggerPrice masked to unsigned 32 bits.
     */
    suspend fun signOrderAlt(
        c: CancelOrderParams,
        d: LighterTransactOpts?,
    ): L2CancelOrderTx {
        val r = resolveOptions(d)
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val request = L2CancelOrderTx(
            r.accountIndex,
            r.apiKeyIndex,
            c.marketIndex,
            c.orderIndex,
            c.baseAmount,
            c.price,
            c.triggerPrice,
            expiredAt = r.expiredAt,
            nonce = r.nonce,
            attributes = ba,
        )
        val elements = longArrayOf(
            304L, 17L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            c.marketIndex.toLong(),
            c.orderIndex,
            c.baseAmount,
            c.price.toLong().and(0xffffffffL),
            c.triggerPrice.toLong().and(0xffffffffL)
        )
        signTx(request, elements, ba, false)
        return request
    }

    /** Hashes the tx elements with the non-default attributes, signs the hash and stores both on the request. */
    suspend fun signTx(
        request: SignedRequest,
        eleobj: LongArray,
        params: LinkedHashMap<Int, Long>?,
        approve: Boolean
    ) {
        // request.validate runs before any hashing, so an invalid request is rejected before any
        // native work starts.
        val signer = digest as EncodableKey
        request.validate()
        // Attributes left at their default value are dropped: 0xFF for key 5 and 0 for every other
        // key. A null map gives an empty list.
        val padding = (params?.filter { when (it.key) {
            5 -> it.value != 0xFFL
            else -> it.value != 0L
        } }?.map { TxAttribute(it.key, it.value) }) ?: listOf()

        NativeLibrary.ensureLoaded()
        val ele = ProviderUtils.packElements(eleobj)
        // Each attribute takes 9 bytes: its key, then its value in little-endian order. For
        // example, key 5 with value 0x1234 becomes 05 34 12 followed by six zero bytes.
        val params = ByteArray(padding.size * 9)
        var offset = 0
        padding.forEach {
            params[offset++] = it.key.toByte()
            var v = it.value
            repeat(8) {
                params[offset++] = v.toByte()
                v = v shr 8
            }
        }
        val hash = LighterCryptoNative.l2TxHash(ele, params)
        val signature = signer.signHash(hash)
        // The signature is checked against the signer's public key only when approve is true; a
        // failed check throws and leaves the request unsigned.
        if (approve) {
            val message = signer.publicKey.copyOf()
            NativeLibrary.ensureLoaded()
            val valid = LighterCryptoNative.verifySignature(message, hash, signature)
            if (!valid) throw SignerException("failed to validate signature", null)
        }
        val hashHex = HexFormatter.encode(hash)
        // A copy is stored, so the request does not share the signer's array.
        request.signature = signature.copyOf()
        request.txHash = hashHex
    }

    /**
     * Code 20 carries the market, the leverage and a constant 1.
     */
    suspend fun signTransferTwenty(
        c: LeverageParams,
        d: LighterTransactOpts?,
    ): L2UpdateLeverageTx {
        val r = resolveOptions(d)
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val request = L2UpdateLeverageTx(
            r.accountIndex,
            r.apiKeyIndex,
            c.marketIndex,
            c.leverage,
            expiredAt = r.expiredAt,
            nonce = r.nonce,
            attributes = ba,
        )
        val elements = longArrayOf(
            304L, 20L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            c.marketIndex.toLong(), c.leverage.toLong(), 1L
        )
        signTx(request, elements, ba, false)
        return request
    }

    /**
     * Code 29 splits the amount into low and high 32-bit words and adds the mode.
     */
    suspend fun signTransferTwentyNine(
        c: L2TransferParams,
        d: LighterTransactOpts?,
    ): L2TransferTx2 {
        val r = resolveOptions(d)
        val ba = AttributeMaps.toLinkedMap(d?.attributes)
        val request = L2TransferTx2(
            r.accountIndex,
            r.apiKeyIndex,
            c.marketIndex,
            c.amount,
            c.mode,
            expiredAt = r.expiredAt,
            nonce = r.nonce,
            attributes = ba,
        )
        val elements = longArrayOf(
            304L, 29L, r.nonce, r.expiredAt, r.accountIndex, r.apiKeyIndex.toLong(),
            c.marketIndex.toLong(),
            c.amount.toLong().and(0xffffffffL), c.amount ushr 32,
            c.mode.toLong()
        )
        signTx(request, elements, ba, false)
        return request
    }
}
