/*
 * A zero-argument function object whose invoke runs one of many unrelated actions, chosen by the
 * kind byte fixed at construction, after casting the stored receiver and argument to the types
 * that action needs. Because all three values are fixed, an instance performs the same action on
 * every call, and the creator must pass a receiver and argument matching the kind or the casts
 * throw ClassCastException. Actions that work only by side effect return Unit, while the rest
 * return their computed value. Kinds 0 to 28 have their own branches, and any other kind falls
 * through to the rectangle lookup at the end.
 */
package unnamed
import androidx.compose.ui.geometry.Rect

import android.content.Context
import android.view.Choreographer
import android.view.KeyEvent

import com.peldevex.tonkeeper.ui.screen.backup.main.BackupScreen
import com.peldevex.tonkeeper.ui.screen.backup.main.list.Item
import com.peldevex.tonkeeper.ui.screen.battery.recharge.asset.BatteryPurchaseConfirmSheet
import com.peldevex.tonkeeper.ui.screen.battery.refill.applyPromoCode
import com.peldevex.tonkeeper.ui.screen.battery.refill.openRefill
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillViewModel
import com.peldevex.tonkeeper.ui.screen.battery.refill.PromoUi
import com.peldevex.wallet.api.entity.BannerEntity

import io.garvora.apis.JettonsApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import uikit.widget.stories.BaseStoriesScreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
internal class DispatchFunction0(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 ->
                return (receiver as JettonsApi).getJettonInfo(argument as String)

            1 -> {
                // Kind 1: a non-null receiver id is returned unchanged; only a null id is derived
                // from gift.definition.
                var id = receiver as ConstructorId?
                val gift = argument as Gift
                if (id == null) {
                    val text = Regex("").replace(gift.definition, " ").trim()
                        .replace("(", "")
                        .replace(")", "")
                        .replace(";", "")
                    // Once parentheses and semicolons are stripped, an empty definition maps to
                    // ConstructorIds.EMPTY.
                    if (text.isEmpty()) {
                        id = ConstructorIds.EMPTY
                    } else {
                        try {
                            // Only the first space-separated word is searched for a tag marker.
                            val name = text.split(" ").first()
                            // '$' marks a binary tag, '#' a hex tag; "_" means no tag
                            if (name.contains('$')) {
                                val tag = name.split(*charArrayOf())[1]
                                if (tag != "_") {
                                    // A parsed tag is returned directly; a "_" tag, or a name with
                                    // neither marker, ends at ConstructorIds.EMPTY.
                                    return ConstructorId.fromBinary(tag)
                                }
                            } else if (name.contains('#')) {
                                val tag = name.split(*charArrayOf())[1]
                                if (tag != "_") {
                                    return ConstructorId.fromHex(tag)
                                }
                            }
                            id = ConstructorIds.EMPTY
                        } catch (e: Exception) {
                            // The cleaned schema text is put into the message so the failing
                            // definition can be seen.
                            throw TaggedException("Failed to calculate id for schema: `$text`", e, 12.toByte())
                        }
                    }
                }
                return id
            }

            2 -> {
                val this_ = receiver as State<Any?>
                val onSavedBalance = argument as () -> Unit
                val values = this_.valuesState.value as Map<*, *>
                // Kind 2: with an empty map nothing is launched and onSavedBalance is not passed
                // on.
                if (values.isNotEmpty()) {
                    this_.bgScope.launch(
                        block = BalanceSuspendLambda(this_, values, onSavedBalance, null, 2.toByte()),
                    )
                }
                return Unit
            }

            3 -> {
                (receiver as Function1<ResultItem, Unit>).invoke(argument as ResultItem)
                return Unit
            }

            4 -> {
                (receiver as BalanceQueryHandler).invoke(argument as BalanceQueryResponse)
                return Unit
            }

            5 ->
                return AndroidComposeView.handleKeyEvent(receiver as AndroidComposeView, argument as KeyEvent)

            6 -> {
                val scope = receiver as Node3
                val layout = argument as LayoutDirection
                val horizontal = scope.horizontalRange
                val vertical = scope.verticalRange
                val oldX = scope.oldX
                val oldY = scope.oldY
                // Kind 6: each axis compares the current scroll value with the last recorded one;
                // a missing range or no earlier value counts as no movement on that axis.
                val deltaX = if (horizontal != null && oldX != null) {
                    (horizontal.value.invoke() as Number).toFloat() - oldX
                } else {
                    0f
                }
                val deltaY = if (vertical != null && oldY != null) {
                    (vertical.value.invoke() as Number).toFloat() - oldY
                } else {
                    0f
                }
                // Only when something moved are the focused and hovered accessibility bounds
                // refreshed, the view invalidated, and the ranges stored under the node's virtual
                // id with a subtree notification.
                if (deltaX != 0f || deltaY != 0f) {
                    val virtualId = layout.toVirtualId(scope.nodeId)
                    val focusedEntry = layout.currentNodes().get(layout.accessibilityFocusedId) as SemanticsEntry?
                    if (focusedEntry != null) {
                        // Catching here lets the hovered refresh, invalidation and range recording
                        // still run.
                        try {
                            val focusedInfo = layout.accessibilityFocusedInfo
                            if (focusedInfo != null) {
                                focusedInfo.info.setBoundsInScreen(layout.boundsInScreen(focusedEntry))
                            }
                        } catch (e: IllegalStateException) {
                            // the node can no longer report its bounds
                        }
                    }
                    val hoveredEntry = layout.currentNodes().get(layout.hoveredId) as SemanticsEntry?
                    if (hoveredEntry != null) {
                        try {
                            val hoveredInfo = layout.hoveredInfo
                            if (hoveredInfo != null) {
                                hoveredInfo.info.setBoundsInScreen(layout.boundsInScreen(hoveredEntry))
                            }
                        } catch (e: IllegalStateException) {
                            // the node can no longer report its bounds
                        }
                    }
                    layout.view.invalidate()
                    val entry = layout.currentNodes().get(virtualId) as SemanticsEntry?
                    val layoutNode = entry?.node?.layoutNode
                    if (layoutNode != null) {
                        if (horizontal != null) {
                            layout.horizontalScrollRanges.set(virtualId, horizontal)
                        }
                        if (vertical != null) {
                            layout.verticalScrollRanges.set(virtualId, vertical)
                        }
                        layout.notifySubtreeChanged(layoutNode)
                    }
                }
                // The new positions are stored after the comparison, so the next call measures
                // from here; on the first call both deltas are 0 and only this baseline is set.
                if (horizontal != null) {
                    scope.oldX = horizontal.value.invoke() as Float?
                }
                if (vertical != null) {
                    scope.oldY = vertical.value.invoke() as Float?
                }
                return Unit
            }

            7 -> {
                val holder = receiver as ConfigHolder
                val task = argument as () -> Any?
                (holder.pendingTasks as ArrayList<Any?>).add(task)
                // Kind 7: only a task arriving while no frame is scheduled posts a callback; later
                // tasks just queue until frameScheduled is reset.
                if (!holder.frameScheduled) {
                    holder.frameScheduled = true
                    Choreographer.getInstance().postFrameCallback(FrameTaskCallback(holder, 0.toByte()))
                }
                return Unit
            }

            8 ->
                return (receiver as DatabaseHolder).let {
                    // Kind 8: the open connection's database is used, and the argument serves as
                    // the fallback when there is none.
                    it.connection?.database() ?: argument as SqlDatabase
                }

            9 ->
                return (receiver as DatabaseHolder).let {
                    CursorWrapper(it.openDatabase().query(argument as String))
                }

            10 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as () -> Any?)()
                return Unit
            }

            11 -> {
                (receiver as Channel<Any?>).trySend(argument)
                return Unit
            }

            12 -> {
                (receiver as Lifecycle2).register(argument as LifecycleListener)
                return Unit
            }

            13 -> {
                (receiver as Function1<Any?, Unit>)
                    .invoke((argument as AssetPickerAccount).account)
                return Unit
            }

            14 -> {
                (receiver as Function1<SwapFlowEvent, Unit>)
                    .invoke(argument as SwapFlowEvent)
                return Unit
            }

            15 ->
                return (receiver as ActionHolder).let {
                    // Kind 15: the assignment evaluates to Unit, which is returned.
                    it.callback = argument as () -> Unit
                }

            16 -> {
                val painter = receiver as BrushPainter
                val drawScope = argument as DelegatingDrawScope
                // Kind 16: the outline is built from the current draw size and layout direction
                // and kept as pendingPainter.
                painter.pendingPainter = painter.brush.createOutline(
                    drawScope.drawContext.size(),
                    drawScope.layoutDirection,
                    drawScope,
                )
                return Unit
            }

            17 ->
                return BackupScreen.handleItem(receiver as BackupScreen, argument as Item)

            18 -> {
                (receiver as Function1<BannerEntity.Button, Unit>)
                    .invoke(argument as BannerEntity.Button)
                return Unit
            }

            19 -> {
                val onClick = argument as Function1<BannerEntity, Unit>
                (receiver as BannerCarouselState).let {
                    // Kind 19: a click while auto-scrolling, or with no current banner, does
                    // nothing; otherwise scrolling is marked active, paused when there is no next
                    // banner, and the lambda is launched.
                    if (!it.isAutoScrolling.value) {
                        it.getCurrentBanner()?.let { banner ->
                            it.isAutoScrolling.value = true
                            it.isPaused.value = it.getNextBanner() == null

                            it.scope.launch(
                                block = WalletSuspendLambda2(onClick, banner, it, null, 2.toByte()),
                            )
                        }
                    }
                }
                return Unit
            }

            20 ->
                return (receiver as CallbackFlowSource).let {
                    with(it.callbackSource) {
                        synchronized(lock) {
                            // Kind 20: removal happens under the source's lock, and stop runs only
                            // when this removal empties the listeners, so removing an absent pair
                            // never stops the source.
                            if (listeners.remove(argument as ChannelFlowPair)) {
                                if (listeners.isEmpty()) {
                                    stop()
                                }
                            }
                        }
                    }
                }

            21 -> {
                (receiver as BalanceRepository).let {
                    // Kind 21: the refresh runs before the callback.
                    it.refresh()
                    (argument as () -> Any?)()
                }
                return Unit
            }

            22 -> {
                (receiver as BaseStoriesScreen).onStoryLink((argument as StoryLinkEvent).link)
                return Unit
            }

            23 -> {
                val newValue = receiver as TextFieldValue
                val state = argument as MutableState<TextFieldValue>
                // Kind 23: the state is written only when selection or composition differ; a
                // change in text alone does not write it.
                if (newValue.selection != state.value.selection ||
                    newValue.composition != state.value.composition
                ) {
                    state.value = newValue
                }
                return Unit
            }

            24 -> {
                // Kind 24: queued mutations run in order on a holder of chart.text and the result
                // is stored back; a non-null result is returned, otherwise the argument, which is
                // also returned unchanged when there is no chart.
                val chart = receiver as ChartState2?
                var newText = argument as AnnotatedString?
                if (chart != null) {
                    val mutations = chart.mutations
                    var text = chart.text
                    if (!mutations.isEmpty()) {
                        val pipelineScope = StateHolder4(text)
                        for (i in 0 until mutations.size) {
                            (mutations[i] as (StateHolder4) -> Unit)(pipelineScope)
                        }
                        text = pipelineScope.text
                    }
                    chart.text = text
                    if (text != null) {
                        newText = text
                    }
                }
                return newText
            }

            25 ->
                return (receiver as CoroutineScope).let {
                    it.launch(
                        block = InteractionLambda(argument as Callback, null, 0.toByte()),
                    )

                    // true is returned right after launching, before the launched coroutine
                    // finishes.
                    true
                }

            26 ->
                return BatteryPurchaseConfirmSheet.handleInput(receiver as BatteryPurchaseConfirmSheet, argument as String)

            27 ->
                return applyPromoCode(receiver as PromoUi, argument as String)

            28 ->
                return openRefill(receiver as Context, argument as BatteryRefillViewModel)

            else -> {
                // Fallback kind: a non-null rectangle from the factory wins; otherwise the model
                // is required, and a disabled setting yields null.
                val factory = receiver as (() -> Any?)?
                val model = argument as ChartViewModel?
                if (factory != null) {
                    val point = factory() as Rect?
                    if (point != null) {
                        return point
                    }
                }
                return if (model!!.settings().isEnabled) {
                    RectMath.pointAt(0L, ModelGeometry.measure(model.bounds))
                } else {
                    null
                }
            }
        }
    }
}
