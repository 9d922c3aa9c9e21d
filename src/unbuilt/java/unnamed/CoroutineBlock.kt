/*
 * Implements one Function1 whose behaviour is picked by the kind byte: each branch casts the four
 * stored slots and the argument p0 to the types it expects, then does its work. The secondary
 * constructors only reorder their arguments into the primary slots and fix kind, so a branch reads
 * its values from the slot names those constructors chose. The branches cover Compose animation
 * frames and lazy lists, navigation entries, text input sessions, JSON-RPC and session-request
 * handling, a byte channel read and an HTTP request body. Calls share no state beyond what the
 * slots reference. A kind paired with slots of the wrong types fails at the first cast.
 */
package unnamed
import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Ref
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.HttpRequestBuilder

import com.walletconnect.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.internal.common.scope
import com.walletconnect.android.internal.utils.CoreValidator
import com.walletconnect.android.pairing.engine.domain.PairingEngine
import com.walletconnect.android.sdk.storage.data.dao.IdentitiesQueries
import com.walletconnect.android.verify.model.VerifyContext
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams.SessionRequestParams
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.State
/**
 * Several small callbacks merged into one class; [kind] selects which body runs.
 */
class CoroutineBlock(
    val first: Any?, val second: Any?, val fourth: Any?,
    val third: Any?, val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * The primary slots are declared in the order first, second, fourth, third, so passing
     * onFailure third and onSuccess fourth stores onFailure in fourth and onSuccess in third,
     * which is the layout branch 21 reads.
     */
    constructor(
        interactor: RelayJsonRpcInteractor, topic: Topic,
        onSuccess: Function0<*>, onFailure: Function1<*, *>,
    ) : this(interactor, topic, onFailure, onSuccess, 21)

    /**
     * This stores items in first, onItemToggle in second, onItemClick in fourth and params in
     * third, and branch 17 reads them back from those slots.
     */
    constructor(
        items: List<*>, onItemClick: Function1<*, *>, onItemToggle: Function2<*, *, *>,
        params: ListItemParams,
    ) : this(items, onItemToggle, onItemClick, params, 17)

    /**
     * The function lands in fourth while the other three values keep their names, and kind is
     * passed through unchanged.
     */
    constructor(
        function: Function1<*, *>, first: Any?, second: Any?, third: Any?, kind: Byte,
    ) : this(first, second, function, third, kind)

    /**
     * The opt-in is required because branch 13 calls Job.getCancellationException, which
     * kotlinx.coroutines marks as internal API.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p0: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val h = first as Animatable2
            val state = second as Request2
            val result = fourth as Function1<Any?, Unit>?
            val xActive = third as Ref.BooleanRef
            val framex = p0 as AnimationFrame
            // The frame is synced into the internal state first, so the clamp check below compares
            // against the frame's latest value.
            ComposeAnimationUtils.updateState(framex, h.internalState)
            val targetFrameState = framex.state as MutableState<Any?>
            val timeFrames = h.clampToBounds(targetFrameState.value)
            // When clamping changes the value, both value states get the clamped value, the
            // callback fires, the animation is cancelled and the shared BooleanRef is set to true.
            // Otherwise only the callback fires.
            if (timeFrames != targetFrameState.value) {
                (h.internalState.valueState as MutableState<Any?>).value = timeFrames
                (state.valueState as MutableState<Any?>).value = timeFrames
                result?.invoke(h)
                framex.cancelAnimation()
                xActive.element = true
            } else {
                result?.invoke(h)
            }
            Unit
        }

        1 -> {
            val onFailure = fourth as Function1<Throwable, Unit>
            val onApprove = first as SessionApproveHandler
            val request = second as ArrayList<*>
            val wcRequest = third as Topic
            // The failure callback runs first and synchronously. The approve handler is still
            // launched afterwards in the shared scope, so a failure does not stop approval of the
            // same request and topic.
            onFailure.invoke(p0 as Throwable)
            scope.launch {
                onApprove.invoke(request, wcRequest)
            }
            Unit
        }

        2 -> {
            val h = first as ReceiveController
            val list = second as FlowHolder4
            val navHandler = fourth as State<Any?>
            val repository = third as Function0<Unit>
            // Each known key type gets a NavEntry whose content is a composable lambda instance
            // built from this branch's slots. Any other key is reported and yields null, so
            // callers must accept a missing entry.
            when (val key = p0 as JobItem) {
                is KeyedItemA -> NavEntry(
                    key = key,
                    content = composableLambdaInstance(133188756, true, ScreenContentLambda(h, list, key, 2))
                )

                is KeyedItemB -> NavEntry(
                    key = key,
                    content = composableLambdaInstance(-946638965, true, ScreenContentLambda(list, key, navHandler, 3))
                )

                is KeyedItemC -> NavEntry(
                    key = key,
                    content = composableLambdaInstance(1525141068, true, KeyedContentLambda(
                            list, key, h,
                            repository, navHandler, 0
                        ))
                )

                else -> {
                    ArgUtils.reportUnknown(key, "Unknown key: ")
                    null
                }
            }
        }

        3 -> {
            val interactionHandler = first as RenderHost
            val snapshot = second as SharedState
            val command = fourth as TextFieldValue
            val immediate = third as ImeOptions
            // No input is started while the host is detached, but VoidBox(1) is returned either
            // way.
            if (interactionHandler.isAttached()) {
                val originalState = interactionHandler.inputState
                val events = interactionHandler.onValueChange
                val reduce = interactionHandler.onImeAction
                // The ref is still empty when it is handed to the switching lambda and receives
                // the session only after startInput returns, so the lambda has to read it later
                // rather than at construction.
                val visibility = Ref.ObjectRef<Any?>()
                val handler = SwitchingLambda(
                    originalState, events,
                    visibility, 15
                )
                val coordinator = snapshot.platformService
                coordinator.startInput(command, immediate, handler, reduce)
                val launch = OwnedUpdater(snapshot, coordinator)
                // The same updater is published in three places: the shared current-session
                // holder, the ref seen by the handler, and the host's inputSession.
                snapshot.currentSession.set(launch)
                visibility.element = launch
                interactionHandler.inputSession = launch
            }
            VoidBox(1)
        }

        4 -> {
            val set = first as MutableSet<Any?>
            val prev = fourth as Set<Any?>
            val isToggling = third as MutableState<Any>
            // second is added before the pair cell is built, so the cell sees a set that already
            // contains it. A duplicate add leaves the set unchanged.
            set.add(second)
            PairCell(set, second, prev, isToggling)
        }

        5 -> {
            val selectableAsset = first as SwapViewModel2
            val assetHolder = second as ChannelHolder
            val navHandler = fourth as JobItem
            val flowHolder = third as FlowHolder4
            val quote = p0 as RampAssetDetail
            val asset = quote.asset
            // Tracking happens only in RampOn mode, while the result below is written in every
            // mode.
            if (selectableAsset.config.rampMode == RampMode.RampOn) {
                selectableAsset.assetTracker.track(asset.code)
            }
            // The result goes under a fixed key as a fresh mutable state and replaces any earlier
            // one. navHandler must be a BuyCryptoAsset or this cast throws.
            assetHolder.results["buy_crypto_asset_result"] = androidx.compose.runtime.mutableStateOf(
                SelectAssetAction(
                    asset.code, (navHandler as BuyCryptoAsset).currency, asset.network, quote.providerId, asset.address
                )
            )
            // The navigation entry is removed only after the result has been stored.
            flowHolder.remove(navHandler)
            Unit
        }

        6 -> {
            val repository = first as EthereumRpcClient
            val options = second as EstimateGasParams
            val wrapperKey = fourth as String
            val method = third as String
            val result = p0 as InstructionBuilder
            val blockNumber = repository.json as JsonDecoder
            val encodedParams = blockNumber.encodeToJsonElement(EstimateGasParams.serializer(), options)
            val params = result.content
            // The params end up in this order: the encoded gas options, the default block tag,
            // then an object that maps wrapperKey to an object holding method under "code".
            params.add(encodedParams)
            result.add(EthereumRpcClient.DEFAULT_BLOCK)
            val optionsJson = LinkedHashMap<String, JsonNode>()
            val codeJson = LinkedHashMap<String, JsonNode>()
            JsonMapUtils.putPrimitive(method, "code", codeJson)
            optionsJson[wrapperKey] = JsonObjectNode(codeJson)
            params.add(JsonObjectNode(optionsJson))
            Unit
        }

        7 -> {
            val comment = first as ReceiptRepository
            val txDetailsProvider = second as HistoryItem.Event.Comment
            val detailHandler = fourth as String
            val commentViewProvider = third as String
            val presenter = comment.lifecycleScope
            // Each lookup can end the branch silently: if there is no lifecycle scope, no Koin
            // instance for the context, no SpamRepository, or reportSpam returns null, nothing is
            // launched.
            if (presenter != null) {
                val spamHandler = NamespaceMapper.findKoin(comment.context)?.let {
                    it.scopeRegistry.rootScope.get<SpamRepository>(SpamRepository::class, null, null)
                }
                if (spamHandler != null) {
                    val reportButton = spamHandler.reportSpam(
                        comment.context,
                        txDetailsProvider,
                        detailHandler,
                        commentViewProvider
                    )
                    if (reportButton != null) {
                        // Because catch sits before onEach, it handles only errors from the report
                        // flow itself. An exception thrown by onSpamReported is not caught here.
                        reportButton.catch {
                            comment.onSpamReportFailed(it)
                        }.onEach {
                            // onSpamReported runs once for each value the flow emits while it is
                            // collected in the lifecycle scope.
                            comment.onSpamReported(detailHandler, commentViewProvider)
                        }.launchIn(presenter)
                    }
                }
            }
            Unit
        }

        // The slots are passed in the order first, second, fourth, third, followed by p0, which
        // matches the positional layout of the primary constructor.
        8 -> IdentitiesQueries.e(
            first as String,
            second as String,
            fourth as String?,
            third as Boolean?,
            p0 as ListBuilder
        )

        9 -> {
            val height = first as MutableState<Any>
            val overlay = second as ActivityFeeSerializer
            val padding = fourth as FloatRef
            val onDeviceSelected = third as CoroutineScope
            val y = p0 as Long
            // If height holds a State, that state's numeric value replaces the frame time y;
            // otherwise y itself is the target time.
            val targetFrameTimeNanos =
                (height.value as State<Any?>?)?.let { (it.value as Number).toLong() } ?: y
            val animationSpec = overlay.animations
            // The clock restarts when no start time has been recorded yet or when the duration
            // scale changed since the last frame. Every element is then flagged to take a new
            // offset on this frame.
            if (overlay.startTimeNanos == Long.MIN_VALUE ||
                padding.element != ComposeAnimationUtils.durationScale(onDeviceSelected.coroutineContext)
            ) {
                overlay.startTimeNanos = y
                val elements = animationSpec.content
                for (i in 0 until animationSpec.size) {
                    (elements[i] as AnimatedFloatState).startOnNextFrame = true
                }
                padding.element = ComposeAnimationUtils.durationScale(onDeviceSelected.coroutineContext)
            }
            val scale = padding.element
            if (scale == 0.0f) {
                // Animations are disabled: jump straight to the target values.
                val elements = animationSpec.content
                for (i in 0 until animationSpec.size) {
                    (elements[i] as AnimatedFloatState).apply {
                        (valueState as MutableState<Any?>).value = animation.targetValue
                        startOnNextFrame = true
                    }
                }
            } else {
                // Play time is the wall time stretched by the scale. For example, a target of
                // 3_000_000 ns, a start of 1_000_000 ns and a scale of 0.5 give 2_000_000 / 0.5 =
                // 4_000_000 ns.
                val playTimeNanos = ((targetFrameTimeNanos - overlay.startTimeNanos) / scale).toLong()
                val elements = animationSpec.content
                var allFinished = true
                for (i in 0 until animationSpec.size) {
                    val element = elements[i] as AnimatedFloatState
                    var finished = element.isFinished
                    if (!finished) {
                        (element.transition.refreshChildNeeded as MutableState<Any?>).value = false
                        if (element.startOnNextFrame) {
                            element.startOnNextFrame = false
                            // An element flagged to start takes the current play time as its
                            // offset, so its own elapsed time begins at zero.
                            element.playTimeOffset = playTimeNanos
                        }
                        val elapsed = playTimeNanos - element.playTimeOffset
                        (element.valueState as MutableState<Any?>).value = element.animation.valueAtNanos(elapsed)
                        finished = element.animation.isFinishedAt(elapsed)
                        element.isFinished = finished
                    }
                    // Elements that have already finished are skipped but still take part in this
                    // check, so the running state turns false only when no element is left
                    // unfinished.
                    if (!finished) {
                        allFinished = false
                    }
                }
                (overlay.isRunningState as MutableState<Any?>).value = !allFinished
            }
            Unit
        }

        10 -> {
            val activeClient = first as Region2
            val m = second as SuspendTransform
            val extendedState = fourth as RegionExtras
            val onIntentUpdate = third as EventListener4
            // The new transform region replaces the client's current one before the disposable is
            // returned.
            activeClient.current = TransformRegion(m, extendedState, onIntentUpdate)
            SwitchDisposable(activeClient, 9)
        }

        11 -> {
            val listener = fourth as Function1<String, Unit>?
            val disconnectable = first as Disconnectable
            val openDialogJob = second as ActiveJob?
            val connectedAccount = third as MutableState<String>
            // The listener is optional and, when present, receives the account value read at this
            // moment. Focus is then cleared, and the dialog job is hidden only if one exists.
            listener?.let {
                it(connectedAccount.value)
            }
            (disconnectable as Node2).clearFocus(true)
            if (openDialogJob != null) {
                (openDialogJob as ActiveJobImpl).hide()
            }
            Unit
        }

        12 -> run {
            val touchSlop = first as FloatRef
            val device = second as FlingHandler
            val flingHandler = fourth as EdgeFlingHandler
            val onCancel = third as ActionDispatcher10
            val frame = p0 as AnimationFrame
            // touchSlop holds the value already dispatched, so this is the delta since the last
            // frame. With 10 stored and a frame value of 25, the delta is 15.
            val dispatchedUnconsumed =
                ((frame.state as MutableState<Any?>).value as Number).toFloat() - touchSlop.element
            if (!FloatChecks.isNearZero(dispatchedUnconsumed)) {
                // If dispatchScroll consumes only 5 of those 15, the leftover 10 is not near zero,
                // so the animation is cancelled and the stored value is not advanced.
                if (!FloatChecks.isNearZero(
                        dispatchedUnconsumed - device.dispatchScroll(flingHandler, dispatchedUnconsumed)
                    )
                ) {
                    frame.cancelAnimation()
                    return@run Unit
                }
                // Only a fully consumed delta advances the stored value, which in the example
                // becomes 25.
                touchSlop.element += dispatchedUnconsumed
            }
            // The cancel predicate is checked on every frame that was not cancelled above,
            // including frames that had no movement.
            if (onCancel.invoke(touchSlop.element) as Boolean) {
                frame.cancelAnimation()
            }
            Unit
        }

        13 -> {
            val data = first as IntBox
            val outputChannel: ReadableByteChannel = second as ChannelReader
            val crashInfo = fourth as CrashReportStore
            val originalHttpTimeout = third as CoroutineContext
            val newHttpTimeout = p0 as ByteBuffer
            // The stored value is the byte count returned by read, which a ReadableByteChannel
            // reports as -1 at end of stream.
            data.element = try {
                outputChannel.read(newHttpTimeout)
            } catch (e: Throwable) {
                // Prefer the job's cancellation cause over the raw read failure.
                val cause = runCatching {
                    // runCatching also covers a context that has no Job and a job that is not
                    // cancelling, both of which throw here. In those cases the original read error
                    // is used.
                    originalHttpTimeout.job.getCancellationException()
                }.getOrNull() ?: e
                // A socket timeout is rethrown as the error that TimeoutErrors.socketTimeout
                // builds from the crash store and the timeout, while any other cause is rethrown
                // as it is.
                throw if (cause is SocketTimeoutException) {
                    TimeoutErrors.socketTimeout(crashInfo, cause)
                } else {
                    cause
                }
            }
            Unit
        }

        14 -> {
            val scope = first as SessionHost
            val session = second as SessionRequestParams
            val receivedTime = fourth as WCRequest
            val options = third as AppMetaData?
            val verificationResult = p0 as VerifyContext
            val logTopics = scope.logger
            // The log line includes the current wall-clock time in milliseconds.
            logTopics.log("Session request attestation resolved: ${System.currentTimeMillis()}")

            val resolvedRequest = SessionRequestEvent(
                SessionRequest3(
                    receivedTime.topic.a,
                    session.b,
                    options,
                    JsonRpcRequest4(receivedTime.id, session.a.a, session.a.b),
                    session.a.c?.let { Expiry(it) }
                ),
                LogicError.toVerifyInfo(verificationResult)
            )
            // The oldest queued request that has not expired is emitted first.
            val pendingRequest = SessionStore.pendingRequests.firstOrNull {
                // A request with no expiry never counts as expired.
                it.request.expiry.let { expiry -> expiry == null || !CoreValidator.isExpired(expiry) }
            }
            // The lookup runs before this add, so the new request is emitted directly only when no
            // live request was already queued. Otherwise the older one is emitted and the new one
            // stays queued.
            SessionStore.pendingRequests.add(resolvedRequest)
            logTopics.log("Session request received on topic: ${receivedTime.topic} - emitting")
            com.walletconnect.android.internal.common.scope.launch {
                scope.emitSessionRequest(pendingRequest ?: resolvedRequest)
            }
            Unit
        }

        // The slots are passed in the order first, second, fourth, third, with p0 cast to a Topic.
        15 -> PairingEngine.g(
            first as ArrayList<Any?>, second as Function0<Any>, fourth as PairingEngine, third as Topic,
            p0 as Topic
        )

        // Here fourth is passed first, then first, second and third, with p0 cast to a Throwable.
        16 -> PairingEngine.e(
            fourth as Function1<Any?, Any?>,
            first as PairingEngine,
            second as ArrayList<Any?>,
            third as Topic,
            p0 as Throwable
        )

        17 -> {
            val handler = first as List<Any?>
            val callback = fourth as Function1<Any?, Any?>
            val selectedItemProvider = second as Function2<Any?, Boolean, Unit>
            val params = third as ListItemParams
            // The same list supplies the item count, the key source, the content-type source and
            // both list arguments of the content lambda, so every index refers to the same item.
            val callbackProvider = p0 as LazyListScope
            (callbackProvider as LazyListScope).items(
                handler.size, ResultCallback(ItemKeyLambda(19), handler, 29),
                ItemLabelMapper(handler, 9),
                composableLambdaInstance(2039820996, true, DispatchFunction(
                        handler, handler, callback, selectedItemProvider, params
                    ))
            )
            Unit
        }

        // Ordinals map to slots as follows: 0 runs second, 1 and 2 run first, 3 runs fourth and 4
        // runs third. Any other ordinal fails.
        18 -> when ((p0 as ItemAction).ordinal) {
            0 -> {
                (second as Function0<Any>)()
                Unit
            }

            1, 2 -> {
                (first as Function0<Any>)()
                Unit
            }

            3 -> {
                (fourth as Function0<Any>)()
                Unit
            }

            4 -> {
                (third as Function0<Any>)()
                Unit
            }

            else -> {
                Unreachable.fail()
                null
            }
        }

        // The item is built straight from the slots in the order first, second, fourth, third, and
        // p0 is ignored.
        19 -> MsgItem(
            first as ExchangeLayoutItem,
            second as ExchangeLayoutItem,
            fourth as RampAsset.Currency,
            third as ExchangeLayoutItem,
        )

        20 -> {
            val builder = first as RejectSessionUseCase
            val proposal = second as ProposalVO
            val responseBuilder = fourth as Function0<Unit>
            val topic = third as String
            builder.logger.log("Session rejection sent successfully, topic: ${proposal.topic.a}")
            // onRejected runs in a launched coroutine, so responseBuilder below does not wait for
            // it to finish.
            scope.launch {
                builder.onRejected(topic, proposal)
            }
            responseBuilder()
            Unit
        }

        // third is the success callback and fourth the failure callback, as the first secondary
        // constructor lays them out.
        21 -> RelayJsonRpcInteractor.x(
            first as RelayJsonRpcInteractor,
            second as Topic,
            third as Function0<Unit>,
            fourth as Function1<Throwable, Unit>,
            p0 as Result<*>
        )

        // Here fourth is passed before third, the reverse of the order in branch 21.
        22 -> RelayJsonRpcInteractor.p(
            first as RelayJsonRpcInteractor,
            second as Topic,
            fourth as Function1<Any?, Any?>,
            third as Function1<Any?, Any?>,
            p0 as Result<*>
        )

        23 -> {
            val tracker = first as ReferenceTracker
            val entry = second as ReferenceEntry
            val state = fourth as ReferenceState
            val session = third as SessionState
            tracker.finish(entry, state, session)
            Unit
        }

        24 -> run {
            val state = first as LaunchGuard
            val staleCoverageCondition = second as AssetValue?
            val onNewProviders = fourth as Function2<Any?, Any?, Unit>
            val model = third as ProviderWithQuote

            // The guard is launched before the amount check, so it runs even when an unknown
            // condition type ends the branch with null.
            LaunchGuard.launch(state)
            // A null condition passes a null amount on, and both spend-limit types supply their
            // amount. Any other type fails and skips onNewProviders.
            val fullSpendCurrency: Coins? = when (staleCoverageCondition) {
                null -> null
                is SpendLimitMax -> staleCoverageCondition.amount
                is SpendLimitValue -> staleCoverageCondition.amount
                else -> {
                    Unreachable.fail()
                    return@run null
                }
            }
            onNewProviders(
                model.provider.id,
                fullSpendCurrency
            )
            Unit
        }

        25 -> {
            val filteredResults = first as List<MarketItem>
            val favoriteKeys = second as MutableState<Set<String>>
            val onSelectedToken = fourth as Function1<MarketItem, Unit>
            val hidingTokens = third as MutableState<Boolean>
            val token = p0 as LazyListScope
            // Tokens whose address is in the favourites set are dropped. The filtered list then
            // feeds the count, key, content type and content, so all four agree on positions.
            val visibleTokens = filteredResults.filter { (it.token.address !in favoriteKeys.value) }
            (token as LazyListScope).items(
                visibleTokens.size,
                ItemSpec(SignRegistrationLambda(5), visibleTokens, 11),
                TokenContentType(visibleTokens, 1),
                composableLambdaInstance(802480018, true, ListItemContent3(visibleTokens, onSelectedToken, hidingTokens, favoriteKeys, 1))
            )
            Unit
        }

        26 -> {
            val pricesByJetton = first as MutableState<TransferStateHolder>
            val newMap = second as TransferStateHolder
            val priceFormatter = third as RateSource
            val tonRate = fourth as PriceFormatter
            // The state is updated before the cell is built, so the state the cell receives
            // already holds newMap.
            pricesByJetton.value = newMap
            PairCell(tonRate, priceFormatter, pricesByJetton, newMap)
        }

        else -> {
            val senderAddress = first as String
            val contractAddress = second as String
            val functionSelector = fourth as String
            val parameters = third as List<*>
            val builder = p0 as HttpRequestBuilder
            // Every kind not matched above, including negative byte values, builds a Ktor request
            // here: a path segment, a JSON content type and a typed body.
            UrlPathUtils.appendPathSegments(builder.url, arrayOf("/wallet/triggerconstantcontract"))
            ContentTypeUtils.setContentType(builder, RequestContentTypes.JSON)
            // Each parameter is transformed, and the results are concatenated with no separator.
            val parameter = parameters.joinToString("", transform = ContractLambdas.PARAMETER_TRANSFORM)
            builder.body = TriggerContractRequest(senderAddress, contractAddress, functionSelector, parameter)
            val bodyClass = TriggerContractRequest::class
            var bodyType: KType? = null
            try {
                // If typeOf throws, bodyType stays null and the TypeInfo below carries only the
                // class.
                bodyType = typeOf<TriggerContractRequest>()
            } catch (e: Throwable) {
                // The reified type is optional; the class alone is enough.
            }
            builder.bodyType = TypeInfo(bodyClass, bodyType)
            Unit
        }
    }
}
