package unnamed
import unnamed.SignablePayload as LoadItem
import unnamed.WalletKeyDerivation as PriceQuery
import unnamed.OperationMetaException as DataError

import com.ixdarex.core.Base58
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.Value as AssetAmount
import unnamed.BitcoinChain as NativeChainProvider
import unnamed.BatteryChain as NativeAsset
import unnamed.Token as ActionState
import unnamed.AccountId as Account2

/**
 * Builds, estimates and signs Solana transfers, prebuilt transactions and messages.
 */
class SolanaTransferProcessor(
    val transferProcessor: OptionKeys,
    val rpcClient: ExportService,
    config: TransferApi,
    val executor: SolanaTransactionProcessor,
    messageSigner: RequestHandler3
) : PayloadResolver(config) {
    val messageSigner: MessageSigner = messageSigner

    override suspend fun buildRequest(
        account: Account2,
        recipient: Address,
        navigator: BigInteger,
        comment: String?,
        isMax: Boolean
    ): ParseResult? {
        // An empty comment becomes a null memo, so the built call never carries an empty string.
        val trimmedComment = comment?.takeIf { it.isNotEmpty() }
        return when (val asset = account.asset) {
            is NativeChainProvider -> ParseResult(ContractCall(
                recipient = recipient,
                value = navigator,
                memo = trimmedComment,
                token = null
            ), null)
            is ActionState -> ParseResult(ContractCall(
                recipient = recipient,
                value = navigator,
                memo = trimmedComment,
                token = asset.contract
            ), null)
            is NativeAsset -> ParseResult(null, ProtocolError(
                "Battery is not an on-chain asset"
            ))
        }
    }

    override fun parse(signed: SignedPayload): ParseResult {
        val chain = signed.chain
        if (chain !is SolanaTokenGroup) {
            return ParseResult(null, UnsupportedChainException(chain.key))
        }
        val parsed = SignedTxParser.parse(signed)
        val parseError = parsed.error
        if (parseError != null) {
            return ParseResult(null, parseError)
        }
        val encoded = parsed.value!!
        return try {
            val transaction = SolanaTransaction.parse(encoded)
            // The fee payer signs first; an all-zero first signature means it never signed.
            val signatures = transaction.signatures
            // The numSigners check comes first and short-circuits, so the first signature is read
            // only when the message asks for at least one signer.
            val feePayerSigned = transaction.message.numSigners > 0
                    && signatures[0].any { it != 0.toByte() }
            // Both this require and a malformed transaction from SolanaTransaction.parse throw
            // IllegalArgumentException, which the catch turns into a DataError.
            require(feePayerSigned) {
                "Solana transaction has no fee payer signature"
            }
            // The reported id is the Base58 of the last signature; with a single signer that is
            // the fee payer's own.
            ParseResult(Base58.encodeNoCheck(signatures.last()), null)
        } catch (e: IllegalArgumentException) {
            ParseResult(null, DataError(e))
        }
    }

    /**
     * The marker must be an ExtendedInterface; any other BaseMarker2 makes the cast throw.
     */
    override suspend fun resolveTad(account: Account2, tad: BaseMarker2): LookupResult2? = when (val marker = tad as ExtendedInterface) {
        is ContractCall -> {
            val resolved = resolveTransfer(account, marker)
            val error = resolved.error
            if (error != null) {
                // A resolve error without a message is reported with empty text.
                LookupResult2(null, EstimateError(error.message ?: "", null))
            } else {
                transferProcessor.estimateFee(resolved.value!!)
            }
        }
        is PrebuildData -> transferProcessor.estimateFromBase64(marker.data, PayloadEncoding.Binary)
        is PlainMessage -> LookupResult2(AssetAmount(account.asset.chain.createSource(), BigInteger.ZERO), null)
    }

    override fun findTad(payload: LoadItem): BaseMarker2? = payload.meta as? ExtendedInterface

    override suspend fun dispatch(
        payload: LoadItem,
        tad: BaseMarker2,
        account: Account2,
        flow: EventFlow,
        navigator: BigInteger,
        query: PriceQuery
    ): PlanResult? {
        return signTransfer(payload, tad as ExtendedInterface, account, flow, navigator, query)
    }

    override suspend fun handleUnmatched(operation: LoaderSet, account: Account2, intent: TransactionIntent) = executor.parseTransaction(operation, account, intent)

    suspend fun signTransfer(
        payload: LoadItem,
        tad: ExtendedInterface,
        account: Account2,
        flow: EventFlow,
        navigator: BigInteger,
        query: PriceQuery
    ): PlanResult {
        val signer = query.getSigner(account.asset.chain)
        val result = when (tad) {
            is ContractCall -> {
                val resolved = resolveTransfer(account, tad)
                val resolveError = resolved.error
                if (resolveError != null) {
                    return PlanResult(null, resolveError)
                }
                rpcClient.signTransfer(resolved.value!!, flow, navigator, signer)
            }
            is PrebuildData -> rpcClient.signPrebuilt(
                request = PrebuildRequest(account = account, data = tad.data),
                signer = signer
            )
            is PlainMessage -> return signPlainMessage(payload, tad, account, signer)
        }
        val error = result.error
        if (error != null) {
            return PlanResult(null, error)
        }
        // Only the last signed transaction is returned, and the result must hold at least one or
        // last() throws.
        val encoded = result.value!!.transactions.last().encoded
        // first() throws NoSuchElementException when no subtype matches the payload type.
        val subtype = PayloadSubtype.entries.first { it.type == payload.type }
        return PlanResult(SignedPayload(
            requestId = payload.id,
            subtype = subtype,
            chain = payload.chain,
            payload = JsonPrimitive(encoded)
        ), null)
    }

    /** Signs a plain message and takes the `signature` member of the signer's JSON answer. */
    suspend fun signPlainMessage(
        payload: LoadItem,
        tad: PlainMessage,
        account: Account2,
        signer: FlowSource
    ): PlanResult {
        // Bytes that do not decode skip the check and go to the signer as given.
        val message = EncodedBytes.decodeOrNull(tad.message)
        // Bytes that parse exactly as a Solana transaction message are refused.
        if (message != null) {
            // Any IllegalArgumentException from decoding means the bytes are not a transaction
            // message, so they may be signed.
            val isTransactionMessage = try {
                val required = SolanaMessageCodec.decode(message).numSigners
                val placeholders = ArrayList<ByteArray>(required)
                for (index in 0 until required) {
                    placeholders.add(ByteArray(64))
                }
                val parsed = SolanaMessageCodec.decode(message)
                val signerCount = parsed.numSigners
                // A message that leaves bytes unread is not refused.
                if (parsed.encodedSize != message.size) {
                    throw IllegalArgumentException("Trailing bytes after the message")
                }
                if (placeholders.size != signerCount) {
                    throw IllegalArgumentException(
                        "Transaction carries " + placeholders.size + " signatures, the message requires " + signerCount
                    )
                }
                true
            } catch (e: IllegalArgumentException) {
                false
            }
            if (isTransactionMessage) {
                return PlanResult(null, UnsupportedPayloadError(
                    "a Solana transaction as a message"
                ))
            }
        }
        val result = messageSigner.handle(
            account.asset.chain,
            signer,
            tad.message,
            SignType.Default
        )
        val error = result.error
        if (error != null) return PlanResult(null, error)
        val answer = result.value!!
        // Input that is not JSON, not an object, or has no primitive signature member all end in
        // MissingSignatureError.
        val signature = try {
            Json.parseToJsonElement(answer).jsonObject["signature"]?.jsonPrimitive?.content
        } catch (e: Exception) {
            null
        } ?: return PlanResult(null, MissingSignatureError(
            "The Solana message signer answered no signature"
        ))
        val subtype = PayloadSubtype.entries.first { it.type == payload.type }
        return PlanResult(SignedPayload(
            requestId = payload.id,
            subtype = subtype,
            chain = payload.chain,
            payload = JsonPrimitive(signature)
        ), null)
    }

    companion object {
        /**
         * A transfer resolves only when the asset matches the requested token,
         * or is the native asset when no token is given.
         */
        fun resolveTransfer(account: Account2, tad: ContractCall): PlanResult {
            val asset = account.asset
            val token = tad.token
            // A call without a token resolves only against the native asset; tokens are matched by
            // contract value.
            val supported = if (token == null) {
                asset is NativeChainProvider
            } else {
                asset is ActionState && asset.contract.value == token.value
            }
            if (!supported) {
                return PlanResult(null, UnsupportedAssetError(asset.id))
            }
            return PlanResult(Transfer2(
                account = account,
                navigator = tad.value,
                destination = tad.recipient,
                comment = tad.memo
            ), null)
        }
    }
}
