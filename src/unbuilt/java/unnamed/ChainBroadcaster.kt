/*
 * Sends signed transactions and looks up their status through one of four chain clients, chosen by
 * the constructor that was used. Each public constructor stores a variant byte alongside the
 * untyped delegate. Every operation switches on that byte and casts the delegate back to the
 * matching client, so the two must always agree. broadcastTransaction turns a signed protobuf
 * output into a raw payload for broadcastRawTransaction, or sends TON and TRON outputs directly.
 * Status queries map each chain's response to a TransactionResult, returned as Any holding a
 * SuccessResult2 or StaticPair.
 */
package unnamed
import kotlinx.serialization.json.JsonNull
import com.squareup.wire.Message

import com.ixdarex.core.Base58
import java.util.concurrent.CancellationException
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Routes broadcasts and status queries to the per-chain client (Ethereum, Solana, TON or TRON).
 */
internal class ChainBroadcaster private constructor(
    private val variant: Byte,
    private val delegate: Any,
) : TransferApi {

    /**
     * Variant numbers are fixed per constructor: 0 Ethereum, 1 Solana, 2 TON, 3 TRON. Every when
     * below sends any value outside 0 to 2 to the TRON branch.
     */
    constructor(delegate: EthereumRpcClient) : this(0, delegate)

    constructor(delegate: SolanaRpcClient) : this(1, delegate)

    constructor(delegate: TonChainApi) : this(2, delegate)

    constructor(delegate: TronApi) : this(3, delegate)

    /**
     * Returns the ProtoAdapter-typed member of the signing output class that broadcastTransaction
     * casts its message to for the same variant.
     */
    override val network: com.squareup.wire.ProtoAdapter<*>
        get() = when (variant.toInt()) {
            0 -> SigningOutput2.typeInfo
            1 -> SigningOutput3.DESCRIPTOR
            2 -> SigningOutput4.SERIALIZER
            else -> SigningOutput5.ADAPTER
        }

    /**
     * Only the Ethereum branch is handed the amount.
     */
    override suspend fun queryTransactionStatus(
        account: AccountId,
        hash: String,
        amount: BigInteger,
    ): Any = when (variant.toInt()) {
        0 -> queryEthereum(account, hash, amount)
        1 -> querySolana(account, hash)
        2 -> queryTon(account, hash)
        else -> queryTron(account, hash)
    }

    private suspend fun queryEthereum(account: AccountId, hash: String, amount: BigInteger): Any {
        val rpc = delegate as EthereumRpcClient
        // A null transaction ends the lookup with a NetworkFailure carrying the requested hash
        // instead of throwing.
        val tx = rpc.getTransactionByHash(account.network.chain(), hash)
            ?: return SuccessResult2(null, NetworkFailure(hash))
        val state: TransactionState = when {
            // A positive block number makes the receipt decide the state. Status 1 gives
            // PendingState; any other status, or a null receipt, gives RevertedState with an empty
            // reason.
            tx.blockNumber > BigInteger.ZERO -> {
                val receipt = rpc.getTransactionReceipt(account.network.chain(), tx.hash)
                if (receipt?.status == BigInteger.ONE) {
                    PendingState
                } else {
                    RevertedState("")
                }
            }
            else -> SettledState // not yet mined
        }
        return SuccessResult2(
            TransactionResult(
                account = account,
                hash = tx.hash,
                state = state,
                nonce = tx.nonce.toInt(true),
                timeMs = 0L,
                fee = tx.gas.multiply(tx.gasPrice),
                data = tx.input,
            ),
            null,
        )
    }

    private suspend fun querySolana(account: AccountId, hash: String): Any {
        val rpc = delegate as SolanaRpcClient
        // A null status is reported as a NetworkFailure for the hash.
        val status = rpc.getSignatureStatus(hash)
            ?: return SuccessResult2(null, NetworkFailure(hash))
        val confirmation = status.confirmationStatus
        val err = status.err
        val state: TransactionState = when {
            // A null err or an JsonNull counts as no error. Then "confirmed" or "finalized" maps to
            // PendingState, and any other confirmation, including null, maps to SettledState.
            err == null || err is JsonNull -> when (confirmation) {
                "confirmed", "finalized" -> PendingState
                else -> SettledState
            }
            else -> RevertedState(err.toString())
        }
        // Block time and fee are only looked up once the transaction has an outcome.
        val tx = if (state is SettledState) null else
            try {
                // Any failure other than cancellation leaves tx null, so time and fee fall back to
                // 0 rather than failing the query. Cancellation is rethrown so it still
                // propagates.
                rpc.getTransaction(hash)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        // blockTime is in seconds, so 1234 becomes 1234000 ms.
        val timeMs = tx?.blockTime?.toLong()?.times(1000L) ?: 0L
        val fee = tx?.meta?.fee?.let { BigInteger.fromLong(it) } ?: BigInteger.ZERO
        return SuccessResult2(
            TransactionResult(account, hash, state, 0, timeMs, fee),
            null,
        )
    }

    private suspend fun queryTon(account: AccountId, hash: String): Any {
        // The prefixed hash is used both for the lookup and in any NetworkFailure.
        val normalized = MiscUtils.prependHexPrefix(hash)
        val response = (delegate as TonChainApi).getTransactions(account.network.chain(), normalized)
        // Only the first returned transaction is used; an empty list gives a NetworkFailure.
        val tx = response.result.firstOrNull()
            ?: return SuccessResult2(null, NetworkFailure(normalized))
        // All four checks must hold for RevertedState, and the fee and value must equal the exact
        // string "0". Any outgoing message, source, fee or value gives PendingState.
        val state: TransactionState = when {
            // Nothing in the transaction shows an outcome: report it as unknown.
            tx.outMessages.isEmpty() &&
                    tx.inMessage.source.isEmpty() &&
                    tx.inMessage.forwardFee == "0" &&
                    tx.inMessage.value == "0" -> RevertedState("Unknown")
            else -> PendingState
        }
        return SuccessResult2(
            TransactionResult(
                account = account,
                hash = tx.transactionId.hash,
                state = state,
                nonce = -1,
                timeMs = tx.time * 1000L, // seconds → ms
                fee = tx.fee,
            ),
            null,
        )
    }


    private companion object {
        /** Maps a TRON broadcast response to a result. */
        fun toBroadcastResult(response: TronBroadcastTransactionResponse): StaticPair {
            val resultCode = response.success
            val code = response.code
            val txId = response.txId

            // A success flag with a nonblank code and no txId returns the code as the value. For
            // example, success=true, code="X", txId=null gives StaticPair("X", null). Every other
            // case, including success with a txId, takes the error path.
            if (resultCode && !code.isBlank() && txId == null) {
                return StaticPair(code, null)
            }

            // The second part is message, or txId when message is null. It is hex-decoded when
            // decodeHex returns non-null and kept as is otherwise.
            val errorParts = listOf(
                response.error,
                (response.message ?: txId)?.let { MiscUtils.decodeHex(it) ?: it },
            )
            // Blank parts are dropped, so a lone part has no ": " separator. If both are blank, a
            // fixed text is picked by the success flag.
            val error = errorParts
                .filter { !it.isNullOrBlank() }
                .joinToString(": ")
                .ifBlank {
                    if (resultCode) {
                        "Broadcast accepted without transaction id"
                    } else {
                        "Broadcast rejected without code or message"
                    }
                }
            // The RpcError here always carries code 0.
            return StaticPair(null, FailureHolder2(RpcError(0, error)))
        }

    }

    private suspend fun queryTron(account: AccountId, hash: String): Any {
        val normalizedHash = MiscUtils.prependHexPrefix(hash)
        val transaction = (delegate as TronApi).getTransaction(normalizedHash)

        val rawData = transaction.rawData
        val result = transaction.ret
        // The result counts as not found unless txId matches the prefixed hash, ignoring case, and
        // at least one ret entry and the raw data are present.
        if (transaction.txId.isBlank() ||
            !transaction.txId.equals(normalizedHash, ignoreCase = true) ||
            result.isEmpty() ||
            rawData == null
        ) {
            return SuccessResult2(null, NetworkFailure(normalizedHash))
        }

        // Only the first ret entry decides the state. Upper-casing makes "success" also give
        // PendingState; any other code becomes the RevertedState reason.
        val resultCode = result.first().contractRet.uppercase()
        val state: TransactionState = when (resultCode) {
            "SUCCESS" -> PendingState
            else -> RevertedState(resultCode)
        }
        // timeMs is rawData.timestamp with no unit conversion, and fee is the feeLimit rather than
        // a charged amount.
        return SuccessResult2(
            TransactionResult(
                account = account,
                hash = transaction.txId,
                state = state,
                nonce = 0,
                timeMs = rawData.timestamp,
                fee = rawData.feeLimit,
            ),
            null,
        )
    }

    override suspend fun broadcastTransaction(account: AccountId, tx: Message<*, *>): Any {
        return when (variant.toInt()) {
            // The Ethereum output is hex-encoded, given a hex prefix and sent through the raw
            // path.
            0 -> broadcastRawTransaction(account, MiscUtils.ensureHexPrefix((tx as SigningOutput2).encoded.hex()))
            1 -> {
                tx as SigningOutput3
                // Only a successfully signed, non-empty output is broadcast.
                if (tx.error != ErrorCode2.OK || tx.encoded.isBlank()) {
                    // This returns from the whole function, so nothing is broadcast and the
                    // signer's message is wrapped in an IllegalArgumentException.
                    return StaticPair(
                        null,
                        ErrorWrapper(
                            IllegalArgumentException("Not a signed transaction: ${tx.errorMessage}"),
                        ),
                    )
                }
                broadcastRawTransaction(account, tx.encoded)
            }
            // TON and TRON outputs skip broadcastRawTransaction. TON's encoded field goes to
            // sendBoc unchanged, and TRON's json field goes to broadcastByHash.
            2 -> fetchTransactionId(account, tx as SigningOutput4)
            else -> broadcastByHash(tx as SigningOutput5)
        }
    }

    /**
     * TON expects hex here and converts it to base64 before sending. The other chains hand raw to
     * their clients unchanged.
     */
    override suspend fun broadcastRawTransaction(account: AccountId, raw: String): Any {
        return when (variant.toInt()) {
            0 -> broadcastEthereum(account, raw)
            1 -> broadcastSolana(raw)
            2 -> broadcastTon(account, raw)
            else -> broadcastTron(raw)
        }
    }

    private suspend fun broadcastEthereum(account: AccountId, raw: String): Any {
        val rpc = delegate as EthereumRpcClient
        return try {
            // Only JsonRpcException and RpcError are caught; any other throwable, cancellation
            // included, reaches the caller.
            StaticPair.success(rpc.sendRawTransaction(account.network.chain(), raw))
        } catch (t: JsonRpcException) {
            StaticPair(null, classifyEthereumFailure(t))
        } catch (t: RpcError) {
            StaticPair(null, FailureHolder2(t))
        }
    }

    private fun classifyEthereumFailure(error: JsonRpcException): PlainMessageException2 {
        val message = error.errorMessage
        return when {
            // Insufficient funds is checked first, so a message matching both checks becomes
            // ErrorMessageException.
            TransactionErrors.isInsufficientFunds(error) -> ErrorMessageException(message)
            TransactionErrors.nonceTooLowPhrases.any { message.contains(it, ignoreCase = true) } ->
                DuplicateException(message)
            else -> PlainMessageException(message)
        }
    }

    private suspend fun broadcastSolana(raw: String): Any {
        val rpc = delegate as SolanaRpcClient
        // Derive the id up front: if the RPC call times out we still need to check
        // whether the transaction actually landed, without re-broadcasting it.
        val txId = runCatching {
            // A decode failure, or a transaction with no signatures, leaves txId null. That turns
            // off both recovery paths below.
            Base58.encodeNoCheck(SolanaTransactionDecoder.decode(raw).signatures.first())
        }.getOrNull()
        return try {
            StaticPair.success(rpc.sendTransaction(raw))
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the Throwable branch cannot swallow it.
            throw e
        } catch (t: JsonRpcException) {
            // An "already processed" rejection means the transaction was submitted
            // earlier, so surface its signature instead of an error.
            if (txId != null && (t.errorMessage.contains("already been processed", ignoreCase = true) ||
                    t.data?.toString()?.contains("AlreadyProcessed") == true)
            ) {
                // The derived signature is returned as the value, just as a fresh successful send
                // would return it.
                return StaticPair(txId, null)
            }
            val error = t
            StaticPair(
                null,
                if (SolanaErrors.isInsufficientFunds(error)) {
                    ErrorMessageException(error.errorMessage)
                } else {
                    PlainMessageException(error.errorMessage)
                },
            )
        } catch (t: Throwable) {
            // Inconclusive (e.g. a timeout): treat a transaction that is already accepted
            // as a success
            if (txId != null && isAccepted(txId)) {
                // isAccepted treats any non-null status, even one carrying an error, as accepted.
                StaticPair(txId, null)
            } else {
                StaticPair(null, SolanaErrors.classify(t))
            }
        }
    }

    /** True when the cluster already processed this signature. */
    suspend fun isAccepted(signature: String): Boolean =
        try {
            (delegate as SolanaRpcClient).getSignatureStatus(signature) != null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any lookup error reads as not accepted, so the caller falls back to classifying the
            // original failure.
            false
        }

    private suspend fun broadcastTon(account: AccountId, raw: String): Any {
        // The raw transaction arrives as hex; the TON API takes it as base64.
        val bocBytes = Base642.fromHex(raw)
        return sendBoc(account, Base64Codec.standard.encode(bocBytes, bocBytes.size))
    }

    /** Submits a base64 BOC to the TON chain and returns its hash as hex. */
    private suspend fun sendBoc(account: AccountId, boc: String): StaticPair {
        val response = (delegate as TonChainApi).sendBoc(account.network.chain(), TonTransactionRequest(boc))
        var messageHash = response.result.hash
        try {
            // If the returned hash is not valid base64 it is kept as returned, so callers may get
            // either form.
            messageHash = Base642.toHex(Base64Codec.standard.decode(messageHash))
        } catch (e: Exception) {
            // Keep the hash as returned if it is not valid base64.
        }
        // sendBoc never returns a failure value; errors from the API call propagate as exceptions.
        return StaticPair(messageHash, null)
    }

    private suspend fun broadcastTron(raw: String): StaticPair =
        toBroadcastResult((delegate as TronApi).broadcastTransaction(raw))


    /**
     * Unlike broadcastTon, the encoded field goes to sendBoc with no hex conversion.
     */
    suspend fun fetchTransactionId(account: AccountId, tx: SigningOutput4): StaticPair =
        sendBoc(account, tx.encoded)

    /**
     * Sends the json field through broadcastTransactionHex and maps the response with the same
     * rules as broadcastTron.
     */
    suspend fun broadcastByHash(tx: SigningOutput5): StaticPair =
        toBroadcastResult((delegate as TronApi).broadcastTransactionHex(tx.json))
}
