/*
 * Packs many separate suspending jobs into one coroutine class and picks the job from kind: asset
 * caching, price lookup, camera updates, queued work, backup encryption, countdowns, session
 * rejection, staking and banner loads, address checks, wallet-service requests and token
 * preferences. The secondary constructors place each job's captured inputs in arg, value and
 * scope. invoke hands the call's receiver to create, which copies those fields into a new
 * instance, stores the receiver in scope or value for the kinds that use it, and then runs
 * invokeSuspend. On first entry invokeSuspend does the setup and at most one suspending call,
 * saving in the fields anything the resumed call needs. The resumed call sees started set,
 * rethrows any failure carried in result and finishes, except for kinds 16, 17 and the default
 * branch, where started carries a caller flag instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed
import kotlin.jvm.internal.Ref

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc
import com.peldevex.security.Sodium
import com.peldevex.wallet.data.banner.entities.BannerDataEntity
import com.peldevex.wallet.data.staking.entities.StakingInfoEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import com.ixdarex.core.EthereumMessageSigner
import io.garvora.models.AccountStakingInfo
import java.math.BigDecimal
import java.net.URL
import java.security.SecureRandom
import java.time.Duration
import java.time.OffsetDateTime
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import unnamed.WalletKey as ResultSink

/**
 * Coroutine body shared by several suspending tasks; [kind] selects which one runs.
 */
