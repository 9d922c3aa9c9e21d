/*
 * Packs many small callbacks into one function object. Each instance holds three captured values
 * and a kind byte, and invoke casts the captures and its single argument to the types that kind
 * expects, then runs that kind's body. The secondary constructors fix the kind and map typed
 * arguments onto the three slots, sometimes dropping an argument or reordering slots. The bodies
 * cover view and text drawing, scroll and fling frames, text input, menu and tab clicks, coroutine
 * completion, relay error logging, ramp and exchange screens, a token balance call, focus search
 * and a capped store of recent ids. Any kind outside 0 to 28 is passed to the insufficient-funds
 * dialog's click handler.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.walletconnect.foundation.common.model.Topic
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.deposit.screens.method.RampAsset
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.send.InsufficientFundsDialog
import com.ixdarex.core.EthereumAbi
import com.ixdarex.core.EthereumAbiFunction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import uikit.widget.BottomTabsView
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Shared lambda implementation; [kind] selects which body runs in [invoke].
 */
public class TaggedLambda(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Builds a kind 11 scroll-animation step. scrollContext is not kept; the slots hold scroller,
     * job and session in that order, which is the order kind 11 reads them back.
     */
    public constructor(
        scroller: ViewScroller,
        scrollContext: ScrollContext,
        job: Job,
        session: ScrollSession,
    ) : this(scroller, job, session, 11)

    /**
     * Builds a kind 28 recent-ids writer. The store argument is not kept; only id, expectedName
     * and idsKey are captured.
     */
    public constructor(
        store: RecentIdsStore,
        id: String,
        expectedName: String,
        idsKey: PrefKey,
    ) : this(id, expectedName, idsKey, 28)

    /**
     * Builds a kind 14 fling-frame step. owner is not kept.
     */
    public constructor(
        previous: FloatBox,
        consumer: ScrollConsumer,
        velocity: FloatBox,
        owner: AnimationOwner,
    ) : this(previous, consumer, velocity, 14)

    /**
     * Builds a kind 0 draw callback. The slot order differs from the parameter order: view goes
     * into second and node into third, and kind 0 reads them back that way.
     */
    public constructor(
        holder: ViewFactoryHost,
        node: UiNode,
        view: ViewFactoryHost,
    ) : this(holder, view, node, 0)

    /**
     * Each branch unpacks first, second and third with unchecked casts, so a capture of the wrong
     * type throws ClassCastException at the cast. The argument is cast even in branches that never
     * use it, such as kinds 2, 6 and 7, so a wrong argument type fails there as well. Most
     * branches return Unit; kinds 8, 10 and 16 return a built value, 22 returns the launched Job,
     * 27 returns a Boolean or null, and 28 returns null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(
        value: Any?,
    ): Any? = when (kind.toInt()) {
        // Kind 0 draws a wrapped Android view onto the Compose draw scope's canvas.
        0 -> {
            val holder: AndroidViewHost = first as ViewFactoryHost
            val node = third as UiNode
            val view: View = second as ViewFactoryHost

            val drawCanvas = (value as DrawingScope).drawContext.canvas
            // Gone views are not drawn. isDrawing is true only for the duration of the draw.
            if (holder.view.visibility != View.GONE) {
                holder.isDrawing = true
                val owner = node.owner
                // The view is drawn only when the node's owner is a ComposeHostView. Otherwise
                // nothing is drawn, but isDrawing is still set and then cleared.
                val hostView = if (owner is ComposeHostView) owner else null
                if (hostView != null) {
                    val canvas = CanvasInterop.nativeCanvas(drawCanvas)
                    hostView.androidViewsHandler
                    view.draw(canvas)
                }
                holder.isDrawing = false
            }
            Unit
        }
        // Kind 1 is a per-frame fling step. delta is the new animated value minus the last value
        // seen. The animator is snapped by delta, and consumed is how far its position actually
        // moved. For example, with previous at 100 and a frame value of 130, delta is 30. If the
        // position only moves from 50 to 70, consumed is 20, and because 10 exceeds 0.5 the
        // animation is cancelled.
        1 -> {
            val previous = first as FloatBox
            val animator = second as OffsetAnimator
            val velocity = third as FloatBox
            val frame = value as AnimationRun

            val delta = ((frame.valueState as State<Any?>).value as Number).toFloat() - previous.value
            val before = animator.position.current()
            animator.snapTo(before + delta)
            val consumed = Math.abs(before - animator.position.current())
            // previous is updated only after delta is used, so the next frame's delta is measured
            // from this frame's value.
            previous.value = ((frame.valueState as State<Any?>).value as Number).toFloat()
            velocity.value = (frame.velocity() as Number).toFloat()
            if (Math.abs(delta - consumed) > 0.5f) frame.cancel()
            Unit
        }
        // Kind 2 records a subscribe-success event and logs it. The captured topic is logged, not
        // the Topic passed in.
        2 -> {
            val events = first as ArrayList<String>
            val sessionLogger = second as SessionLogger
            val topic = third as Topic

            value as Topic
            events.add("subscribe_authenticated_session_topic_success")
            sessionLogger.logger.log("Subscribed Session Authenticate on topic: $topic")
            Unit
        }
        // Kind 3 handles an asset pick. The action carries the asset together with the current
        // error text when state holds an ErrorState, and an empty string otherwise. The action is
        // sent before onSelect runs.
        3 -> {
            val viewModel: ActionViewModel = first as TradeSearchUseCase
            val onSelect = second as (Any?) -> Any?
            val state: ValueSource = third as MutableState<Any?>
            val asset = value as AssetItem

            val current = state.value as RequestState?
            val errorText = (current as? ErrorState)?.text
            viewModel.sendAction(
                ActionSender(
                    asset,
                    errorText ?: "",
                ),
            )
            onSelect.invoke(asset)
            Unit
        }
        // Kind 4 handles text field edits. It always stores the new input state, but calls
        // onTextChange only when the text itself changes.
        4 -> {
            val onTextChange = first as (Any?) -> Any?
            val inputState = second as MutableState<Any?>
            val textState = third as MutableState<Any?>
            val newValue = value as TextInputState

            inputState.value = newValue
            // This comparison must read textState before the next lines overwrite it. If "ab"
            // stays "ab" and only the selection moves, both states update but no callback fires.
            // If "ab" becomes "abc", the callback receives "abc".
            val unchanged = (textState.value as String?) == newValue.annotated.text
            val annotated = newValue.annotated
            textState.value = annotated.text
            if (!unchanged) onTextChange.invoke(annotated.text)
            Unit
        }
        // Kind 5 installs a labelled click action on the semantics receiver. The action itself is
        // an ActionLambda bound to scope and target.
        5 -> {
            val label = first as String
            val scope = second as CoroutineScope
            val target = third as ActionTarget
            val receiver = value as SemanticsReceiver

            val action = ActionLambda(scope, target, 25.toByte())
            receiver.set(ActionKeys.CLICK, LabeledAction(label, action))
            Unit
        }
        // Kind 6 handles a bottom-tab click. The argument is unused; the icon is looked up on the
        // captured itemView.
        6 -> {
            val itemView = first as View
            val tabsView = second as BottomTabsView
            val item = third as MenuItem

            value as View
            val icon = itemView.findViewById<View>(2131362262) as ImageView?
            if (icon is LottieAnimationView) {
                icon.a()
                icon.setProgress(0.0f)
                icon.f()
            }
            // The selection listener is optional and receives the same item id that was just
            // selected.
            tabsView.setSelectedItemId(item.getItemId())
            tabsView.selectionListener?.invoke(item.getItemId())
            Unit
        }
        // Kind 7 ignores the Boolean argument. It calls LaunchGuard.launch with the captured guard
        // before passing the option's current value to onSelect.
        7 -> {
            val guard = first as LaunchGuard
            val onSelect = second as (Any?) -> Any?
            val option = third as OptionHolder

            value as Boolean
            LaunchGuard.launch(guard)
            onSelect.invoke(option.value)
            Unit
        }
        // Kind 8 maps an exchange result, the withdraw feature's assets and the captured
        // destination address into a WithdrawResult. The WithdrawInput argument is unused.
        8 -> {
            val result = first as ExchangeResult
            val feature = second as WithdrawFeature
            val address = third as String

            value as WithdrawInput
            val payinAddress = result.payinAddress
            val amountExpectedFrom = result.amountExpectedFrom
            val assets = feature.assets
            val fromCode = assets.from.code
            // assets.to must be a RampAsset.Currency; any other asset kind throws
            // ClassCastException here and again at the second read below.
            val toCode = (assets.to as RampAsset.Currency).currency.code
            val rate = result.rate
            // Any failure while parsing the rate becomes null, so a bad rate hides the rate text
            // instead of failing the whole mapping.
            val coins = runCatching { CoinsParser.parse(9, rate) }.getOrNull()
            // Joins the formatted Coins.ONE in the source currency and the parsed rate in the
            // target currency with " ≈ ". A rate parsing to 2.5 yields one unit of the source
            // currency shown against 2.5 of the target.
            val rateText = if (coins == null) null else
                CurrencyFormatter.format(
                    fromCode,
                    Coins.ONE,
                    null,
                    244,
                ) + " ≈ " + CurrencyFormatter.format(
                    toCode,
                    coins,
                    null,
                    244,
                )
            val fromCurrency = assets.from.code
            val toCurrency = (assets.to as RampAsset.Currency).currency.code
            val minDeposit = result.minDeposit
            val maxDeposit = result.maxDeposit
            val extraIdName = result.extraIdName
            val payinExtraId = result.payinExtraId
            val estimatedDuration = result.estimatedDuration
            WithdrawResult(
                payinAddress,
                amountExpectedFrom,
                rateText,
                fromCurrency,
                toCurrency,
                minDeposit,
                maxDeposit,
                address,
                extraIdName,
                payinExtraId,
                estimatedDuration,
            )
        }
        // Kind 9 toggles a debug feature. It writes the flag to state, persists it under
        // feature.key, then shows a long toast naming the new status and the description.
        9 -> {
            val feature = first as Feature
            val description = second as String
            val state = third as MutableState<Any?>
            val enabled = value as Boolean

            state.value = enabled
            // The value is read back from state, so the stored and displayed values are whatever
            // state holds after the assignment.
            val storedValue = state.value as Boolean
            val editor = DebugPreferences.preferences().edit()
            editor.putBoolean(feature.key, storedValue)
            // apply writes the preference asynchronously, so the toast can appear before the value
            // reaches storage.
            editor.apply()
            val message = "Feature is " + (if (state.value as Boolean) "enabled" else "disabled") + "! " + description
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            Unit
        }
        // Kind 10 returns a copy of the ReadyTransfer with new titles, the captured progress state
        // and two cleared fields.
        10 -> {
            val titles = first as Pair<*, *>
            val overrides = second as Pair<*, *>?
            val state = third as ProgressState
            val transfer = value as ReadyTransfer

            val title = titles.first as CharSequence?
            val subtitle = titles.second as CharSequence?
            val secondaryTitle = (overrides?.first as CharSequence?) ?: transfer.secondaryTitle
            val secondarySubtitle = (overrides?.second as CharSequence?) ?: transfer.secondarySubtitle
            ReadyTransfer.copyOf(
                transfer,
                title,
                subtitle,
                state,
                null,
                null,
                secondaryTitle,
                secondarySubtitle,
                5240447,
            )
        }
        // Kind 11 is one scroll-animation step. delta is flipped unless reverseDirection is set,
        // converted to an offset and dispatched through the session's scroll scope. The consumed
        // amount is converted back and multiplied by the same direction.
        11 -> {
            val scroller = first as ViewScroller
            val job = second as Job
            val session = third as ScrollSession

            val delta = value as Float
            var direction = 1.0f
            if (!scroller.reverseDirection) {
                direction = -1.0f
            }
            val scaledDelta = direction * delta
            val logic = scroller.scrollLogic
            val offset = logic.reverseIfNeeded(logic.toOffset(scaledDelta))
            val sessionLogic = session.logic
            val consumed = logic.toFloat(
                logic.reverseIfNeeded(sessionLogic.dispatchScroll(sessionLogic.scrollScope, offset, 1)),
            ) * direction
            // A partially consumed step cancels the whole animation job. For example, if only 6 of
            // a 10-pixel delta is consumed, 6 is less than 10, so the job is cancelled with a
            // message carrying both numbers.
            if (Math.abs(consumed) < Math.abs(delta)) {
                job.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
            }
            Unit
        }
        // Kind 12 draws a text field. Nothing is drawn until a layout result exists. At most one
        // highlight is painted, chosen in this priority: selection preview, then deletion preview,
        // then the real selection. The text is then painted, clipped when it overflows.
        12 -> {
            val drawState = first as TextDrawState
            val inputState = second as TextInputState
            val offsetMapper = third as OffsetMapper

            val scope = value as DrawingScope
            val proxy = drawState.layoutResult()
            if (proxy != null) {
                val canvas = scope.drawContext.canvas
                val selectionPreview = ((drawState.selectionPreviewRange as State<Any?>).value as TextSpanRange).value
                val deletionPreview = ((drawState.deletionPreviewRange as State<Any?>).value as TextSpanRange).value
                val layout = proxy.layout
                val paragraphs = layout.paragraphs
                val layoutInput = layout.input
                val highlightPaint = drawState.highlightPaint
                val selectionColor = drawState.selectionBackgroundColor
                if (!TextSpanRange.isCollapsed(selectionPreview)) {
                    highlightPaint.setColor(selectionColor)
                    // Ranges are in original text offsets and are mapped to transformed offsets
                    // first. A range that maps to equal start and end draws no path, even though
                    // it was not collapsed before mapping.
                    val start = offsetMapper.originalToTransformed(TextSpanRange.min(selectionPreview))
                    val end = offsetMapper.originalToTransformed(TextSpanRange.max(selectionPreview))
                    if (start != end) {
                        canvas.drawPath(layout.getPathForRange(start, end), highlightPaint)
                    }
                } else if (!TextSpanRange.isCollapsed(deletionPreview)) {
                    val styleColor = layoutInput.style.color()
                    var color: Color? = Color(styleColor)
                    // A style colour equal to 16L falls back to Color.DEFAULT.
                    if (styleColor == 16L) {
                        color = null
                    }
                    // An opaque text colour gives the deletion highlight an alpha of 0.2, and a
                    // colour at alpha 0.5 gives 0.1.
                    val baseColor: Long = if (color != null) color.value else Color.DEFAULT
                    // Deletion preview is drawn in the text colour at reduced alpha.
                    highlightPaint.setColor(
                        Color.withAlpha(
                            baseColor,
                            Color.alpha(baseColor) * 0.2f,
                        ),
                    )
                    val start = offsetMapper.originalToTransformed(TextSpanRange.min(deletionPreview))
                    val end = offsetMapper.originalToTransformed(TextSpanRange.max(deletionPreview))
                    if (start != end) {
                        canvas.drawPath(layout.getPathForRange(start, end), highlightPaint)
                    }
                } else if (!TextSpanRange.isCollapsed(inputState.selection)) {
                    highlightPaint.setColor(selectionColor)
                    val selection = inputState.selection
                    val start = offsetMapper.originalToTransformed(TextSpanRange.min(selection))
                    val end = offsetMapper.originalToTransformed(TextSpanRange.max(selection))
                    if (start != end) {
                        canvas.drawPath(layout.getPathForRange(start, end), highlightPaint)
                    }
                }
                // Clipping applies only when the layout overflows visually and the input's
                // overflow value is not 3.
                val clip = layout.hasVisualOverflow() && layoutInput.overflow != 3
                if (clip) {
                    // Converts the packed integer layout size into a packed float size for the clip bounds.
                    val size = layout.size
                    // The layout size packs the integer width in the high 32 bits and the height
                    // in the low 32 bits. For example, 200 by 50 becomes the raw float bits of
                    // 200.0 and 50.0 packed the same way, and the rectangle starts at offset 0.
                    val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
                    val height = (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                    val clipRect = Rects.fromOffsetAndSize(
                        0L,
                        (height and 0xffffffffL) or (width shl 32),
                    )
                    // The canvas is saved before clipping, so the restore in the finally block
                    // undoes only this clip.
                    canvas.save()
                    canvas.clipRect(clipRect)
                }
                val spanStyle = layoutInput.style.spanStyle
                val decorationValue = spanStyle.decoration
                val foreground = spanStyle.foreground
                // A missing decoration, shadow or draw style falls back to NONE, NONE and
                // FillStyle.
                val decoration = decorationValue ?: Decoration.NONE
                val shadowValue = spanStyle.shadow
                val shadow = shadowValue ?: TextShadow.NONE
                val drawStyleValue = spanStyle.drawStyle
                val drawStyle = drawStyleValue ?: FillStyle
                // The try/finally restores the canvas even if painting throws, which keeps save
                // and restore balanced.
                try {
                    val brush = foreground.brush()
                    val unspecified = UnspecifiedForeground
                    if (brush != null) {
                        // When the foreground has a brush, its alpha is used unless it is the
                        // unspecified foreground, in which case 1.0 is used.
                        val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                        ParagraphPainter.paintWithBrush(
                            paragraphs,
                            canvas,
                            brush,
                            alpha,
                            shadow,
                            decoration,
                            drawStyle,
                        )
                    } else {
                        // Without a brush, the foreground colour is used, or Color.DEFAULT for the
                        // unspecified foreground.
                        val color: Long = if (foreground !== unspecified) foreground.color() else Color.DEFAULT
                        paragraphs.paint(
                            canvas,
                            color,
                            shadow,
                            decoration,
                            drawStyle,
                        )
                    }
                } finally {
                    if (clip) canvas.restore()
                }
            }
            Unit
        }
        // Kind 13 is a completion handler that forwards the outcome of source into target. It runs
        // transform only on success.
        13 -> {
            val source = first as Deferred<Any?>
            val target = second as CompletableDeferred<Any?>
            val transform = third as ResultTransform

            // A null cause means source completed normally. getCompleted throws if source is not
            // yet complete, so this must run only after source finishes.
            val cause: Throwable? = value as Throwable?
            if (cause != null) {
                // Cancellation is passed on as cancellation of target. Every other failure
                // completes target exceptionally with the same cause.
                if (cause is CancellationException) {
                    target.cancel(cause)
                } else {
                    target.completeExceptionally(cause)
                }
            } else {
                target.complete(transform.invoke(source.getCompleted()))
            }
            Unit
        }
        // Kind 14 is the same fling step as kind 1, but the consumer reports how much it consumed.
        // For example, with a delta of 30, consuming 30 continues the fling, while consuming 29.4
        // leaves 0.6, which is above 0.5, so the frame is cancelled.
        14 -> {
            val previous = first as FloatBox
            val consumer = second as ScrollConsumer
            val velocity = third as FloatBox
            val frame = value as AnimationRun

            val delta = ((frame.valueState as State<Any?>).value as Number).toFloat() - previous.value
            val consumed = consumer.consume(delta)
            previous.value = ((frame.valueState as State<Any?>).value as Number).toFloat()
            velocity.value = (frame.velocity() as Number).toFloat()
            if (Math.abs(delta - consumed) > 0.5f) frame.cancel()
            Unit
        }
        // Kind 15 fills a menu host from source.entries in their order. Entries of any other type
        // are skipped.
        15 -> {
            val source = first as ContentSource
            val context = second as Context
            val session = third as MenuSession

            val host = value as ContentSlotHost
            source.entries.forEach { entry ->
                if (entry is MenuAction) {
                    val content = ContentLambda(entry, 27.toByte())
                    // An iconRes of 0 means the item has no icon slot.
                    val icon = if (entry.iconRes == 0) {
                        null
                    } else {
                        ComposableBlock(true, -1930700965, IconLambda(entry, 0.toByte()))
                    }
                    // The click handler is bound to both the entry and the menu session.
                    ContentSlotHost.addItem(
                        host,
                        content,
                        icon,
                        DispatchLambda(entry, session, 15.toByte()),
                        6,
                    )
                } else if (entry is PlatformMenuEntry) {
                    // Platform entries are added only on API level 28 and above; on older devices
                    // they are dropped.
                    if (Build.VERSION.SDK_INT >= 28) PlatformMenus.addEntry(host, context, entry)
                } else if (entry is MenuSeparator) {
                    host.items.add(MenuEntries.SEPARATOR)
                }
            }
            Unit
        }
        // Kind 16 builds a RampPaymentData from the view model's current state. The RampAmountData
        // argument is unused.
        16 -> {
            val viewModel = first as RampAmountViewModel
            val buyCurrency = second as String
            val sellCurrency = third as String

            value as RampAmountData
            val state = viewModel.state
            val asset = state.asset
            val currencyCode = state.currencyCode
            val type = state.type
            val status = AmountStatus.DEFAULT
            // The display currency follows the ramp type. A buy type formats a zero amount in
            // buyCurrency; any other type uses sellCurrency.
            val currency = if (RampTypes.isBuy(type)) buyCurrency else sellCurrency
            val amountText = RampAmountViewModel.formatAmount(
                Coins.ZERO,
                currency,
            )
            RampPaymentData(
                asset,
                currencyCode,
                buyCurrency,
                sellCurrency,
                null,
                type,
                status,
                amountText,
                null,
                3856,
            )
        }
        // Kind 17 opens the receive flow in Single mode from the AddFunds location, then passes
        // the asset address to onAddress.
        17 -> {
            val handler = first as ReceiveHandler
            val source = second as ReceiveSource
            val onAddress = third as (Any?) -> Any?

            val assetAddress = value as String
            handler.open(source, ReceiveMode.Single, ReceiveAnalyticLocation.AddFunds)
            onAddress.invoke(assetAddress)
            Unit
        }
        // Kind 18 handles a provider choice. The provider id is added to history only for the
        // RampOn direction; every direction then navigates to the provider route.
        18 -> {
            val viewModel = first as RampSessionViewModel
            val navigation = second as NavigationSink
            val target = third as RampTarget

            val selection = value as ProviderSelection
            val provider = selection.provider
            if (viewModel.args.direction == RampDirection.RampOn) viewModel.history.add(provider.id)
            val providerId = provider.id
            // target must be a RampTargetRef, or this cast throws.
            val targetId = (target as RampTargetRef).id
            navigation.navigate(ProviderRoute(providerId, targetId))
            Unit
        }
        // Kind 19 opens the selected account's link. Nothing happens when there is no account or
        // the account has no link.
        19 -> {
            val selector = first as AccountSelector
            val dispatcher: ActionDispatcher = second as AccountsViewModel
            val context = third as Context

            val trigger = value as ActionTrigger
            val account = selector.account
            if (account != null) {
                val link = account.link
                if (link != null) {
                    dispatcher.sendAction(OpenAccountAction(context, link, trigger))
                }
            }
            Unit
        }
        // Kind 20 logs a failed session disconnect with its topic, then passes the same error to
        // onError.
        20 -> {
            val relay = first as RelayHolder
            val topic = second as String
            val onError = third as (Any?) -> Any?

            val error = value as Throwable
            relay.logger.error("Sending session disconnect error: $error on topic: $topic")
            onError.invoke(error)
            Unit
        }
        // Kind 21 places a child offset along one axis by an animated amount. During lookahead it
        // uses the animation's target value; otherwise it uses the current value.
        21 -> {
            val scope: LookaheadAwareScope = first as MeasuringScope
            val node = second as SizeAnimationNode
            val placeable = third as PlaceableItem

            val placing = value as PlacingScope
            val lookingAhead = scope.isLookingAhead()
            val animatable = node.animatable
            val offset = if (lookingAhead) {
                animatable.converter().toFloat((node.animatable.targetState as State<Any?>).value)
            } else {
                animatable.floatValue()
            }
            // Only the matching axis moves. For example, a horizontal axis with an offset of 12.6
            // places the child at (13, 0).
            val axis = node.axis
            val x = if (axis == Axis.Horizontal) offset else 0.0f
            val y = if (axis == Axis.Vertical) offset else 0.0f
            // offsetPlacement is true only for this one placeAt call.
            placing.offsetPlacement = true
            PlacingScope.placeAt(
                placing,
                placeable,
                Rounding.toNearestInt(x),
                Rounding.toNearestInt(y),
            )
            placing.offsetPlacement = false
            Unit
        }
        // Kind 22 launches block in the owner's scope, passing third as its argument. The value
        // argument is unused.
        22 -> {
            val owner = first as ScrollOwner
            val block = second as (Any?) -> Any?

            val scope = owner.scope
            // With LAZY start the coroutine does not run until the returned Job is started or
            // joined. That Job is this branch's result.
            val start = CoroutineStart.LAZY
            val pending = third
            scope.launch(
                start = start,
            ) {
                block.invoke(pending)
            }
        }
        // Kind 23 logs a failed event send with its topic, then passes the error on to onError.
        23 -> {
            val sender = first as EventSender
            val topic = second as String
            val onError = third as (Any?) -> Any?

            val error = value as Throwable
            sender.logger.error("Sending event error: $error, on topic: $topic")
            onError.invoke(error)
            Unit
        }
        // Kind 24 fills JSON-RPC params for a call that reads a token balance. The first param is
        // the call request to the token contract, and the second is EthereumRpcClient.BLOCK_TAG.
        24 -> {
            val wallet = first as EthWallet
            val params = arrayOfNulls<Any>(2)
            val token = second as Token
            val client: RpcClient = third as EthereumRpcClient

            val builder = value as ParamsBuilder
            val account = wallet.account
            // The balanceOf call is encoded with the wallet's address as an address parameter,
            // plus a uint256 with an empty value and the flag set to true. The encoded bytes are
            // then hex-encoded into the call data.
            val function = EthereumAbiFunction("balanceOf")
            function.addParamAddress(account.address().data(), false)
            function.addParamUInt256(ByteArray(0), true)
            val data = HexEncoder.encode(EthereumAbi.encode(function))
            val contractAddress = token.contract.address
            val request = EthCallRequest(contractAddress, data)
            val json = client.json as JsonCodec
            // The request is serialized with the client's own JSON codec, so it matches the
            // client's encoding settings.
            params[0] = json.encodeToElement(
                EthCallRequest.serializer() as ValueSerializer,
                request,
            )
            params[1] = EthereumRpcClient.BLOCK_TAG
            ParamsBuilders.addAll(
                builder,
                params,
            )
            Unit
        }
        // Kind 25 works like kind 19, but reads the account from a state value instead of a
        // selector.
        25 -> {
            val accountState = first as ValueSource
            val dispatcher: ActionDispatcher = second as AccountsViewModel
            val context = third as Context

            val trigger = value as ActionTrigger
            val account = accountState.value as LinkedAccount?
            if (account != null) {
                val link = account.link
                if (link != null) dispatcher.sendAction(OpenAccountAction(context, link, trigger))
            }
            Unit
        }
        // Kind 26 logs a failed session extend with its topic, then passes the error to onError.
        26 -> {
            val useCase = first as ExtendSessionUseCase
            val topic = second as String
            val onError = third as (Any?) -> Any?

            val error = value as Throwable
            useCase.logger.error("Sending session extend error: $error on topic: $topic")
            onError.invoke(error)
            Unit
        }
        // Kind 27 is one focus-search step. Reaching the start target returns false. Reaching the
        // owner's root target logs a warning and returns null. Any other candidate returns the
        // Boolean from search.
        27 -> {
            val start = first as FocusTarget
            val owner = second as FocusOwnerState
            val search = third as (Any?) -> Any?

            val candidate = value as FocusTarget
            if (candidate == start) {
                false
            } else if (candidate == owner.rootTarget) {
                FocusDebug.warn("Focus search landed at the root.")
                null
            } else {
                search.invoke(candidate) as Boolean
            }
        }
        // Kind 28 records id in preferences under idsKey. It keeps a running count and the last id
        // stored.
        28 -> {
            val id = first as String
            val expectedName = second as String
            val idsKey = third as PrefKey

            val prefs = value as MutablePrefs
            val zero = 0L
            val countKey = RecentIdsStore.COUNT_KEY
            val lastIdKey = RecentIdsStore.LAST_ID_KEY
            // When id is already the last one stored, count and last id stay unchanged. If the key
            // holding id has a name other than expectedName, id is removed and re-added to the
            // idsKey set.
            if ((getOrDefault(prefs, lastIdKey, "") as String).equals(id)) {
                val currentKey = RecentIdsStore.findKeyFor(prefs, id)
                if (currentKey != null && !currentKey.name.equals(expectedName)) {
                    RecentIdsStore.removeId(prefs, id)
                    // The stored set is copied into a new HashSet, changed, and written back as a
                    // new value.
                    val ids = HashSet<Any?>(getOrDefault(prefs, idsKey, HashSet<Any?>()) as Collection<*>)
                    ids.add(id)
                    prefs.set(idsKey, ids)
                }
            } else {
                var count = getOrDefault(prefs, countKey, zero) as Long
                // At 30 stored ids, the smallest id is evicted from whichever set holds it.
                if (count + 1L == 30L) {
                    val storedCount = getOrDefault(prefs, countKey, zero) as Long
                    var oldestSet: Set<*> = HashSet<Any?>()
                    var oldest: String? = null
                    var oldestKeyName = ""
                    for (entry in prefs.asMap().entries) {
                        if (entry.value is Set<*>) {
                            val entrySet = entry.value as Set<*>
                            for (candidate in entrySet as Set<String>) {
                                // The search scans every set-valued preference, not only idsKey.
                                // Strings compare in natural order, so "10" sorts before "9", and
                                // on a tie the first one found is kept.
                                if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                    continue
                                }
                                oldestKeyName = (entry.key as PrefKey).name
                                oldest = candidate
                                oldestSet = entrySet
                            }
                        }
                    }
                    val remaining = HashSet<Any?>(oldestSet)
                    remaining.remove(oldest)
                    prefs.set(PrefKey(oldestKeyName), remaining)
                    count = storedCount - 1L
                    prefs.set(countKey, count)
                }
                // id is added to the idsKey set, the count goes up by one, and id becomes the last
                // stored id.
                val ids = HashSet<Any?>(getOrDefault(prefs, idsKey, HashSet<Any?>()) as Collection<*>)
                ids.add(id)
                prefs.set(idsKey, ids)
                prefs.set(countKey, count + 1L)
                prefs.set(lastIdKey, id)
            }
            null
        }
        else -> InsufficientFundsDialog.onActionClick(
            first as InsufficientFundsException,
            second as InsufficientFundsDialog,
            third as WalletEntity,
            value as View,
        )
    }
}
