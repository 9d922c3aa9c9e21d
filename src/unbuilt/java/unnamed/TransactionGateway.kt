/*
 * Routes wallet operations to a per-network chain client. Most methods take the network kind from
 * the asset chain of a wallet, payload or transaction, look up that client through the provider,
 * and delegate fee quotes, simulation, signing, broadcast, history, receipts and name resolution
 * to it. Bitcoin-chain transactions take UTXO-specific prepare and sign paths. After a broadcast
 * that returns a hash, and for contract calls recorded by nonce, a transaction event goes to the
 * pricing dependency cast to a tracking handler. Wallet registration builds a length-prefixed
 * canonical message and signs it.
 */
package unnamed


class TransactionGateway(
    private val chainProvider: ChainClientProvider,
    private val transactionSender: TokenPricing,
) {

    suspend fun executeTransfer(
        from: Wallet,
        to: Wallet,
        amount: Amount,
        sendAll: Boolean,
        account: AccountSnapshot,
        transfer: SendToken,
    ): Any? {
        // The validator is read from the provider on every call, and its result is returned
        // unchanged.
        val factory = chainProvider.transferValidator.value

        val contract = factory.validateTransfer(from, to, amount, sendAll, account, transfer)
        return contract
    }

    /**
     * Quotes a single transaction and multiplies its fee by the batch size. For example, three
     * transactions with the chosen one quoted at 10 give 30. An empty list returns an "Empty
     * batch" error without quoting, and null call data counts as length 0.
     */
    suspend fun submitBatch(transactions: ArrayList<ExternalTx>): FeeResult<AccountSnapshot> {
        // The transaction with the longest call data is quoted for the whole batch
        val tx = transactions.maxWithOrNull(compareBy { it.data?.length ?: 0 })
            ?: return FeeResult(null, EstimationError("Empty batch", null))

        val quote: FeeResult<AccountSnapshot> = quoteTransaction(tx)
        val first: AccountSnapshot? = quote.value

        // A one-item batch needs no scaling, and a failed quote with a null value passes through
        // unchanged with its error.
        if (transactions.size != 1 && first != null) {
            val size = Amount(transactions.size)
            val recalc = NetworkFee(first.asset(), first.amount().multiply(size))
            return FeeResult(recalc, null)
        }

        return quote
    }

    suspend fun prepareTransaction(
        client: ChainClient,
        payload: TransactionResult,
        source: AccountSnapshot,
        platform: Amount,
    ): ChainResult<*> {
        val signer = client.signingModule.signer
        // Bitcoin-chain payloads use the UTXO preparation path, and every other chain uses the
        // generic one.
        val submission = if (payload.wallet().asset.chain() is BitcoinCoinId) {
            signer.prepareUtxo(payload, source, platform, null)
        } else {
            signer.prepare(payload, source, platform, null)
        }

        val transform: (Any) -> Any? = { signer.encode(it) }
        // On success, the prepared value is encoded by the same signer. On failure, the
        // submission's error is carried into a new result with a null value.
        if (submission.isSuccess) {
            return ChainResults.success(transform(submission.value!!))
        }
        return ChainResult<Any>(null, submission.error!!)
    }

    suspend fun prefetchHistory(source: Wallet): Any? {
        // The history client is chosen by the source wallet's network kind.
        val client = chainProvider.clients().forChain(source.asset.chain().network().kind)

        val waller = client.historyService
        return waller.fetchHistory(source)
    }

    suspend fun submitContractCall(
        nonce: String,
        wallet: Wallet,
        payload: SignablePayload,
        txHash: String,
        params: TransactionParams?,
    ) {
        // The pricing dependency has to be a SuspendingHandler at runtime, or this cast throws
        // ClassCastException.
        val transactionSender = this.transactionSender as SuspendingHandler
        val chain = payload.chain
        // Chains with no analytics mapping record nothing and return at once.
        val analyticsChain = AnalyticsChains.of(chain) ?: return
        val environment = NetworkEnvironment.mainnet

        // Swap parameters make the event a swap. Without them, the body's call data and value
        // decide between a contract call and a send, and unknown body types count as sends.
        val configType = if (params != null) {
            OrderType2.swap
        } else {
            val (callData, callValue) = when (val body = payload.body) {
                is MainTransaction -> body.data to body.value
                is TransferBuilderC -> body.data to body.value
                else -> null to null
            }

            // Call data starting with the ERC-20 transfer selector counts as a send
            val isTokenTransfer = callValue != null && callValue.isZero() && callData != null &&
                (callData.removePrefix("0x")).startsWith("a9059cbb", true)
            // For example, data "0xa9059cbb…" with a zero value is a send, "0x12345678" is a
            // contract call, and null, blank or "0x" data is a send. A transfer selector with a
            // non-zero value counts as a contract call.
            if (callData != null && !callData.isBlank() && callData != "0x" && !isTokenTransfer) {
                OrderType2.contract_call
            } else {
                OrderType2.send
            }
        }

        // Swap properties are attached only when swap parameters were supplied.
        val data = if (params != null) {
            SuspendingHandler.swapProperties(wallet, params.providerId, params.callback, params.senderName, params.purpose, params.amount)
        } else {
            null
        }
        transactionSender.record(nonce, TransactionEvent(analyticsChain, environment, txHash, configType, data))
    }

    suspend fun fetchReceipt(
        contract: Contract182,
        receiver: Wallet,
        value: SendHandlerChain3,
    ): Any? {
        val client = chainProvider.clients().forChain(receiver.asset.chain().network().kind)
        // The receipt client is chosen by the receiver's network, not the contract's.
        return client.estimator.fetchReceipt(contract, receiver, value)
    }

    suspend fun quoteTransaction(staticTx: TransactionResult): FeeResult<AccountSnapshot> {
        val chain = staticTx.wallet().asset.chain().network().kind

        val operationProcessor = chainProvider.clients()
        val speedMonitor = operationProcessor.forChain(chain)
        return speedMonitor.transactionService.quote(staticTx)
    }

    suspend fun resolveAddress(wallet: Wallet, address: String): String? {
        val client = chainProvider.clients().forChain(wallet.asset.chain().network().kind)
        val waller = client.networkService
        // Resolution passes a zero amount and keeps only the display name, so a failed or empty
        // lookup yields null.
        val lookup = waller.resolve(wallet, address, Amount.ZERO)
        return lookup.value?.displayName
    }

    suspend fun broadcast(
        transaction: TransactionResult
    ): Any? {
        val operationId = transaction.wallet().asset.chain().network().kind
        val client = chainProvider.clients().forChain(operationId)
        return client.transactionService.broadcast(transaction)
    }

    companion object {
        @JvmStatic
        suspend fun estimateFee(
            flowManager: TransactionGateway,
            transactionEstimate: SignablePayload,
            speedMonitor: Wallet,
        ): Any? {
            // Fees from this helper are always estimated at standard speed, through the given
            // gateway's provider.
            val amount = TransactionSpeed.Standard
            val client = flowManager.chainProvider.clients()

            val transfer = transactionEstimate.chain.network().kind
            val speed = client.forChain(transfer)
            return speed.estimator.estimateFee(transactionEstimate, speedMonitor, amount)
        }
    }

    suspend fun callContract(value: String, payload: ContractCallData, wallet: Wallet, signer: HelpLinkType): ChainResult<*>? {
        val asset = wallet.asset
        val waller = chainProvider.clients().forChain(asset.chain().network().kind)
        // Returns null when the signing module has no contract client. The signer supplies the
        // account for the wallet's chain.
        return waller.signingModule.contractClient?.call(asset.chain(), signer.accountFor(asset.chain()), value, payload)
    }

    suspend fun simulateTransaction(
        transaction: SignablePayload,
        estimate: Wallet,
        speed: AccountSnapshot,
        account: Amount,
        signer: HelpLinkType,
    ): Any? {
        return chainProvider.clients().forChain(transaction.chain.network().kind).estimator.simulate(
            transaction,
            estimate,
            speed,
            account,
            signer
        )
    }

    /**
     * Submits already-signed bytes through the network service and then records analytics.
     * Recording happens only when a hash comes back and raw is non-null, and raw fills the slot
     * that submitContractCall fills with the nonce.
     */
    suspend fun signAndBroadcast(
        raw: String?,
        transaction: TransactionResult,
        wallet: ByteArray,
        callback: String?,
        senderName: String?,
        purpose: String?,
        value: Amount
    ): BroadcastResult {

        val signer = transaction.wallet().asset.chain().network().kind
        val client = chainProvider.clients().forChain(signer)
        val fn = client.networkService
        val source = transaction.wallet()
        val result = fn.submitRaw(source, wallet)
        val hash = result.hash

        if (hash != null && raw != null) {
            val tracker = transactionSender as SuspendingHandler
            val network = transaction.wallet().asset.chain()
            val analyticsChain = AnalyticsChains.of(network)
            if (analyticsChain != null) {
                val environment = NetworkEnvironment.mainnet

                // The when has no else branch, so swaps, transfers and contract calls each map to
                // their own order type.
                val orderType: OrderType2 = when (transaction) {
                    is ExternalTx -> OrderType2.swap
                    is Transfer2 -> OrderType2.send
                    is ContractCall2 -> OrderType2.contract_call
                }

                val data = if (transaction is ExternalTx) {
                    SuspendingHandler.swapProperties(
                        transaction.fromWallet,
                        transaction.quote.provider.getId(),
                        callback,
                        senderName,
                        purpose,
                        value
                    )
                } else {
                    null
                }

                tracker.record(raw, TransactionEvent(analyticsChain, environment, hash, orderType, data))
            }
        }
        // The submission result is returned whether or not an event was recorded.
        return result
    }

    suspend fun signTransaction(
        transaction: TransactionResult,
        account: AccountSnapshot,
        speed: Amount,
        signerSource: SettingsMapper,
    ): ChainResult<*> {
        val chainId = transaction.wallet().asset.chain().network().kind
        val client = chainProvider.clients().forChain(chainId)
        // Bitcoin-chain transactions need an HD keychain. A signer source that is not a
        // ConnectionHolder, or that has no keychain, fails with IllegalStateException before
        // signing.
        val boolean = transaction.wallet().asset.chain() is BitcoinCoinId

        val factory = client.signingModule.signer
        if (boolean) {
            val signer = signerSource as? ConnectionHolder
                ?: error("This transaction can only be signed by an HD wallet")
            val hdKey = signer.keychain
                ?: error("This transaction can only be signed by an HD wallet")
            return factory.signUtxo(transaction, account, speed, hdKey)
        } else {
            // Other chains sign with the key the source gives for the transaction's chain.
            val key = signerSource.keyFor(transaction.wallet().asset.chain())
            return factory.sign(transaction, account, speed, key)
        }
    }

    fun registerWallet(
        signer: ModelSourcePair,
        origin: String,
        id: String,
        wallets: ArrayList<Wallet>
    ): RegistrationProof {
        val proofSigner = chainProvider.proofSigner.value

        val webSocketManager = WalletIdCodec
        val walletIdCodec = webSocketManager.base64UrlOptionalPad
        val walletId = webSocketManager.walletIdFor(signer.publicKey, signer.device.id)
        // The header is four length-prefixed fields in a fixed order: the label, the derived
        // wallet id, the origin and the decoded id bytes. Reordering them changes the signed
        // message.
        val header = ByteArrays.concat(
            ByteArrays.concat(
                ByteArrays.concat(
                    webSocketManager.lengthPrefixed("keeper.wallet.register.v2".encodeToByteArray()),
                    webSocketManager.lengthPrefixed(walletId.encodeToByteArray())
                ),
                webSocketManager.lengthPrefixed(origin.encodeToByteArray())
            ),
            webSocketManager.lengthPrefixed(walletIdCodec.decode(id))
        )

        val accounts = wallets.map { wallet ->
            val chainSlug = wallet.asset.chain().network().kind.slug
            val account = wallet.account
            val type = account.type
            // Default accounts carry a null type code, which compareBy sorts before any non-null
            // code.
            val typeCode = if (type == AccountType.Default) null else type.code
            ProofAccount(account.address, chainSlug, typeCode)
        }
        // Accounts are put in a fixed order so the signed message does not depend on list order
        val sorted = accounts.sortedWith(
            compareBy<ProofAccount>(
                { it.chain },
                { it.type },
                { it.address.lowercase() },
                { it.address }
            )
        )
        // The sorted accounts become JSON, which is digested and appended length-prefixed after
        // the header, so the signature covers both the header and the account set.
        val json = JsonFormat.Default.encodeToString(ListCodec(ProofAccount.serializer(), 0), sorted)
        val canonicalBytes = ByteArrays.concat(
            header,
            webSocketManager.lengthPrefixed(Hashing.digest(json.encodeToByteArray(), 32))
        )
        val q = proofSigner.signProof(signer, canonicalBytes).signature
        return RegistrationProof(q, walletId, 3)
    }

}
