/*
 * Plans and prepares UTXO transfers for signing. Companion functions encode a SigningInput, ask
 * AnySigner.plan for a BitcoinPlan and re-plan with the whole balance when the first attempt
 * selects nothing or falls short. They then build the final SigningInput from the plan, lock
 * scripts and derived public keys. Instance methods first fetch spendable outputs: from the cache
 * for BitcoinCoinId networks, otherwise from the API. Then they run planning and return either a
 * PSBT SigSet or a regular SigningInput wrapped in a SigSet. signForChain signs that set and turns
 * the first mapped output error into a failed PlanResult.
 */
package unnamed

import unnamed.Gas as GasInfo

import com.squareup.wire.ProtoAdapter
import com.ixdarex.core.AnySigner
import com.ixdarex.core.BitcoinScript
import com.ixdarex.core.BitcoinSigHashType
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.BitcoinChain as NativeChainProvider
import unnamed.BatteryChain as NativeAsset
import unnamed.Token as ActionState2

/**
 * Uses api for spendable outputs on non-BitcoinCoinId networks and cache for BitcoinCoinId
 * networks; both paths feed the same planning helpers.
 */
class BitcoinTransactionPlanner(
    val api: KeyProvider,
    val cache: SwapTransactionCache
) : TransactionBuilder {

    companion object {

        /**
         * Runs checkUtxoSupported before anything else, then serialises a SigningInput with
         * SigHash All and the account address as change address. It passes the bytes to
         * AnySigner.plan with the network's coin type and decodes the returned bytes as a
         * BitcoinPlan. Callers must inspect plan.error and plan.utxos themselves.
         */
        fun createPlan(
            account: Account,
            to: String,
            amount: BigInteger,
            byteFee: BigInteger,
            unspentTransactions: ArrayList<UnspentTransaction>,
            isMaxAmount: Boolean,
            memo: ByteString
        ): BitcoinPlan =
            account.asset.network.let { network ->
                CollectionUtils.checkUtxoSupported(network)
                BitcoinPlan.ADAPTER.decode(
                    AnySigner.plan(
                        SigningInput(
                            amount = amount.toUnits(),
                            hashType = BitcoinSigHashType.All.value(),
                            toAddress = to,
                            changeAddress = account.address.value,
                            byteFee = byteFee.toUnits(),
                            unspentOutputs = unspentTransactions,
                            useMaxAmount = isMaxAmount,
                            coinType = CoinTypeMapper.toCoinType(network.wallet).value(),
                            outputOpReturn = memo
                        ).encode(),
                        CoinTypeMapper.toCoinType(network.wallet)
                    )
                )
            }

        /**
         * Copies the amount from plan rather than taking it as a parameter, so the signed amount
         * is whatever planning settled on. The privateKeys list of UtxoPubkey goes into the
         * privateKey field and utxoPubkeys into pubKeys.
         */
        fun buildSigningInput(
            account: Account, sourceAddress: String, isMax: Boolean, byteFee: BigInteger,
            plan: BitcoinPlan, privateKeys: List<UtxoPubkey>,
            hashType: Int, utxoPubkeys: LinkedHashMap<String, ByteString>, memo: ByteString
        ): SigningInput = account.asset.network.let { network ->
            CollectionUtils.checkUtxoSupported(network)
            return SigningInput(
                amount = plan.amount,
                byteFee = byteFee.toUnits(),
                changeAddress = account.address.value,
                toAddress = sourceAddress,
                privateKey = privateKeys,
                pubKeys = utxoPubkeys,
                coinType = CoinTypeMapper.toCoinType(network.wallet).value(),
                plan = plan,
                useMaxAmount = isMax,
                hashType = hashType,
                outputOpReturn = memo,
            )
        }

        /**
         * The fee parameter is the amount to plan for. Returns PlanResult(null, null), with
         * neither plan nor error, when the UTXO amounts sum to zero. Otherwise it returns the plan
         * or a mapped error.
         */
        fun planTransaction(
            account: Account, toAddress: String, fee: BigInteger,
            byteFee: BigInteger, unspentTransactions: ArrayList<UnspentTransaction>,
            memo: ByteString
        ): PlanResult {
            var totalBalance = BigInteger.ZERO
            // Sums it.amount over every record; an empty list gives zero and hits the early
            // return.
            unspentTransactions.forEach { totalBalance += BigInteger.fromLong(it.amount) }
            if (totalBalance == BigInteger.ZERO) {
                return PlanResult(null, null)
            }

            val network = account.asset.network
            // Max mode is chosen only when the requested value equals the total exactly, e.g.
            // UTXOs of 30000 and 20000 with a request of 50000.
            val isMaxAmount = totalBalance == fee
            val plan = createPlan(
                account, toAddress, fee, byteFee, unspentTransactions, isMaxAmount, memo
            )
            // A mapped planning error ends the call before any retry is tried.
            SignErrorMapper.toSignError(plan.error, network)?.let {
                return PlanResult(null, it)
            }

            // Nothing could be selected for a partial amount: retry with the whole balance
            if (plan.utxos.isEmpty() && !isMaxAmount && fee <= totalBalance) {
                // Recursion stops after one extra call, because the retry asks for totalBalance
                // and so runs with isMaxAmount true, which fails the retry condition. Example:
                // UTXOs total 50000 and 40000 selects nothing, so 50000 is planned in max mode.
                return planTransaction(
                    account, toAddress, totalBalance, byteFee, unspentTransactions, memo
                )
            }
            return PlanResult(plan, null)
        }

        /**
         * Only a TokenTransfer can carry a memo. A null or blank memo becomes ByteString.EMPTY,
         * which createPlan passes as outputOpReturn.
         */
        fun memoOf(transaction: Transaction): ByteString {
            val memo = (transaction as? TokenTransfer)?.memo
            if (memo != null && !memo.isBlank()) {
                return memo.encodeUtf8()
            }
            return ByteString.EMPTY
        }

        /**
         * Reads the destination from NativeTransfer or TokenTransfer; any other type is handed to
         * Arguments.unsupported with its simple class name.
         */
        fun receiverAddressOf(transaction: Transaction): String = transaction.let {
            when (it) {
                is NativeTransfer -> it.to.value
                is TokenTransfer -> it.to.value
                else -> Arguments.unsupported(
                    it::class.simpleName,
                    "Transaction type not supported: "
                )
            }
        }

        /**
         * Tries the exact amount first and falls back to a max-mode plan over the whole balance.
         * Every path that returns no plan sets an error, which prepareExactSigningInput relies on.
         */
        fun planTransfer(
            account: Account,
            receiverAddress: String,
            amountToSend: BigInteger,
            feeByte: BigInteger,
            unspentTransactions: ArrayList<UnspentTransaction>
        ): PlanResult {
            val network = account.asset.network

            // The returns inside run exit planTransfer itself because run is inline; only the
            // final createPlan value becomes plan.
            val plan = run {
                val plan = createPlan(
                    account,
                    receiverAddress,
                    amountToSend,
                    feeByte,
                    unspentTransactions,
                    isMaxAmount = false,
                    memo = ByteString.EMPTY
                )

                // The exact plan is accepted only if it is OK, selected at least one UTXO, and
                // kept the requested amount in units.
                if (plan.error == PlanStatus.OK && plan.utxos.isNotEmpty() && plan.amount == amountToSend.toUnits()) {
                    return PlanResult(plan, null)
                }

                // Any status other than OK or Error_not_enough_utxos fails at once. A generic
                // SignStatusError naming the status is used when the mapper returns null.
                if (plan.error != PlanStatus.OK && plan.error != PlanStatus.Error_not_enough_utxos) {
                    return PlanResult(
                        null,
                        SignErrorMapper.toSignError(plan.error, network) ?: SignStatusError("Sign Error: ${plan.error.name}")
                    )
                }

                var totalBalance = BigInteger.ZERO
                unspentTransactions.forEach { totalBalance += BigInteger.fromLong(it.amount) }

                // Reached on Error_not_enough_utxos, or on an OK plan that selected nothing or
                // changed the amount. It re-plans in max mode so the signer reports the fee for
                // spending everything.
                createPlan(
                    account,
                    receiverAddress,
                    totalBalance,
                    feeByte,
                    unspentTransactions,
                    isMaxAmount = true,
                    memo = ByteString.EMPTY
                )
            }
            SignErrorMapper.toSignError(plan.error, network)?.let {
                return PlanResult(null, it)
            }
            val utxos = plan.utxos
            // A max plan with no UTXOs, or one whose availableAmount cannot cover the amount plus
            // its planned fee, falls through to the PlanError below.
            if (utxos.isNotEmpty()) {
                val fee = BigInteger.fromLong(plan.fee)
                val balance = BigInteger.fromLong(plan.availableAmount)
                // Send the exact amount and let the whole remainder go to the fee
                if (amountToSend + fee <= balance) {
                    // Example: availableAmount 100000, planned fee 2000, send 90000 gives 92000 <=
                    // 100000. The new plan then has amount 90000, fee 10000 and change 0, and
                    // every other field is copied from the max plan.
                    return PlanResult(
                        BitcoinPlan(
                            amount = amountToSend.toUnits(),
                            availableAmount = plan.availableAmount,
                            fee = (balance - amountToSend).toUnits(),
                            change = 0,
                            utxos = utxos,
                            branchId = plan.branchId,
                            error = plan.error,
                            outputOpReturn = plan.outputOpReturn,
                            outputOpReturnIndex = plan.outputOpReturnIndex,
                            preblockhash = plan.preblockhash,
                            preblockheight = plan.preblockheight,
                            planningResult = plan.planningResult,
                            unknownFields = plan.unknownFields
                        )
                        , null
                    )
                }
            }
            return PlanResult(
                null, PlanError(
                    "Please consider decreasing sending amount or topping up the balance"
                )
            )
        }

        /**
         * Builds a map from the hex of each recipient's key hash to its locking script bytes,
         * keeping insertion order. Without an extendedKey every entry is built from the account's
         * own address, so all recipients yield the same key and the map holds one entry.
         */
        fun lockScripts(account: Account, receivers: List<Recipient>): LinkedHashMap<String, ByteString> =
            account.asset.network.let { network ->
                receivers.associateTo(LinkedHashMap()) {
                    val lockingScript = if (account.extendedKey == null) BitcoinScript
                        .lockScriptForAddress(
                            account.address.value, CoinTypeMapper.toCoinType(
                                network.wallet
                            )
                        ) else
                        BitcoinScript
                            .lockScriptForAddress(
                                it.address, CoinTypeMapper.toCoinType(
                                    network.wallet
                                )
                            )
                    // Takes the witness key hash for P2WPKH scripts and the key hash for P2PKH
                    // scripts. Any other script type, or no match, throws RecipientException
                    // naming the address.
                    val data = (if (lockingScript.isPayToWitnessPublicKeyHash()) lockingScript.matchPayToWitnessPublicKeyHash() else lockingScript.matchPayToPubkeyHash())
                        ?: throw RecipientException("Invalid address: ${it.address}", null)

                    val script = lockingScript.data()
                    Base64Utils.toHex(data) to script.toByteString()
                }
            }
    }

    override val decoder: ProtoAdapter<SigningInput>
        get() = SigningInput.ADAPTER

    override val encoder: ProtoAdapter<SigningOutput6>
        get() = SigningOutput6.ADAPTER

    /**
     * Always throws, naming the network's wallet; signing in this class goes through the
     * Curve25519Data-based methods instead.
     */
    override suspend fun signWithKeyCore(
        transaction: Transaction,
        fee: AccountProvider,
        required: BigInteger,
        privateKey: PrivateKey
    ): PlanResult = throw SigningNotSupportedException("${transaction.account.asset.network.wallet.name} signing is not supported without HD wallet")

    /**
     * Plans the exact amount with planTransfer, never in max mode and with an empty memo. It then
     * builds a SigningInput with SigHash All.
     */
    suspend fun prepareExactSigningInput(
        account: Account, receiverAddress: String, amountToSend: BigInteger,
        feeInfo: GasInfo, privateKey: Curve25519Data?
    ): PlanResult {
        val network = account.asset.network

        val fetchAndMergeUtxo = when (account.asset.network) {
            is BitcoinCoinId -> cache.fetchAndMerge(account)
            else -> api.getSpendableOutputs(account)
        }
        val planned = planTransfer(
            account, receiverAddress, amountToSend, feeInfo.asset,
            CollectionUtils.toUtxoRecords(fetchAndMergeUtxo, network)
        )
        // A null result means planTransfer set an error, so the forced unwrap holds for this
        // caller.
        val plan = planned.result as BitcoinPlan?
            ?: return PlanResult(null, planned.error!!)

        // With no private key the input carries an empty public key list.
        val pubKeys: List<UtxoPubkey> = privateKey?.let {
            CollectionUtils.derivePublicKeys(
                it, network, fetchAndMergeUtxo
            )
        } ?: emptyList()
        val scripts = lockScripts(account, fetchAndMergeUtxo)
        return PlanResult(
            buildSigningInput(
                account,
                receiverAddress,
                false,
                feeInfo.asset,
                plan,
                pubKeys,
                BitcoinSigHashType.All.value(),
                scripts,
                ByteString.EMPTY
            ),
            null
        )
    }

    /**
     * Accepts only GasInfo fees. Native transfers on NativeChainProvider and token transfers on
     * NativeChainProvider are signed through signForChain. NativeAsset and ActionState2 native
     * transfers are logged as unsupported and yield null.
     */
    override suspend fun signSingle(
        transaction: Transaction,
        fee: AccountProvider,
        required: BigInteger,
        privateKey: Curve25519Data?
    ): PlanResult? =
        when (fee) {
            is GasInfo -> when (transaction) {
                is NativeTransfer -> when (val it = transaction.account.asset) {
                    is NativeChainProvider -> signForChain(
                        transaction,
                        fee,
                        required,
                        privateKey,
                        it.chain
                    )
                    is NativeAsset -> {
                        Logger10.unsupported("Battery is not an on-chain asset")
                        null
                    }
                    is ActionState2 -> {
                        Logger10.unsupported("BRC20 is not supported yet")
                        null
                    }
                    else -> Unreachable.fail()
                }
                is TokenTransfer -> when (val it = transaction.account.asset) {
                    is NativeChainProvider -> signForChain(
                        transaction,
                        fee,
                        required,
                        privateKey,
                        it.chain
                    )
                    else -> Checks.unexpected(it, "Asset has to be token type ")
                }
                else -> Arguments.unsupported(
                    transaction::class.simpleName, "Unsupported transaction type: "
                )
            }
            else -> Logger3.fail("Unsupported fee type: ${fee::class.simpleName}")
        }

    /**
     * Prepares the signing set through signWithKeyAsync, signs it with sign, and then checks the
     * outputs. The first output whose error maps to a SignError fails the whole result.
     */
    suspend fun signForChain(
        transaction: Transaction,
        fee: AccountProvider,
        amountToSend: BigInteger,
        privateKey: Curve25519Data?,
        network: Chain
    ): PlanResult {
        val prepared = signWithKeyAsync(transaction, fee, amountToSend, privateKey) as PlanResult
        val sigSet = prepared.result as SigSet?
            ?: return PlanResult(null, prepared.error!!)

        val signed = sign(network, sigSet)
        // Later output errors are ignored once one maps to a non-null error.
        val error = signed.outputs.firstNotNullOfOrNull { output ->
            SignErrorMapper.toSignError(output.error, network)
        }
        if (error != null) {
            return PlanResult(null, error)
        }

        return PlanResult(signed, null)
    }

    /**
     * Caps the amount to what the balance allows after the fee, runs planTransaction, and builds
     * the SigningInput from the resulting plan or from a locally built fallback plan.
     */
    suspend fun prepareSigningInput(
        account: Account, receiverAddress: String, amountToSend: BigInteger,
        isMax: Boolean, feeInfo: GasInfo, privateKey: Curve25519Data?, memo: ByteString
    ): PlanResult {
        val network = account.asset.network
        val feeByte = feeInfo.asset

        val fetchAndMergeUtxo = when (account.asset.network) {
            is BitcoinCoinId -> cache.fetchAndMerge(account)
            else -> api.getSpendableOutputs(account)
        }
        // The balance is summed from out.value of the fetched outputs, not from the converted UTXO
        // records.
        val balance = fetchAndMergeUtxo.fold(BigInteger.ZERO) { acc, out -> acc + out.value }
        val feeAmount = feeInfo.amount

        // Not enough for amount plus fee: send whatever is left after the fee
        val sendAmount =
            if (balance < amountToSend + feeAmount) {
                // Example: balance 50000, amount 49000 and fee 2000 need 51000, so 48000 is sent.
                // A balance of 1500 with a fee of 2000 gives -500 and throws ErrorCodeException.
                val amount = balance - feeAmount
                if (amount >= BigInteger.ZERO) amount else throw ErrorCodeException("Insufficient balance to cover the fee")
            } else amountToSend

        val hashType = BitcoinSigHashType.All.value()
        val scripts = lockScripts(
            account, fetchAndMergeUtxo
        )
        val unspentTransactions = CollectionUtils.toUtxoRecords(fetchAndMergeUtxo, network)

        // Fallback plan spending every UTXO with the caller's fee and computed change. It survives
        // only if planTransaction returns neither plan nor error, which happens when the records'
        // amounts sum to zero.
        var plan = BitcoinPlan(
            amount = sendAmount.toUnits(),
            availableAmount = balance.toUnits(),
            fee = feeAmount.toUnits(),
            change = (balance - (sendAmount + feeAmount)).toUnits(),
            utxos = unspentTransactions,
            branchId = ByteString.EMPTY,
            error = PlanStatus.OK,
            outputOpReturn = ByteString.EMPTY,
            outputOpReturnIndex = null,
            preblockhash = ByteString.EMPTY,
            preblockheight = 0L,
            planningResult = null,
            unknownFields = ByteString.EMPTY
        )

        // In max mode the request is sendAmount plus fee, which equals the balance when funds were
        // short. Otherwise the original amountToSend is requested, not the capped sendAmount.
        planTransaction(
            account, receiverAddress, if (isMax) sendAmount + feeAmount else amountToSend, feeByte,
            CollectionUtils.toUtxoRecords(fetchAndMergeUtxo, network), memo
        ).let {
            // A planning error returns at once from prepareSigningInput; a returned plan replaces
            // the fallback.
            it.error?.let { signError -> return PlanResult(null, signError) }
            (it.result as BitcoinPlan?)?.let { plan2 -> plan = plan2 }
        }

        var pubKeys: List<UtxoPubkey>? = privateKey?.let {
            CollectionUtils.derivePublicKeys(
                it, network, fetchAndMergeUtxo
            )
        }

        pubKeys = (pubKeys ?: emptyList())
        return PlanResult(
            buildSigningInput(
                account,
                receiverAddress,
                isMax,
                feeByte,
                plan,
                pubKeys,
                hashType,
                scripts,
                memo
            ),
            null
        )
    }


    /**
     * Handles GasInfo fees only. A TokenTransfer with a payload is treated as a PSBT; other native
     * and token transfers go through prepareSigningInput and are wrapped in a SigSet.
     */
    override suspend fun signWithKeyAsync(
        transaction: Transaction,
        fee: AccountProvider,
        required: BigInteger,
        privateKey: Curve25519Data?
    ): PlanResult? = when (fee) {
        is GasInfo -> {
            val isPsbt = transaction is TokenTransfer
            if (isPsbt) {
                val tx = (transaction as TokenTransfer)
                val network = tx.account.asset.network
                // A TokenTransfer without a payload skips this block and falls through to the
                // regular path below.
                tx.payload?.let { payload ->
                    payload.decodeBase64()?.let { tradeData ->
                        if (privateKey != null) {
                            // The PSBT input list holds only the data of the address derived from
                            // the private key for this network.
                            val depositAddress = privateKey.deriveAddress(network)
                            val coinType = CoinTypeMapper.toCoinType(tx.account.asset.network.wallet).value()
                            return PlanResult(
                                SigSet(
                                    SigningInput(
                                        coinType = coinType,
                                        psbt = SigningInput4(
                                            inputs = listOf(depositAddress.data()),
                                            transaction = Psbt(tradeData)
                                        )
                                    )
                                ),
                                null
                            )
                        } else {
                            // Without a private key no PSBT input can be derived, so null is
                            // returned after logging.
                            Logger10.illegalState("Wallet required for PSBT signing")
                            return null
                        }
                    } ?: run {
                        // Reached when the payload does not decode as base64.
                        Logger10.illegalState("Trade data is not valid base64 PSBT")
                        return null
                    }
                }
            }
            when (transaction) {
                is NativeTransfer, is TokenTransfer -> {
                    // Only NativeChainProvider assets are planned here; other asset types are
                    // logged and yield null.
                    if (transaction.account.asset !is NativeChainProvider) {
                        Logger10.illegalState("Unsupported asset type token")
                        null
                    } else {
                        val prepared = prepareSigningInput(
                            transaction.account,
                            receiverAddressOf(transaction),
                            transaction.amount,
                            if (transaction is TokenTransfer) transaction.isMax else if (transaction is NativeTransfer) transaction.isMax else {
                                Logger10.illegalState("Transaction type not supported")
                                return null
                            },
                            fee,
                            privateKey,
                            memoOf(transaction)
                        )
                        // On success, result is the SigningInput built by buildSigningInput; on
                        // failure, prepareSigningInput has set an error.
                        if (prepared.success) {
                            PlanResult.success(SigSet(prepared.result as SigningInput))
                        } else {
                            PlanResult(null, prepared.error!!)
                        }
                    }
                }
                else -> Arguments.unsupported(
                    transaction::class.simpleName, "Unsupported transaction type: "
                )
            }
        }
        else -> Logger3.fail("Unsupported fee type: ${fee::class.simpleName}")
    }
}
