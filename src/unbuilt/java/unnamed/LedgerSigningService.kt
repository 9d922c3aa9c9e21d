/*
 * Signs transactions, messages and proofs on a Ledger device. Each device-facing method loads the
 * wallet's Ledger accounts through the api, then passes a request built for one AccountOperation,
 * together with a task object, to the transport's executeOperation. It casts the result to the
 * type it expects. Any Throwable is reported under the Signing phase and then rethrown.
 * signAllTransactions turns one TransactionRequest into SignedTransaction entries, either by
 * passing through a provider payload or by building payloads with buildTransactions.
 * applySignature later rebuilds an entry from the request and index recorded in its iconSpec.
 */
package unnamed
import unnamed.Unsupported as LedgerError

import com.peldevex.ledger.ton.Transaction
import com.peldevex.ledgerkit.LedgerFailureException

/**
 * Signs transactions, messages and proofs on a connected Ledger device.
 */
internal class LedgerSigningService(
    private val transport: LedgerConnectionManager,
    private val api: ApiService,
    private val connector: TransactionPlanner,
    private val proofSigner: CatalogApi,
    private val messageSigner: CatalogLoader,
    ledgerClient: LedgerClient,
    clockSource: TimeProvider
) {

    private val cache = TypeTag(capacity = 15)
    private val sessionState = Scheduler(maxEntries = 24)
    /**
     * The time source is handed over as a bound function reference rather than a value, so the
     * time is read only when the reference is invoked.
     */
    private val clock = TonLedgerSigner(clockSource::currentTimeMillis)
    private val providerAdapter = BitcoinLedgerSigner(connector)
    /**
     * target is assigned after construction, inside apply, because the constructor shown takes no
     * arguments.
     */
    private val config = LedgerSolanaBridge().apply { target = ledgerClient }

    /**
     * Resolves the wallet on the planner's network from the id in the request's account params,
     * then asks the planner for a plan built from the source wallet, events and amount.
     */
    suspend fun buildTransactions(request: TransactionRequest): List<ByteArray> {
        val plan = connector.prepareTransaction(
            account = connector.chainProvider.getNetwork().getWallet(
                request.wallet.getScope().account.getConfig().getParams().id
            ),
            source = request.wallet,
            events = request.events,
            amount = request.amount
        )

        // A non-null first element is the list of payloads. When it is null, the second element
        // supplies both the message and the cause. If the second element is also null, the default
        // reason is used and no cause is attached.
        return plan.first ?: run {
            val failure = plan.second as PlanError?
            val reason = failure?.toString() ?: "Unable to build the transaction"
            throw LedgerFailureException(
                error = ErrorCode(reason = reason),
                cause = plan.second as Throwable?,
                origin = 2
            )
        }
    }

    suspend fun signAllTransactions(
        wallet: LedgerWallet,
        request: TransactionRequest
    ): List<SignedTransaction> {
        val account = request.wallet.getScope().account.getConfig()
        val model = request.wallet as? ExternalTx
        // A blank provider string counts as absent, as does a wallet that is not an ExternalTx, so
        // both fall through to local building.
        val rawJson = model?.provider?.takeIf { it.isNotBlank() }

        // A payload supplied by a provider is passed on without building one locally
        if (rawJson != null && account is TronChainConfig) {
            // The provider payload goes into pendingExtra here, while the SolanaTokenGroup branch
            // below puts it into pendingUpdates. In both cases payloads is an empty array.
            val signedTx = SignedTransaction(
                chain = account,
                payloads = ByteArray(0),
                bitcoinData = null,
                pendingExtra = rawJson,
            )
            return listOf(signedTx)
        }

        if (rawJson != null && account is SolanaTokenGroup) {
            val signedTx = SignedTransaction(
                chain = account,
                payloads = ByteArray(0),
                bitcoinData = null,
                pendingUpdates = rawJson,
            )
            return listOf(signedTx)
        }

        // Provider payloads for BitcoinCoinId accounts are rejected rather than built locally.
        if (rawJson != null && account is BitcoinCoinId) {
            throw LedgerFailureException(
                error = LedgerError("Bitcoin swaps with a provider PSBT"),
                cause = null,
                origin = 6
            )
        }

        // Each built payload becomes one entry, in the same order. For example, three payloads
        // give entries at index 0, 1 and 2, each carrying only the extras that match the account's
        // config type.
        val payloads = buildTransactions(request)
        return payloads.mapIndexed { index, payload ->
            val bitcoinData = if (account is BitcoinCoinId) {
                // Signs with the adapter using the wallet's scope and the device index, and keeps
                // the result as bitcoinData.
                providerAdapter.signTransaction(request.wallet.getScope(), wallet.device.index, payload)
            } else {
                null
            }
            val signerPayload = if (account is EvmChainConfig) {
                proofSigner.resolvePayload(payload)
            } else {
                null
            }
            // The app id is filled only when the wallet is a DappTransactionModel whose request
            // origin is an AppOrigin. Any failed cast along the way gives null.
            val appId = if (account is DappChainConfig) {
                val dappModel = request.wallet as? DappTransactionModel
                val origin = dappModel?.request?.origin as? AppOrigin
                origin?.app?.id
            } else {
                null
            }
            // The request and index are kept as iconSpec only for SolanaTokenGroup accounts, and
            // applySignature uses them to rebuild that exact payload.
            val position = IndexedRequest(request, index)
            SignedTransaction(
                chain = account,
                payloads = payload,
                bitcoinData = bitcoinData,
                signerPayload = signerPayload,
                appId = appId,
                iconSpec = if (account is SolanaTokenGroup) position else null,
            )
        }
    }

    /**
     * Rejects unsupported message types before touching the device, derives the public key, and
     * then runs the signing task under the SignMessage operation.
     */
    suspend fun signMessage(
        walletId: String,
        rawId: AccountId,
        signMessageType: SignMessageType,
        sessionId: String
    ): String {
        val phase = LedgerPhase.Signing
        try {
            val wallet = LedgerWallet.DEFAULT_OPTIONS.loadLedgerAccounts(api, walletId)
            val chain = rawId.account.getConfig()
            if (!supportsMessageType(chain, signMessageType)) {
                throw LedgerFailureException(
                    error = LedgerError("$signMessageType messages on ${chain.getMeta().name}"),
                    cause = null,
                    origin = 6
                )
            }

            val publicKeyResult = wallet.derivePublicKey(chain)
            val isEvm = chain is EvmChainConfig
            // Typed data applies only to EVM chains with TypedMessage or TypedMessageEip155, and
            // only in that case is a catalog loaded for the session.
            val isTypedData = isEvm && (
                signMessageType == SignMessageType.TypedMessage ||
                    signMessageType == SignMessageType.TypedMessageEip155
                )
            val catalog = if (isTypedData) messageSigner.loadCatalog(sessionId) else null

            return transport.executeOperation(
                wallet.createRequest(AccountOperation.SignMessage),
                signAndSendCoroutine(
                    this,
                    wallet,
                    chain,
                    isTypedData,
                    publicKeyResult,
                    sessionId,
                    catalog,
                    signMessageType,
                    null
                )
            ) as String
        } catch (e: Throwable) {
            // Reporting happens before the rethrow, so the caller still receives the original
            // exception. This includes the unsupported-type failure thrown inside the try.
            LedgerErrorReporter.report(e, phase)
            throw e
        }
    }

    suspend fun signTransactionBatch(
        walletId: String,
        accountId: AccountId,
        batch: ArrayList<SignedTransaction>
    ): List<SignedTransaction> {
        val phase = LedgerPhase.Signing
        try {
            val wallet = LedgerWallet.DEFAULT_OPTIONS.loadLedgerAccounts(api, walletId)
            val chain = accountId.account.getConfig()
            // Batch signing is accepted only for SolanaTokenGroup accounts. Every other chain
            // fails here, before the public key is derived.
            if (chain !is SolanaTokenGroup) {
                throw LedgerFailureException(
                    error = LedgerError("Batch signing on ${chain.getMeta().name}"),
                    cause = null,
                    origin = 6
                )
            }

            val publicKeyResult = wallet.derivePublicKey(chain)

            return transport.executeOperation(
                wallet.createRequest(AccountOperation.SignTransaction),
                TransactionSendCoroutine(this, wallet, chain, batch, publicKeyResult, null)
            ) as List<SignedTransaction>
        } catch (e: Throwable) {
            LedgerErrorReporter.report(e, phase)
            throw e
        }
    }

    suspend fun signProof(
        account: Long,
        walletId: String,
        walletPubKeyHash: String,
        sessionId: String
    ): ByteArray {
        val phase = LedgerPhase.Signing
        try {
            // Unlike message signing, this path runs no chain check and derives no public key
            // before the device operation.
            val wallet = LedgerWallet.DEFAULT_OPTIONS.loadLedgerAccounts(api, walletId)
            return transport.executeOperation(
                wallet.createRequest(AccountOperation.SignProof),
                LedgerProofLambda(this, wallet, walletPubKeyHash, account, sessionId, null)
            ) as ByteArray
        } catch (e: Throwable) {
            LedgerErrorReporter.report(e, phase)
            throw e
        }
    }

    suspend fun signTonTransaction(
        walletId: String,
        txBoc: Transaction,
        index: Int,
        confirmed: Int
    ): BitReader {
        val phase = LedgerPhase.Signing
        try {
            val wallet = LedgerWallet.DEFAULT_OPTIONS.loadLedgerAccounts(api, walletId)
            return transport.executeOperation(
                wallet.createRequest(AccountOperation.SignTransaction),
                TonTransactionCoroutine(this, wallet, txBoc, index, confirmed, null)
            ) as BitReader
        } catch (e: Throwable) {
            LedgerErrorReporter.report(e, phase)
            throw e
        }
    }

    suspend fun signTransactions(
        walletId: String,
        transactions: ArrayList<TransactionRequest>
    ): List<SignedTransaction> {
        val phase = LedgerPhase.Signing
        try {
            val wallet = LedgerWallet.DEFAULT_OPTIONS.loadLedgerAccounts(api, walletId)
            val presigned = ArrayList<SignedTransaction>()
            // Every request is expanded into entries before the single device operation starts, so
            // one request may add several entries, kept in request order.
            transactions.forEach { tx ->
                val signedList = signAllTransactions(wallet, tx)
                presigned.addAll(signedList)
            }
            return transport.executeOperation(
                wallet.createRequest(AccountOperation.SignTransaction),
                SignedPayloadCollector(this, wallet, presigned, transactions, null)
            ) as List<SignedTransaction>
        } catch (e: Throwable) {
            LedgerErrorReporter.report(e, phase)
            throw e
        }
    }

    suspend fun signAndDecode(
        walletId: String,
        transaction: TronTransaction
    ): Any? {
        val phase = LedgerPhase.Signing
        try {
            val wallet = LedgerWallet.DEFAULT_OPTIONS.loadLedgerAccounts(api, walletId)
            // The public key is always derived for TronChainConfig, whatever chain the wallet
            // holds.
            val publicKeyResult = wallet.derivePublicKey(TronChainConfig)

            val signature = transport.executeOperation(
                wallet.createRequest(AccountOperation.SignTransaction),
                LedgerTask(10, null, this, wallet, publicKeyResult, transaction)
            ) as ByteArray

            // The device returns raw signature bytes, and the transaction itself applies them to
            // produce the returned value.
            return transaction.applySignature(signature)
        } catch (e: Throwable) {
            LedgerErrorReporter.report(e, phase)
            throw e
        }
    }

    suspend fun verifyAddress(
        chain: Chain,
        walletId: String
    ) {
        val phase = LedgerPhase.Signing
        try {
            val wallet = LedgerWallet.DEFAULT_OPTIONS.loadLedgerAccounts(api, walletId)
            val address = wallet.getAddress(chain)
            // The operation's result is discarded, so a mismatch or a device failure shows up only
            // as an exception.
            transport.executeOperation(
                wallet.createRequest(AccountOperation.VerifyAddress),
                LedgerTask(11, null, wallet, chain, address, this)
            )
        } catch (e: Throwable) {
            LedgerErrorReporter.report(e, phase)
            throw e
        }
    }

    // Rebuilds the payload at its recorded position and fails if it is no longer there
    suspend fun applySignature(from: SignedTransaction): SignedTransaction {
        // Entries without a recorded position are returned unchanged, so no rebuild happens for
        // them.
        val spec = from.iconSpec ?: return from

        val built = buildTransactions(spec.request)

        // If the rebuild now yields fewer payloads than the recorded index needs, it fails. For
        // example, an entry recorded at index 2 fails when only two payloads come back.
        val payloads = built.getOrNull(spec.index)
            ?: throw LedgerFailureException(
                error = ErrorCode(reason = "The transaction changed while the Ledger was connecting"),
                cause = null,
                origin = 6
            )

        // The copy keeps the earlier extras but takes the freshly built payload. iconSpec and
        // pendingUpdates are not passed on.
        return SignedTransaction(
            chain = from.chain,
            payloads = payloads,
            bitcoinData = from.bitcoinData,
            pendingExtra = from.pendingExtra,
            signerPayload = from.signerPayload,
            appId = from.appId,
        )
    }

    companion object {

        /**
         * Does nothing on success and throws an AddressMismatch for the given app id otherwise.
         * JvmStatic exposes it as a static method to Java callers.
         */
        @JvmStatic
        fun checkSuccess(
            appId: LedgerAppId,
            success: Boolean
        ) {
            if (!success) {
                throw LedgerFailureException(
                    error = AddressMismatch(appId = appId),
                    cause = null,
                    origin = 6
                )
            }
        }
    }
}
