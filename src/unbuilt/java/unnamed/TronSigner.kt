/*
 * Turns transfer intents into TRON sign requests, checks incoming requests, prices them and signs
 * them as a ChainSignerEngine. encodeTransfer yields a TransferBase: a native transfer, or, for
 * TRC-20 tokens, a zero-amount call to the token contract. resolveSignature prices a request
 * through the fee dispatcher using usage that nodeClient estimates. signRequest builds and signs
 * transfers through nodeClient, checks raw transactions before signing them, and hands messages to
 * messageSigner. handleUnmatched signs nothing; it records into a RecordStore what each payload
 * would do, or why it is rejected. Results travel as value and error pairs, with failures in the
 * second slot.
 */
package unnamed

import com.ixdarex.core.Hash
import kotlinx.coroutines.coroutineScope
import unnamed.Value as AssetAmount
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * TRON request signer: encodes transfers, checks TRON requests and signs
 * transactions and messages.
 */
class TronSigner(
    private val dispatcher: GetDefaultFeeRatio,
    private val nodeClient: TronTransactionBuilder,
    keyDerivation: TransferRecipientResolver,
    private val messageSigner: TronMessageSigner,
) : ChainSignerEngine(keyDerivation) {

    override suspend fun encodeTransfer(
        feeSponsor: AccountId,
        recipient: Address,
        amount: BigInteger,
        gasContext: String?,
        isAqua: Boolean
    ): PayloadResult<TronSignRequest> {
        // A non-empty gasContext becomes the memo as the hex of its UTF-8 bytes, which
        // buildTransaction and signHexMessage decode back to text; a null or empty gasContext
        // leaves the memo null.
        val gasHex = gasContext?.takeIf { it.isNotEmpty() }
            ?.encodeToByteArray()
            ?.let { Base642.toHex(it) }
        // The sponsor's asset picks the payload shape: native coin, token, or Battery, which has
        // no on-chain transfer.
        val chain = feeSponsor.asset
        return when (chain) {
            is BitcoinChain -> PayloadResult(
                TronSignRequest.TransferBase(
                    recipient = recipient,
                    amount = amount,
                    memo = gasHex,
                ),
                null
            )

            is Token -> when (chain.type) {
                TokenType.TRC_20_TRON -> {
                    // formatAddressOrNull packs the token recipient and amount into call data,
                    // which gets a 0x prefix; a recipient it cannot format ends encoding with
                    // OperationMetaException and no payload.
                    val data = InteractionPlanner.formatAddressOrNull(recipient.value, amount)
                        ?.let { "0x$it" }
                        ?: return PayloadResult(null, OperationMetaException(recipient.value))
                    // A token transfer targets the token contract with zero native amount, so the
                    // real recipient and amount live only in data; whenever data is set,
                    // buildTransaction and handleUnmatched treat recipient as the contract.
                    PayloadResult(
                        TronSignRequest.TransferBase(
                            recipient = chain.contract,
                            amount = BigInteger.ZERO,
                            data = data,
                            memo = gasHex,
                        ),
                        null
                    )
                }

                else -> PayloadResult(
                    null,
                    PayloadError("A ${chain.type} transfer has no TRON payload")
                )
            }

            is BatteryChain -> PayloadResult(
                null,
                PayloadError("Battery is not an on-chain asset")
            )

        }
    }

    // Decodes a signed TRON payload into the hex of its signed transaction.
    override fun parse(
        payload: SignedPayload
    ): PayloadResult<String> {
        // Only TronChainConfig chains are parsed; any other chain yields UnsupportedChainException
        // keyed by that chain.
        val chainConfig = payload.chain
        val decoded: Outcome = if (chainConfig !is TronChainConfig) {
            PayloadResult<SignedTronTransaction>(null, UnsupportedChainException(chainConfig.key()))
        } else {
            // TronSignatureParser extracts a string from the payload, and
            // TronSignedTransactions.decode turns it into a SignedTronTransaction unless
            // extraction already failed.
            val extracted = TronSignatureParser.parse(payload)
            val extractError = extracted.second
            if (extractError != null) {
                PayloadResult<SignedTronTransaction>(null, extractError as ParseError)
            } else {
                TronSignedTransactions.decode(extracted.first as String)
            }
        }
        // When the outcome has no second element, the transaction bytes are hex-encoded; otherwise
        // that element is returned as a ParseError, so an earlier failure passes through
        // unchanged.
        if (decoded.lacksSecond) {
            return PayloadResult(Base642.toHex((decoded.first as SignedTronTransaction).bytes), null)
        }
        return PayloadResult(null, decoded.second as ParseError)
    }

    // Estimates the fee of a TRON sign request in the chain's native asset.
    override suspend fun resolveTad(
        payer: AccountId,
        tad: SignRequest,
    ): SignableTransferCandidate =
        resolveSignature(payer, tad as TronSignRequest)

    // Finds TRON signature intent in signable payload
    override fun findTad(
        signable: SignablePayload
    ): SignRequest? {
        val fieldIntent = signable.request
        return when (fieldIntent) {
            is TronSignRequest -> fieldIntent
            else -> null
        }
    }

    // Signs TRON signature request
    override suspend fun executeTad(
        signable: SignablePayload,
        tad: SignRequest,
        accountId: AccountId,
        fundSource: AccountProvider,
        feeEstimate: BigInteger,
        signer: WalletKeyDerivation,
    ): SignedResult =
        signRequest(
            signable = signable,
            request = tad as TronSignRequest,
            account = accountId,
            fee = fundSource,
            keys = signer,
        )

    /**
     * Checks every payload of the item without signing and records, per request id, either the
     * action it would take (plain transfer, contract call or raw transaction) or why it is
     * rejected; a rejected payload is recorded and skipped, so the remaining payloads are still
     * checked.
     */
    override suspend fun handleUnmatched(
        item: RequestItem,
        accountId: AccountId,
        ops: IntentSyntax,
    ): SignResult {
        val asset = accountId.asset
        // The tracker is stamped with the current epoch second and the compiled ops; its records
        // list also serves as the failure list below.
        val tracker = RecordStore(
            accountId = accountId,
            compiledTx = ops,
            now = WalletUtcClock.now().epochSeconds,
        ) { }
        val failures = tracker.records
        // The fail label lets each rejected check move straight to the next payload.
        item.payloads.forEach fail@{ signable ->
            val requestId = signable.requestId
            val record = RequestRecord(tracker, requestId, null)
            val chain = signable.chain
            // Each payload must be on the account's own chain; a payload for another chain gets a
            // ChainMismatchException naming both chain keys, and nothing else is checked for it.
            if (chain != asset.chain()) {
                failures += ChainMismatchException(requestId, asset.chain().key(), chain.key())
                return@fail
            }
            when (val fieldIntent = signable.request) {
                is TronSignRequest.TransferBase -> {
                    val amount = fieldIntent.amount
                    // Both bounds are inclusive: 0 and MAX_TRANSFER_AMOUNT pass, while -1 is
                    // reported as a malformed value.
                    val inRange = amount >= BigInteger.ZERO && amount <= MAX_TRANSFER_AMOUNT
                    if (!inRange) {
                        failures += MalformedFieldException(requestId, "value")
                        return@fail
                    }
                    val recipientHex = MessageBasics.hexAddress(fieldIntent.recipient)
                    val dataField = fieldIntent.data
                    val calldata = when {
                        // A request without data is a plain transfer, so only its recipient and
                        // amount are recorded.
                        dataField == null -> {
                            tracker.recordRecipient(record, recipientHex)
                            tracker.recordAmount(record, amount)
                            return@fail
                        }

                        // Data that is empty after HexStrings.stripPrefix counts as empty call
                        // data, not as malformed; any other data must be hex, or calldata is
                        // reported as malformed.
                        HexStrings.stripPrefix(dataField).isEmpty() -> ByteArray(0)
                        HexStrings.isHex(dataField, null) ->
                            Base642.fromHex(dataField)

                        else -> null
                    }
                    when (calldata) {
                        null -> {
                            failures += MalformedFieldException(
                                requestId = requestId,
                                field = "calldata"
                            )
                        }

                        else -> tracker.recordContractCall(
                            record,
                            to = recipientHex,
                            amount = amount,
                            calldata = calldata
                        )
                    }
                }

                is TronTransaction -> {
                    // The JSON must be an object with a hex txID; if not, the whole transaction
                    // field is reported as malformed.
                    val parsed = TronJson.parseObject(fieldIntent.json)
                    val claimedId = parsed?.let { TronJson.stringField(it, "txID") }
                    if (parsed == null || claimedId == null || !HexStrings.isHex(claimedId, null)) {
                        failures += MalformedFieldException(
                            requestId = requestId,
                            field = "transaction"
                        )
                        return@fail
                    }
                    val rawBytes = TronJson.stringField(parsed, "raw_data_hex")
                        ?.takeIf { HexStrings.isHex(it, null) }
                        ?.let { Base642.fromHex(it) }
                    // The raw bytes are recorded only if their SHA-256, in hex, equals txID
                    // ignoring case; a missing or non-hex raw_data_hex also ends in
                    // HashMismatchException.
                    if (rawBytes != null &&
                        Base642.toHex(Hash.sha256(rawBytes)).equals(claimedId, ignoreCase = true)
                    ) {
                        try {
                            // An IllegalArgumentException from recordRawTransaction is recorded as
                            // a malformed raw_data_hex instead of leaving the loop.
                            tracker.recordRawTransaction(record, rawBytes)
                        } catch (err: IllegalArgumentException) {
                            record.tracker.records.add(
                                MalformedFieldException(record.requestId, "raw_data_hex")
                            )
                        }
                        return@fail
                    }
                    failures += HashMismatchException(
                        requestId,
                        "signs a hash whose transaction it does not show"
                    )
                }

                is TronMessage -> {
                    // Messages are only checked for being text; no action is recorded for them.
                    if (!TronJson.isText(fieldIntent.message)) {
                        failures += NotTextException(requestId = requestId, reason = "it is not text")
                    }
                }

                else -> {
                    // Any other request type is rejected with the code of the payload's kind.
                    failures += UnsupportedTypeException(
                        requestId = requestId,
                        type = signable.kind.code
                    )
                }
            }
        }
        return tracker.result()
    }

    /**
     * Prices a request in the payer chain's native asset: transfers through signHexMessage, raw
     * transactions through feeFor with a memo length of 0 and the node's usage estimate, and
     * messages at zero.
     */
    suspend fun resolveSignature(
        payer: AccountId,
        request: TronSignRequest,
    ): SignableTransferCandidate {
        val feeEstimate: BigInteger = when (request) {
            is TronSignRequest.TransferBase -> signHexMessage(payer, request)
            is TronTransaction -> {
                val address = payer.address.value
                val usage = suspend { nodeClient.estimateUsage(request) }
                // The usage lambda runs only if feeFor invokes it, so the node is queried only
                // when the dispatcher needs the estimate.
                coroutineScope { dispatcher.feeFor(0, address, usage) }
            }

            is TronMessage -> BigInteger.ZERO
        }
        return SignableTransferCandidate(
            AssetAmount(
                asset = payer.asset.chain().nativeAsset(),
                amount = feeEstimate
            ),
            null
        )
    }

    /**
     * Estimates a transfer's fee by passing feeFor the memo's byte length, the payer address and a
     * lambda for the node's transfer usage estimate.
     */
    suspend fun signHexMessage(
        payer: AccountId,
        request: TronSignRequest.TransferBase
    ): BigInteger {
        val memo = request.memo
            ?.takeIf { it.isNotEmpty() }
            ?.let { Base642.fromHex(it).decodeToString() }
        // The length is the UTF-8 size of the decoded memo; for example, memo hex 6869 decodes to
        // "hi" and gives 2, and no memo gives 0.
        val length = memo?.encodeToByteArray()?.size ?: 0
        val address = payer.address.value
        val usage = suspend { nodeClient.estimateTransferUsage(payer, request) }
        return coroutineScope { dispatcher.feeFor(length, address, usage) }
    }

    /**
     * Signs with the key derived for the account's chain. Except for messages, it then converts
     * the signer's JSON to hex and wraps it in a SignedPayload carrying the same request id, kind
     * and chain.
     */
    suspend fun signRequest(
        signable: SignablePayload,
        request: TronSignRequest,
        account: AccountId,
        fee: AccountProvider,
        keys: WalletKeyDerivation,
    ): SignedResult {
        val key = keys.keyFor(account.asset.chain())
        val signResult: SignedResult = when (request) {
            is TronSignRequest.TransferBase -> account.sendTransaction(
                request = request,
                fee = fee,
                key = key
            )

            is TronTransaction -> {
                val json = request.json
                val sender = account.address.value
                val now = WalletUtcClock.now().epochSeconds
                // JSON that does not parse becomes null here, so the check below reports it as not
                // an object instead of throwing.
                val root = try {
                    JsonText.Default.parse(json).asObject()
                } catch (e: Exception) {
                    null
                }
                // Checks the transaction's id, contract owners and expiry before signing it
                val failure: SignFailure? = run check@{
                    if (root == null) {
                        return@check PlanError("TRON transaction is not a JSON object")
                    }
                    val txId = root["txID"]?.asPrimitive()?.text()
                        ?: return@check MissingFieldError("txID")
                    val rawHex = root["raw_data_hex"]?.asPrimitive()?.text()
                        ?: return@check MissingFieldError("raw_data_hex")
                    val rawBytes = Base642.fromHex(rawHex)
                    // txID must be the SHA-256 of raw_data_hex, compared ignoring case, so the id
                    // and the raw data read by the checks below describe the same transaction.
                    if (!Base642.toHex(Hash.sha256(rawBytes)).equals(txId, ignoreCase = true)) {
                        return@check PlanError("TRON transaction id does not match its raw data")
                    }
                    var expiration = 0L
                    val owners = ArrayList<String>()
                    try {
                        // The reader reports the expiry and each contract's owner address; an
                        // IllegalArgumentException means the bytes did not read as a
                        // Transaction.raw.
                        TransactionRawReader(rawBytes).read { expiresAt, ownerAddresses ->
                            expiration = expiresAt
                            owners += ownerAddresses
                        }
                    } catch (err: IllegalArgumentException) {
                        return@check PlanError(
                            "TRON transaction raw data is not a Transaction.raw: ${err.message}"
                        )
                    }
                    val expiresAt = expiration
                    if (owners.isEmpty()) {
                        return@check PlanError("TRON transaction carries no contract")
                    }
                    val senderHex = tronAddressToHex(sender)
                    // Every contract owner must equal the sender in hex form; the first owner that
                    // differs is named in the error.
                    val foreignOwner = owners.firstOrNull { !it.equals(senderHex, ignoreCase = true) }
                    if (foreignOwner != null) {
                        PlanError("TRON transaction is sent from $foreignOwner, not from $sender")
                    } else if (expiresAt <= now) {
                        PlanError("TRON transaction expired at $expiresAt")
                    } else {
                        null
                    }
                }
                if (failure != null) {
                    SignedResult(null, failure)
                } else {
                    SignedResult(signTronTransaction(json, key).toString(), null)
                }
            }

            is TronMessage -> return signMessage(
                signable = signable,
                message = request,
                account = account,
                key = key
            )
        }

        // Messages have already returned above; transfers and raw transactions reach this point as
        // signer JSON, or as an error that is passed on.
        signResult.second?.let { return SignedResult(null, it as SignFailure) }
        val signedJson = signResult.first as String
        return try {
            val signedHex = hex128FromTronSignature(signedJson)
            // For transfers, the signed bytes are decoded again and their sender is checked by
            // verifySender against the account address; a decode or verification error becomes a
            // ProcessError carrying its message, or an empty message.
            if (request is TronSignRequest.TransferBase) {
                val parsed = TronSignedTransactions.decode(signedHex)
                parsed.second?.let { parseFailure ->
                    return SignedResult(null, ProcessError((parseFailure as ParseError).message ?: ""))
                }
                val verification = TronSignedTransactions.verifySender(
                    parsed.first as SignedTronTransaction,
                    account.address.value
                )
                verification.second?.let { verifyFailure ->
                    return SignedResult(null, ProcessError((verifyFailure as ParseError).message ?: ""))
                }
                verification.first!!
            }
            // PayloadType.ALL must hold an entry with this exact kind instance, since the match is
            // by identity; otherwise first throws.
            val payloadType = PayloadType.ALL.first { it.kind === signable.kind }
            SignedResult(
                SignedPayload(signable.requestId, payloadType, signable.chain, jsonValueOf(signedHex)),
                null
            )
        } catch (err: IllegalArgumentException) {
            // An IllegalArgumentException from any step in the try becomes a ProcessError, with a
            // fixed text when the exception has no message.
            SignedResult(null, ProcessError(err.message ?: "Invalid signed TRON transaction"))
        }
    }

    /**
     * Builds the transaction for the receiver account and signs it on nodeClient with the key's
     * bytes. A non-blank error string becomes a PlanError; otherwise the signer's JSON goes back
     * to signRequest for further processing.
     */
    suspend fun AccountId.sendTransaction(
        request: TronSignRequest.TransferBase,
        fee: AccountProvider,
        key: FlowSource,
    ): SignedResult {
        val transaction = buildTransaction(this, request, fee)
        val input = TronSignInput(transaction, key.bytes())
        val output = nodeClient.sign(asset.chain(), input) as TronSignOutput

        if (output.error.isNotBlank()) {
            return SignedResult(null, PlanError(output.error))
        }
        return SignedResult(output.json, null)
    }

    suspend fun signMessage(
        signable: SignablePayload,
        message: TronMessage,
        account: AccountId,
        key: FlowSource,
    ): SignedResult {
        val signResult = messageSigner.signMessage(
            account.asset.chain(),
            key,
            message.message,
            TronMessageNetwork.Default,
        )
        signResult.second?.let { return SignedResult(null, it as SignFailure) }
        val answer = signResult.first as String
        // Only the signature field of the signer's JSON answer is kept; an answer that does not
        // parse, or lacks that field, yields a PlanError.
        val signature = try {
            JsonText.Default.parse(answer).asObject()["signature"]?.asPrimitive()?.text()
        } catch (e: Exception) {
            null
        }
        if (signature == null) {
            return SignedResult(null, PlanError("The TRON message signer answered no signature"))
        }
        val payloadType = PayloadType.ALL.first { it.kind === signable.kind }
        return SignedResult(
            SignedPayload(signable.requestId, payloadType, signable.chain, jsonValueOf(signature)),
            null
        )
    }

    // Builds the unsigned TRON transaction for a transfer: a plain transfer without data, a contract call with it.
    suspend fun buildTransaction(
        account: AccountId,
        request: TronSignRequest.TransferBase,
        fee: AccountProvider,
    ): TronTransactionMessage {
        // Starts from the node's template; the copies below replace only the memo, the fee limit
        // and the contract.
        val template = nodeClient.newTransaction()
        val memo = request.memo
            ?.takeIf { it.isNotEmpty() }
            ?.let { Base642.fromHex(it).decodeToString() }
        // An absent or empty memo becomes an empty string, not null.
        val withMemo = template.copy(memo = memo ?: "")
        val data = request.data
            ?: return withMemo.copy(
                transfer = TronTransferContract(
                    request.amount.toBaseUnits(true),
                    account.address.value,
                    request.recipient.value,
                )
            )
        // With Battery as the fee asset, the fee limit is estimated through signHexMessage;
        // otherwise the fee provider's amount is used. Either value is converted to base units.
        val feeLimit = (
            if (fee.asset is BatteryChain) {
                signHexMessage(account, request)
            } else {
                fee.amount
            }
            ).toBaseUnits(true)
        // The contract call carries the amount, the data bytes without their 0x prefix, the owner
        // and the recipient, which for token transfers is the token contract.
        return withMemo.copy(
            feeLimit = feeLimit,
            triggerSmartContract = TronContractCall(
                request.amount.toBaseUnits(true),
                decodeHexBlock(data.removePrefix("0x")),
                account.address.value,
                request.recipient.value,
            ),
        )
    }

}
