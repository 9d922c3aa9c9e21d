/*
 * Dispatches each call of one Function1 on a kind byte to one of nineteen behaviours: kinds 0 to
 * 17 each have a branch, and any other value runs the sell navigation flow. Each constructor
 * stores five captured values in slots first to fifth, sometimes reordered by parameter name, and
 * either fixes or takes the kind. invoke casts the slots back to the types the chosen branch
 * expects and treats p1 as the per-call argument. Branches cover disposable registration, node and
 * chart setup, error handling, module setup, paging list content, swap and ramp navigation, and
 * drawing a glow and a text cursor.
 */
package unnamed
import androidx.paging.compose.LazyPagingItems
import kotlinx.serialization.json.Json

import android.graphics.Paint
import android.view.ViewGroup

import com.walletconnect.android.internal.common.JsonRpcResponse
import com.walletconnect.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.walletconnect.android.internal.common.scope
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.android.relay.NetworkClientTimeout
import com.walletconnect.foundation.common.model.Topic
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.core.module.Module

import uikit.chart.ChartView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
/**
 * Shared lambda body: [kind] selects which behaviour runs, the five captured values are read per case.
 */
class ActionDispatcher10 private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : Function1<Any, Any?> {

    /**
     * Fixes kind 5 and stores by parameter name, so the fourth positional argument lands in slot
     * fifth and the last in slot fourth. Branch 5 reads them back in that swapped order, so
     * ScopedSubscription receives them in call order.
     */
    public constructor(
        first: Any?,
        second: Set<*>,
        third: Set<*>,
        fifth: MutableState<*>,
        fourth: MutableState<*>
    ) : this(5, first, second, third, fourth, fifth)

