/*
 * Builds signing inputs for transfers, swaps and contract calls on a Tron-style chain, and signs
 * raw-JSON swaps directly. signWithKeyCore sends raw-JSON swaps to signRawJson and everything else
 * to signSingle, then encodes the batch with the chain id. signSingle first fetches the latest
 * block to make a template request, which buildRequest or a contract-trigger copy then fills. Each
 * request is paired with the private key bytes.
 */
package unnamed
import unnamed.ChainedException as SignError
import okio.ByteString

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.ionspin.kotlin.bignum.integer.BigInteger

class TransactionBuilder2(val client: TronApi) : TransactionBuilder<SigningInput2, SigningOutput5> {

    override val decoder get() = SigningInput2.ADAPTER
    override val encoder get() = SigningOutput5.ADAPTER

    override suspend fun signWithKeyCore(
        transaction: FlowState,
        fees: AccountProvider,
        amount: BigInteger,
        privateKey: FlowSource?
    ): SignResult {
        // A swap that carries its own raw JSON is signed directly instead of being built here.
        if (transaction is Swap) {
            val rawJson = transaction.rawJson
            if (!rawJson.isNullOrBlank()) {
                val tradeData = rawJson.takeUnless { it.isBlank() }
                    ?: error("Trade data (raw_json) is required")
                // The signed JSON becomes the only output, and fees and amount are not used.
                val signed = signRawJson(tradeData, privateKey).toString()
                return SignResult(SigningBatch(SigningOutput5(signed)), null)
            }
        }

        val result = signSingle(transaction, fees, amount, privateKey)
        return if (result.isSuccess) {
            val batch = result.value as SigningBatch
            // The success value is a SigningBatch, encoded together with the chain id from the
            // transaction account's network.
            SignResult.success(encodeOutputs(transaction.account().network.chainId(), batch))
        } else {
            SignResult(null, result.error as SignError)
        }
    }

    suspend fun fetchLatestBlockhash(): TxRequest {
        val block = this.client.getNowBlock().blockHeader.rawData

        val timestamp = block.timestamp
        // Expiration is block time plus TIMEOUT in milliseconds: timestamp 1,000 gives 601,000.
        val expiration = TIMEOUT.toLong(DurationUnit.MILLISECONDS) + timestamp

        // Hash, parent and witness fields arrive as hex and are decoded to bytes.
        val blockHeader = BlockHeader(
            block.timestamp,
            ByteCodec.decodeHex(block.txTrieRoot),
            ByteCodec.decodeHex(block.parentHash),
            block.number.toLong(true),
            ByteCodec.decodeHex(block.witnessAddress),
            block.version,
            ByteString.EMPTY
        )

        // Template request: fee limit 0, empty memo and every contract slot null. Callers fill in
        // one contract via copy.
        return TxRequest(
            timestamp,
            expiration,
            blockHeader,
            0L,
            "",
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            ByteString.EMPTY
        )
    }

    override suspend fun signSingle(
        transaction: FlowState,
        fees: AccountProvider,
        amount: BigInteger,
        privateKey: FlowSource?
    ): SignResult {
        // With no key, inputs are still built with an empty key.
        val key = privateKey?.bytes() ?: ByteString.EMPTY

        val requests = when (transaction) {
            is Transfer2 -> {
                val base = fetchLatestBlockhash()
                listOf(
                    buildRequest(base, transaction.from, transaction.to, transaction.amount, transaction.memo, fees)
                )
            }
            is Swap -> {
                val rawJson = transaction.rawJson
                // Raw-JSON swaps are handled before signSingle is reached, so getting one here is
                // an error.
                if (rawJson != null && !rawJson.isBlank()) {
                    error("Raw-json swap must be signed via sign()")
                }
                val base = fetchLatestBlockhash()
                listOf(
                    buildRequest(base, transaction.from, transaction.to, transaction.amount, transaction.memo, fees)
                )
            }
            is ContractCall -> {
                val base = fetchLatestBlockhash()
                // The fee limit is the provider's maximum fee.
                val feeLimit = fees.maxFee().toLong(true)
                val owner = transaction.from.address.value
                val contract = transaction.contract.value
                val callValue = transaction.callValue.toLong(true)
                // The call data hex may carry a 0x prefix, which is removed before decoding:
                // "0xab01" gives the bytes ab 01.
                val data = ByteCodec.decodeHex(transaction.data.removePrefix("0x"))
                listOf(
                    base.copy(
                        feeLimit = feeLimit,
                        triggerSmartContract = TriggerSmartContract(callValue, data, owner, contract)
                    )
                )
            }
            else -> error("Unsupported transaction: $transaction")
        }

        // Every branch yields one request, and each request gets the same key.
        return SignResult(SigningBatch(requests.map { SigningInput2(it, key) }), null)
    }

    // Fails with a NullPointerException on every call.
    suspend fun loadResources() {
        throw NullPointerException()
    }

    companion object {
        /**
         * Lifetime added to the block timestamp to get the expiration.
         */
        val TIMEOUT = 10.toDuration(DurationUnit.MINUTES)

        fun buildRequest(
            transaction: TxRequest,
            from: AccountId,
            to: Address,
            amount: BigInteger,
            memo: String?,
            fees: AccountProvider
        ): TxRequest {
            // A null memo becomes an empty string.
            val request = transaction.copy(memo = memo.orEmpty())
            val asset = from.asset
            val owner = from.address
            return when (asset) {
                is ChainAsset.Chain -> request.copy(
                    transfer = TransferContract(amount.toLong(true), owner.value, to.value)
                )

                is ChainAsset.Battery -> throw IllegalArgumentException("Battery is not an on-chain asset")

                is Token -> when (asset.type) {
                    // TRC20 transfers also set the fee limit and pass the amount as bytes, with an
                    // empty final field.
                    TokenType.TRC20 -> {
                        val feeLimit = fees.maxFee().toLong(true)
                        request.copy(
                            feeLimit = feeLimit,
                            trc20Transfer = Trc20TransferContract(
                                asset.contract.value,
                                owner.value,
                                to.value,
                                amount.toByteString(),
                                ByteString.EMPTY
                            )
                        )
                    }

                    else -> error("Unsupported token type: ${asset.type}")
                }
            }
        }
    }
}
