/*
 * Packs eleven suspending bodies into one SuspendLambda subclass, each a resumable step machine
 * over the wallet, swap, connection and animation objects it is given. create builds a fresh
 * instance with the same kind and subject; some kinds take the call's argument as scratch, others
 * copy this instance's scratch. invoke starts that instance by calling invokeSuspend with a
 * successful Unit. invokeSuspend switches on kind, then on label: before each suspending call it
 * stores the next resume point in label and any value needed afterward in scratch. When the call
 * returns COROUTINE_SUSPENDED it returns that marker, and the same method is entered again later
 * with the call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.database.SQLException
import android.net.Uri
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Several coroutine bodies sharing one class: [kind] picks the body, [label] is the resume point,
 * [subject] is the captured owner and [scratch] holds the argument or a value kept across suspensions.
 */
class WalletSuspendLambda3(
    scratch: Any?,
    subject: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

    /**
     * Starts with scratch null, for kinds that get their argument later through create's value or
     * need none.
     */
    constructor(subject: Any?, completion: Continuation<Any?>?, kind: Byte) : this(null, subject, completion, kind)

    /**
     * Kind 6 only: the account id goes into scratch and the loader into subject, which is where
     * the kind 6 branch of invokeSuspend reads them back.
     */
    constructor(loader: WalletLoader, accountId: String, completion: Continuation<Any?>?) : this(accountId, loader, completion, 6)

    /**
     * Never reassigned after init; each kind casts it to its own owner type, so a kind paired with
     * the wrong subject fails with ClassCastException at first use.
     */
    val subject: Any?
    var scratch: Any?
    var label: Byte = 0

    /**
     * label starts at 0 for every new instance, so a fresh invocation always enters its kind's
     * first step; only a suspension of this same object moves it on.
     */
    init {
        this.subject = subject
        this.scratch = scratch
    }

    /**
     * The first parameter reaches the body only through create; each kind's first step checks the
     * passed Unit result with getOrThrow and discards it.
     */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as WalletSuspendLambda3).invokeSuspend(Result.success(Unit))

    /**
     * Returns a new instance rather than reusing this one, so each invocation has its own label
     * and scratch; kinds 1, 5, 8 and 9 take value as scratch, kind 0 starts with none, and the
     * rest copy this instance's scratch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any kind other than 0 through 9 is built as kind 10, the connected-app disconnect body.
        return when (kind.toInt()) {
            0 -> WalletSuspendLambda3(subject as SwapViewModel, continuation, 0)
            1 -> WalletSuspendLambda3(subject as SwapViewModel2, continuation, 1).also { it.scratch = value }
            2 -> WalletSuspendLambda3(scratch as AnchoredState, subject as MutableState<Any?>, continuation, 2)
            3 -> WalletSuspendLambda3(scratch as Job, subject as Refresher, continuation, 3)
            4 -> WalletSuspendLambda3(scratch as Animator, subject as State<Any?>, continuation, 4)
            5 -> WalletSuspendLambda3(subject as AppEventSource, continuation, 5).also { it.scratch = value }
            6 -> WalletSuspendLambda3(subject as WalletLoader, scratch as String, continuation)
            7 -> WalletSuspendLambda3(scratch as BalanceRequest?, subject as BalanceFormatter, continuation, 7)
            8 -> WalletSuspendLambda3(subject as ApiClient2, continuation, 8).also { it.scratch = value }
            9 -> WalletSuspendLambda3(subject as MessageSource2, continuation, 9).also { it.scratch = value }
            else -> WalletSuspendLambda3(scratch as ConnectedAppItem, subject as ConnectedAppsViewModel, continuation, 10)
        }
    }

    // Runs a suspending call with this coroutine as its continuation; returns COROUTINE_SUSPENDED or the result.
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Each step calls getOrThrow on the incoming result, so a failure from the awaited call is
     * rethrown where the body resumes; an unknown label throws IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            // Kind 0 resolves an account id, fetches its wallet record for the configured network,
            // then connects on that wallet's chain. A null at either lookup ends with null; label
            // 3 means the connect call has already finished.
            0 -> {
                val self = subject as SwapViewModel
                val accountId: String
                val record: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val resolved: Any?
                        if (label.toInt() == 0) {
                            result.getOrThrow()
                            label = 1
                            resolved = callSuspend { self.resolveAccountId() }
                            if (resolved === COROUTINE_SUSPENDED) return resolved
                        } else {
                            resolved = result.getOrThrow()
                        }
                        // With no account id there is nothing to connect, so the coroutine
                        // completes with null.
                        accountId = resolved as String? ?: return null
                        val api = self.api
                        val network = self.config.network.id
                        // Kept in scratch because the connect step after the record fetch still
                        // needs it, and locals do not survive a suspension.
                        scratch = accountId
                        label = 2
                        record = callSuspend { api.request(accountId, network) }
                        if (record === COROUTINE_SUSPENDED) return record
                    }
                    2 -> {
                        // Resuming after the record fetch, the id comes back from scratch.
                        accountId = scratch as String
                        record = result.getOrThrow()
                    }
                    3 -> return result.getOrThrow() as SwapSession?
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val walletRecord = record as WalletRecord? ?: return null
                val connector = self.connector
                val chain = walletRecord.wallet.account().chain()
                // Cleared before the last call because nothing reads the id from scratch after it
                // is passed to connect.
                scratch = null
                label = 3
                val session = callSuspend { connector.connect(chain, accountId) }
                if (session === COROUTINE_SUSPENDED) return session
                return session as SwapSession?
            }
            // Kind 1 loads a connection on the background dispatcher using the request in scratch.
            // Success is sent as a ConnectedEvent and failure is handed to showError. A null
            // request completes with null before any work.
            1 -> {
                val self = subject as SwapViewModel2
                val request = scratch as ConnectRequest?
                val outcome: Result<DAppConnection>
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        if (request == null) return null
                        // The try catches a synchronous throw from the load, and the label 1
                        // branch catches a failure delivered on resumption; both reach the error
                        // path as a failed Result.
                        outcome = try {
                            scratch = null
                            label = 1
                            val loaded = callSuspend {
                                withContext(
                                    self.bgDispatcher,
                                    ConnectSuspendLambda(request, self, null, 14) as suspend CoroutineScope.() -> Any?,
                                )
                            }
                            if (loaded === COROUTINE_SUSPENDED) return loaded
                            Result.success(loaded as DAppConnection)
                        } catch (t: Throwable) {
                            Result.failure(t)
                        }
                    }
                    1 -> outcome = try {
                        Result.success(result.getOrThrow() as DAppConnection)
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    val connection = outcome.getOrThrow()
                    // trySend does not suspend, and its returned result is ignored.
                    self.events.channel.trySend(ConnectedEvent(connection))
                } else {
                    scratch = null
                    // Label 2 does nothing but finish with Unit once showError resumes.
                    label = 2
                    val handled = callSuspend { self.showError(error) }
                    if (handled === COROUTINE_SUSPENDED) return handled
                }
                return Unit
            }
            // Kind 2 drags the anchored state to anchor 0 if it is elsewhere. It then waits until
            // the snapshot flow built from that state yields a value the match predicate accepts,
            // and finally calls the function held in subject's value.
            2 -> {
                val state = scratch as AnchoredState
                val resumedAt = label.toInt()
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        // If the state is already at 0, the drag is skipped and label stays 0,
                        // which still falls through to the wait below.
                        if ((state.currentValue.value as Number).toInt() != 0) {
                            label = 1
                            val dragged = callSuspend {
                                state.anchoredDrag(0, DragPriority.Default, DragSuspendLambda(4, null, 0))
                            }
                            if (dragged === COROUTINE_SUSPENDED) return dragged
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 means the wait has already completed, so only the final callback
                // remains.
                if (resumedAt != 2) {
                    val flow = snapshotFlowOf(StateReader(state, 4))
                    label = 2
                    val found = callSuspend { flow.first(MatchSuspendLambda(2, null, 1) as suspend (Any?) -> Boolean) }
                    if (found === COROUTINE_SUSPENDED) return found
                }
                ((subject as MutableState<Any?>).value as () -> Any?).invoke()
                return Unit
            }
            // Kind 3 waits for the job in scratch to finish, whether it completes or is cancelled,
            // then calls refresh on the subject.
            3 -> {
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val job = scratch as Job
                        label = 1
                        val joined = callSuspend { job.join() }
                        if (joined === COROUTINE_SUSPENDED) return joined
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val refresher = subject as Refresher
                label = 2
                val refreshed = callSuspend { refresher.refresh() }
                if (refreshed === COROUTINE_SUSPENDED) return refreshed
                return Unit
            }
            // Kind 4 snaps the animator to 0 and ends when the visibility state is false.
            // Otherwise it loops forever, animating to 1, pausing and snapping back to 0 until the
            // coroutine is cancelled.
            4 -> {
                val animator = scratch as Animator
                val resumedAt = label.toInt()
                // The resume point decides where the loop is re-entered: 2 after a snap, 3 after
                // animateTo, 4 after the pause.
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        val visible = subject as State<Any?>
                        if (!(visible.value as Boolean)) {
                            label = 1
                            val snapped = callSuspend { animator.snapTo(0f) }
                            if (snapped === COROUTINE_SUSPENDED) return snapped
                            return Unit
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    2, 3, 4 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resumed after animateTo, the pause and snap that follow it in the loop run here
                // before the loop starts again at its top.
                if (resumedAt == 3) {
                    label = 4
                    val waited = callSuspend { delay(PulseTiming.pause) }
                    if (waited === COROUTINE_SUSPENDED) return waited
                }
                // A visible state on label 0, and labels 3 and 4, all need the snap back to 0
                // before the next animateTo; only label 2 has just done it.
                if (resumedAt != 2) {
                    label = 2
                    val snapped = callSuspend { animator.snapTo(0f) }
                    if (snapped === COROUTINE_SUSPENDED) return snapped
                }
                // Pulse forever: animate up, hold, snap back.
                while (true) {
                    val target = scratch as Animator
                    // Rebuilt on each pass from PulseTiming's duration in whole milliseconds.
                    val spec = tweenSpec(PulseTiming.duration.inWholeMilliseconds.toInt(), easing = PulseTiming.easing)
                    label = 3
                    val animated = callSuspend { target.animateTo(1f, spec) }
                    if (animated === COROUTINE_SUSPENDED) return animated
                    label = 4
                    val waited = callSuspend { delay(PulseTiming.pause) }
                    if (waited === COROUTINE_SUSPENDED) return waited
                    label = 2
                    val snapped = callSuspend { animator.snapTo(0f) }
                    if (snapped === COROUTINE_SUSPENDED) return snapped
                }
            }
            // Kind 5 returns an empty set without querying when the connection in scratch is
            // already inside a transaction. Otherwise it runs the query body in an IMMEDIATE
            // transaction and returns its rows. Any SQLException, thrown at once or delivered on
            // resumption at label 2, also yields an empty set.
            5 -> {
                val connection: SqlConnection
                val inTransaction: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        connection = scratch as SqlConnection
                        // Stored back so label 1 can read the connection after inTransaction
                        // suspends.
                        scratch = connection
                        label = 1
                        inTransaction = callSuspend { connection.inTransaction() }
                        if (inTransaction === COROUTINE_SUSPENDED) return inTransaction
                    }
                    1 -> {
                        connection = scratch as SqlConnection
                        inTransaction = result.getOrThrow()
                    }
                    2 -> return try {
                        result.getOrThrow() as Set<*>
                    } catch (e: SQLException) {
                        emptySet<Any?>()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // True means the connection already holds a transaction, and the result is then
                // empty rather than a query run inside it.
                if (inTransaction as Boolean) return emptySet<Any?>()
                return try {
                    val source = subject as AppEventSource
                    scratch = null
                    label = 2
                    val rows = callSuspend {
                        connection.withTransaction(TransactionMode.IMMEDIATE, QuerySuspendLambda(source, null, 5))
                    }
                    if (rows === COROUTINE_SUSPENDED) rows else rows as Set<*>
                } catch (e: SQLException) {
                    emptySet<Any?>()
                }
            }
            // Kind 6 looks the wallet up in the local cache first and returns it if found. Only on
            // a miss does it fetch from the remote source on the IO dispatcher, and that fetch's
            // result is returned, null included.
            6 -> {
                val accountId = scratch as String
                val self = subject as WalletLoader
                val cached: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        val cache = self.cache
                        label = 1
                        cached = callSuspend { cache.wallets.findById(accountId) }
                        if (cached === COROUTINE_SUSPENDED) return cached
                    }
                    1 -> cached = result.getOrThrow()
                    // Label 2 means the remote fetch suspended, and its entity arrives here.
                    2 -> return result.getOrThrow() as WalletEntity?
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val entity = cached as WalletEntity?
                if (entity != null) return entity
                val remote = self.remote
                label = 2
                val fetched = callSuspend {
                    withContext(
                        AppDispatchers.io,
                        DispatchSuspendLambda(FetchWalletSuspendLambda(remote, accountId, null, 1), null, 4)
                            as suspend CoroutineScope.() -> Any?,
                    )
                }
                if (fetched === COROUTINE_SUSPENDED) return fetched
                return fetched as WalletEntity?
            }
            // Kind 7 formats a balance request. A token request loads coins and formats them with
            // the token; a fiat request loads an integer amount and formats it in the settings
            // currency. A null from either load gives null, and a null or other request type
            // throws NoWhenBranchMatchedException.
            7 -> {
                val request = scratch as BalanceRequest?
                val self = subject as BalanceFormatter
                val loaded: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        when (request) {
                            is TokenBalanceRequest -> {
                                label = 1
                                loaded = callSuspend { self.load(TokenLoadSuspendLambda(self, request, null, 6)) }
                            }
                            is FiatBalanceRequest -> {
                                label = 2
                                loaded = callSuspend { self.load(FiatLoadSuspendLambda(self, request, null, 1)) }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (loaded === COROUTINE_SUSPENDED) return loaded
                    }
                    1, 2 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The label set before the load still records which request type was taken, so it
                // selects the formatting path both when the load returned at once and after a
                // resume.
                if (label.toInt() == 1) {
                    val coins = loaded as Coins? ?: return null
                    return self.format((request as TokenBalanceRequest).token, coins)
                }
                val amount = loaded as BigInteger? ?: return null
                val code = self.settings.currency.code
                // Example: an amount of 1234 becomes the text "1234" and then BigDecimal 1234
                // before CurrencyFormatter applies the currency code.
                val text = amount.asString()
                return CurrencyFormatter.format(code, BigDecimal(text))
            }
            // Kind 8 handles one relay event from scratch according to its type: proposals,
            // session events, deletions, requests, updates, errors and expiries. Labels 1 to 6
            // only mark which branch suspended, and each of them finishes with Unit once resumed.
            8 -> {
                val self = subject as ApiClient2
                val registry = self.registry
                val store = self.store
                val relayEvents = self.relayEvents
                val sources = self.sources
                val event = scratch as RelayEvent?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        when (event) {
                            is RelayProposal -> {
                                val proposal = event.proposal
                                scratch = null
                                label = 1
                                val id = event.id
                                // A topic with no recorded source is treated as DApp.
                                val source = sources[proposal.topic] ?: ConnectionSource.DApp
                                val verifyContext = event.verifyContext
                                val metadata = proposal.metadata
                                val requests = proposal.chains
                                // A URL without a host gives an empty host rather than null.
                                val host = Uri.parse(proposal.url).host ?: ""
                                val peer = PeerInfo(metadata.name, host, metadata.icon)
                                val verification = toVerification(verifyContext)
                                // Maps the source by ordinal position, so reordering
                                // ConnectionSource's constants changes the origin chosen.
                                val origin = when (source.ordinal) {
                                    0 -> ProposalOrigin.Browser
                                    1 -> ProposalOrigin.Dapp
                                    2 -> ProposalOrigin.Qr
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                val chains = requests.map { it.chain }
                                // Example: chain A required and chain B optional give chains [A,
                                // B] and required {A}.
                                val required = requests.filter { it.required }.map { it.chain }.toSet()
                                val sessionProposal = SessionProposal(id, peer, origin, verification, chains, required)
                                // Stored by id before emitting, so the proposal is already in the
                                // map when the event goes out.
                                self.proposals[id] = sessionProposal
                                val emitted = callSuspend { relayEvents.emit(ProposalEvent(sessionProposal, id, source)) }
                                if (emitted === COROUTINE_SUSPENDED) return emitted
                            }
                            is RelaySessionEvent -> {
                                scratch = null
                                label = 2
                                val handled = callSuspend { self.handleSession(event) }
                                if (handled === COROUTINE_SUSPENDED) return handled
                            }
                            is RelayDeleteEvent -> {
                                val deletion = event.deletion
                                scratch = null
                                label = 3
                                val database = self.database
                                // A pairing deletion only runs the pairing statement and checks
                                // its row count; a session deletion also drops the topic's source
                                // and its connections.
                                if (deletion is PairingDeletion) {
                                    val pairingTopic = deletion.pairingTopic
                                    val topic = deletion.topic
                                    RowChecks.verify(
                                        (transact(database.driver, false, true, PairingStatement(topic, pairingTopic, 3)) as Number).toInt()
                                    )
                                } else {
                                    if (deletion !is SessionDeletion) throw NoWhenBranchMatchedException()
                                    val topic = deletion.topic
                                    (transact(database.driver, false, true, TopicStatement(topic, 9)) as Number).toInt()
                                    sources.remove(topic)
                                    val state = store.state
                                    var previous: Map<String, DAppConnection>
                                    var kept: Map<String, DAppConnection>
                                    // Compare-and-set retry loop: if another writer changes the
                                    // map between the read and the write, the filter is redone on
                                    // the new value, so a concurrent update is not overwritten.
                                    do {
                                        val current = state.value
                                        previous = current as Map<String, DAppConnection>
                                        kept = previous.filter { (it.value.origin as? WalletConnectOrigin)?.topic != topic }
                                    } while (!state.compareAndSet(current, kept))
                                    // Computed from the map as it was just before the successful
                                    // swap, so only the connections this loop took out are removed
                                    // from the registry.
                                    val removed = previous.filter { (it.value.origin as? WalletConnectOrigin)?.topic == topic }
                                    for (key in removed.keys.toList()) {
                                        registry.remove(key)
                                    }
                                }
                                // Both deletion kinds are emitted after the local cleanup.
                                val emitted = callSuspend { self.deletions.emit(deletion) }
                                if (emitted === COROUTINE_SUSPENDED) return emitted
                            }
                            is RelayRequestEvent -> {
                                scratch = null
                                label = 4
                                val handled = callSuspend { self.handleRequest(event) }
                                if (handled === COROUTINE_SUSPENDED) return handled
                            }
                            is RelayUpdateEvent -> {
                                scratch = null
                                label = 5
                                val handled = callSuspend { self.handleUpdate(event) }
                                if (handled === COROUTINE_SUSPENDED) return handled
                            }
                            is RelayErrorEvent -> {
                                scratch = null
                                label = 6
                                val handled: Any?
                                if (self.connectivity.monitor.value.manager.activeNetwork != null) {
                                    handled = Unit
                                } else {
                                    Logger.error(event.error, "WalletConnect", "relay error while offline")
                                    val emitted = callSuspend { relayEvents.emit(OfflineEvent()) }
                                    handled = if (emitted !== COROUTINE_SUSPENDED) Unit else emitted
                                }
                                if (handled === COROUTINE_SUSPENDED) return handled
                            }
                            is RelayExpiryEvent -> {
                                val topic = event.topic
                                val state = store.state
                                var previous: Map<String, DAppConnection>
                                // Uses the same retry-until-swap pattern as the deletion branch,
                                // removing the entry keyed by the expired topic.
                                do {
                                    val current = state.value
                                    previous = current as Map<String, DAppConnection>
                                } while (!state.compareAndSet(current, previous - topic))
                                val dropped = previous[topic]
                                registry.remove(topic)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    1, 2, 3, 4, 5, 6 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Kind 9 matches the wallet's accounts to a connection proposal's chains. A missing
            // selection or wallet id gives null. If any required chain has no account, or no
            // proposed chain has one, the message string is shown and the result is null;
            // otherwise the accounts are returned in proposal chain order.
            9 -> {
                val self = subject as MessageSource2
                val context = self.context
                val proposal = self.proposal
                val selection = scratch as WalletSelection?
                val loaded: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        if (selection == null) return null
                        val walletId = selection.walletId ?: return null
                        val api = self.api
                        scratch = null
                        label = 1
                        loaded = callSuspend { (api as WalletApiImpl).accounts(walletId) }
                        if (loaded === COROUTINE_SUSPENDED) return loaded
                    }
                    1 -> loaded = result.getOrThrow()
                    2, 3 -> {
                        result.getOrThrow()
                        return null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Keyed by network key, so when two accounts share a network, the later one wins.
                val byNetwork = (loaded as Iterable<WalletAccount>).associateBy { it.network().key() }
                // Every required chain must have a matching wallet account.
                if ((proposal.requiredChains as Iterable<Chain>).any { byNetwork[it.key()] == null }) {
                    val message = context.getString(2131953750)
                    scratch = null
                    label = 2
                    val shown = callSuspend { self.showMessage(message) }
                    if (shown === COROUTINE_SUSPENDED) return shown
                    return null
                }
                // Chains without an account are skipped, so optional chains may be absent from the
                // result.
                val accounts = proposal.chains.mapNotNull { byNetwork[it.key()] }
                if (accounts.isNotEmpty()) return accounts
                val message = context.getString(2131953750)
                scratch = null
                label = 3
                val shown = callSuspend { self.showMessage(message) }
                // Showing the message never yields accounts; once it completes, the result is null
                // either way.
                if (shown !== COROUTINE_SUSPENDED) return null
                return shown
            }
            else -> {
                // Kind 10 disconnects a connected app by row type: ordinal 0 goes through
                // disconnectApp and ordinal 1 through the WalletConnect client by topic. A
                // WalletConnect row with no topic fails without any call. The resulting Result
                // then drives the effect: Done on success, Failed on failure.
                val row = (scratch as ConnectedAppItem).row
                val self = subject as ConnectedAppsViewModel
                val outcome: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        when (row.type.ordinal) {
                            0 -> {
                                label = 2
                                outcome = callSuspend { self.disconnectApp(row) }
                                if (outcome === COROUTINE_SUSPENDED) return outcome
                            }
                            1 -> {
                                val topic = row.topic
                                // Turned into a failed Result, so it reaches the same Failed
                                // effect as a failed disconnect.
                                if (topic == null) {
                                    outcome = Result.failure<String>(IllegalStateException("WalletConnect row has no topic"))
                                } else {
                                    val walletConnect = self.walletConnect
                                    label = 1
                                    outcome = callSuspend { walletConnect.disconnect(topic) }
                                    if (outcome === COROUTINE_SUSPENDED) return outcome
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Both labels deliver the disconnect Result in the same way; which call
                    // produced it no longer matters.
                    1, 2 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val disconnected = outcome as Result<String>
                if (disconnected.isSuccess) {
                    self.effects.channel.trySend(DisconnectEffect.Done)
                }
                if (disconnected.exceptionOrNull() != null) {
                    self.effects.channel.trySend(DisconnectEffect.Failed)
                }
                return Unit
            }
        }
    }
}