class SuspendTask private constructor(
    val kind: Byte,
    val arg: Any?,
    var value: Any?,
    var started: Boolean,
    var scope: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * For kind 16 the wallet goes in scope, the callback in arg and the address in value, while
     * enabled goes into started, which that branch reads as an on/off switch rather than as a
     * resume marker.
     */
    constructor(
        completion: Continuation<Any?>?,
        wallet: WalletKeyDerivation,
        callback: ResultSink,
        address: String,
        enabled: Boolean
    ) : this(16, callback, address, enabled, wallet, completion)

    /**
     * Kind 17 uses the same layout as kind 16 with the provider in scope, and enabled ends up as
     * the periodic flag passed to BannerLoader.
     */
    constructor(
        provider: ConfigProvider,
        callback: ResultSink,
        address: String,
        enabled: Boolean,
        completion: Continuation<Any?>?
    ) : this(17, callback, address, enabled, provider, completion)

    /**
     * For kind 2 the repository goes in arg and the address in value, and scope stays null until
     * it holds the mapped asset list across the save call.
     */
    constructor(
        repository: AssetRepository,
        address: String,
        completion: Continuation<Any?>?
    ) : this(2, repository, address, false, null, completion)

    /**
     * For kind 26 the draft goes in arg, the address in value and the staking feature in scope;
     * started begins false and serves as the resume marker.
     */
    constructor(
        account: StakingFeature,
        draft: TransferDraft,
        address: String,
        completion: Continuation<Any?>?
    ) : this(26, draft, address, false, account, completion)

    /**
     * Kind 29 is handled by the else branch of invokeSuspend; accountId lands in value and
     * tokenAddress in arg, the reverse of the parameter order, and enabled lands in started.
     */
    constructor(
        details: AccountWithDetails,
        accountId: String,
        tokenAddress: String,
        enabled: Boolean,
        completion: Continuation<Any?>?
    ) : this(29, tokenAddress, accountId, enabled, details, completion)

    /**
     * Generic form that create uses: only arg and kind are set, and value and scope start null
     * until create or the running branch fills them.
     */
    constructor(
        arg: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : this(kind, arg, null, false, null, completion)

    /**
     * Same as the single-argument form but also seeds value; create fills scope afterwards for the
     * kinds that take a receiver.
     */
    constructor(
        value: Any?,
        arg: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : this(kind, arg, value, false, null, completion)

    /**
     * Seeds all three slots. create uses it for kinds whose receiver is ignored, copying scope,
     * value and arg straight across.
     */
    constructor(
        scope: Any?,
        value: Any?,
        arg: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : this(kind, arg, value, false, scope, completion)

    /**
     * For kind 10 the password goes in value, the settings repository in scope and the options in
     * arg.
     */
    constructor(
        password: String,
        settings: SettingsRepository,
        options: BackupOptions,
        completion: Continuation<Any?>?
    ) : this(10, options, password, false, settings, completion)

    /**
     * Each branch rebuilds its inputs by casting the fields, so a field of the wrong type throws
     * ClassCastException here. When a callee returns COROUTINE_SUSPENDED, that value is passed
     * straight back, and the coroutine machinery later calls this method again with the callee's
     * outcome in result and started already true.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind.toInt()) {
            // Observes the repository under the key held in value, maps it with the id in arg and
            // waits for the first element the predicate accepts. That element becomes the task's
            // result.
            0 -> {
                if (started) {
                    // On resume the matched element arrives in result and is returned as is. If
                    // the flow ends without a match, first() fails with NoSuchElementException,
                    // which getOrThrow rethrows.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repo = scope as SendViewModel2
                    val source = repo.repository.observe(value as String)
                    val id = arg as String
                    val flow = MappedFlow(source, id, 1)
                    val predicate = MatchLambda(2, null, 1)
                    // started has to be set before the suspending call, because the resume can
                    // arrive before callSuspend returns. Set later, the resumed call would redo
                    // the setup instead of taking the result.
                    this.started = true
                    // The value of callSuspend is returned directly: either the matched element,
                    // when first() completes without suspending, or COROUTINE_SUSPENDED.
                    callSuspend { (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean) }
                }
            }
            1 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The producer scope comes from create, which stores the call's receiver in
                    // scope for this kind.
                    val scope = scope as ProducerScope<*>
                    val autoRePulling = arg as Flow<*>
                    val flowFactory = ObservableTask(value as ObservableSource, scope, autoRePulling)
                    // The resume branch never reads the producer scope, so scope is cleared before
                    // waiting and the suspended task no longer holds a reference to it.
                    this.scope = null
                    this.started = true
                    // start drives the ObservableTask with this task as its continuation, and the
                    // task completes with Unit once start completes or resumes it.
                    if (flowFactory.start(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Loads the cached items for an address, maps them to assets, saves them and returns
            // LoadSuccess. Any failure other than cancellation is reported and turned into
            // LoadFailure.
            2 -> {
                val repository = arg as AssetRepository
                val failure = try {
                    val assets: ArrayList<*>
                    if (started) {
                        // Locals do not survive a suspension, so the resumed call takes the asset
                        // list that was stashed in scope before the save call suspended.
                        assets = scope as ArrayList<*>
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val address = value as String
                        val cache = (repository.store.cacheHolder().cache as LazyHolder).value as AssetCache
                        val cacheData = cache.entryFor(address).items
                        // An address with no cached items yields an empty list here, so the task
                        // still saves and returns whatever ItemMapper.toAssets makes of no tokens.
                        val allTokens = cacheData ?: emptyList()
                        val tokens = ArrayList<Any?>()
                        for (item in allTokens) {
                            val mapped = ItemMapper.toAsset(item)
                            // Items for which ItemMapper returns null are dropped, not reported.
                            if (mapped != null) tokens.add(mapped)
                        }
                        assets = ItemMapper.toAssets(tokens)
                        val cacheStore = repository.assetStore
                        this.scope = assets
                        this.started = true
                        if (cacheStore.save(assets, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Returning from inside the try means the try expression only produces a value
                    // when an exception was caught, so the code below runs only on failure.
                    return LoadSuccess(assets)
                } catch (e: Throwable) {
                    e
                }
                // Cancellation is rethrown unreported so it keeps propagating, instead of being
                // turned into LoadFailure like other errors.
                if (failure is CancellationException) throw failure
                KotlinLogger.instance.report(failure)
                LoadFailure(ErrorFactory.create(failure))
            }
            // Collects the view model's confirm flow with a collector built from value, arg and
            // the view model. The task completes only when the flow completes or fails.
            3 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = scope as WalletViewModel2
                    val confirmFlow = viewModel.confirmFlow
                    val collector = FlowCollectorDispatcher2(value, arg, viewModel, 11)
                    this.started = true
                    if (callSuspend {
                            (confirmFlow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
                        } === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Runs RepositoryTaskLambda on the IO dispatcher with the repository taken from the
            // request builder's target, the selected account's id and the callback held in arg.
            4 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The RequestBuilder in scope is only a carrier here: its target must be an
                    // AssetRepository, or the cast fails.
                    val repository = (scope as RequestBuilder).target as AssetRepository
                    val accountId = (value as AccountSelection).account.id()
                    val freshAssetsCallback = arg
                    this.started = true
                    val block = RepositoryTaskLambda(repository, freshAssetsCallback, accountId, null, 5)
                    if (callSuspend {
                            withContext(
                                DispatcherFactory.IO_DISPATCHER,
                                block as suspend CoroutineScope.() -> Any?
                            )
                        } === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Looks up a price for the key taken from the first element of the pair in scope. If
            // the lookup yields null, it falls back to the quote of the currently selected token.
            5 -> {
                val baseSettings = arg as CachedFlowStore
                val key: String
                val fetched: Any?
                if (started) {
                    key = value as String
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dataList = scope as Pair<*, *>
                    key = dataList.first as String
                    val request = PriceLookupLambda(baseSettings, key, null, 0)
                    // scope is cleared while value keeps the key, because the resumed call has
                    // lost its locals and the fallback below needs the key to match the selected
                    // token.
                    this.scope = null
                    this.value = key
                    this.started = true
                    fetched = baseSettings.runRequest(request, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Fallback example: the request returns null, the selected token's id equals the
                // key, and its quote has details with preferred null and fallback 1.5; the result
                // is 1.5. If the selected token's id differs, or the quote has no details, the
                // result is null.
                val decimal = fetched as BigDecimal?
                if (decimal == null) {
                    val snapshot = (baseSettings.state.selectedToken.value as TokenSnapshot?)
                        ?.takeIf { it.id == key }
                    val quote = snapshot?.quote?.takeIf { it.details != null }
                    val price = quote?.price
                    price?.preferred ?: price?.fallback
                } else {
                    decimal
                }
            }
            // Derives a private key for MainnetChain from the PriceQuery in arg, signs the message
            // held in scope with it, and returns the wrapped signature. Nothing here suspends, so
            // the result comes straight back on first entry.
            6 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val message = scope as String
                    val walletManager = (value as LighterWithdrawService).walletManager
                    val priceQuote = arg as PriceQuery
                    this.scope = null
                    this.started = true
                    val active = walletManager.source.active()
                    active.wallet()
                    // The key is derived from the PriceQuery itself, not from the active wallet
                    // object.
                    val privateKey = priceQuote.deriveKey(MainnetChain.INSTANCE).privateKey
                    val walletMessageSignature = EthereumMessageSigner.signMessage(privateKey, message)
                    JettonFeature.wrap(walletMessageSignature)
                }
            }
            // Handles a camera list update. When monitoring is stopped the update is only logged.
            // When the shared flag in arg is false the list is applied at once. When the flag is
            // true the task waits for the store's current job and then clears the flag.
            7 -> {
                val cameraState = arg as Ref.BooleanRef
                val cameraPresenceStore = value as CameraPresenceStore
                if (started) {
                    result.getOrThrow()
                    // After waiting for the job on resume, the flag is cleared so the next update
                    // goes straight to update().
                    cameraState.element = false
                } else {
                    result.getOrThrow()
                    val cameras = scope as List<*>
                    cameras.joinToString()
                    if (!cameraPresenceStore.monitoring.get()) {
                        // Log.d returns an int, which is handed to LogSink.consume; the update
                        // itself is dropped.
                        LogSink.consume(
                            Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                        )
                    } else if (!cameraState.element) {
                        cameraPresenceStore.update(null, cameras)
                    } else {
                        // In this path the new camera list is not passed to update(); the task
                        // only waits for the running job before clearing the flag.
                        val job = cameraPresenceStore.currentJob()
                        this.started = true
                        if (JobAwaiter.await(job, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        cameraState.element = false
                    }
                }
                Unit
            }
            // Loads a value from the DeferredProvider in arg and stores it as the holder's current
            // value.
            8 -> {
                val flowHolder: FlowHolder2
                val loaded: Any?
                if (started) {
                    flowHolder = scope as FlowHolder2
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    flowHolder = value as FlowHolder2
                    val productOfferingsFlow = arg as DeferredProvider
                    // The holder is kept in scope so that the resumed call, which has no locals,
                    // can still write the loaded value into it.
                    this.scope = flowHolder
                    this.started = true
                    loaded = productOfferingsFlow.load(this)
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                flowHolder.current = loaded
                Unit
            }
            // Event loop that waits on both the channel and the current item job, starts the next
            // queued item whenever none is recorded as current, and finishes the builder when the
            // loop ends.
            9 -> {
                val cameraBuilder = arg as CameraBuilder
                val pending = cameraBuilder.pending as TaskDeque
                var failure: Throwable? = null
                val holder: FlowHolder2
                val coroutineScope: CoroutineScope
                // On resume the first pass through the loop handles the outcome of the select that
                // suspended, rather than starting a new select.
                var resuming = started
                if (started) {
                    holder = scope as FlowHolder2
                    coroutineScope = value as CoroutineScope
                } else {
                    result.getOrThrow()
                    coroutineScope = value as CoroutineScope
                    // A new holder is created on first entry and kept in scope, so that every
                    // resumed pass sees the same current job.
                    holder = FlowHolder2(0)
                }
                while (true) {
                    if (resuming) {
                        resuming = false
                        try {
                            result.getOrThrow()
                        } catch (e: CancellationException) {
                            // A cancelled wait ends the loop with failure still null, so
                            // finish(null) runs and nothing is rethrown.
                            break
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    } else {
                        // Once the owning scope is no longer active, the loop exits normally and
                        // failure stays null.
                        if (!coroutineScope.isActive) break
                        val selected = try {
                            val pendingJob = holder.current as Deferred<Any?>?
                            this.value = coroutineScope
                            this.scope = holder
                            this.started = true
                            callSuspend {
                                select<Any?> {
                                    (cameraBuilder.channel as Channel<Any?>).onReceive(
                                        ChannelLambda(cameraBuilder, null, 17) as suspend (Any?) -> Any?
                                    )
                                    // While no item job is recorded, the select waits on the
                                    // channel alone.
                                    if (pendingJob != null) {
                                        pendingJob.onAwait(DeferredLambda(holder, null, 21) as suspend (Any?) -> Any?)
                                    }
                                }
                            }
                        } catch (e: CancellationException) {
                            break
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        if (selected === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Start the next queued item once no other one is running.
                    if (!pending.isEmpty() && holder.current == null) {
                        val next = pending.first()
                        val job = coroutineScope.async(
                            block = ItemTaskLambda(cameraBuilder, next, null, 26) as suspend CoroutineScope.() -> Any?
                        )
                        // If the new job is already cancelled, the loop exits without removing the
                        // item, so it stays first in the queue.
                        if (job.isCancelled) {
                            Objects.toString(next)
                            break
                        }
                        // The item is removed from the queue only after its job has been created
                        // and checked.
                        pending.removeFirst()
                        holder.current = job
                    }
                }
                // Every exit from the loop is a break, so finish runs on all of them: with null
                // for normal ends and cancellation, and with the caught error otherwise.
                cameraBuilder.finish(failure)
                if (failure != null) throw failure
                null
            }
            // Serialises every wallet's identifier and mnemonic into one JSON object keyed by
            // address. It then derives a key from the password and a random 32-byte salt with
            // Sodium.scryptHash and encrypts the JSON with Sodium.cryptoSecretbox.
            10 -> {
                if (!started) {
                    result.getOrThrow()
                    val password = value as String
                    val settingsRepository = scope as SettingsRepository
                    val jO = JSONObject()
                    // Each entry becomes a nested object, so an empty wallet map still produces
                    // the JSON text for an empty object.
                    for ((addr, server) in settingsRepository.wallets) {
                        val jOC = JSONObject()
                        jOC.put("identifier", server.identifier)
                        jOC.put("mnemonic", server.mnemonic)
                        jO.put(addr, jOC)
                    }
                    val jSON = jO.toString()
                    val salt = ByteArray(32)
                    // getInstanceStrong may block while it gathers entropy, and it throws
                    // NoSuchAlgorithmException if the platform offers no strong source.
                    val secureRandom = SecureRandom.getInstanceStrong()
                    secureRandom.nextBytes(salt)
                    val cipherHash = Sodium.scryptHash(
                        password.toByteArray(Charsets.UTF_8), salt,
                        16384, 8, 1, 32
                    )
                    // If the native call returns null, the failure is reported and the task ends
                    // with null instead of Unit.
                    if (cipherHash == null) {
                        Logger4.report("scryptHash failed")
                        return null
                    }
                    // The nonce is taken from the 0 to 24 range of the salt, not from a separate
                    // random draw.
                    val seedNonce = ByteArrayCodec.copyRange(
                        salt,
                        0, 24
                    )
                    val encrypted = Sodium.cryptoSecretbox(jSON.toByteArray(Charsets.UTF_8), seedNonce, cipherHash)
                    if (encrypted == null) {
                        Logger4.report("cryptoSecretbox failed")
                        return null
                    }
                    HashDigest.digest(salt)
                    HashDigest.digest(encrypted)
                    this.started = true
                    if (kotlin.Unit === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    result.getOrThrow()
                }
                Unit
            }
            // Countdown: roughly once a second it writes the time left until the deadline in scope
            // into the state in arg. At or past the deadline it writes Duration.ZERO, calls the
            // callback held in value and completes.
            11 -> {
                val durationState = arg as MutableState<Any?>
                // started is never read in this branch, because every entry recomputes the
                // remaining time from the clock. A resume after delay simply runs the loop again.
                result.getOrThrow()
                do {
                    val dur = Duration.between(OffsetDateTime.now(), scope as OffsetDateTime)
                    // Example: with the deadline 2.5 s ahead, the state shows 2.5 s, then about
                    // 1.5 s and 0.5 s; the next check finds it negative, writes zero and fires the
                    // callback.
                    if (dur.isNegative || dur.isZero) {
                        durationState.value = Duration.ZERO
                        (value as Function0<*>).invoke()
                        return Unit
                    }
                    durationState.value = dur
                    this.started = true
                } while (callSuspend { delay(1000L) } !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            // Collects the quote model's updates, limited to the lifecycle of the host in value,
            // and hands each one to the onUpdate function in arg through an adapter.
            12 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val quoteVm = scope as QuoteModel
                    val lifecycleOwner = value as LifecycleHost
                    val onUpdate = arg as Function1<Any?, Any?>

                    val flow = FlowFactory.withLifecycle(
                        quoteVm.updates, lifecycleOwner.lifecycle
                    )
                    val collector = FlowCollectorAdapter(onUpdate, 1)

                    this.started = true

                    if (callSuspend {
                            (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
                        } === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Starts the request as an async job in the context taken from the scope object's
            // config, binds the job to the request, and awaits it. The awaited value becomes the
            // task's result.
            13 -> {
                val requestVal2 = arg as DeferredRequest
                val lifecycleOwner2 = value as DeferredScope
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    val deferred = DeferredWrapper.bind(
                        requestVal2,
                        coroutineScope.async(
                            lifecycleOwner2.config.context.value as CoroutineContext,
                            block = ScopedRequestLambda(lifecycleOwner2, requestVal2, null, 1)
                                    as suspend CoroutineScope.() -> Any?
                        )
                    ).deferred()
                    this.scope = null
                    this.started = true
                    // The value of callSuspend is returned directly, so a result that is ready at
                    // once passes straight through, and the resume branch returns the awaited
                    // value from result.
                    callSuspend { deferred.await() }
                }
            }
            // Hands the coroutine scope, the item and this continuation to the StateSyncJob. The
            // first entry always reports COROUTINE_SUSPENDED, so the task completes only when the
            // job resumes this continuation.
            14 -> {
                if (started) {
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val flowCollector = value as StateSyncJob
                    val flowItem = arg as FlowItem
                    this.started = true
                    flowCollector.invoke(scope as CoroutineScope, flowItem, this)
                    COROUTINE_SUSPENDED
                }
            }
            // Rejects a session proposal: it removes the stored proposal under the key in value,
            // deletes the verify context for the request id and then unsubscribes from the pairing
            // topic.
            15 -> {
                val proposalVO = arg as ProposalVO
                val useCase = scope as RejectSessionUseCase

                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    useCase.proposalStore.remove(value as String)
                    val verifyContextStorage = useCase.verifyContextStorage
                    val requestId = proposalVO.requestId
                    this.started = true
                    if (callSuspend { verifyContextStorage.delete(requestId) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // The unsubscribe runs on both paths, after the delete has finished, whether the
                // delete suspended or not.
                useCase.jsonRpcInteractor.unsubscribe(proposalVO.pairingTopic)
                Unit
            }
            // Here started is the enabled flag set by the constructor. When it is false the task
            // returns an empty list without making any request.
            16 -> {
                result.getOrThrow()
                if (started) {
                    val wallet = scope as WalletKeyDerivation
                    val address = value as String
                    val callback = arg as ResultSink
                    val nativeRequest = NativeRequest(wallet, callback, address, 1)
                    // SafeCall.orNull yields null instead of the list when the native request
                    // fails, and that null becomes an empty list below.
                    val entries = SafeCall.orNull(nativeRequest) as List<AccountStakingInfo>?
                    if (entries == null) {
                        emptyList()
                    } else {
                        // Each of the four amount fields is converted with the same
                        // CoinsFactory.of call and wrapped with its pool in a StakingInfoEntity.
                        entries.map { entry ->
                            StakingInfoEntity(
                                entry.pool,
                                CoinsFactory.of(9, entry.amount),
                                CoinsFactory.of(9, entry.pendingDeposit),
                                CoinsFactory.of(9, entry.pendingWithdraw),
                                CoinsFactory.of(9, entry.readyWithdraw)
                            )
                        }
                    }
                } else {
                    emptyList()
                }
            }
            // Loads banners through the service's client and wraps them in BannerDataEntity. A
            // null load gives an empty banner list, and any throwable is recorded and turns the
            // result into null.
            17 -> {
                result.getOrThrow()
                try {
                    val service = (scope as ConfigProvider).api as BannerService
                    val callback = arg as ResultSink
                    val v = value as String
                    // started holds the constructor's enabled flag and is passed to BannerLoader
                    // as the periodic argument.
                    val periodic = started
                    val httpHeaders = service.client
                    val banners = SafeCall.orNull(BannerLoader(httpHeaders, callback, v, periodic))
                            as List<Nothing>?
                        ?: emptyList()

                    BannerDataEntity(banners)
                } catch (throwable: Throwable) {
                    Logger10.instance().record(throwable)
                    null
                }
            }
            // Runs the function in value with the runner in arg. Success, and any failure thrown
            // at once or delivered on resume, is wrapped as a Result, which is returned instead of
            // being thrown.
            18 -> {
                val outcome: Result<Unit>
                if (started) {
                    outcome = try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val task = value as Function2<Any?, Any?, Any?>
                    val runner = arg as CoroutineRunner
                    outcome = try {
                        // scope is cleared before running because nothing in the resume branch
                        // reads it.
                        this.scope = null
                        this.started = true
                        if (task.invoke(runner, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                outcome
            }
            // Runs the function in arg in the coroutine scope and completes the
            // CompletableDeferred held in value with its value or its failure. The task itself
            // always returns Unit.
            19 -> {
                val job: CompletableDeferred<Any?>
                val outcome: Result<Any?>
                if (started) {
                    job = scope as CompletableDeferred<Any?>
                    outcome = try {
                        Result.success(result.getOrThrow())
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    job = value as CompletableDeferred<Any?>
                    val task = arg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // The deferred is moved into scope before the call, because the resumed
                        // call has to complete it and only has the fields to go on.
                        this.scope = job
                        this.started = true
                        val produced = task.invoke(coroutineScope, this)
                        if (produced === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(produced)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                // completeWith completes the deferred normally for a success and exceptionally for
                // a failure, so its awaiting callers get the error instead of the task's caller.
                job.completeWith(outcome)
                Unit
            }
            // Invokes the coroutine function in value with a dispatch lambda built from the
            // handler in scope and the controller in arg, and waits for it to finish.
            20 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val settingsProvider = scope as EdgeFlingHandler
                    val edgeFlingConfig = value as CoroutineFunction
                    val flingScrollController = arg as FlingScrollController

                    val dispatch = DispatchLambda6(settingsProvider, flingScrollController, 4)

                    this.started = true
                    if (edgeFlingConfig.invoke(dispatch, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Sets the controller's active animation to the Animatable in scope before running the
            // function in arg on the controller's edge handler, so the function already sees the
            // new animation.
            21 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val edgeFlingConfig = value as FlingScrollController
                    edgeFlingConfig.activeAnimation = scope as Animatable2

                    val function = arg as Function2<Any?, Any?, Any?>

                    this.started = true
                    if (function(edgeFlingConfig.edgeHandler, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
            // Turns reads of the scroll state into a snapshot flow and collects it with a
            // ValueEmitter, which is given the animated value controller and the coroutine scope.
            22 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = scope as CoroutineScope

                    val scrollY = value as State<Any?>

                    val flow1 = SnapshotFlows.create(FloatStateLambda(scrollY, 3))
                    val collector = ValueEmitter(arg as AnimatedValueController, scope, 11)

                    this.started = true
                    if (callSuspend {
                            (flow1 as Flow<Any?>).collect(collector as FlowCollector<Any?>)
                        } === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Collects the fee estimates, limited to the host's lifecycle, into the MutableState
            // in arg through the dispatching collector.
            23 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val feeHolder = scope as FeeEstimateHolder
                    val lifecycleOwner = value as LifecycleHost
                    val state = arg as MutableState<Any?>

                    val flow = FlowFactory.withLifecycle(feeHolder.estimates, lifecycleOwner.lifecycle)

                    val flowCollector = FlowCollectorDispatcher(state, 24)
                    this.started = true

                    if (callSuspend {
                            (flow as Flow<Any?>).collect(flowCollector as FlowCollector<Any?>)
                        } === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // The receiver that create stored in scope decides the outcome. Null gives null, and a
            // ResultRecord gives its key and payload at once. A ResultOther is resolved through
            // the repository in arg, and the result is paired with its address.
            24 -> {
                val recipient: String
                val swapResult: Any?
                if (started) {
                    recipient = value as String
                    swapResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val v = scope
                    if (v == null) return null
                    if (v is ResultRecord) return v.key to v.payload
                    if (v !is ResultOther) {
                        // Any other receiver type reaches Unreachable.fail. If that returns, the
                        // task yields null.
                        Unreachable.fail()
                        return null
                    }

                    recipient = v.address
                    val amount = arg as TokenRepositoryImpl
                    val enabled = v.enabled

                    // Only the recipient is kept across the suspension, in value. The resume
                    // branch pairs it with the resolved value delivered in result.
                    scope = null
                    value = recipient
                    started = true

                    swapResult = amount.resolve(this, recipient, enabled)

                    if (swapResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                recipient to swapResult
            }
            // value holds the receiver set by create. A null TransferArgs gives null; otherwise
            // the task builds a fee block for the recipient and flag.
            25 -> {
                val v = value as TransferArgs?

                if (started) {
                    val feeBlock = scope
                    result.getOrThrow()
                    feeBlock
                } else {
                    result.getOrThrow()
                    if (v == null) {
                        null
                    } else {
                        val amount = arg as TokenRepositoryImpl

                        val recipient = v.recipient as String
                        val token = v.token as TransferContext
                        val flag = v.enabled as Boolean

                        val feeBlock = FetchFeesBlock(token, 3).create(recipient, flag)

                        // When no fee block can be built, null is emitted to the repository's
                        // updates flow before the task returns null.
                        if (feeBlock == null) {
                            val stateFlow = amount.updates

                            value = null
                            // The null fee block is kept in scope so that the resume branch, after
                            // the emit, returns it as the task's result.
                            scope = feeBlock
                            started = true

                            val emitResult = callSuspend { (stateFlow as MutableSharedFlow<Any?>).emit(null) }

                            if (emitResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        feeBlock
                    }
                }
            }
            // Resolves the account behind a wallet address. Where TRON is enabled, the draft's
            // token is on TRON and the address is a TRON address, it returns a TronAccount at
            // once. Any other case runs the address check on the IO dispatcher.
            26 -> {
                val account = scope as StakingFeature
                val walletAddress = value as String

                val resolved = if (!started) {
                    result.getOrThrow()
                    val checkAddress = account.tronEnabled

                    if (checkAddress && (arg as TransferDraft).token.e() == BlockchainType.TRON &&
                        MiscUtils.isTronAddress(walletAddress)
                    ) {
                        return TronAccount(walletAddress)
                    }

                    started = true

                    val lookup = callSuspend {
                        withContext(
                            Dispatchers.IO,
                            AddressCheckLambda(walletAddress, account, null) as suspend CoroutineScope.() -> Any?
                        )
                    }
                    if (lookup === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    lookup
                } else {
                    result.getOrThrow()
                }

                // Both paths meet here: the check's value, taken either directly or from result on
                // resume, must be an AccountBase or null, or the cast fails.
                resolved as AccountBase?
            }
            // Same resolution as kind 26, but it checks the token in arg against the address's
            // chain and returns TokenError on a mismatch.
            27 -> {
                val account = scope as StakingFeature
                val walletAddress = value as String
                val tokenItem = arg as AccountTokenEntity

                val resolved = if (!started) {
                    result.getOrThrow()
                    // Example: with TRON enabled and a TRON address, a TRON token gives
                    // TronAccount and any other token gives TokenError for TRON. Neither case runs
                    // the IO lookup.
                    if (account.tronEnabled && MiscUtils.isTronAddress(walletAddress)) {
                        if (tokenItem.e() == BlockchainType.TRON) {
                            return TronAccount(walletAddress)
                        } else {
                            return TokenError(
                                BlockchainType.TRON,
                                tokenItem.c.c
                            )
                        }
                    }

                    started = true

                    val lookup = callSuspend {
                        withContext(
                            Dispatchers.IO,
                            AddressCheckLambda(walletAddress, account, null) as suspend CoroutineScope.() -> Any?
                        )
                    }
                    if (lookup === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    lookup
                } else {
                    result.getOrThrow()
                }

                var accountWrapper: AccountBase? = resolved as AccountBase?

                if (accountWrapper is TonAccount) {
                    if (tokenItem.e() == BlockchainType.TRON) {
                        val errorToken = TokenError(
                            BlockchainType.TON,
                            tokenItem.c.c
                        )
                        accountWrapper = errorToken
                    }
                }

                accountWrapper
            }
            // Sends the session request as a JSON-RPC 2.0 POST to the URL in arg, through the
            // wallet service's HTTP client. The call is blocking, so this branch returns without
            // suspending.
            28 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val walletService = (scope as SessionRequestSender).walletService
                    val sessionRequest = value as SignRpc.SessionRequest
                    val url = (arg as URL).toString()

                    started = true

                    val jsonBody = JSONObject().apply {
                        put("jsonrpc", "2.0")
                        put("id", sessionRequest.a)
                        put("method", sessionRequest.e)
                        put("params", JSONObject(sessionRequest.f))
                    }

                    val request = RequestBuilder(28).run {
                        this.url(url)

                        method(
                            "POST", RequestBodies.create(
                                jsonBody.toString(),
                                MediaTypeParser.parse("application/json")
                            )
                        )

                        header("Content-Type", "application/json")
                        header("Accept", "application/json")

                        HttpRequest(this)
                    }

                    // FirebasePerfOkHttpClient.execute runs the call synchronously on the current
                    // thread, which is why nothing here is treated as suspending.
                    val response =
                        FirebasePerfOkHttpClient.execute(DispatchLambdaHttp(walletService.httpClient, request, false))
                    val body = response.body

                    // On a failed response the body's error.message, if present, is passed to
                    // ErrorReporter.fail, and the task yields null. A body that is not JSON makes
                    // JSONObject throw JSONException.
                    if (!response.successful) {
                        val text = body?.readText()
                        var message: String? = null
                        if (text != null) {
                            val errorJson = JSONObject(text)
                            if (errorJson.has("error")) {
                                message = errorJson.getJSONObject("error").optString("message")
                            }
                        }
                        ErrorReporter.fail(message, "Failed to send request to wallet service: ")
                        null
                    } else {
                        // A successful response with no body yields an empty string instead of
                        // null.
                        body?.readText() ?: ""
                    }
                }
            }

            else -> {
                // Reads one token's stored settings for an account: trust state, hidden, pinned
                // and sort index. Each key is built from a prefix, the account id and the token
                // address.
                result.getOrThrow()
                val userState = scope as AccountWithDetails
                val accountId = value as String
                val tokenAddress = arg as String
                val stateEnabled = started

                // started is the constructor's enabled flag. When it is set and no state_ key has
                // been stored, the task returns AppStateFlag(8) without reading any other setting.
                if (stateEnabled && !userState.tokenSettings.prefs.contains(
                        StorageKey.build("state_", accountId, tokenAddress)
                    )
                ) {
                    AppStateFlag(8)
                } else {
                    val stateValue = userState.tokenSettings.prefs.getInt(
                        StorageKey.build("state_", accountId, tokenAddress), 0
                    )

                    // Stored values map as follows: 1 to TRUST, 2 to SPAM, and anything else,
                    // including the default 0 for a missing key, to NONE.
                    val trustState = when (stateValue) {
                        1 -> TrustState.TRUST
                        2 -> TrustState.SPAM
                        else -> TrustState.NONE
                    }

                    val isHidden = userState.tokenSettings.prefs.getBoolean(
                        StorageKey.build("hidden_", accountId, tokenAddress), false
                    )

                    // The pinned default is true only for this exact address string or "ton",
                    // compared ignoring case. A stored pinned_ value overrides it.
                    val pinnedDefault = tokenAddress.equals(
                        "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe",
                        ignoreCase = true
                    ) || tokenAddress.equals(
                        "ton", ignoreCase = true
                    )

                    val isPinned = userState.tokenSettings.prefs.getBoolean(
                        StorageKey.build("pinned_", accountId, tokenAddress), pinnedDefault
                    )

                    val sortIndex = userState.tokenSettings.prefs.getInt(
                        StorageKey.build("sort_", accountId, tokenAddress), -1
                    )
                    // Example: enabled false, no keys stored and tokenAddress "TON" give pinned
                    // true, TrustState.NONE, hidden false and sort index -1.
                    AppStateFlag(isPinned, trustState, isHidden, sortIndex)
                }
            }
        }
    }

    /**
     * Builds a new task for each start, copying kind and the captured fields across. The parameter
     * named value is the call's receiver: depending on the kind it is discarded, stored in scope,
     * or stored in value.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (kind.toInt()) {
            0 -> SuspendTask(scope, this.value, arg, continuation, 0)
            // Kind 1 keeps the receiver in scope, where invokeSuspend expects the producer scope.
            1 -> SuspendTask(this.value, arg, continuation, 1).also { it.scope = value }
            2 -> SuspendTask(arg as AssetRepository, this.value as String, continuation)
            3 -> SuspendTask(scope, this.value, arg, continuation, 3)
            4 -> SuspendTask(scope, this.value, arg, continuation, 4)
            5 -> SuspendTask(arg, continuation, 5).also { it.scope = value }
            6 -> SuspendTask(this.value, arg, continuation, 6).also { it.scope = value }
            7 -> SuspendTask(this.value, arg, continuation, 7).also { it.scope = value }
            8 -> SuspendTask(this.value, arg, continuation, 8)
            // Kinds 9 and 25 put the receiver in value, because their branches read scope for
            // state saved across a suspension.
            9 -> SuspendTask(arg, continuation, 9).also { it.value = value }
            10 -> SuspendTask(
                this.value as String,
                scope as SettingsRepository,
                arg as BackupOptions,
                continuation
            )
            11 -> SuspendTask(scope, this.value, arg, continuation, 11)
            12 -> SuspendTask(scope, this.value, arg, continuation, 12)
            13 -> SuspendTask(this.value, arg, continuation, 13).also { it.scope = value }
            14 -> SuspendTask(this.value, arg, continuation, 14).also { it.scope = value }
            15 -> SuspendTask(scope, this.value, arg, continuation, 15)
            // started is passed through as the enabled flag, so the switch survives the copy
            // instead of starting false.
            16 -> SuspendTask(
                continuation,
                scope as WalletKeyDerivation,
                arg as ResultSink,
                this.value as String,
                started
            )
            17 -> SuspendTask(
                scope as ConfigProvider,
                arg as ResultSink,
                this.value as String,
                started,
                continuation
            )
            18 -> SuspendTask(this.value, arg, continuation, 18).also { it.scope = value }
            19 -> SuspendTask(this.value, arg, continuation, 19).also { it.scope = value }
            20 -> SuspendTask(this.value, arg, continuation, 20).also { it.scope = value }
            21 -> SuspendTask(this.value, arg, continuation, 21).also { it.scope = value }
            22 -> SuspendTask(this.value, arg, continuation, 22).also { it.scope = value }
            23 -> SuspendTask(scope, this.value, arg, continuation, 23)
            24 -> SuspendTask(arg, continuation, 24).also { it.scope = value }
            25 -> SuspendTask(arg, continuation, 25).also { it.value = value }
            26 -> SuspendTask(
                scope as StakingFeature,
                arg as TransferDraft,
                this.value as String,
                continuation
            )
            27 -> SuspendTask(scope, this.value, arg, continuation, 27)
            28 -> SuspendTask(scope, this.value, arg, continuation, 28)
            else -> SuspendTask(
                scope as AccountWithDetails,
                this.value as String,
                arg as String,
                started,
                continuation
            )
        }
        // The new instance's started stays false, except for the flag-carrying kinds, so
        // invokeSuspend takes its first-entry path.
        return task as Continuation<Unit>
    }

    /**
     * Each call runs a fresh copy, so this instance can be started many times.
     * Result.success(Unit) is the usual marker for a first entry into the state machine.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))

    /**
     * Runs a suspending [block] with this task as its continuation, the same way a direct
     * suspending call from the state machine would; returns [COROUTINE_SUSPENDED] when it suspends.
     */
    private fun <T> callSuspend(block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)
}