    /**
     * Stores the String argument in slot third and the third argument in slot fourth. When the
     * fourth argument is statically a String, overload resolution picks this over the all-Any?
     * overload below. Branch 2 reads this layout and passes the values on in the caller's order.
     */
    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: String,
        fifth: Any?,
        kind: Byte
    ) : this(kind, first, second, fourth, third, fifth)

    /**
     * Stores each argument in the slot of the same name under the given kind, with no reordering.
     */
    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Byte
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Fixes kind 4 and stores by name. Branch 4 therefore hands its callee the timeout, then this
     * constructor's first, third and fifth arguments, then the ConnectionType.
     */
    public constructor(
        third: String,
        fifth: ConnectionType,
        second: String,
        first: NetworkClientTimeout,
        fourth: String
    ) : this(4, first, second, third, fourth, fifth)

    /**
     * Fixes kind 7, putting the point list in slot first and the label String in slot third,
     * matching how branch 7 reads them.
     */
    public constructor(
        third: String,
        first: List<*>,
        newValue: Boolean,
        second: Function1<Int, Unit>,
        fourth: Function1<Float, String>,
        fifth: Function1<Int, String>
    ) : this(7, first, second, third, fourth, fifth)

    /**
     * A captured slot or p1 whose runtime type differs from the chosen branch's cast throws
     * ClassCastException at that cast. Branches return Unit, a Boolean, or an object they build.
     */
    override fun invoke(p1: Any): Any? {
        when (kind.toInt()) {
            0 -> {
                // holder.a is set to whatever registry.c returns for the key and contract. The
                // returned SwitchDisposable with tag 0 wraps the same holder.
                val holder = this.first as rj
                val registry = this.second as wj
                val key = this.third as String
                val contract = this.fourth as lj
                val resultState = this.fifth as MutableState<*>
                holder.a = registry.c(key, contract, StateHolderLambda(resultState, 1.toByte()))
                return SwitchDisposable(holder, 0)
            }

            1 -> {
                val value = this.first as cdk
                val session = this.second as kx
                val imeOptions = this.third as ie8
                val config = this.fourth as coh
                val function = this.fifth as Function1<cdk, Unit>
                // p1 is the node being configured; the captured values are copied onto it and Unit
                // is returned.
                val node = p1 as s6a
                val owner = session.a
                node.h = value
                node.i = imeOptions
                node.c = config
                node.d = function
                // When session.a is null, fields e, f and g are set to null, so a node configured
                // without an owner loses any earlier values there.
                node.e = if (owner != null) owner.s3 else null
                node.f = if (owner != null) owner.t3 else null
                node.g = if (owner != null) lvo.e(owner, fs3.t) as m3m else null
                return Unit
            }

            2 -> {
                val popup = this.first as ctf
                val function0 = this.second as Function0<Unit>
                val properties = this.fourth as gtf
                val tag = this.third as String
                val direction = this.fifth as sl9
                // The popup is added to v3 before popup.n runs. The returned SwitchDisposable with
                // tag 2 wraps the same popup.
                popup.v3.addView(popup, popup.w3)
                popup.n(function0, properties, tag, direction)
                return SwitchDisposable(popup, 2)
            }

            3 -> {
                val onError = this.first as Function1<Throwable, Unit>
                val engine = this.second as cc0
                val topics = this.third as ArrayList<*>
                val topic = this.fourth as Topic
                val errorTopic = this.fifth as Topic
                // p1 is the failure being reported.
                val error = p1 as Throwable
                // launch returns without waiting for the block, so the log line and onError run
                // before the launched work has necessarily finished.
                scope.launch(block = SuspendBlock(engine, topics, topic, null, 1.toByte()))
                engine.f.log("Subscribing Session Authenticate error on topic: $errorTopic, $error")
                onError.invoke(error)
                return Unit
            }

            4 -> {
                // p1 is the Koin Module being defined; whatever e returns is passed back
                // unchanged.
                return com.valtatix.android.internal.common.di.e(
                    this.first as NetworkClientTimeout,
                    this.third as String,
                    this.second as String,
                    this.fourth as String,
                    this.fifth as ConnectionType,
                    p1 as Module
                )
            }

            5 -> {
                // p1 is not read; every call builds a fresh ScopedSubscription from slot first,
                // the two sets and the two states.
                val set = this.second as Set<*>
                val set1 = this.third as Set<*>
                val firstState = this.fifth as MutableState<*>
                val secondState = this.fourth as MutableState<*>
                return ScopedSubscription(this.first, set, set1, firstState, secondState)
            }

            6 -> {
                // p1 is the chosen currency. The route must be a DepositRoute, or the cast below
                // fails.
                val route = this.first as Route
                val analytics = this.second as DepositAnalytics
                val source = this.third as DepositSource
                val navigator = this.fourth as Navigator
                val filter = this.fifth as AssetFilter
                val currency = p1 as WalletCurrency
                val depositRoute = route as DepositRoute
                // Ordinals 2 and 3 of the deposit mode take their own routes
                val ordinal = depositRoute.mode.ordinal
                // Ordinal 2 skips analytics and opens DepositTokenRoute, with the currency code as
                // both string arguments. Ordinal 3 tracks AddFunds and forces
                // AssetFilter.StablecoinOnly, passing no preset and a last argument of 446. Every
                // other ordinal tracks AddFunds, keeps the captured filter and the route's preset,
                // and passes 318.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        val entry = DepositEntry.ReceiveTokens
                        analytics.track(source, DepositAction.AddFunds, CurrencyAnalytics.idOf(currency))
                        navigator.push(
                            DepositAmountRoute(
                                RampAsset.Currency(currency), null, null, null, null, null, filter,
                                depositRoute.preset, null, 318
                            )
                        )
                    } else {
                        val entry = DepositEntry.ReceiveTokens
                        analytics.track(source, DepositAction.AddFunds, CurrencyAnalytics.idOf(currency))
                        navigator.push(
                            DepositAmountRoute(
                                RampAsset.Currency(currency), null, null, null, null, null,
                                AssetFilter.StablecoinOnly, null, null, 446
                            )
                        )
                    }
                } else {
                    val asset = RampAsset.Currency(currency)
                    val code = currency.code
                    navigator.push(DepositTokenRoute(asset, code, code))
                }
                return Unit
            }

            7 -> {
                val emptyText = this.third as String
                val points = this.first as List<*>
                val onPointSelected = this.second as Function1<Int, Unit>
                val formatPrice = this.fourth as Function1<Float, String>
                val formatTime = this.fifth as Function1<Int, String>
                // p1 is the chart view. The empty text is set before setData, and all three
                // callbacks are replaced on every call.
                val view = p1 as ChartView
                view.emptyText = emptyText
                view.setData(points)
                view.onPointSelected = onPointSelected
                view.formatAxisPrice = formatPrice
                view.formatAxisTime = formatTime
                return Unit
            }

            8 -> {
                val beforeStep = this.first as BuilderStep
                val afterStep = this.second as BuilderStep
                val context = this.third as co9
                val notifier = this.fourth as Json
                val manager = this.fifth as ztg
                // p1 is the builder. Entries are added in a fixed order around the two captured
                // steps: ServiceEntry, then beforeStep, then context, refresh and default entries,
                // then afterStep, then a second context entry and a text entry.
                val builder = p1 as g78
                builder.a(u54.d, ServiceEntry(notifier, 0))
                beforeStep.invoke(builder)
                builder.a(idi.c, ContextEntry(context, 1))
                builder.a(ttg.b, RefreshEntry(manager, 8))
                builder.a(ba8.b, DefaultEntry(4))
                afterStep.invoke(builder)
                builder.a(qja.c, ContextEntry(context, 0))
                // The text comes from context.c cast to co9 and its field d cast to String; either
                // cast fails if those fields hold other types.
                val text = (context.c as co9).d as String
                builder.a(etl.b, TextEntry(text, 1))
                return Unit
            }

            9 -> {
                val tracker = this.first as yvb
                val offsetRef = this.second as h1h
                val deltaRef = this.third as e1h
                val logic = this.fourth as luh
                val movedRef = this.fifth as d1h
                val floatValue = p1 as Float
                // When yvb.k returns null, no refs are updated and the branch returns false.
                val change = yvb.k(tracker.v)
                if (change != null) {
                    val trackers = tracker.q as pra
                    val time = change.b
                    // position packs two floats into one Long, with the first in the high 32 bits
                    // and the second in the low 32 bits, each decoded with Float.fromBits. For
                    // example, 0x3F80000040000000 gives 1.0 and 2.0.
                    val position = change.a
                    (trackers.d as y0m).a(time, Float.fromBits((position shr 32).toInt()))
                    (trackers.e as y0m).a(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // The new offset is stored before deltaRef is computed from it, through
                    // logic.f and then logic.j.
                    val newOffset = (offsetRef.c as uvb).a(change)
                    offsetRef.c = newOffset
                    deltaRef.c = logic.j(logic.f(newOffset.a))
                    // movedRef becomes true exactly when yzn.i returns false for the new delta
                    // minus p1.
                    movedRef.c = !yzn.i(deltaRef.c - floatValue)
                }
                // Returns true only when a change was read and applied.
                return change != null
            }

            10 -> {
                val items = this.first as LazyPagingItems
                val title = this.second as ListTitle
                val map = this.third as Map<*, *>
                val firstAction = this.fourth as Function2<*, *, *>
                val secondAction = this.fifth as Function2<*, *, *>
                // p1 is the list scope. The title item comes first under key list_title, then one
                // entry per item, then at most the footers below.
                val listScope = p1 as gq9

                val titleContent = TitleItemLambda(title, 22)
                listScope.b("list_title", null, composableLambdaInstance(-2080378301, true, titleContent))
                // The count is read once, so the item block uses the item count at the moment this
                // lambda runs.
                val count = items.itemCount
                val keySelector = KeySelectorLambda(22)
                val indexKey = IndexKeyLambda(1, items, keySelector)
                val itemContent = ItemContentLambda(items, map, firstAction, secondAction, 0)
                listScope.a(count, indexKey, null, composableLambdaInstance(-2037429542, true, itemContent))
                // The two footer checks are separate type tests on the append load state. They add
                // a loading row under append_loading or an error row under append_error; a state
                // matching neither type adds no footer.
                if (items.loadState.append is xea) {
                    listScope.b("append_loading", null, ErrorMapper4.loadingItem)
                }
                if (items.loadState.append is wea) {
                    val errorContent = ActionFactory2(items, 0.toByte())
                    listScope.b("append_error", null, composableLambdaInstance(-1288860111, true, errorContent))
                }
                return Unit
            }

            11 -> {
                val route = this.first as Route
                val onConfirm = this.second as Function1<String, Unit>
                val key = this.third as String
                val navigator = this.fourth as Navigator
                val amountState = this.fifth as MutableState<Any?>
                // p1 is the confirmed amount, and the route must be SwapParams.
                val decimal = p1 as BigDecimal
                val params = route as SwapParams
                val quoteId = params.quoteId
                val amount = params.amount
                // compareTo ignores scale, so a stored amount of 1.50 matches a p1 of 1.5 and
                // confirms with key. BigDecimal(String) throws NumberFormatException for a
                // non-decimal string.
                if (quoteId != null && amount != null && BigDecimal(amount).compareTo(decimal) == 0) {
                    onConfirm.invoke(key)
                } else {
                    val maxAmount = params.maxAmount
                    // Otherwise the state receives a SwapAmount with the quote id, p1 and the
                    // parsed max amount, or null when no max is stored.
                    amountState.value = SwapAmount(quoteId, decimal, if (maxAmount != null) BigDecimal(maxAmount) else null)
                }
                // The route is removed on both paths.
                navigator.remove(route)
                return Unit
            }

            12 -> {
                val availability = this.first as SwapAvailability
                val navigator = this.second as Navigator
                val route = this.third as Route
                val settings = this.fourth as SwapSettings
                val blockedState = this.fifth as MutableState<*>
                val quote = p1 as SwapQuote
                // When blocked, only the dialog flag is set and no route is pushed.
                if (availability.isBlocked()) {
                    SwapDialogs.setVisible(blockedState, true)
                } else {
                    // The nullable decimals become strings through toPlainString, which never uses
                    // exponent notation: 1E+3 becomes 1000. Null values stay null, and the route
                    // must be a SwapInputRoute.
                    val amount = quote.amount
                    val minLimit = quote.minLimit
                    val maxLimit = quote.maxLimit
                    val maxAmount = quote.maxAmount
                    navigator.push(
                        SwapParams(
                            (route as SwapInputRoute).source,
                            settings.current(),
                            QuoteFormatter.format(quote.rate),
                            if (amount != null) amount.toPlainString() else null,
                            quote.id,
                            if (minLimit != null) minLimit.value.toPlainString() else null,
                            if (maxLimit != null) maxLimit.value.toPlainString() else null,
                            if (maxAmount != null) maxAmount.toPlainString() else null
                        )
                    )
                }
                return Unit
            }

            13 -> {
                val coroutineScope = this.first as CoroutineScope
                val logger = (this.second as qof).c
                val onSuccess = this.fourth as Function1<String, Unit>
                val topic = this.third as String
                val onError = this.fifth as Function1<Throwable, Unit>
                val result = p1 as lbh<*>
                // The scope is cancelled before the result is examined, whatever the outcome.
                coroutineScope.cancel()
                val value = result.c
                // A null from lbh.a takes the success path, where result.c is cast to
                // JsonRpcResult and onSuccess gets the topic. Otherwise onError gets the non-null
                // value.
                val error = lbh.a(value)
                if (error == null) {
                    val jsonRpcResponse = value as JsonRpcResponse.JsonRpcResult
                    logger.log("Ping peer response success")
                    onSuccess.invoke(topic)
                } else {
                    logger.error("Ping peer response error: $error")
                    onError.invoke(error)
                }
                return Unit
            }

            14 -> {
                val offsetRef = this.first as h1h
                val startRef = this.second as e1h
                val group = this.third as ViewGroup
                val currentRef = this.fourth as e1h
                val targetRef = this.fifth as e1h
                val longValue = p1 as Long
                // Forwards the four refs, the view group, the constants 1.0f and 420L, the shared
                // interpolator and p1 to animate.
                ViewPressHelper.animate(
                    offsetRef, startRef, group, currentRef, targetRef, 1.0f, 420L,
                    ViewPressHelper.interpolator, longValue
                )
                return Unit
            }

            15 -> {
                // Passes the captures in slot order and p1 to t and returns t's result.
                return RelayJsonRpcInteractor.t(
                    this.first as RelayJsonRpcInteractor,
                    this.second as JsonRpcResponse,
                    this.third as String,
                    this.fourth as Function0<Unit>,
                    this.fifth as Function1<Throwable, Unit>,
                    p1 as lbh<*>
                )
            }

            16 -> {
                val glow = this.first as GlowSpec?
                val brush = this.second as t7j?
                val scrollState = this.third as Vec3State
                val style = this.fourth as GlowStyle
                val shape = this.fifth as GlowShape
                val drawScope = p1 as km9
                // drawScope.b() runs on every call, even when glow or brush is null and nothing
                // else is drawn.
                drawScope.b()
                if (glow != null && brush != null) {
                    val sY = (scrollState.offset.current() as Number).toFloat()
                    // The starting height is the glow intensity times the style's scale.
                    var height = glow.intensity * SendAmountUi.scaleOf(style)
                    // Fades in between 100 and 250, holds until 350, then fades out
                    height = when {
                        // With a base of 60: sY 175 gives 75*60/150 = 30, sY 300 gives 60, sY 625
                        // gives 60*(1-275/550) = 30, and any sY of 900 or more gives zero or less.
                        sY < 100f -> 0f
                        sY < 250f -> (sY - 100f) * height / 150f
                        sY < 350f -> height
                        else -> height * (1f - (sY - 350f) / 550f)
                    }
                    // For a positive base, drawing is skipped below sY 100 and from sY 900 up,
                    // where the height is not positive.
                    if (!(height <= 0f)) {
                        // Alpha rises linearly from 0 at sY 100 to 1 at sY 900 and is clamped
                        // outside that range, so sY 500 gives 0.5.
                        val alpha = ((sY - 100f) / 800f).coerceIn(0f, 1f)
                        val width = drawScope.h0(SendAmountUi.baseWidth) * kub.i.d(alpha)
                        SendAmountUi.drawGlow(drawScope, brush, shape, width, height)
                    }
                }
                return Unit
            }

            17 -> {
                val cursorState = this.first as rk4
                val mapping = this.second as ijc
                val value = this.third as cdk
                val state = this.fourth as r6a
                val brush = this.fifth as t7j
                val drawScope = p1 as km9
                // drawScope.b() always runs. The cursor line is drawn only when the alpha read
                // from cursorState is non-zero.
                drawScope.b()
                val canvasScope = drawScope.c
                val alpha = cursorState.c.h()
                if (alpha != 0f) {
                    val selection = value.b
                    val rangeStart = eek.c
                    // The high 32 bits of the selection go through mapping.s, and the layout
                    // result's rect at that offset places the line. Without a layout result, an
                    // all-zero rect is used.
                    val offset = mapping.s((selection shr 32).toInt())
                    val layoutResult = state.d()
                    val rect = if (layoutResult != null) layoutResult.a.c(offset) else pzg(0f, 0f, 0f, 0f)
                    var thickness = 1.0f
                    // The thickness is h0(2.0) floored, but never below 1: 2.6 gives 2, and 0.75
                    // keeps 1.
                    val floored = Math.floor(drawScope.h0(2.0f).toDouble()).toFloat()
                    if (!(floored < 1.0f)) {
                        thickness = floored
                    }
                    // Keep the cursor line inside the canvas width
                    var half = thickness / 2.0f
                    // x starts at the rect's left edge plus half the thickness. It is capped at
                    // the high 32 bits of e() minus half.
                    var x = rect.a + half
                    val maxX = Float.fromBits((canvasScope.e() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    // half takes x's value unless x is smaller, so the value used is never below
                    // half the thickness. For example, thickness 2 and rect.a 0.5 give x 1.5, and
                    // half becomes 1.5.
                    if (!(x < half)) {
                        half = x
                    }
                    // Odd widths sit on half pixels, even widths on whole pixels
                    val cursorX = if (thickness.toInt() % 2 == 1) {
                        // With half 3.2, thickness 1 gives 3.5 and thickness 2 gives rint 3.0; for
                        // half 1.5 and thickness 2, rint rounds to even and gives 2.0.
                        Math.floor(half.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(half.toDouble()).toFloat()
                    }
                    // Both points put cursorX in the high 32 bits, with rect.b or rect.d in the
                    // low 32 bits, so the line is vertical.
                    val start = (cursorX.toRawBits().toLong() shl 32) or (rect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (cursorX.toRawBits().toLong() shl 32) or (rect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.c.c
                    var paint = canvasScope.i
                    // The paint is created once and cached on canvasScope.i. Later calls reuse it,
                    // and the checks below touch only properties whose values differ.
                    if (paint == null) {
                        paint = o6n.d()
                        paint.x(1)
                        canvasScope.i = paint
                    }
                    val androidPaint = paint.e as Paint
                    // brush.a configures the paint from alpha and e() first; the following checks
                    // then reset each listed property only when it differs.
                    brush.a(alpha, canvasScope.e(), paint)
                    if ((paint.q as nk3?) != null) {
                        paint.q(null)
                    }
                    if (paint.d != 3) {
                        paint.o(3)
                    }
                    // The stroke width follows the computed thickness, and the miter is held at
                    // 4.0.
                    if (androidPaint.strokeWidth != thickness) {
                        paint.w(thickness)
                    }
                    if (androidPaint.strokeMiter != 4.0f) {
                        androidPaint.strokeMiter = 4.0f
                    }
                    if (paint.i() != 0) {
                        paint.u(0)
                    }
                    if (paint.j() != 0) {
                        paint.v(0)
                    }
                    if ((paint.s as jy?) != null) {
                        paint.s(null)
                    }
                    if (!androidPaint.isFilterBitmap) {
                        paint.r(1)
                    }
                    // canvas.i receives the two packed points and the configured paint.
                    canvas.i(start, end, paint)
                }
                return Unit
            }

            else -> {
                // Any kind without a listed branch runs this sell flow. It mirrors branch 6 but
                // tracks SellToCard and pushes sell routes.
                val route = this.first as Route
                val analytics = this.second as SellAnalytics
                val source = this.third as SellSource
                val navigator = this.fourth as Navigator
                val filter = this.fifth as AssetFilter
                val currency = p1 as WalletCurrency
                // The route must be a SellRoute, or this cast fails.
                val sellRoute = route as SellRoute
                // Ordinals 2 and 3 of the sell mode take their own routes
                val ordinal = sellRoute.mode.ordinal
                // Ordinal 2 pushes SellTokenRoute with the code twice and a null last argument.
                // Ordinal 3 forces AssetFilter.StablecoinOnly with no preset and 446. Other
                // ordinals keep the captured filter and the route's preset with 318.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        analytics.track(source, SellAction.SellToCard, CurrencyAnalytics.idOf(currency))
                        navigator.push(
                            SellAmountRoute(
                                RampAsset.Currency(currency), null, null, null, null, null, filter,
                                sellRoute.preset, null, 318
                            )
                        )
                    } else {
                        analytics.track(source, SellAction.SellToCard, CurrencyAnalytics.idOf(currency))
                        navigator.push(
                            SellAmountRoute(
                                RampAsset.Currency(currency), null, null, null, null, null,
                                AssetFilter.StablecoinOnly, null, null, 446
                            )
                        )
                    }
                } else {
                    val asset = RampAsset.Currency(currency)
                    val code = currency.code
                    navigator.push(SellTokenRoute(asset, code, code, null))
                }
                return Unit
            }
        }
    }
}
