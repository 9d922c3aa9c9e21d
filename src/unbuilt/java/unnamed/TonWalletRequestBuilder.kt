/*
 * Turns TON wallet requests into fee estimates, signed payloads and review findings. A request
 * item flows through jetton-deposit expansion (resolvePrebuilds), then through buildTransfer,
 * which flattens it into outgoing messages and a SigningInput. That input is either sent unsigned
 * for fee emulation (runSigned) or checked against the balance and signed (buildMessage). Plain
 * text, ton_proof and ext_msg prebuilds take their own signing paths instead. Jetton wallet
 * addresses found on the chain are cached in walletCache under a mutex and shared by transfer
 * building and by the review in buildOutgoingMessage.
 */
package unnamed
import unnamed.WalletKeyDerivation as PriceQuery
import okio.ByteString

import com.ixdarex.core.Curve
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import com.ixdarex.core.TONAddressConverter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.Value as AssetAmount
import unnamed.BatteryChain as NativeAsset

/**
 * Only transport goes to the PayloadResolver base. garvoRa supplies every chain read here: seqno,
 * fee emulation, account state, balance, server time and jetton wallet lookup. walletService
 * builds and signs wallet inputs and reports the account's wallet version, and httpClient signs
 * plain text and ton_proof requests.
 */
class TonWalletRequestBuilder(
    private val garvoRa: TonChainApi,
    private val walletService: TonTransactionFactory,
    transport: TransferApi,
    private val httpClient: RequestHandler3,
) : PayloadResolver(transport) {

    /**
     * Used only by buildOutgoingMessage, to check WalletMessage and Prebuild payloads during
     * review.
     */
    private val messageHandler: TonMessageHandler = TonMessageHandler()
    /**
     * Keyed "chainKey/ownerAddress/jettonAddress"; only successful lookups are stored, and since
     * the map is private, entries are only ever added, by findWalletState.
     */
    private val walletCache: MutableMap<String, KeyToken> = LinkedHashMap()
    /**
     * Held only around each single read or write of walletCache, not around the network lookup, so
     * two concurrent misses on the same key can both query the chain, and the later write wins.
     */
    private val lock: Mutex = Mutex()

    /**
     * A payload that is not a MessageItem makes this cast throw ClassCastException instead of
     * returning an error result.
     */
    override suspend fun buildSignedMessage(account: AccountId, payload: RequestPayload): EstimateResult =
        runSigned(account, payload as MessageItem)

    /**
     * Estimates the fee in the chain's fee asset for one message item, by emulating an unsigned
     * transfer where possible. Failures in building the message come back as an EstimateError, not
     * as an exception.
     */
    suspend fun runSigned(account: AccountId, message: MessageItem): EstimateResult {
        val fallbackMessage = "Cannot build the message"
        if (message is PlainMessage2 || message is TonProof ||
            (message is WalletMessage && message.kind == JettonKind.IntMsg)
        ) {
            // Plain text, ton_proof and int_msg wallet messages are reported with a zero fee and
            // no network call.
            return EstimateResult(AssetAmount(account.asset.chain().feeAsset(), BigInteger.ZERO), null)
        }
        if (message is Prebuild && message.kind == JettonKind.ExtMsg) {
            // A placeholder signature is enough to emulate the fee
            val signed = signIntMessage(account, message) { ByteArray(64) }
            signed.error?.let { return EstimateResult(null, EstimateError(it.message ?: fallbackMessage, null)) }
            val boc = signed.value!!
            // The fee is emulated from the externally wrapped BOC, which carries the dummy
            // signature.
            val response = garvoRa.estimateFee(
                account.asset.chain(),
                EstimateRequest(boc, account.address.value),
            ).data
            return EstimateResult(AssetAmount(account.asset.chain().feeAsset(), getFee(response, message)), null)
        }
        // Without a public key no emulation is attempted, and the fixed TonFees.DEFAULT is
        // returned.
        if (account.publicKey == null) {
            return EstimateResult(AssetAmount(account.asset.chain().feeAsset(), TonFees.DEFAULT), null)
        }
        // The chain seqno is used for every message here, whereas buildMessage lets a
        // WalletMessage's own seqno override it.
        val seqno = garvoRa.seqno(account.asset.chain(), account.address.value)
        // Example: a WalletMessage with sendMode 2, no body, no state_init and no jetton becomes
        // amount 0 with sendMode null, which buildOutMessage then turns into mode 3 | 2 = 3.
        // Messages inside a bundle are normalized the same way, one level deep.
        val normalized = when (message) {
            is WalletMessage -> normalizeMessage(message)
            is MessageBundle -> message.copy(
                messages = message.messages.map { if (it is WalletMessage) normalizeMessage(it) else it },
            )
            else -> message
        }
        // An empty private key is passed because this input is only built unsigned for emulation.
        val transfer = buildTransfer(account, normalized, seqno, ByteString.EMPTY)
        transfer.error?.let { return EstimateResult(null, EstimateError(it.message ?: fallbackMessage, null)) }
        val input = transfer.value!!
        val encoded = walletService.buildUnsigned(account.asset.chain(), input).encoded
        val response = garvoRa.estimateFee(
            account.asset.chain(),
            EstimateRequest(encoded, account.address.value),
        ).data
        // getFee gets the original message, not the normalized one, so isMessageResolved judges
        // the payloads as the caller sent them.
        return EstimateResult(AssetAmount(account.asset.chain().feeAsset(), getFee(response, message)), null)
    }

    /**
     * Converts one WalletMessage into an OutgoingMessage. A body together with a non-blank comment
     * is rejected, and a state_init needs a body too. An empty comment or state_init is encoded as
     * "", which checkBalance reads through isEmpty().
     */
    suspend fun buildOutMessage(account: AccountId, message: WalletMessage): PlanResult<OutgoingMessage> {
        val payload = message.payload
        val address = message.address
        if (payload != null) {
            val comment = message.comment
            if (comment != null && comment.isNotBlank()) {
                return PlanResult(null, InvalidPrebuildError("A TON message carries a body or a comment, not both"))
            }
        }
        if (message.stateInit != null && message.payload == null) {
            return PlanResult(null, UnsupportedError("a TON state_init without a body"))
        }
        val destination = address.value
        val amount = AmountBytes.encode(message.amount)
        // The ignore-errors flag (2) is always set
        val mode = (message.sendMode ?: DEFAULT_FLAGS.toInt()) or 2
        // When bounce is unset, the message is bounceable only if the destination's account status
        // is "active". This costs one account-state request per such message.
        val bounceable = message.bounce
            ?: (garvoRa.accountState(account.asset.chain(), address.value).data.status == "active")
        val outgoing = OutgoingMessage(
            destination,
            amount,
            mode,
            message.comment ?: "",
            bounceable,
            message.stateInit ?: "",
            body = message.payload,
        )
        return PlanResult.success(outgoing)
    }

    /**
     * Passes an error through unchanged; otherwise wraps the signed text via signedPayload.
     */
    private fun finishResult(item: SignablePayload, result: PlanResult<String>): PlanResult<SignedPayload> {
        result.error?.let { return PlanResult(null, it) }
        val text = result.value!!
        return signedPayload(item, text)
    }

    private fun signedPayload(item: SignablePayload, text: String): PlanResult<SignedPayload> {
        // first() throws NoSuchElementException if no PayloadType has a requestType equal to
        // item.type.
        val type = PayloadType.entries.first { it.requestType == item.type }
        return PlanResult(SignedPayload(item.id, type, item.chain, JsonPrimitive(text)), null)
    }

    /**
     * Final signing step for transfers built by buildTransfer. The balance check runs before the
     * private key is fetched, so a failing check never touches the key. The key is then injected
     * into the input, which was built with an empty key, and walletService signs it.
     */
    private suspend fun tonResponseParser(
        item: SignablePayload,
        input: SigningInput,
        account: AccountId,
        message: MessageItem,
        fee: FeeEstimate,
        keys: PriceQuery,
    ): PlanResult<SignedPayload> {
        val balanceError = checkBalance(account, message, input.messages, fee)
        if (balanceError != null) {
            return PlanResult(null, balanceError)
        }
        val signingInput = input.copy(privateKey = keys.keysFor(account.asset.chain()).privateKeyBytes())
        // The cast throws if walletService returns another output type; a non-blank error string
        // in the output is turned into InvalidPrebuildError.
        val output = walletService.sign(account.asset.chain(), signingInput) as SigningOutput4
        if (output.error.isNotBlank()) {
            return PlanResult(null, InvalidPrebuildError(output.error))
        }
        return signedPayload(item, output.encoded)
    }

    /**
     * Dispatches signing by message kind, checked in this order: plain text, ton_proof, ext_msg
     * prebuild, int_msg WalletMessage. Everything else, including int_msg prebuilds, bundles and
     * ordinary WalletMessages, goes through buildTransfer and tonResponseParser.
     */
    suspend fun buildMessage(
        item: SignablePayload,
        message: MessageItem,
        account: AccountId,
        fee: FeeEstimate,
        seqno: BigInteger,
        keys: PriceQuery,
    ): PlanResult<SignedPayload> {
        if (message is PlainMessage2) {
            return buildPlainMessage(item, message, account, keys)
        }
        if (message is TonProof) {
            return buildTonProof(item, message, account, keys)
        }
        if (message is Prebuild && message.kind == JettonKind.ExtMsg) {
            val privateKey = keys.keysFor(account.asset.chain()).privateKey
            // The ext_msg prebuild is signed with Ed25519 over its cell hash; a null signature
            // makes signIntMessage return an error.
            val signed = signIntMessage(account, message) { hash -> privateKey.sign(hash, Curve.ED25519) }
            return finishResult(item, signed)
        }
        val walletMessage = message as? WalletMessage
        // Example: a WalletMessage with seqno 7 is signed with 7 whatever seqno was passed in;
        // every other message uses the parameter.
        val messageSeqno = walletMessage?.seqno?.let { BigInteger.fromLong(it.toLong()) } ?: seqno
        if (message is WalletMessage && message.kind == JettonKind.IntMsg) {
            // signTonProof builds and signs an internal-message signing body; it accepts only v5r1
            // wallets that are already deployed.
            val signed = signTonProof(account, message, messageSeqno, keys)
            return finishResult(item, signed)
        }
        val transfer = buildTransfer(account, message, messageSeqno, ByteString.EMPTY)
        transfer.error?.let { return PlanResult(null, it) }
        val input = transfer.value!!
        return tonResponseParser(item, input, account, message, fee, keys)
    }

    /**
     * Sends the raw message text to httpClient in Default mode and wraps the signature as the
     * item's payload type.
     */
    suspend fun buildPlainMessage(
        item: SignablePayload,
        message: PlainMessage2,
        account: AccountId,
        keys: PriceQuery,
    ): PlanResult<SignedPayload> {
        val result = httpClient.sign(
            account.asset.chain(),
            keys.keysFor(account.asset.chain()),
            message.text,
            ContinuationMode.Default,
        )
        return finishResult(item, result)
    }

    /**
     * Asks httpClient, in TonConnect mode, to sign a JSON request made of the account address,
     * domain, payload and an optional timestamp. The signer's answer must be a JSON object and is
     * returned as-is under MessageTonProof, rather than as a string through signedPayload.
     */
    suspend fun buildTonProof(
        item: SignablePayload,
        proof: TonProof,
        account: AccountId,
        keys: PriceQuery,
    ): PlanResult<SignedPayload> {
        val request = buildJsonObject {
            put("address", account.address.value)
            put("domain", proof.domain)
            put("payload", proof.payload)
            val timestamp = proof.timestamp
            if (timestamp != null) {
                // The timestamp is written as a JSON number; when it is absent the key is left out
                // entirely.
                put("timestamp", JsonPrimitive(timestamp.toLong()))
            }
        }
        val result = httpClient.sign(
            account.asset.chain(),
            keys.keysFor(account.asset.chain()),
            request.toString(),
            ContinuationMode.TonConnect,
        )
        result.error?.let { return PlanResult(null, it) }
        val text = result.value!!
        // Catches both a parse failure and jsonObject failing on a non-object element.
        val response = try {
            Json.parseToJsonElement(text).jsonObject
        } catch (e: Exception) {
            return PlanResult(null, InvalidPrebuildError("The ton_proof signer answered no JSON object"))
        }
        return PlanResult(SignedPayload(item.id, PayloadType.MessageTonProof, item.chain, response), null)
    }

    /**
     * Expands jetton deposits via resolvePrebuilds and flattens the item into WalletMessages. It
     * then picks the wallet version, enforces the message limit, and converts every message with
     * buildOutMessage. privateKey is placed in the input unchanged; both callers pass an empty
     * key.
     */
    suspend fun buildTransfer(
        account: AccountId,
        message: MessageItem,
        seqno: BigInteger,
        privateKey: ByteString,
    ): PlanResult<SigningInput> {
        val prepared = resolvePrebuilds(account, message)
        prepared.error?.let {
            return PlanResult(null, InvalidPrebuildError(it.message ?: "Cannot build the jetton transfer"))
        }
        val resolved = prepared.value!!
        // A single WalletMessage has no version name, so the account's wallet version is used for
        // it.
        val (messages, versionName) = when (resolved) {
            is WalletMessage -> listOf(resolved) to null
            is MessageBundle -> {
                val list = resolved.messages.map { inner ->
                    if (inner is WalletMessage) {
                        inner
                    } else {
                        // Inside a bundle only WalletMessages and int_msg prebuilds are accepted.
                        // A nested bundle, plain text, proof or ext_msg prebuild all get this same
                        // error.
                        if (inner !is Prebuild || inner.kind == JettonKind.ExtMsg) {
                            return PlanResult(null, UnsupportedError("an ext_msg prebuild inside a TON batch"))
                        }
                        val converted = toWalletMessage(account, inner)
                        converted.error?.let { return PlanResult(null, it) }
                        converted.value!!
                    }
                }
                list to resolved.walletVersion
            }
            is Prebuild -> {
                val converted = toWalletMessage(account, resolved)
                converted.error?.let { return PlanResult(null, it) }
                listOf(converted.value!!) to resolved.walletVersion
            }
            is PlainMessage2, is TonProof ->
                return PlanResult(null, UnsupportedError("a TON message as a transfer"))
        }
        // An unknown version name parses to null and also falls back to the account's wallet
        // version.
        val version = versionName?.let { parseWalletVersion(it) } ?: walletService.walletVersion(account)
        // v5 wallets carry up to 255 out messages, older ones up to 4
        val limit = if (version == WalletVersion.WALLET_V5_R1) 255 else 4
        // Example: five messages on a v4r2 wallet fail with "... carries at most 4 messages, got
        // 5".
        if (messages.size > limit) {
            return PlanResult(
                null,
                InvalidPrebuildError("$version carries at most $limit messages, got ${messages.size}"),
            )
        }
        // Stops at the first message buildOutMessage rejects, returning its error for the whole
        // transfer.
        val outgoing = messages.map { walletMessage ->
            val built = buildOutMessage(account, walletMessage)
            built.error?.let { return PlanResult(null, it) }
            built.value!!
        }
        // Without an explicit deadline the transfer stays valid for 150 seconds past the chain time
        val validUntil = messages.firstNotNullOfOrNull { it.validUntil }
            ?: (150L + garvoRa.serverTime(account.asset.chain()).toLong())
        // Asks for an exact Int conversion rather than silent truncation of the seqno.
        val seqnoValue = seqno.intValue(true)
        val publicKeyInfo = account.publicKey
        // Public key hex is decoded here without a catch; an account without a key gets an empty
        // ByteString.
        val publicKey = if (publicKeyInfo != null) {
            val bytes = Hex.decode(publicKeyInfo.value)
            ByteString2.of(bytes, bytes.size)
        } else {
            ByteString.EMPTY
        }
        // Example: without any message validUntil and a server time of 1000, validUntil is 1150.
        return PlanResult(
            SigningInput(privateKey, publicKey, outgoing, seqnoValue, validUntil.toInt(), version),
            null,
        )
    }

    /**
     * Returns an error only if the outgoing amounts plus the fee would not fit the balance. It is
     * skipped when no message is a plain transfer that pays its fees from the amount, or when any
     * message sends the whole balance.
     */
    private suspend fun checkBalance(
        account: AccountId,
        message: MessageItem,
        messages: List<OutgoingMessage>,
        fee: FeeEstimate,
    ): PlanError? {
        // Only checked when some plain message pays its fees from the amount (send mode flags 1 and 128 unset)
        val hasPlainTransfer = messages.any {
            // Example: mode 3 (1|2) gives 3 & 0x81 = 1, so it does not count as plain; mode 2
            // gives 0, so it does.
            it.stateInit.isEmpty() && !isUnknownCode(it.body) && (it.mode and 0x81) == 0
        }
        if (!hasPlainTransfer) {
            return null
        }
        // Send mode 128 carries the whole balance
        if (messages.any { (it.mode and 0x80) != 0 }) {
            return null
        }
        var total = BigInteger.ZERO
        for (outgoing in messages) {
            val bytes = outgoing.amount.toByteArray()
            // An all-zero byte array, including an empty one, counts as zero without going through
            // fromByteArray.
            val amount = if (bytes.all { it == 0.toByte() }) BigInteger.ZERO else BigInteger.fromByteArray(bytes)
            total = total.plus(amount)
        }
        val balance = AmountParser.parse(garvoRa.balance(account.asset.chain(), account.address.value).data)
        // A fee in a non-native asset adds nothing. When the message holds unknown code and some
        // output carries a state_init or an unknown body, the fee is raised to at least
        // TonFees.DEFAULT.
        val messageFee = if (fee.asset() !is NativeAsset) {
            BigInteger.ZERO
        } else if (isMessageResolved(message) &&
            messages.any { it.stateInit.isNotEmpty() || isUnknownCode(it.body) }
        ) {
            maxOf(fee.amount(), TonFees.DEFAULT)
        } else {
            fee.amount()
        }
        // Example: with a balance of 100, a total of 100 fails because it is not strictly below
        // the balance; 90 with a fee of 15 fails as 105 > 100; 90 with a fee of 10 passes.
        if (total >= balance || total.plus(messageFee) > balance) {
            return SubmissionResult(
                "TON messages of " + total + " and their fee " + messageFee + " exceed the balance " + balance,
            )
        }
        return null
    }

    /**
     * An empty memo becomes null. A native transfer becomes one WalletMessage; a Token goes to
     * buildJettonTransfer.
     */
    override suspend fun buildSimpleTransfer(
        account: AccountId,
        recipient: Address,
        amount: BigInteger,
        memo: String?,
        deductFee: Boolean,
    ): ParseResult<RequestPayload> {
        val comment = if (memo != null && memo.length > 0) memo else null
        val asset = account.asset
        val isNative = asset is NativeAsset
        if (isNative && deductFee) {
            // Only fee-deducting native transfers require a positive amount; other transfers
            // accept zero here.
            if (amount.signum() <= 0) {
                return ParseResult(null, OperationMetaException("amount", amount.toString(10)))
            }
        }
        if (isNative) {
            // Send mode 2 without flag 1 takes the fee from the amount
            val message = WalletMessage(
                address = recipient,
                amount = amount,
                sendMode = if (deductFee) 2 else null,
                comment = comment,
            )
            return ParseResult(message, null)
        }
        // Any asset other than native, Token or BatteryAsset throws NoWhenBranchMatchedException.
        return when (asset) {
            is Token -> buildJettonTransfer(account, asset, recipient, amount, comment)
            is BatteryAsset -> ParseResult(null, PayloadError("Battery is not an on-chain asset"))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun buildJettonTransfer(
        account: AccountId,
        token: Token,
        recipient: Address,
        amount: BigInteger,
        comment: String?,
    ): ParseResult<RequestPayload> {
        // Only Jetton-standard tokens can be sent; other standards return a PayloadError.
        if (token.standard != TokenType.Jetton) {
            return ParseResult(null, PayloadError("A " + token.standard + " transfer has no TON payload"))
        }
        val transfer = buildJettonWallet(account, token.contract, recipient, amount, comment)
        transfer.error?.let { return ParseResult(null, it) }
        return ParseResult(transfer.value!!, null)
    }

    /**
     * Builds a jetton transfer body and wraps it in a bounceable message to the owner's jetton
     * wallet, carrying gas plus forward amount in TON. If the jetton wallet is not found or cannot
     * be converted to a user-friendly address, it fails with an OperationMetaException.
     */
    suspend fun buildJettonWallet(
        account: AccountId,
        jetton: Address,
        recipient: Address,
        amount: BigInteger,
        comment: String?,
    ): ParseResult<WalletMessage> {
        val destination = TonAddressHelper.parse(recipient.value)
            ?: return ParseResult(null, InvalidAddressException(recipient.value))
        val owner = TonAddressHelper.parse(account.address.value)
            ?: return ParseResult(null, InvalidAddressException(account.address.value))
        val jettonWallet = findWalletState(account, jetton)
        if (jettonWallet != null) {
            val walletAddress = TONAddressConverter.toUserFriendly(jettonWallet.raw(), true, false)
            if (walletAddress != null) {
                val forwardAmount = TonTransactionFactory.JETTON_FORWARD_AMOUNT
                val body = CellBuilder()
                // Jetton transfer: op code, query id, amount, destination, response destination
                body.storeUInt(32, 260734629L)
                // The query id is always 0.
                body.storeUInt(64, 0L)
                body.storeCoins(amount)
                JsonUtils.storeAddress(body, destination)
                JsonUtils.storeAddress(body, owner)
                // No custom payload
                body.storeBit(false)
                // The same forward amount is also counted in the attached TON value below.
                body.storeCoins(forwardAmount)
                val text = if (comment == null || comment.length <= 0) null else comment
                if (text == null) {
                    // A false bit means no forward payload; a true bit means the comment cell
                    // follows as a reference.
                    body.storeBit(false)
                } else {
                    body.storeBit(true)
                    // Text comment: 123 bytes after the zero op code, the rest in 127-byte cells chained by refs
                    val bytes = text.encodeToByteArray()
                    val head = bytes.copyOfRange(0, minOf(bytes.size, 123))
                    // Example: a 300-byte comment gives a 123-byte head and chunks starting at 123
                    // and 250, which are 127 and 50 bytes long. The split is by bytes, so a
                    // multi-byte UTF-8 character can straddle two cells.
                    val chunks = (123 until bytes.size step 127).map { start ->
                        bytes.copyOfRange(start, minOf(bytes.size, start + 127))
                    }
                    // foldRight builds the last chunk first, so each cell references the following
                    // chunk and the head cell references the first chunk.
                    val tail = chunks.foldRight(null as Cell?) { chunk, next ->
                        val builder = CellBuilder()
                        builder.storeBytes(chunk)
                        if (next != null) {
                            builder.storeRef(next)
                        }
                        builder.build()
                    }
                    val commentCell = CellBuilder()
                    commentCell.storeUInt(32, 0L)
                    commentCell.storeBytes(head)
                    if (tail != null) {
                        commentCell.storeRef(tail)
                    }
                    body.storeRef(commentCell.build())
                }
                val cell = body.build()
                val walletAddr = Address.of(account.asset.chain(), walletAddress)
                // The attached TON covers gas plus the forward amount; the jetton amount itself
                // travels only in the body.
                val attached = TonTransactionFactory.JETTON_GAS_AMOUNT.plus(TonTransactionFactory.JETTON_FORWARD_AMOUNT)
                val message = WalletMessage(
                    address = walletAddr,
                    amount = attached,
                    payload = BagOfCells.serialize(cell),
                    bounce = true,
                )
                return ParseResult(message, null)
            }
        }
        val failure = IllegalStateException("No wallet of " + jetton.value + " for " + account.address.value)
        return ParseResult(null, OperationMetaException(failure))
    }

    /**
     * Resolves the owner's jetton wallet for one jetton, consulting walletCache first. A failed
     * lookup returns null and is not cached, so the next call queries the chain again.
     */
    suspend fun findWalletState(account: AccountId, jetton: Address): KeyToken? {
        val key = account.asset.chain().key() + "/" + account.address.value + "/" + jetton.value
        val cached = lock.withLock { walletCache[key] }
        if (cached != null) {
            return cached
        }
        val wallet = try {
            val ownerBoc = TONAddressConverter.toBoc(account.address.value) ?: return null
            val response = garvoRa.jettonWalletAddress(account.asset.chain(), jetton.value, ownerBoc)
            val address = TONAddressConverter.fromBoc(response)
            if (address != null) TonAddressHelper.parse(address) else null
        } catch (ce: CancellationException) {
            throw ce
        } catch (ignored: Throwable) {
            null
        }
        if (wallet == null) {
            return wallet
        }
        lock.withLock { walletCache[key] = wallet }
        return wallet
    }

    /**
     * A WalletMessage that names a jetton is replaced by a jetton transfer to the owner's jetton
     * wallet. Only validUntil, kind and seqno are copied from the original, so its sendMode is not
     * carried over. Messages without a jetton come back unchanged.
     */
    suspend fun attachJettonDeposit(account: AccountId, message: WalletMessage): ParseResult<WalletMessage> {
        val jetton = message.jetton ?: return ParseResult(message, null)
        // A jetton deposit may not carry its own body or state_init, since the body is built here.
        if (message.payload != null || message.stateInit != null) {
            return ParseResult(null, PayloadError("A TON jetton deposit carries no `body` or `state_init`"))
        }
        val comment = message.comment
        val text = if (comment != null && comment.length > 0) comment else null
        val transfer = buildJettonWallet(account, jetton, message.address, message.amount, text)
        transfer.error?.let { return ParseResult(null, it) }
        val deposit = transfer.value!!.copy(
            validUntil = message.validUntil,
            kind = message.kind,
            seqno = message.seqno,
        )
        return ParseResult(deposit, null)
    }

    /**
     * Expands jetton deposits in a WalletMessage or in the direct members of a bundle. Prebuilds,
     * plain text and proofs pass through untouched.
     */
    suspend fun resolvePrebuilds(account: AccountId, message: MessageItem): ParseResult<MessageItem> {
        if (message is WalletMessage) {
            val attached = attachJettonDeposit(account, message)
            attached.error?.let { return ParseResult(null, it) }
            return ParseResult(attached.value!!, null)
        }
        if (message is MessageBundle) {
            val messages = message.messages.map { inner ->
                if (inner is WalletMessage) {
                    val attached = attachJettonDeposit(account, inner)
                    attached.error?.let { return ParseResult(null, it) }
                    attached.value!!
                } else {
                    inner
                }
            }
            return ParseResult(message.copy(messages = messages), null)
        }
        return ParseResult(message, null)
    }

    /**
     * Parses the ext_msg prebuild BOC, signs its hash with the given signer, and wraps it as an
     * external message from the account's wallet. Every failure, including a null signature, comes
     * back as an error result rather than an exception.
     */
    suspend fun signIntMessage(
        account: AccountId,
        prebuild: Prebuild,
        signer: (ByteArray) -> ByteArray?,
    ): PlanResult<String> {
        val cell = runCatching { BagOfCells.deserialize(prebuild.boc) }.getOrElse {
            return PlanResult(null, InvalidPrebuildError("Invalid ext_msg prebuild: " + it.message))
        }
        val sender = TonAddressHelper.parse(account.address.value)
            ?: return PlanResult(null, UnknownAddressError(account.address.value))
        // A version named by the prebuild wins over the account's detected wallet version.
        val version = prebuild.walletVersion?.let { parseWalletVersion(it) } ?: walletService.walletVersion(account)
        val signature = signer(cell.hash())
            ?: return PlanResult(null, InvalidPrebuildError("Failed to sign the ext_msg prebuild"))
        val wrapped = runCatching { TonMessages.wrapExternalMessage(cell, sender, version, signature) }.getOrElse {
            return PlanResult(null, InvalidPrebuildError("Cannot wrap the ext_msg prebuild: " + it.message))
        }
        return PlanResult(BagOfCells.serialize(wrapped), null)
    }

    /**
     * Signs an internal-message request. It requires a v5r1 wallet and a non-zero seqno, and the
     * balance check runs with an UnknownFee in the chain's fee asset. Any exception while building
     * or signing is reported as InvalidPrebuildError.
     */
    suspend fun signTonProof(
        account: AccountId,
        message: WalletMessage,
        seqno: BigInteger,
        keys: PriceQuery,
    ): PlanResult<String> {
        if (walletService.walletVersion(account) != WalletVersion.WALLET_V5_R1) {
            return PlanResult(null, UnsupportedError("an int_msg TON request from a wallet older than v5"))
        }
        if (seqno.isZero()) {
            return PlanResult(null, UnsupportedError("an int_msg TON request from a wallet not deployed yet"))
        }
        val transfer = buildTransfer(account, message, seqno, ByteString.EMPTY)
        transfer.error?.let { return PlanResult(null, it) }
        val input = transfer.value!!
        val balanceError = checkBalance(account, message, input.messages, UnknownFee(account.asset.chain().feeAsset()))
        if (balanceError != null) {
            return PlanResult(null, balanceError)
        }
        val privateKey = keys.keysFor(account.asset.chain()).privateKey
        val signed = runCatching {
            val unsigned = walletService.buildUnsigned(account.asset.chain(), input).encoded
            val body = TonMessages.signingBody(BagOfCells.deserialize(unsigned))
            val signature = privateKey.sign(body.hash(), Curve.ED25519)
                ?: throw IllegalStateException("no signature")
            // Copy the body and append the signature at its end
            val builder = CellBuilder()
            val slice = CellSlice(body)
            // All bits are copied before all refs, so the signature bytes end up after every data
            // bit of the body.
            while (slice.remainingBits() > 0) {
                builder.storeBit(slice.loadBit())
            }
            while (slice.remainingRefs() > 0) {
                builder.storeRef(slice.loadRef())
            }
            builder.storeBytes(signature)
            builder.build()
        }.getOrElse {
            return PlanResult(null, InvalidPrebuildError("Cannot sign the int_msg request: " + it.message))
        }
        return PlanResult(BagOfCells.serialize(signed), null)
    }

    /**
     * Only MessageItem payloads are handled here; anything else yields null.
     */
    override fun messageOf(item: SignablePayload): RequestPayload? {
        val payload = item.payload
        return if (payload is MessageItem) payload else null
    }

    /**
     * Accepts only TON chains and returns the signed base64 BOC text as hex; undecodable base64
     * becomes an OperationMetaException result.
     */
    override fun extractBroadcastPayload(payload: SignedPayload): ParseResult<String> {
        val chain = payload.chain
        if (chain !is TonChain) {
            return ParseResult(null, UnsupportedChainError(chain.key()))
        }
        val text = SignedPayloadReader.text(payload)
        text.error?.let { return ParseResult(null, it) }
        val bytes = Base64Decoder.decode(text.value!!)
            ?: return ParseResult(
                null,
                OperationMetaException("TON transaction", "expected a base64 external-message BOC"),
            )
        return ParseResult(Hex.encode(bytes), null)
    }

    override suspend fun executeTad(
        item: SignablePayload,
        payload: RequestPayload,
        account: AccountId,
        fee: FeeEstimate,
        seqno: BigInteger,
        keys: PriceQuery,
    ): PlanResult<SignedPayload> {
        return buildMessage(item, payload as MessageItem, account, fee, seqno, keys)
    }

    /**
     * Unlike extractBroadcastPayload, invalid base64 here throws IllegalArgumentException instead
     * of returning an error.
     */
    override fun decodeSignedPayload(value: String): String {
        val bytes = ByteString2.decodeBase64(value)
            ?: throw IllegalArgumentException("Signed TON payload is not a base64 BOC")
        return bytes.hex()
    }

    /**
     * Reviews a sign request for this account. It looks up jetton wallets for the jetton holdings
     * and expands jetton deposits in each item. It then collects the account's possible own
     * addresses and records findings per item through messageHandler or the checks below.
     */
    override suspend fun buildOutgoingMessage(
        request: SignRequest,
        account: AccountId,
        holdings: Holdings,
    ): ReviewResult<Unit> {
        val jettons = holdings.entries().mapNotNull { holding ->
            val token = holding.asset as? Token
            if (token == null || token.standard != TokenType.Jetton) null else token
        }
        // distinct() avoids repeated lookups for the same token; a failed lookup keeps a null
        // value, which later sets the last AccountReview flag.
        val wallets = jettons.distinct().associateWith { findWalletState(account, it.contract) }
        val items = request.items.map { item ->
            val message = item.payload as? MessageItem
            if (message != null) {
                val resolved = resolvePrebuilds(account, message)
                if (resolved.error != null) {
                    // The first item whose deposit cannot be resolved ends the review with a
                    // failure naming that item and the owner address; the specific resolve error
                    // is not kept.
                    val failures = listOf(WalletLookupFailure(item.id, account.address.value))
                    if (failures.isEmpty()) {
                        return ReviewResult(Unit, emptyList())
                    }
                    return ReviewResult(null, failures.sortedBy { it.id })
                }
                item.copy(payload = resolved.value!!)
            } else {
                item
            }
        }
        val resolvedRequest = request.copy(items = items)
        val now = AppClock.current.now().millis
        val context = ReviewContext(account, holdings, now) { null }
        val publicKeyInfo = account.publicKey
        // Malformed key hex yields no public key instead of an error.
        val publicKeyBytes = if (publicKeyInfo != null) {
            try {
                Hex.decode(publicKeyInfo.value)
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: IllegalStateException) {
                null
            }
        } else {
            null
        }
        // The key is kept only if it is a valid Ed25519 key; otherwise only the context's own
        // address is used.
        val publicKey = if (publicKeyBytes != null && PublicKey.isValid(publicKeyBytes, PublicKeyType.ED25519)) {
            PublicKey(publicKeyBytes, PublicKeyType.ED25519)
        } else {
            null
        }
        // Maps each raw jetton wallet address to its token, skipping lookups that failed.
        val tokensByWallet = wallets.entries.mapNotNull { (token, wallet) ->
            if (wallet != null) wallet.raw() to token else null
        }.toMap()
        val ownAddress = context.ownAddress
        val ownAddresses = if (publicKey == null) {
            setOf(ownAddress)
        } else {
            // Default wallet ids of v4r2 and v5r1
            listOfNotNull(
                TonMessageHandler.walletAddress(publicKey, WalletVersion.WALLET_V4_R2, 698983191),
                TonMessageHandler.walletAddress(publicKey, WalletVersion.WALLET_V5_R1, 2147483409),
            ).toSet() + ownAddress
        }
        val review = AccountReview(context, publicKey, ownAddresses, tokensByWallet, wallets.values.contains(null))
        val reviewContext = review.context
        for (item in resolvedRequest.items) {
            val id = item.id
            val itemReview = ItemReview(reviewContext, id, null)
            val itemContext = itemReview.context
            val chain = item.chain
            val expectedAccount = reviewContext.account
            // An item on another chain gets a WrongChainFinding and no further checks.
            if (chain != expectedAccount.asset.chain()) {
                reviewContext.findings.add(WrongChainFinding(id, expectedAccount.asset.chain().key(), chain.key()))
                continue
            }
            // This scans the account's holdings, not the item. A non-native asset that is not a
            // Token has a null standard and counts as unsupported, and once one exists every item
            // gets the same finding.
            val unsupported = reviewContext.holdings.entries().map { it.asset }.firstOrNull { asset ->
                if (asset is NativeAsset) {
                    false
                } else {
                    val standard = (asset as? Token)?.standard
                    !TonMessageHandler.SUPPORTED_TYPES.contains(standard)
                }
            }
            if (unsupported != null) {
                itemContext.findings.add(UnsupportedAssetFinding(id, unsupported.id))
            } else {
                when (val payload = item.payload) {
                    is WalletMessage -> messageHandler.checkMessage(review, itemReview, payload)
                    is Prebuild -> messageHandler.checkPrebuild(review, itemReview, payload)
                    is MessageBundle -> for (inner in payload.messages) {
                        // Inside a bundle only WalletMessages and int_msg prebuilds are checked;
                        // every other member adds an UnsupportedTypeFinding.
                        when (inner) {
                            is WalletMessage -> messageHandler.checkMessage(review, itemReview, inner)
                            is Prebuild -> if (inner.kind == JettonKind.IntMsg) {
                                messageHandler.checkPrebuild(review, itemReview, inner)
                            } else {
                                itemContext.findings.add(UnsupportedTypeFinding(id, inner.kind.value))
                            }
                            is MessageBundle -> itemContext.findings.add(UnsupportedTypeFinding(id, "batch"))
                            is PlainMessage2 -> itemContext.findings.add(UnsupportedTypeFinding(id, "message/plain"))
                            is TonProof -> itemContext.findings.add(UnsupportedTypeFinding(id, "message/ton_proof"))
                        }
                    }
                    is PlainMessage2 -> if (!TextChecks.isReadable(payload.text)) {
                        itemContext.findings.add(UnreadableMessageFinding(id, "it is not text"))
                    }
                    is TonProof -> {
                        // The domain is normalized before comparison, and no finding is added when
                        // the context has no expected domain.
                        val domain = TextChecks.normalizeDomain(payload.domain)
                        val expected = reviewContext.domain
                        if (expected != null && expected != domain) {
                            itemContext.findings.add(DomainMismatchFinding(id, expected, domain))
                        }
                    }
                    else -> itemContext.findings.add(UnsupportedTypeFinding(id, item.type.value))
                }
            }
        }
        // Findings added to the review and item contexts are collected by context.result().
        return context.result()
    }

    companion object {
        // Send mode 1 | 2: pay fees separately, ignore errors
        const val DEFAULT_FLAGS: Byte = 3
        /**
         * getFee multiplies the emulated fee by this when the message contains unknown code.
         */
        val FEE_MULTIPLIER = BigInteger(2)

        /**
         * Names are matched case-insensitively, so "V4R2" and "v4" both give v4r2; anything else
         * is passed to WalletVersionParser.
         */
        fun parseWalletVersion(name: String): WalletVersion? =
            when (name.lowercase()) {
                "v4", "v4r2" -> WalletVersion.WALLET_V4_R2
                "v5", "v5r1" -> WalletVersion.WALLET_V5_R1
                else -> WalletVersionParser.parse(name)
            }

        /**
         * Returns true when a non-blank body does not parse as a cell, or when its op code is not
         * a text or encrypted comment. A jetton transfer counts as unknown only if its forward
         * amount is above the default or cannot be read. A null, blank or under-32-bit body
         * returns false.
         */
        fun isUnknownCode(payload: String?): Boolean {
            if (payload == null || payload.isBlank()) {
                return false
            }
            val slice = try {
                CellSlice(BagOfCells.deserialize(payload))
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: IllegalStateException) {
                null
            }
            if (slice == null) {
                return true
            }
            if (slice.remainingBits() < 32) {
                return false
            }
            val op = slice.loadUInt(32)
            // 0: text comment, 560454219: encrypted comment
            if (op == 0L || op == 560454219L) {
                return false
            }
            // 260734629: jetton transfer, harmless while its forward amount stays within the default
            if (op == 260734629L) {
                // Skips the query id, reads past the amount, both addresses and an optional custom
                // payload ref, and then reads the forward amount.
                val forwardAmount = try {
                    slice.skipBits(64)
                    slice.loadCoins()
                    JsonUtils.loadAddress(slice)
                    JsonUtils.loadAddress(slice)
                    if (slice.loadBit()) {
                        slice.loadRef()
                    }
                    slice.loadCoins()
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: IllegalStateException) {
                    null
                }
                // A forward amount exactly equal to the default still counts as harmless.
                if (forwardAmount != null && forwardAmount <= TonTransactionFactory.JETTON_FORWARD_AMOUNT) {
                    return false
                }
            }
            return true
        }

        /**
         * True for a WalletMessage without a jetton whose body is unknown code, for every
         * Prebuild, and for a bundle with any such member. Plain text and proofs are false. getFee
         * and checkBalance use this to decide on padding the fee.
         */
        fun isMessageResolved(message: MessageItem): Boolean = when (message) {
            is WalletMessage -> message.jetton == null && isUnknownCode(message.payload)
            is MessageBundle -> message.messages.any { isMessageResolved(it) }
            is Prebuild -> true
            else -> false
        }

        /**
         * Example: an emulated fee of 5 with a total of 8 gives max(10, 8) = 10; an emulated fee
         * of 3 gives 8. Without an emulated fee, or without unknown code, the plain total is
         * returned.
         */
        fun getFee(response: TonEstimateResponse, message: MessageItem): BigInteger {
            val emulated = response.emulatedFee.value
            if (emulated == null) {
                return response.fee.total()
            }
            if (!isMessageResolved(message)) {
                return response.fee.total()
            }
            return emulated.times(FEE_MULTIPLIER).coerceAtLeast(response.fee.total())
        }

        /**
         * Parses an int_msg prebuild BOC into a WalletMessage. The destination is rendered
         * user-friendly with the parsed bounce flag, the sendMode comes from the prebuild, and the
         * body and state_init are re-serialized when present.
         */
        fun toWalletMessage(account: AccountId, prebuild: Prebuild): PlanResult<WalletMessage> {
            val parsed = runCatching {
                TonMessages.parseInternalMessage(BagOfCells.deserialize(prebuild.boc))
            }.getOrElse {
                return PlanResult(null, InvalidPrebuildError("Invalid int_msg prebuild: " + it.message))
            }
            val bounce = parsed.bounce
            val destination = parsed.destination
            val friendly = TONAddressConverter.toUserFriendly(destination.raw(), bounce, false)
                ?: return PlanResult(null, UnknownAddressError(destination.raw()))
            val message = WalletMessage(
                address = Address.fromString(friendly, account.asset.chain()),
                amount = parsed.amount,
                payload = parsed.body?.let { BagOfCells.serialize(it) },
                bounce = bounce,
                sendMode = prebuild.sendMode,
                stateInit = parsed.stateInit?.let { BagOfCells.serialize(it) },
            )
            return PlanResult(message, null)
        }

        // A plain transfer without flags 1, 64 and 128 is estimated as a zero-amount transfer with the default mode
        fun normalizeMessage(message: WalletMessage): WalletMessage {
            val sendMode = message.sendMode
            if (sendMode != null) {
                // Example: sendMode 64 gives 64 & 0xc1 = 64 and is left unchanged; sendMode 2 with
                // no body, state_init or jetton is normalized. A null sendMode is never changed.
                if ((sendMode and 0xc1) == 0 && message.jetton == null) {
                    val payload = message.payload
                    if (payload == null || payload.isBlank()) {
                        val stateInit = message.stateInit
                        if (stateInit == null || stateInit.isBlank()) {
                            return message.copy(amount = BigInteger.ZERO, sendMode = null)
                        }
                    }
                }
            }
            return message
        }
    }
}
