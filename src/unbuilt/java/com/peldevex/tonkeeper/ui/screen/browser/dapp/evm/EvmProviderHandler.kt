package com.peldevex.tonkeeper.ui.screen.browser.dapp.evm

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.updateAndGet
import unnamed.AccountEntity2
import unnamed.AppLogger
import unnamed.Approved
import unnamed.FailedResult3
import unnamed.MainnetChain
import unnamed.NumericIdentifiable
import unnamed.PendingEntry
import unnamed.PendingRequest
import unnamed.PendingRequestRegistry
import unnamed.ProviderEffect
import unnamed.ProviderHandler
import unnamed.Rejected
import unnamed.SwapRouter

internal class EvmProviderHandler(
    private val scope: CoroutineScope,
    private val walletId: String,
    dappName: String,
    private val providerRepository: PendingRequestRegistry,
    private val confirmSheetQueue: SwapRouter,
    private val resolveAccounts: suspend () -> List<AccountEntity2>,
    private val methodParser: EvmMethodParser = EvmMethodParser(dappName),
    private val signListener: EvmSignListener? = null,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ProviderHandler<EvmProviderProtocol.Message> {

    /** The running session, or null while detached. */
    private val current = MutableStateFlow<Session?>(null)

    /**
     * Collectors follow the latest session's channel. Each response goes to only one collector.
     */
    override val responses: Flow<EvmProviderProtocol.Response> =
        current.flatMapLatest { it?.outgoing?.receiveAsFlow() ?: emptyFlow() }

    override val effects: Flow<ProviderEffect>
        get() = emptyFlow()

    override fun attach() {
        val session = Session()
        // attach keeps whichever session is already running. The fresh session's loop is lazy and
        // never started, so cancelling it here only discards an empty session.
        if (!current.compareAndSet(null, session)) {
            session.cancel()
            return
        }
        session.start()
    }

    /**
     * Clears the session atomically, so only one caller gets the owed responses. With no session
     * the list is empty.
     */
    override fun detach(): List<EvmProviderProtocol.Response> =
        current.getAndUpdate { null }?.cancel() ?: emptyList()

    override fun onMessage(message: EvmProviderProtocol.Message) {
        val session = current.value
        if (session == null) {
            AppLogger.warnMessages("EVM ${describe(message)} dropped: no session is running")
            return
        }
        session.enqueue(message)
    }

    private fun describe(message: EvmProviderProtocol.Message) = when (message) {
        is EvmProviderProtocol.Message.Handshake -> "handshake"
        is EvmProviderProtocol.Message.Request -> "${message.method} #${message.id}"
    }

    private fun failure(id: Long, code: Int, message: String): EvmProviderProtocol.Response =
        EvmProviderProtocol.Response.Failure(id, code, message)

    /** The failure answered to a request when no connected account is available. */
    private fun accountUnavailable(id: Long) = failure(id, 4100, "EVM account is not available")

    /** Takes everything currently buffered in the channel without suspending. */
    private fun <T> Channel<T>.drain(): List<T> = buildList {
        // tryReceive still yields buffered items after close. It returns null once empty.
        while (true) add(tryReceive().getOrNull() ?: break)
    }

    /** The hex form (`0x…`) the provider exchanges with the dApp. */
    private fun NumericIdentifiable.getHexChainId(): String? {
        // id is a decimal string, for example "137" becomes "0x89". A non-numeric id gives null.
        val decimal = id.toLongOrNull() ?: return null
        return "0x${decimal.toString(16)}"
    }

    private companion object {
        const val ErrorInternal = -32603
    }

    /**
     * One session between [attach] and [detach].
     *
     * @property inbox   messages waiting to be handled, in arrival order.
     * @property outgoing responses sent back to the page.
     */
    inner class Session {
        val inbox = Channel<Queued>(Channel.UNLIMITED)
        val outgoing = Channel<EvmProviderProtocol.Response>(Channel.UNLIMITED)

        /** Account the dApp sees after connecting. Null until the handshake succeeds. */
        private var address: String? = null

        /**
         * EVM chain the dApp is currently on.
         *
         * Starts as [MainnetChain], is changed by the handshake and by
         * `wallet_switchEthereumChain` requests. Read by signing requests.
         */
        private var chain: NumericIdentifiable = MainnetChain

        /** Chains the dApp is allowed to switch to in this handshake. */
        private var chains: Set<NumericIdentifiable> = emptySet()

        /** Page currently owning this session. A new handshake replaces it. */
        val document = AtomicReference(Document())

        /**
         * The supervisor is a child of the outer scope's Job. Cancelling the session leaves the
         * outer scope running, outer cancellation still stops the session, and a failed signing
         * coroutine does not stop the loop.
         */
        private val sessionScope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
        /**
         * Lazy, so a session that loses the race in attach never runs.
         */
        private val loop: Job = sessionScope.launch(start = CoroutineStart.LAZY) {
            for (queued in inbox) {
                // Stops handling buffered messages once the session is cancelled.
                ensureActive()
                // Messages from a replaced page are dropped unanswered. A null from handle means a
                // signing coroutine will answer, so nothing is sent here.
                if (queued.document == document.get()) answer(queued, handle(queued) ?: continue)
            }
        }

        /**
         * Answers one message, unless the page that sent it was replaced first or the message
         * was already answered.
         */
        fun answer(queued: Queued, response: EvmProviderProtocol.Response) {
            // The page is checked again because handling may span a newer handshake. settle
            // guarantees a single answer per message.
            // Shares the lock with cancel, so a claimed answer is buffered before outgoing closes.
            synchronized(this@Session) {
                if (queued.document == document.get() && settle(queued)) outgoing.trySend(response)
            }
        }

        /**
         * Claims the right to answer the queued message; false when it was already answered or
         * cancelled.
         */
        private fun settle(queued: Queued) = when (val msg = queued.message) {
            is EvmProviderProtocol.Message.Handshake -> queued.document.handshakeUnanswered.getAndSet(false)
            is EvmProviderProtocol.Message.Request -> queued.document.unanswered.remove(msg.id)
        }

        fun enqueue(message: EvmProviderProtocol.Message) {
            val queued = when (message) {
                is EvmProviderProtocol.Message.Handshake -> Queued(
                    message = message,
                    document = Document().also {
                        // Set before the page is published, so a cancel that runs before the
                        // handshake is handled still owes it an Unavailable answer.
                        it.handshakeUnanswered.set(true)
                        // The new page becomes current before its handshake is queued, so requests
                        // that arrive after it attach to it. Completing the old page's `closed`
                        // resolves any confirmation that page still has open.
                        document.getAndSet(it).closed.complete(Unit)
                    },
                )

                is EvmProviderProtocol.Message.Request -> {
                    // A request is bound to the page current at arrival, so its answer is dropped
                    // if a handshake replaces that page meanwhile.
                    val document = document.get()
                    // `add` fails when this page already has a request with the same id in progress.
                    if (!document.unanswered.add(message.id)) AppLogger.warnMessages(
                        "EVM ${describe(message)} reuses the id of a request still in progress",
                    )
                    Queued(message = message, document = document)
                }
            }
            // When the session is already cancelled the claim is released, so the message is not
            // listed as owed.
            if (inbox.trySend(queued).isFailure) settle(queued) // session already cancelled
        }

        fun start() {
            loop.start()
        }

        /**
         * The state of one page. A new handshake replaces it.
         *
         * @property unanswered request ids whose response has not been sent yet.
         * @property handshakeUnanswered true while this page's handshake is waiting for its answer.
         * @property closed completes when this page is replaced.
         */
        inner class Document {
            val unanswered: MutableSet<Long> = ConcurrentHashMap.newKeySet()
            val handshakeUnanswered = AtomicBoolean(false)
            val closed = CompletableDeferred<Unit>()
        }

        /**
         * A message together with the page that sent it.
         */
        inner class Queued(val message: EvmProviderProtocol.Message, val document: Document)

        /**
         * Closes the session and returns the responses still owed to the page: those not yet
         * delivered, and failures for every message left unanswered.
         */
        fun cancel(): List<EvmProviderProtocol.Response> {
            /**
             * Order matters here. Closing outgoing makes later trySend calls fail, and a closed
             * channel still hands out what it buffered, so drain takes every response already sent
             * and no later one.
             */
            sessionScope.cancel()
            inbox.close()
            return synchronized(this@Session) {
                outgoing.close()
                val delivered = outgoing.drain()
                val document = document.get()
                val denied = buildList<EvmProviderProtocol.Response> {
                    // getAndSet races with settle in answer, so each message gets at most one of a
                    // real answer or a denial.
                    if (document.handshakeUnanswered.getAndSet(false)) {
                        add(EvmProviderProtocol.Response.Unavailable(4900, "Provider disconnected"))
                    }
                    // `remove` succeeds only if the request was not answered in the meantime.
                    document.unanswered.toList().forEach { id ->
                        if (document.unanswered.remove(id)) add(EvmProviderProtocol.Response.Failure(id, 4900, "Request cancelled"))
                    }
                }
                delivered + denied
            }
        }

        private suspend fun handle(queued: Queued): EvmProviderProtocol.Response? = guarded(queued.message) {
            when (val message = queued.message) {
                is EvmProviderProtocol.Message.Handshake -> connect()
                is EvmProviderProtocol.Message.Request -> call(message, queued)
            }
        }

        /**
         * Runs [block], answering [message] with an error when it throws. A cancellation is
         * answered as well, unless this coroutine itself was cancelled.
         */
        private suspend fun guarded(
            message: EvmProviderProtocol.Message,
            block: suspend () -> EvmProviderProtocol.Response?,
        ): EvmProviderProtocol.Response? = try {
            block()
        } catch (cause: CancellationException) {
            // Rethrows when this coroutine is cancelled. A CancellationException thrown from
            // inside block while still active is answered as an error instead.
            coroutineContext.ensureActive()
            failed(message, cause)
        } catch (cause: Exception) {
            failed(message, cause)
        }

        /** The error answered for [message] when handling it threw. */
        private fun failed(message: EvmProviderProtocol.Message, cause: Exception): EvmProviderProtocol.Response {
            AppLogger.logErrorWithArgs(cause, "EVM ${describe(message)} failed")
            return when (message) {
                is EvmProviderProtocol.Message.Handshake -> EvmProviderProtocol.Response.Unavailable(4900, "Provider is unavailable")
                is EvmProviderProtocol.Message.Request -> failure(message.id, ErrorInternal, "Internal error")
            }
        }

        private suspend fun connect(): EvmProviderProtocol.Response {
            val accounts = try {
                // Only accounts whose wallet is NumericIdentifiable can be connected.
                withContext(ioDispatcher) { resolveAccounts() }.filter { it.wallet is NumericIdentifiable }
            } catch (cause: CancellationException) {
                coroutineContext.ensureActive()
                return accountsFailed(cause)
            } catch (cause: Exception) {
                return accountsFailed(cause)
            }

            // No connectable account: the provider reports it as unavailable.
            val account1 = accounts.firstOrNull()?.displayAddress
                ?: return EvmProviderProtocol.Response.Unavailable(4100, "EVM account is not available")
            chains = accounts.mapNotNull { it.wallet as? NumericIdentifiable }.toSet()
            // The current chain is kept if still offered, otherwise mainnet, otherwise any. chains
            // is non-empty here because account1 exists and every remaining account has a
            // NumericIdentifiable wallet.
            if (chain !in chains) chain = chains.firstOrNull { it is MainnetChain } ?: chains.first()
            val chainId = chain.getHexChainId()
                ?: return EvmProviderProtocol.Response.Unavailable(4900, "Unsupported chain: ${chain.id}")
            // address is set only after the chain resolves, so a failed handshake leaves the
            // previous address in place.
            address = account1
            return EvmProviderProtocol.Response.Connected(account1, chainId)
        }

        /**
         * The EVM chain among [chains] whose [NumericIdentifiable.id] matches the given hex chain id.
         */
        private fun evmChainByHex(chainId: String): NumericIdentifiable? {
            // Converts hex to the decimal form of id, for example "0x89" becomes "137". Empty or
            // out-of-range hex gives null.
            val id = chainId.removePrefix("0x").toLongOrNull(16)?.toString() ?: return null
            return chains.find { it.id == id }
        }

        private fun accounts(id: Long) = address
            ?.let { EvmProviderProtocol.Response.Result(id, listOf(it)) }
            ?: accountUnavailable(id)

        /**
         * The error answered when the connected accounts cannot be loaded at all.
         */
        private fun accountsFailed(cause: Exception): EvmProviderProtocol.Response {
            AppLogger.logErrorWithArgs(cause, "EVM accounts could not be loaded")
            return EvmProviderProtocol.Response.Unavailable(4900, "EVM accounts could not be loaded")
        }

        private fun permissions(id: Long): EvmProviderProtocol.Response {
            val address = address ?: return accountUnavailable(id)
            val caveat = mapOf("type" to "restrictReturnedAccounts", "value" to listOf(address))
            val permission = mapOf("parentCapability" to "eth_accounts", "caveats" to listOf(caveat))
            return EvmProviderProtocol.Response.Result(id, listOf(permission))
        }

        private suspend fun call(
            request: EvmProviderProtocol.Message.Request,
            queued: Queued,
        ): EvmProviderProtocol.Response? = when (request.method) {
            "eth_requestAccounts" -> accounts(request.id)
            "eth_sendTransaction" -> request.sign(queued, methodParser::transaction)
            "personal_sign" -> request.sign(queued, methodParser::personalSign)
            "eth_signTypedData_v4" -> request.sign(queued, methodParser::typedData)
            "wallet_switchEthereumChain" -> request.switchChain()
            "wallet_requestPermissions" -> permissions(request.id)
            else -> failure(request.id, 4200, "Unsupported method: ${request.method}")
        }

        /** Switches to the chain a `wallet_switchEthereumChain` request names by its 0x-prefixed id. */
        private fun EvmProviderProtocol.Message.Request.switchChain(): EvmProviderProtocol.Response {
            // The chain id is accepted only as a string `chainId` in a map given as the first
            // param.
            val paramChain = (params.firstOrNull() as? Map<*, *>)?.get("chainId") as? String
            if (paramChain?.startsWith("0x") != true) return failure(id, -32602, "Expected a 0x-prefixed chainId")
            val target = evmChainByHex(paramChain) ?: return failure(id, 4902, "Unsupported chain: $paramChain")
            val hex = target.getHexChainId() ?: return failure(id, 4902, "Unsupported chain: $paramChain")
            // Switching to the current chain answers a plain result without ChainSwitched.
            if (target == chain) return EvmProviderProtocol.Response.Result(id, null)
            chain = target
            return EvmProviderProtocol.Response.ChainSwitched(id, hex)
        }

        /**
         * Mirrors a signing request's outcome to [signListener].
         */
        private fun EvmProviderProtocol.Message.Request.report(
            chain: NumericIdentifiable, response: EvmProviderProtocol.Response,
        ) {
            val listener = signListener ?: return
            when (response) {
                is EvmProviderProtocol.Response.Result -> listener.onSigned(this, chain)
                is EvmProviderProtocol.Response.Failure -> {
                    // 4001 is the rejection code awaitConfirmation answers for Rejected.
                    if (response.code == 4001) listener.onRejected(this, chain)
                    else listener.onFailed(this, chain, response.code, response.message)
                }

                else -> Unit
            }
        }

        /**
         * Runs a signing request.
         *
         * A request either answers on the spot (a parse error) or hands its answer to a
         * coroutine and returns `null`.
         *
         * The session loop handles one message at a time, so waiting on a user decision in line
         * would hold up every message queued behind it. The answer goes back to the page that
         * sent it through [answer] rather than being returned.
         */
        private suspend fun EvmProviderProtocol.Message.Request.sign(
            queued: Queued,
            signing: (
                request: EvmProviderProtocol.Message.Request,
                walletId: String,
                chain: NumericIdentifiable,
                address: String,
            ) -> EvmMethodParser.Result,
        ): EvmProviderProtocol.Response? {
            // The chain is read once, so a switch processed while this request waits does not
            // change the chain it is signed and reported on.
            val chain = chain
            signListener?.onRequested(this, chain)
            // A thrown failure is reported to the listener and rethrown so guarded answers it.
            // Cancellation is not reported.
            return try {
                signed(this, queued, chain, signing)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                signListener?.onFailed(this, chain, ErrorInternal, cause.javaClass.simpleName)
                throw cause
            }?.also { report(chain, it) }
        }

        private suspend fun signed(
            request: EvmProviderProtocol.Message.Request,
            queued: Queued,
            chain: NumericIdentifiable,
            signing: (
                request: EvmProviderProtocol.Message.Request,
                walletId: String,
                chain: NumericIdentifiable,
                address: String,
            ) -> EvmMethodParser.Result,
        ): EvmProviderProtocol.Response? {
            // Signing needs a connected account.
            val address = address ?: return accountUnavailable(request.id)
            when (val parsed = withContext(ioDispatcher) { signing(request, walletId, chain, address) }) {
                is EvmMethodParser.Result.Error -> return failure(request.id, parsed.code, parsed.message)
                is EvmMethodParser.Result.Confirm -> sessionScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    val response = guarded(request) { awaitConfirmation(request.id, queued.document, parsed) }
                    if (response != null) {
                        request.report(chain, response)
                        answer(queued, response)
                    }
                }.let { return null }
            }
        }

        /**
         * Registers the confirmation request found by the parser, shows its confirmation sheet,
         * and suspends until the request is resolved.
         *
         * A repeat for the same id reuses the entry already registered.
         */
        private suspend fun awaitConfirmation(
            id: Long,
            document: Document,
            confirm: EvmMethodParser.Result.Confirm,
        ): EvmProviderProtocol.Response {
            val requestId = confirm.requestId
            // Inserts atomically only when absent, so a repeated requestId shares the first
            // entry's deferred.
            val requests = providerRepository.pendingRequests.updateAndGet { map ->
                if (map.containsKey(requestId)) map
                else map + (requestId to PendingEntry(confirm.request, CompletableDeferred()))
            }
            val pending = PendingRequest(providerRepository, requestId, requests.getValue(requestId))
            // Closing the sheet or replacing the page resolves the pending request.
            val outcome = coroutineScope {
                // Starts waiting for the sheet to close before the sheet is opened below.
                val discarded = launch(start = CoroutineStart.UNDISPATCHED) {
                    confirmSheetQueue.awaitClosed(confirm.requestId)
                    providerRepository.resolve(confirm.requestId)
                }
                // A new handshake replaces the page and resolves this request as well.
                val closing = launch {
                    document.closed.await()
                    providerRepository.resolve(confirm.requestId)
                }
                // Open the sheet only while the page is still current.
                if (!document.closed.isCompleted) confirmSheetQueue.open(confirm.requestId)
                // On every exit, including cancellation, the watchers are cancelled so
                // coroutineScope can return, and the sheet is closed.
                try {
                    pending.awaitAndRelease()
                } finally {
                    // `discarded` is cancelled before the CoroutineScope returns.
                    discarded.cancel()
                    closing.cancel()
                    confirmSheetQueue.close(confirm.requestId)
                }
            }
            return when (outcome) {
                is Approved -> EvmProviderProtocol.Response.Result(id, outcome.signature)
                is Rejected -> failure(id, 4001, "User rejected the request")
                is FailedResult3 -> failure(id, ErrorInternal, "Failed to sign the request")
            }
        }
    }
}
