/*
 * Turns a deposit operation on a wallet into a persisted funding record and then moves that
 * record's steps through signing, sending and failure. runDepositFlow builds the record from what
 * the gateway prepares and inserts it into the journal. onStart journals the deposit with no
 * steps, while onEventWithPayload fills the steps through signDepositSteps. handleInput and
 * handleOutput run their work under the lock for one request id and then call trackPending for the
 * wallet. markStepFailed, retryOrFail and markSent each reread the wallet's records and update one
 * record by id and version, and markSent throws if the record was never journaled.
 */
package unnamed
import unnamed.SignablePayload as LoadItem
import unnamed.WalletKeyDerivation as PriceQuery
import kotlinx.serialization.json.JsonPrimitive

import kotlinx.coroutines.withContext

class DepositFundingHandler(
    val journal: TransactionRunner,
    val lock: PerpsFundingService,
    val gateway: AddressRepository,
    val services: Logger12,
) : EventHandler2 {

    /**
     * The first event has no signed payload yet, so the record is keyed by the quote id and stored
     * with an empty step list.
     */
    override suspend fun onStart(coins: Coins2, priceQuery: PriceQuery) {
        val deposit = coins.toDepositFunding()
        runDepositFlow(coins, deposit.quote.id, priceQuery) { _, _ ->
            emptyList()
        }
    }

    /**
     * With a payload, the record is keyed by the request id and its steps come from signing the
     * request's transaction steps.
     */
    override suspend fun onEventWithPayload(coins: Coins2, request: GaslessSendRequest, priceQuery: PriceQuery) {
        runDepositFlow(coins, request.id, priceQuery) { deposit, batch ->
            signDepositSteps(deposit, batch, request)
        }
    }

    /**
     * The in-flight check comes first, so a second deposit on the same wallet fails before
     * gateway.prepare runs. A record already in flight under this same id does not block, so a
     * repeated call can go ahead. buildSteps runs after prepare because it needs the prepared
     * batch.
     */
    suspend fun runDepositFlow(
        coins: Coins2,
        requestEventId: String,
        priceQuery: PriceQuery,
        buildSteps: suspend (ViewModelTypeB, FundingBatch) -> List<PendingStep>,
    ) {
        val walletId = coins.source.walletId
        val deposit = coins.toDepositFunding()
        // only one deposit per wallet may be in flight at a time
        gateway.inFlightRecord(walletId)?.takeIf { it.id != requestEventId }?.let { other ->
            throw FundingException("deposit ${other.id} is still in flight")
        }

        val prepared = gateway.prepare(coins)
        val batch = prepared.batch
        val price = gateway.fetchPrice(walletId, priceQuery)
        val createdAt = System.currentTimeMillis()
        val target = deposit.target

        // A cross-chain target is routed as a swap, and any other target goes straight through the
        // gateway.
        val route = if (target.isCrossChain) TransferRoute.CROSSCHAIN_SWAP else TransferRoute.DIRECT_GATEWAY

        val reference = target.reference

        val batchId = batch.id

        val address = prepared.address()
        val index = prepared.index()

        // Amounts are kept as base-10 strings, so an amount of 1500000 is stored as "1500000".
        val amount = deposit.amount.toString(10)

        val targetAmount = target.amount.toString(10)

        val targetAssetId = target.assetId
        val targetAddress = target.address
        val steps = buildSteps.invoke(deposit, batch)
        // When no price is returned, both the price value and its timestamp are stored as null.
        val priceValue = price?.value
        val priceTimestamp = price?.timestamp
        // Only a positive deadline is kept: 5000 stays 5000, while 0, a negative value or null
        // becomes null.
        val deadline = deposit.deadline?.takeIf { it > 0L }
        // The new record starts in SOURCE_SIGNED state, and the same createdAt value fills both of
        // its last two arguments.
        val record = PerpsFundingRecord(
            requestEventId,
            walletId,
            ViewModelType.DEPOSIT,
            FundingState.SOURCE_SIGNED,
            route,
            reference,
            batchId,
            address,
            index,
            amount,
            targetAmount,
            targetAssetId,
            targetAddress,
            steps,
            priceValue,
            priceTimestamp,
            null,
            deadline,
            createdAt,
            createdAt,
        )
        // The journal write runs on the IO dispatcher instead of the caller's context.
        withContext(Dispatchers2.IO_DISPATCHER) {
            journal.insert(record)
        }
    }

    /**
     * The finally block runs trackPending for the wallet whether the send returns or throws, and
     * it runs after the lock for this request id is done.
     */
    override suspend fun handleInput(coins: Coins2, request: GaslessSendRequest, sender: SendRequestHandler): Any? {
        val walletId = coins.source.walletId
        try {
            val requestId = request.id
            return lock.runExclusive(requestId) {
                sender(request)
            }
        } finally {
            lock.trackPending(walletId)
        }
    }

    /**
     * Only a TonMainnet chain yields a PendingItem, and every other chain gets null. The source
     * asset id is compared with a fixed id, ignoring case, to choose between two provider ids.
     * That provider id is passed on only when the target is cross-chain, and otherwise it is null.
     */
    override fun createSession(coins: Coins2, item: LoadItem): PendingItem?
    {
        val chain = item.chain
        if (chain is TonMainnet) {
            val deposit = coins.toDepositFunding()
            val providerId = (if (coins.source.assetId.equals("ton/mainnet/jetton/0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe", true))
                        SwapProvider.Omniston else SwapProvider.Relay).id
            val provider: String? = providerId.takeIf { deposit.target.isCrossChain }

            return PendingItem(
                "eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
                provider,
                deposit.target.assetId,
                deposit.target.address,
                deposit.amount,
            )
        } else return null
    }

    /**
     * Like handleInput, but the lock key is the deposit's quote id and the callback receives the
     * deposit itself.
     */
    override suspend fun handleOutput(coins: Coins2, callback: CoroutineLambdaNs): Any? {
        val walletId = coins.source.walletId
        val deposit = coins.toDepositFunding()
        val requestId = deposit.quote.id
        try {
            return lock.runExclusive(requestId) {
                callback(deposit)
            }
        } finally {
            lock.trackPending(walletId)
        }
    }

    // records on the step being sent whether its failure has a message worth showing
    suspend fun markStepFailed(record: PerpsFundingRecord, error: Throwable) {
        // The record is reread from the journal so the update carries its current version. If the
        // record or a step in SENDING state is missing, the method returns without changing
        // anything.
        val walletId = record.walletId
        val records = journal.recordsFor(walletId)
        val current = records.find { it.id == record.id } ?: return
        val sendingStep = current.steps.firstOrNull { it.status == SendStatus2.SENDING } ?: return
        // Only WrapperException subtypes can keep their message, and any other throwable is
        // recorded as EmptyMessage.
        val failure: Any = if (error is WrapperException) {
            val chainId = sendingStep.chain
            when (error) {
                is PlainMessageException,
                is ErrorMessageException,
                is WrappedThrowable -> WrapperMessage(error.message)
                is SilentException -> EmptyMessage
                is FailureHolder2 -> {
                    // A network cause always keeps the message. Any other cause keeps it only when
                    // the chain resolves to Caip2Utils and the cause is an RpcError with code 0.
                    val cause = error.error
                    if (cause is NetworkException) {
                        WrapperMessage(error.message)
                    } else {
                        // The chain id is split at its last slash, so "a/b/c" gives namespace
                        // "a/b" and reference "c".
                        val namespace = chainId.substringBeforeLast('/')
                        val reference = chainId.substringAfterLast('/')
                        if (WalletRegistry.findByChainAndName(namespace, reference) is Caip2Utils
                                && cause is RpcError && cause.code == 0) WrapperMessage(error.message)
                        else EmptyMessage
                    }
                }
                else -> EmptyMessage
            }
        } else EmptyMessage
        val recordId = current.id
        val version = current.version
        val update = LambdaDispatcher4(sendingStep, failure)
        journal.updateRecord(recordId, version, update)
    }

    /**
     * A non-recoverable error deletes the record on the IO dispatcher and stops there. A
     * recoverable error updates only the step now in SENDING state, using TransactionStatusMapper.
     */
    suspend fun retryOrFail(record: PerpsFundingRecord, error: Throwable) {
        val store = journal
        val walletId = record.walletId
        // unrecoverable errors drop the whole record
        if (!ErrorLogger.isRecoverable(error)) {
            val ids = listOf(record.id)
            withContext(Dispatchers2.IO_DISPATCHER) { store.delete(ids) }
            return
        }

        // As in markStepFailed, a missing record or a missing sending step ends the method
        // silently.
        val records = store.recordsFor(walletId)
        val current = records.find { it.id == record.id } ?: return
        val sendingStep = current.steps.firstOrNull { it.status == SendStatus2.SENDING } ?: return
        val recordId = current.id
        val version = current.version
        val update = TransactionStatusMapper(sendingStep)
        store.updateRecord(recordId, version, update)
    }

    /**
     * Returns the result of updateRecord. If no record with this id exists for the wallet, error()
     * throws an IllegalStateException, so the record must be journaled before its send is marked.
     */
    suspend fun markSent(walletId: String, requestId: String): Any? {
        val store = journal
        val records = store.recordsFor(walletId)
        val current = records.find { it.id == requestId }

        if (current == null) {
            error("perps funding: $requestId was not journaled before its send")
        }
        val recordId = current.id
        val version = current.version
        return store.updateRecord(recordId, version, FundingSubmitter())
    }


    /**
     * Makes one signed PendingStep for each transaction-type request step, keeping request order.
     * Each one is matched by id against the quote's steps, and first() throws
     * NoSuchElementException when the quote has no step with that id.
     */
    suspend fun signDepositSteps(
        deposit: ViewModelTypeB,
        batch: FundingBatch,
        request: GaslessSendRequest
    ): List<PendingStep> {
        val requestSteps = request.steps
        val list = requestSteps.filter { it.type.isTransaction() }
        val signedSteps = ArrayList<PendingStep>(list.size)
        var index = 0

        for (step in list) {
            val nextIndex = index + 1
            val destination = deposit.quote.steps.first { it.id == step.id }
            val stepInfo = destination.transaction.toDepositStep()
            val element = step.payload
            val primitive = element as? JsonPrimitive
            // The payload must be an JsonPrimitive whose b() is true; anything else fails here.
            val stringPrimitive = if (primitive != null && primitive.isString) primitive else null
            val signedTransaction = stringPrimitive?.content
                ?: Failures.fail("perps funding: ${step.id} is not a signed transaction")

            // the last step is the deposit itself, the ones before it are approvals
            val kind = if (index == list.lastIndex) {
                PerpsFundingKind.MAIN
            } else {
                PerpsFundingKind.APPROVAL
            }
            val batchAddress = batch.address
            val stepDestination = stepInfo.destination
            val stepValue = stepInfo.value
            val stepData = stepInfo.data
            // The step is also signed by the signer of its own chain. The result is cast to
            // String, and that cast throws ClassCastException for any other type. The string
            // content of the payload is stored next to this signature.
            val signed = services.provider.get().forChain(step.network.chain().id).wallet.signer.sign(step).result
            // The index advances only after the kind is chosen, so it stays equal to the position
            // of the current step in the filtered list.
            index = nextIndex
            signedSteps.add(
                PendingStep(
                    step.id,
                    kind,
                    batchAddress,
                    stepDestination,
                    stepValue,
                    stepData,
                    signed as String,
                    signedTransaction,
                    null,
                    SendStatus2.SIGNED,
                )
            )
        }
        return signedSteps
    }

    companion object {
        /**
         * Any operation that is not a ViewModelTypeB fails through Failures.fail, and the message
         * names the operation's class.
         */
        fun Coins2.toDepositFunding(): ViewModelTypeB {
            val payload = operation
            val deposit = payload as? ViewModelTypeB
            return if (deposit != null) {
                deposit
            } else {
                Failures.fail("perps funding: ${payload::class.simpleName} is not a deposit")
            }
        }

        /**
         * Maps each supported transaction type to a destination, a base-10 value and data. The
         * data comes from the type's data, body, memo or psbt field. RawMessage and PayloadByPsbt
         * have no recipient, so they get an empty destination and the value "0".
         */
        fun BaseMarker2?.toDepositStep(): StepInfo {
            val transaction = this
            if (transaction != null) {
                when (transaction) {
                    is MainTransaction -> {
                        val destination = transaction.to.address
                        val value = transaction.value.toString(10)
                        return StepInfo(
                            destination = destination,
                            value = value,
                            data = transaction.data,
                        )
                    }
                    is WalletMessage -> {
                        val destination = transaction.to.address
                        val value = transaction.value.toString(10)
                        return StepInfo(
                            destination = destination,
                            value = value,
                            data = transaction.body,
                        )
                    }
                    is TransferBuilderC -> {
                        val destination = transaction.to.address
                        val value = transaction.value.toString(10)
                        return StepInfo(
                            destination = destination,
                            value = value,
                            data = transaction.data,
                        )
                    }
                    is TransferRequest3 -> {
                        val destination = transaction.to.address
                        val value = transaction.value.toString(10)
                        return StepInfo(
                            destination = destination,
                            value = value,
                            data = transaction.memo,
                        )
                    }
                    is RawMessage -> {
                        return StepInfo(destination = "", value = "0", data = transaction.data)
                    }
                    is PayloadByPsbt -> {
                        return StepInfo(destination = "", value = "0", data = transaction.psbt)
                    }
                    else -> {}
                }
            }
            // A type that none of the branches matched ends here and fails, naming its class.
            val type = transaction!!::class
            Failures.fail("perps funding: ${type.simpleName} is not a deposit step")
        }
    }
}
