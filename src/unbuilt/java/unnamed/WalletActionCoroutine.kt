/*
 * Packs many unrelated suspend actions into one callable object: item refresh, fiat conversion,
 * server-sent event streams, WalletConnect session calls, text selection, swap submission and
 * payload signing. The kind byte decides which branch invoke runs. The four slots target, payload,
 * extra and owner are untyped, and each branch casts them to the types it expects. A caller must
 * therefore fill the slots in the order that branch reads them, or invoke fails with a
 * ClassCastException. invoke also forwards its receiver to the branches that run inside a scope or
 * producer. Most branches return Unit, and the rest return the value they compute.
 */
package unnamed
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

import android.content.Context
import com.walletconnect.android.internal.common.JsonRpcResponse
import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.verify.model.VerifyContext
import com.walletconnect.sign.common.model.vo.clientsync.common.Requester
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.rates.entity.RatesEntity
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Ref
/**
 * Suspend block shared by several screens; [kind] selects the action that runs,
 * the other fields carry the values that action works on.
 */
@Suppress("UNCHECKED_CAST")
class WalletActionCoroutine(
    @JvmField val kind: Byte,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val owner: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 29 has no case in invoke, so this constructor runs runDefault. Its slots line up with
     * that branch: context, signer provider, wallet, then transfer request.
     */
    constructor(context: Context, provider: SignerProvider, wallet: WalletEntity, request: TransferRequest) :
        this(29, context, provider, wallet, request)

    /**
     * Kind 1 runs updateRepository, which reads the wallet from target and the view model from
     * payload. That is why the wallet is passed first here even though the view model comes first
     * in the parameter list.
     */
    constructor(viewModel: DetailsViewModel, wallet: WalletEntity, item: DetailsItem, value: String) :
        this(1, wallet, viewModel, item, value)

    /**
     * Leaves target null, so it only suits kinds whose branch never reads target.
     */
    constructor(payload: Any?, extra: Any?, owner: Any?, kind: Byte) :
        this(kind, null, payload, extra, owner)

    /**
     * Leaves both target and payload null, so it only suits kinds whose branch reads neither slot.
     */
    constructor(extra: Any?, owner: Any?, kind: Byte) :
        this(kind, null, null, extra, owner)

    /**
     * Only the branches for kinds 5, 6, 7, 11, 18 and 19 use receiver. Every other kind ignores
     * it, and any kind outside 0–28 falls through to runDefault.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> refreshItems()
        1 -> updateRepository()
        2 -> convertAmount()
        3 -> collectButtonAction()
        4 -> loadHistory()
        5 -> fetchResult(receiver)
        6 -> connectStream(receiver)
        7 -> connectPostStream(receiver)
        8 -> startAuthenticate()
        9 -> reportTransactionFailure()
        10 -> loadSnapshot()
        11 -> produceUpdates(receiver)
        12 -> syncQuery()
        13 -> collectValues()
        14 -> loadContent()
        15 -> sendRequest()
        16 -> awaitEntry()
        17 -> submitSwap()
        18 -> runOnMain(receiver)
        19 -> resumeWithResult(receiver)
        20 -> updateSelection()
        21 -> collectFlow()
        22 -> removeAll()
        23 -> updateScrollState()
        24 -> approveSessionProposal()
        25 -> disconnectSession()
        26 -> rejectSessionRequest()
        27 -> respondSessionRequest()
        28 -> signPayload()
        else -> runDefault()
    }

    /**
     * The list is loaded first. Then items, a false loading flag and a null error are emitted in
     * that order, so a successful load ends the loading state and clears any earlier error. If
     * loadItems throws, none of the three emits happen.
     */
    private suspend fun refreshItems(): Any? {
        val viewModel = payload as DetailsViewModel
        val itemsFlow = viewModel.itemsFlow
        val items = viewModel.loadItems(extra as DetailsItem, owner as DetailsFilter)
        itemsFlow.tryEmit(items)
        viewModel.loadingFlow.tryEmit(false)
        viewModel.errorFlow.tryEmit(null)
        return Unit
    }

    /**
     * The update runs as a RepositoryUpdateTask on BackgroundDispatcher.context, and this branch
     * suspends until it finishes. The token address comes from the item, not from the wallet.
     */
    private suspend fun updateRepository(): Any? {
        val repository = (payload as DetailsViewModel).repository
        val wallet = target as WalletEntity
        val address = (extra as DetailsItem).token.address
        val value = owner as String
        withContext(BackgroundDispatcher.context, RepositoryUpdateTask(repository, wallet, value, address, null))
        return Unit
    }

    /**
     * Returns whatever computeFiat yields for the token, coin and rates entity, with no further
     * handling.
     */
    private suspend fun convertAmount(): Any? {
        val repository = target as DetailsRepository
        return repository.computeFiat(payload as TokenData, extra as Coins, owner as RatesEntity)
    }

    /**
     * Builds a cold flow for the button's payload and collects it into the shared flow held in
     * owner. The branch suspends until that flow completes.
     */
    private suspend fun collectButtonAction(): Any? {
        val holder = extra as ValueHolder
        val service = (target as ActionScreenModel).actionService
        val state = payload as ActionState
        val account = state.account
        val config = state.config
        val query = state.query
        val button = holder.value
            ?: throw UninitializedPropertyAccessException("lateinit property button has not been initialized")
        val buttonPayload = (button as ActionButton).payload
        // catch wraps the whole upstream, so errors thrown by ActionFlowBlock are handled by
        // FlowCatchBlock and do not reach the collector.
        val actions = flow(ActionFlowBlock(account, service, config, false, query, buttonPayload, null))
            .catch(FlowCatchBlock(3, null, 1))
        actions.collect(SharedCollector(holder, owner as MutableSharedFlow<Any?>, 28))
        return Unit
    }

    private suspend fun loadHistory(): Any? {
        val loader = target as HistoryLoader
        // The loader's result is returned unchanged as the branch value.
        val history: Serializable = loader.load(payload as HistoryQuery, extra as HistoryFilter, owner as HistoryCursor)
        return history
    }

    private suspend fun fetchResult(receiver: Any?): Any? {
        // receiver must be a RequestScope, so this kind only works when invoked with that
        // receiver.
        val scope = receiver as RequestScope
        val api = (payload as RemoteSource).api
        return api.request(scope, extra as String, owner as String)
    }

    /**
     * Opens a server-sent event stream with GET. receiver must be a ProducerScope, and
     * StreamEventListener forwards events into it. Any failure while starting the stream is logged
     * and rethrown, so the producer fails instead of staying silent.
     */
    private suspend fun connectStream(receiver: Any?): Any? {
        val url = payload as String
        val producer = receiver as ProducerScope<Any?>
        val listener = StreamEventListener(url, producer)
        try {
            val builder = HttpRequests.newBuilder(url)
            builder.setHeader("Accept", "text/event-stream")
            builder.setHeader("Cache-Control", "no-cache")
            builder.setHeader("Connection", "keep-alive")
            builder.setHeader("Keep-Alive", "timeout=60")
            // extra is optional. A value such as 42L is sent as the header "Last-Event-ID: 42",
            // which asks the server to resume after that event; null omits the header.
            val lastEventId = extra as Long?
            if (lastEventId != null) {
                builder.setHeader("Last-Event-ID", lastEventId.toString())
            }
            var request = HttpRequest(builder)
            val factory: HttpCallFactory = owner as StreamHttpClient
            // The event stream needs an Accept header even if the builder lost it.
            if (request.headers.lookup("Accept") == null) {
                val rebuilt = request.toBuilder()
                rebuilt.setHeader("Accept", "text/event-stream")
                request = HttpRequest(rebuilt)
            }
            // The stream is built from the request that carries the guaranteed Accept header, so
            // the call and the stream share one request.
            val stream = EventStream(request, listener)
            val call = factory.createCall(request) as HttpCall
            call.start(stream)
            // StreamCloser receives only url and stream, so keeping the started call on stream is
            // the closer's only way to reach it.
            stream.call = call
            AppLog.root.debug("SSE connection started, url=$url")
            // awaitClose suspends until the producer's channel is closed or its scope is
            // cancelled, then runs StreamCloser. Returning earlier would end the producer block
            // while events are still arriving.
            producer.awaitClose(StreamCloser(url, stream, 0))
        } catch (e: Exception) {
            AppLog.root.error(e, "Error starting SSE connection")
            throw e
        }
        return Unit
    }

    /**
     * Same flow as connectStream but sends a POST. extra is the body string, and no Last-Event-ID
     * header is set here.
     */
    private suspend fun connectPostStream(receiver: Any?): Any? {
        val url = payload as String
        val producer = receiver as ProducerScope<Any?>
        val listener = StreamEventListener(url, producer)
        try {
            val body = extra as String
            // OkHttp's toRequestBody encodes the string as the request content with the
            // application/json media type.
            val content = body.toRequestBody("application/json".toMediaType())
            val builder = HttpRequests.newBuilder(url)
            builder.setMethod("POST", content)
            builder.setHeader("Accept", "text/event-stream")
            builder.setHeader("Cache-Control", "no-cache")
            builder.setHeader("Connection", "keep-alive")
            builder.setHeader("Keep-Alive", "timeout=60")
            var request = HttpRequest(builder)
            val factory: HttpCallFactory = owner as StreamHttpClient
            // Same guard as the GET branch: if the Accept header is missing from the built
            // request, the request is rebuilt with it.
            if (request.headers.lookup("Accept") == null) {
                val rebuilt = request.toBuilder()
                rebuilt.setHeader("Accept", "text/event-stream")
                request = HttpRequest(rebuilt)
            }
            val stream = EventStream(request, listener)
            val call = factory.createCall(request) as HttpCall
            call.start(stream)
            stream.call = call
            AppLog.root.debug("SSE POST connection started, url=$url")
            // The closer here gets a different mode value from the GET branch, so each branch
            // closes its stream with its own argument.
            producer.awaitClose(StreamCloser(url, stream, 1))
        } catch (e: Exception) {
            AppLog.root.error(e, "Error starting SSE POST connection")
            throw e
        }
        return Unit
    }

    /**
     * Turns a received session-authenticate request into an event and emits it on the handler's
     * request flow. The event carries the request id and topic, the mapped auth payload, the
     * requester info, and verify info mapped from the VerifyContext in owner.
     */
    private suspend fun startAuthenticate(): Any? {
        val handler = target as AuthenticateRequestHandler
        val params = extra as SignParams.SessionAuthenticateParams
        val request = payload as WCRequest
        handler.logger.log("Received session authenticate - emitting: " + request.topic)
        val requestFlow = handler.requestFlow
        val id = request.id
        val topic = request.topic.a
        val authPayload = SignMapper.toAuthPayload(params.b)
        val requester: Requester = params.a
        val event = SessionAuthenticateEvent(
            id,
            topic,
            authPayload,
            RequesterInfo(requester.a, requester.b),
            params.c,
            SignMapper.toVerifyInfo(owner as VerifyContext)
        )
        // emit is a suspending call, so this branch does not return until the flow accepts the
        // event.
        requestFlow.emit(event)
        return Unit
    }

    private suspend fun reportTransactionFailure(): Any? {
        // Both conditions must hold: the observed state is OperationFailed and the operation type
        // is Transaction. In every other case the branch does nothing.
        if ((owner as ObservableState).value is OperationFailed &&
            (target as OperationType) == OperationType.Transaction
        ) {
            val tracker = payload as TransactionTracker
            val id = extra as String
            tracker.track(id, status = TransactionResult.Failure)
        }
        return Unit
    }

    private suspend fun loadSnapshot(): Any? {
        // Collects the screen model's events with an EventCollector built from the scope, tracker
        // and context. The branch suspends for as long as that flow keeps emitting.
        val events = (target as TransactionScreenModel).events
        events.collect(EventCollector(payload as CoroutineScope, extra as TransactionTracker, owner as Context, 8))
        return Unit
    }

    private suspend fun produceUpdates(receiver: Any?): Any? {
        val producer = receiver as ProducerScope<Any?>
        // The producer from receiver is handed to UpdateProducer together with the source, key
        // string and options. This branch returns Unit once start returns.
        UpdateProducer(payload as UpdateSource, producer, extra as String, owner as UpdateOptions).start()
        return Unit
    }

    /**
     * Writes the query into the state only when it differs, and then rebuilds the text input with
     * the cursor at the end. For example, the query "abc" has length 3, which gives the collapsed
     * range between(3, 3).
     */
    private suspend fun syncQuery(): Any? {
        val queryState = extra as ObservableState
        val query = target as String
        if (query != queryState.value as String?) {
            queryState.value = query
            val length = query.length
            (owner as ObservableState).value = TextInputValue(TextRanges.between(length, length), 4, query)
        }
        // The pager is scrolled to its current page whether or not the query changed.
        val pager = payload as PagerController
        val page = pager.pageState.currentPage()
        PagerController.scrollToPage(pager, page)
        return Unit
    }

    private suspend fun collectValues(): Any? {
        // The three observable states in the collector receive whatever the list's items flow
        // emits. The branch suspends until that flow completes.
        val items = (target as ListViewModel).items
        items.collect(
            EventCollector(payload as ObservableState, extra as ObservableState, owner as ObservableState, 9)
        )
        return Unit
    }

    private suspend fun loadContent(): Any? {
        val loader = target as ContentLoader
        val source = (payload as ContentSource).reference
        // The source reference and the loader's result both pass through unchanged, and the result
        // is returned as the branch value.
        return loader.load(source, extra as String, owner as LoadOptions)
    }

    private suspend fun sendRequest(): Any? {
        val sender = (target as SendViewModel).sender
        // The third argument is always null here, and the sender's result is returned to the
        // caller.
        return sender.send(payload as RequestTarget, extra as PayloadData, null, owner as String)
    }

    /**
     * Returns the cached entry only if one exists and the predicate in owner accepts it. Otherwise
     * the store reloads and its new current value is returned. For example, an entry the predicate
     * rejects triggers a reload. The result can still be null if the reload produced nothing.
     */
    private suspend fun awaitEntry(): Any? {
        val store = extra as CachedValueStore
        var entry = store.current()
        if (entry != null) {
            if (!(owner as (CachedEntry) -> Boolean).invoke(entry)) {
                entry = null
            }
            if (entry != null) {
                return entry
            }
        }
        store.reload()
        return store.current()
    }

    /**
     * Analytics is recorded before confirm, so a swap attempt is tracked even when confirmation
     * fails. On failure, only a SwapReadyState is replaced with a copied, wrapped state; any other
     * state is left as it is.
     */
    private suspend fun submitSwap(): Any? {
        val quote = (extra as SwapSelection).quote
        val state = payload as SwapReadyState
        val model = target as SwapViewModel
        model.analytics.trackSwap(
            model.account.address,
            state.sendAmount,
            state.asset.symbol,
            quote.provider,
            (owner as SwapRate).price.value.toDouble()
        )
        val confirmed = model.confirm(state, quote.id)
        if (!confirmed) {
            val stateFlow = model.stateFlow
            // This is a compare-and-set retry loop. If another writer changes stateFlow between
            // the read and compareAndSet, the copy is rebuilt from the newer value. When the state
            // is not ready, next equals current, so the first compareAndSet succeeds unless
            // another writer changes the state in between.
            do {
                val current = stateFlow.value
                var next = current
                val ready = if (next is SwapReadyState) next else null
                if (ready != null) {
                    next = SwapStates.wrap(
                        SwapReadyState.copyWith(
                            ready, null, null, false, false, false, null, null, false, null, null, null, 4186111
                        )
                    )
                }
            } while (!stateFlow.compareAndSet(current, next))
        }
        return Unit
    }

    private suspend fun runOnMain(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        // Main.immediate runs the block without a re-dispatch when the caller is already on the
        // main thread, and dispatches to the main thread otherwise.
        val immediate: MainCoroutineDispatcher = Dispatchers.Main.immediate
        val block = MainThreadBlock(
            payload as LifecycleHost,
            extra as LifecycleTarget,
            scope,
            owner as Function2<Any?, Any?, Any?>,
            null
        )
        withContext(immediate, block)
        return Unit
    }

    private suspend fun resumeWithResult(receiver: Any?): Any? {
        // The receiver's context must contain an interceptor; if it has none, the !! throws.
        val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
        val tracker = payload as ContextTracker
        val context: CoroutineContext = interceptor.plus(InterceptorElement(interceptor))
        // asContextElement sets the tracker's thread-local to context while the block runs on any
        // thread, and restores the previous value when the coroutine leaves.
        val fullContext = context.plus(tracker.currentContext.asContextElement(context))
        val continuation = extra as Continuation<Any?>
        // If the block throws, the exception propagates from here, and the continuation in extra
        // is never resumed.
        val result = withContext(fullContext, owner as ContextBlock)
        continuation.resumeWith(Result.success(result))
        return Unit
    }

    /**
     * Expands the current selection to a word when a detector is set. No search happens for empty
     * text or a collapsed range. The result is applied only if it differs from the current range
     * and the registered selectable still holds the same text object, compared by identity, that
     * was searched.
     */
    private suspend fun updateSelection(): Any? {
        val rangeRef = extra as ValueHolder
        val textRef = payload as ValueHolder
        val idRef = owner as Ref.LongRef
        val controller = target as SelectionController
        val registrar = controller.registrar
        val found: PackedRange?
        val detector = controller.wordDetector
        if (detector == null) {
            found = null
        } else {
            val text = textRef.value as CharSequence
            val range = (rangeRef.value as PackedRange).packed
            val wordDetector = detector as WordDetector
            val result = if (text.length == 0 || PackedRange.isCollapsed(range)) {
                null
            } else {
                val search = WordSearch(range, null, wordDetector, text)
                // The word search runs on the detector's own dispatcher, and this branch suspends
                // until it returns.
                withContext(wordDetector.dispatcher, WordSearchTask(wordDetector, search, null))
            }
            found = result as PackedRange?
        }
        if (found != null) {
            val packed = found.packed
            if (!PackedRange.equalsBoxed(packed, rangeRef.value)) {
                val selectable = registrar.selectables.entryFor(idRef.element) as Selectable?
                if (selectable != null && selectable.textKey() === textRef.value) {
                    // If no layout is available, the branch leaves the selection unchanged and
                    // stops here.
                    val layout = selectable.layoutProvider.invoke() as TextLayout? ?: return Unit
                    // The packed range keeps the start offset in the high 32 bits and the end in the low ones.
                    val start = (packed shr 32).toInt()
                    val startAnchor = SelectionAnchor(LayoutHelper.bidiDirection(layout, start), start, idRef.element)
                    // For example, packed = (5L shl 32) or 9L gives start 5 and end 9, and each
                    // anchor takes its bidi direction from the layout at that offset.
                    val end = (packed and 0xffffffffL).toInt()
                    val selectableId = idRef.element
                    val endAnchor = SelectionAnchor(LayoutHelper.bidiDirection(layout, end), end, selectableId)
                    val selection = TextSelection(startAnchor, endAnchor, false)
                    // The new map holds only this selectable's selection, so it replaces every
                    // previous selection in the registrar.
                    val selections = IdSelectionMap()
                    selections.put(selectableId, selection)
                    (registrar.selectionState as MutableStateRef).value = selections
                    controller.onSelectionChange.invoke(selection)
                    // The pending gesture is cleared only after the new selection has been
                    // published and the callback has run.
                    controller.pendingGesture = null
                }
            }
        }
        return Unit
    }

    private suspend fun collectFlow(): Any? {
        // The presenter and the two callbacks are given to the collector, which handles every
        // value of target. The branch suspends until the flow completes.
        val source = target as Flow<Any?>
        source.collect(
            EventCollector(
                payload as ItemPresenter,
                extra as Function1<Any?, Any?>,
                owner as Function1<Any?, Any?>,
                12
            )
        )
        return Unit
    }

    /**
     * Each name is removed by its own StorageTask on the background dispatcher. A failure for one
     * name is reported and the loop moves on to the next.
     */
    private suspend fun removeAll(): Any? {
        val iterator = (extra as Collection<*>).iterator()
        val cleaner = owner as StorageCleaner
        while (iterator.hasNext()) {
            val name = iterator.next() as String
            try {
                val storage = cleaner.storage
                withContext(BackgroundDispatcher.context, StorageTask(storage, name, null, 2))
            } catch (e: Throwable) {
                AppLog.root.report(e)
            }
        }
        return Unit
    }

    /**
     * Scrolls to item 0 only when focus goes from false to true and the flag in owner is true. For
     * example, false to true with the flag set scrolls, while true to true does not. The stored
     * focus is updated in every case.
     */
    private suspend fun updateScrollState(): Any? {
        val wasFocused = extra as ObservableState
        val focusState = target as FocusState
        if (focusState.focused) {
            if (!(wasFocused.value as Boolean) && (owner as ObservableState).value as Boolean) {
                ListScrollState.scrollToItem(payload as ListScrollState, 0)
            }
        }
        wasFocused.value = focusState.focused
        return Unit
    }

    /**
     * Failures from the engine lookup or the approve call reach onError wrapped in ClientError,
     * while success goes through SuccessForwarder with the approval. The payload cast happens
     * before the try, so a wrong payload type is thrown instead of being passed to onError.
     */
    private suspend fun approveSessionProposal(): Any? {
        val onError = extra as Function1<Any?, Any?>
        val approval = payload as ProposalApproval
        try {
            val engine = (target as com.valtatix.sign.client.d).signEngine
                ?: throw UninitializedPropertyAccessException("lateinit property signEngine has not been initialized")
            val proposerKey = approval.proposerKey
            val namespaces = SignConverters.toNamespaces(approval.namespaces)
            val items = approval.properties.items
            val properties = SessionProperties(
                if (items != null) SignConverters.toPropertyList(items) else EmptyValues.instance
            )
            val onSuccess = owner as Function1<Any?, Any?>
            engine.approveHandler.approve(
                proposerKey,
                namespaces,
                null,
                null,
                properties,
                SuccessForwarder(onSuccess, approval, 9),
                ErrorForwarder(onError, 28)
            )
        } catch (e: Exception) {
            onError.invoke(ClientError(e))
        }
        return Unit
    }

    /**
     * Disconnects the request's topic through the engine, which is read from target. Here the
     * payload cast sits inside the try, so a wrong type also reaches onError as a ClientError.
     */
    private suspend fun disconnectSession(): Any? {
        val onError = extra as Function1<Any?, Any?>
        try {
            val engine = (target as com.valtatix.sign.client.d).signEngine
                ?: throw UninitializedPropertyAccessException("lateinit property signEngine has not been initialized")
            val request = payload as DisconnectRequest
            val topic = request.topic
            val onSuccess = owner as Function1<Any?, Any?>
            engine.disconnectHandler.disconnect(
                topic,
                SuccessForwarder(onSuccess, request, 10),
                ErrorForwarder(onError, 29)
            )
        } catch (e: Exception) {
            onError.invoke(ClientError(e))
        }
        return Unit
    }

    /**
     * Rejects the proposer with the request's reason. Errors from the engine call go through
     * FailureForwarder, and exceptions raised while setting up the call go to onError as a
     * ClientError.
     */
    private suspend fun rejectSessionRequest(): Any? {
        val onError = extra as Function1<Any?, Any?>
        try {
            val engine = (target as com.valtatix.sign.client.d).signEngine
                ?: throw UninitializedPropertyAccessException("lateinit property signEngine has not been initialized")
            val request = payload as RejectRequest
            val proposerKey = request.proposerKey
            val reason = request.reason
            val onSuccess = owner as Function1<Any?, Any?>
            engine.rejectHandler.reject(
                proposerKey,
                reason,
                SuccessForwarder(onSuccess, request, 11),
                FailureForwarder(onError, 0)
            )
        } catch (e: Exception) {
            onError.invoke(ClientError(e))
        }
        return Unit
    }

    /**
     * Converts the response into a JsonRpcResponse and sends it on the request's topic. The
     * payload is cast before the try, unlike in the disconnect and reject branches.
     */
    private suspend fun respondSessionRequest(): Any? {
        val onError = extra as Function1<Any?, Any?>
        val request = payload as ResponseRequest
        try {
            val engine = (target as com.valtatix.sign.client.d).signEngine
                ?: throw UninitializedPropertyAccessException("lateinit property signEngine has not been initialized")
            val topic = request.topic
            val response: JsonRpcResponse = SignConverters.toJsonRpcResponse(request.response)
            val onSuccess = owner as Function1<Any?, Any?>
            engine.respondHandler.respondSessionRequest(
                topic,
                response,
                SuccessForwarder(onSuccess, request, 12),
                FailureForwarder(onError, 1)
            )
        } catch (e: Exception) {
            onError.invoke(ClientError(e))
        }
        return Unit
    }

    private suspend fun signPayload(): Any? {
        val wallet = target as WalletEntity
        // A read-only wallet is rejected before any signing key is requested.
        if (wallet.isReadOnly) {
            throw ReadOnlyWalletException()
        }
        val signer = payload as WalletSigner
        // The key is looked up by wallet id and the auth reason from extra. The built message is
        // serialized, signed with that key, and the encoded signature is returned.
        val key = signer.getSigningKey(wallet.id, extra as AuthReason) as SigningKey
        val cell = (owner as MessageBuilder).build(3)
        val signature = SigningKey.sign(key, cell.serialize(false))
        return ByteEncoding.encode(signature, 512)
    }

    /**
     * signTransfer needs an Activity, so the context is first resolved to one. If it cannot be
     * resolved, Checks.fail is called, and this branch yields null if that call returns.
     */
    private suspend fun runDefault(): Any? {
        val activity = ContextUtils.findActivity(target as Context)
        if (activity != null) {
            val signer = (payload as SignerProvider).signer
            val wallet = extra as WalletEntity
            val request = owner as TransferRequest
            return signer.signTransfer(activity, wallet, request, AuthReason.CONFIRM_TRANSFER)
        } else {
            Checks.fail("Context must be an Activity")
        }
        return null
    }
}
