/*
 * Packs many unrelated callbacks into one function object: the byte caseId fixed at construction
 * picks which branch invoke runs, and payload and target carry the values that branch captured.
 * The argument p1 and both fields are cast to that branch's types, so a wrongly built instance
 * fails with ClassCastException only when it is invoked. Some branches build more callbacks of the
 * same kind: case 19 creates a case 20 instance for drawing, and the secondary constructor
 * produces case 23. Branches 8, 11, 13, 18 and 21 return a computed value; the others return Unit
 * or whatever the handler they call returns.
 */
package unnamed
import androidx.compose.ui.layout.Placeable

import android.content.Context
import android.view.View

import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.SignDataRequestPayload
import com.peldevex.tonkeeper.ui.screen.settings.main.SignOutDialog
import com.peldevex.tonkeeper.ui.screen.settings.main.list.holder.TextHolder
import com.peldevex.tonkeeper.ui.screen.settings.theme.list.holder.ThemeHolder
import com.peldevex.tonkeeper.ui.screen.sign.SignDataScreen
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryFeature
import com.peldevex.tonkeeper.ui.screen.staking.stake.details.StakeDetailsFragment
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.Item
import com.peldevex.tonkeeper.ui.screen.staking.viewer.list.holder.StakeStatusHolder
import com.peldevex.tonkeeper.ui.screen.swap.picker.list.holder.TokenHolder

import java.util.HashMap

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.runningFold

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
class MultiLambda2(
    @JvmField val payload: Any?,
    @JvmField val target: Any?,
    @JvmField val caseId: Byte
) : (Any?) -> Any? {

    /**
     * Builds a case 23 instance with data as payload and holder as target.
     */
    constructor(owner: ChartState2, data: ChartData, holder: StateHolder10) : this(data, holder, 23.toByte())

    /**
     * Each branch casts payload, target and p1 to the types it expects; any caseId outside 0 to 28
     * reaches the final branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Click cases such as this one, and 1, 4, 5, 22 and 26 to 28, pass the captured values and
        // the clicked View straight to a static handler and return its result.
        0 -> SignDataScreen.onTextClick(
            payload as SignDataScreen,
            target as SignDataRequestPayload.Text,
            p1 as View
        )
        1 -> SignOutDialog.onSignOutClick(payload as () -> Any?, target as SignOutDialog, p1 as View)
        2 -> {
            // Places the captured Placeable through the scope given as p1, using the value from
            // the captured config.
            val series = payload as Placeable
            val config = target as SeriesConfig
            Placeable.PlacementScope.update(p1 as Placeable.PlacementScope, series, 0, 0, config.seriesValue, 4)
            Unit
        }

        3 -> {
            val row = payload as TextActionRow
            val listener = target as View.OnClickListener
            val view = p1 as View

            // The row slides to its hidden translation over 220 ms and ActionRowRunnable runs when
            // that animation ends, while the listener below fires at once without waiting for it.
            row.animate().translationY(row.hiddenTranslation()).setDuration(220L)
                .withEndAction(ActionRowRunnable(row, 0.toByte()))
            listener.onClick(view)
            Unit
        }
        4 -> {
            StakeDetailsFragment.onLinkClick(
                payload as StakeDetailsFragment,
                target as String,
                p1 as View
            )
        }
        5 -> StakeStatusHolder.onCollectClick(
            payload as StakeStatusHolder,
            target as Item.CollectTarget,
            p1 as View
        )
        // Receives the reward amount as p1 and hands it to the feature together with the captured
        // entry.
        6 -> StakingRewardsHistoryFeature.onRewardAmount(
            payload as StakingRewardsHistoryFeature,
            target as RewardEntry,
            p1 as Coins
        )
        7 -> {
            val deferreds = payload as List<CompletableDeferred<Unit>>
            val scheduler = target as SyncScheduler
            // A null Throwable means success and every deferred completes with Unit; otherwise
            // each one completes exceptionally with the same error.
            val error = p1 as Throwable?

            if (error != null) {
                deferreds.forEach { it.completeExceptionally(error) }
            } else {
                deferreds.forEach { it.complete(Unit) }
            }

            // pending is changed only while holding scheduler.lock, and these deferreds are
            // removed only after all of them have been completed.
            synchronized(scheduler.lock) {
                scheduler.pending.removeAll(deferreds)
            }
            Unit
        }
        8 -> {
            val configs = payload as HashMap<*, *>
            val cameraInfo = target as CameraInfoHandle
            val useCase = p1 as CameraUseCase

            var result: Any? = null
            // A use case missing from the map is reported through Logger.fail, and if that call
            // returns the branch yields null; with an entry, the pair's two endpoints are merged
            // with the camera info.
            val pair = configs[useCase]
            if (pair != null) {
                val endpoints = pair as EndpointPair
                result = useCase.mergeConfigs(cameraInfo, endpoints.first, endpoints.second)
            } else {
                Logger.fail("Required value was null.")
            }
            result
        }
        9 -> {
            val value = payload as MutableState<Any?>
            val inputState = target as InputState
            val text = p1 as String

            // The text goes into the state first and is then offered to queryFlow through tryEmit,
            // which does not suspend.
            value.setValue(text)
            inputState.queryFlow.tryEmit(text)
            Unit
        }
        10 -> {
            val context = payload as Context
            val guard = target as LaunchGuard
            val url = p1 as String

            // The URL opens only when an opener is found for the context, but the guard is
            // launched either way.
            ContextUtils.findUrlOpener(context)?.openURL(url)

            LaunchGuard.launch(guard)
            Unit
        }
        11 -> {
            val viewModel = payload as SwapViewModel2
            val request = target as SwapRequest
            val asset = p1 as SwapAsset

            // Returns a flow rather than Unit: amountFlow is combined with the quote lambda for
            // this view model, request and asset, then folded step by step starting from an empty
            // balance.
            FlowTransforms.combineWith(
                viewModel.amountFlow,
                SwapFlowLambda(2, null, 10.toByte()),
                SwapQuoteLambda(viewModel, request, asset, null, 12.toByte()),
                2
            ).runningFold(
                EmptyBalance(null),
                SwapFoldLambda(3, null, 27.toByte()) as suspend (Any?, Any?) -> Any?
            )
        }
        12 -> {
            val disconnectable = payload as Disconnectable
            val job = target as ActiveJob?

            Disconnectable.disconnect(disconnectable)
            // Draining runs after the disconnect, and a null job skips it.
            if (job != null) {
                (job as ActiveJobImpl).drainAll()
            }
            Unit
        }
        13 -> {
            val formatter = payload as PriceFormatter
            val request = target as PriceRequest
            val amount = p1 as Int

            var result: Any? = null
            // Without a config the error is logged and null is returned instead of a formatted
            // amount.
            val config = request.config
            if (config != null) {
                result = formatter.format(amount, config)
            } else {
                Logger.error("Required value was null.")
            }
            result
        }
        14 -> {
            val owner = payload as Owner2
            val callback = target as (Any?) -> Any?
            val key = p1 as String

            // An unknown key does nothing; the callback runs only for an item found in the
            // registry.
            val item = owner.registry.find(key)
            if (item != null) {
                callback.invoke(item)
            }
            Unit
        }
        15 -> {
            val owner = payload as Owner2
            val listener = target as TokenListener?
            val key = p1 as String

            val item = owner.registry.find(key)
            // onToken is called only when the key resolves to an item and a listener is present.
            if (item != null && listener != null) {
                listener.onToken(item)
            }
            Unit
        }
        16 -> {
            val alignment = payload as Alignment2
            val state = target as IntState
            val offset = p1 as PackedOffset

            // The x coordinate is kept in the upper 32 bits
            state.write((offset.packed shr 32).toInt())
            // The state always receives x, but offsets are updated only while the alignment's
            // current mode equals 1.
            if (alignment.currentState().mode == 1) {
                SendAmountUi.updateOffsets(alignment, (offset.packed shr 32).toInt())
            }
            Unit
        }
        17 -> {
            val holder = payload as ClientHolder
            val record = target as SystemIdRecord
            val connection = p1 as SqlConnection

            holder.client.bind(connection, record)
            Unit
        }
        18 -> {
            val binder = payload as RowBinder
            val spec = target as RowSpec
            val row = p1 as DecodableRow

            val cursor = row as CursorRow
            // Columns 0, 1, 3, 4 and 5 must be non-null or the !! throws NullPointerException,
            // while column 2 is optional and yields a null list when absent. Columns 3 to 5 go
            // through their own adapters before all six values reach the binder, whose result is
            // returned.
            val id = cursor.getLong(0)!!
            val text = cursor.getString(1)!!
            val listText = cursor.getString(2)
            val list = if (listText != null) spec.adapters.column2.decode(listText) as List<*> else null
            val adapters = spec.adapters
            val third = adapters.column3.decode(cursor.getString(3)!!)
            val fourth = adapters.column4.decode(cursor.getString(4)!!)
            val fifthAdapter = adapters.column5
            binder.invoke(id, text, list, third, fourth, fifthAdapter.decode(cursor.getString(5)!!))
        }
        19 -> {
            val shapeSource = payload as ShapeSource
            val source = target as PayloadSource
            val relay = p1 as FlowRelay
            // The outline is computed once for the current size and layout direction, and the case
            // 20 instance built below captures it and draws it on each draw pass.
            val outline = shapeSource.outlineFor(
                relay.scope.size(),
                relay.scope.getLayoutDirection(),
                relay
            )
            val drawLambda = MultiLambda2(
                outline,
                source,
                20.toByte()
            )

            relay.onDraw(DrawLambda(drawLambda, 8.toByte()))
        }
        20 -> {
            val outline = payload as ShapeOutline
            val source = target as PayloadSource

            // The colour is read from colorProvider on every invocation, so a changed colour shows
            // on the next draw without the outline being rebuilt.
            OutlineDrawing.draw(
                p1 as DrawTarget,
                outline,
                (source.colorProvider.invoke() as Color2).value,
                null,
                60
            )
            Unit
        }
        21 -> {
            val value = payload as MutableState<Any?>
            val executor = target as MutableInteractionSource
            // Returns a new callback, MultiLambda case 8, over the same state and interaction
            // source.
            MultiLambda(value, executor, 8.toByte())
        }
        22 -> TextHolder.onItemClick(
            payload as TextHolder,
            target as com.peldevex.tonkeeper.ui.screen.settings.main.list.Item.Text,
            p1 as View
        )
        23 -> {
            val data = payload as ChartData
            val flags = (target as StateHolder10).flags
            val slot = p1 as ModifierSlot
            val source = data.source as StyleSource

            // Merge the style layers picked by the flag bits 1, 2 and 4
            val base: StyleLayer? = source.currentStyles()?.base
            // Layers are folded in order, each merged onto the result so far, and base is used
            // whenever it is present, whatever the flags. With flags 5, base is merged with
            // firstStyle, that result is merged with null because bit 2 is clear, and the outcome
            // is merged with thirdStyle.
            var first: StyleLayer? = if ((flags.read() and 1) != 0) source.currentStyles()?.firstStyle else null
            if (base != null) {
                first = base.merge(first)
            }
            var second: StyleLayer? = if ((flags.read() and 2) != 0) source.currentStyles()?.secondStyle else null
            if (first != null) {
                second = first.merge(second)
            }
            var third: StyleLayer? = null
            if ((flags.read() and 4) != 0) {
                third = source.currentStyles()?.thirdStyle
            }
            val combined = if (second != null) second.merge(third) else third

            // The combined layers, possibly null, go into a new node lambda attached to the slot's
            // base, which replaces slot.current.
            slot.current = slot.base.attach(StyledNodeLambda(IndexCounter(0), data, combined, 14.toByte()))
            Unit
        }
        24 -> {
            val chartState = payload as ChartState2
            val data = target as ChartData
            val scope = p1 as LayerScope
            val text = chartState.text
            val layoutState = chartState.layoutState

            val layout = (layoutState as State<Any?>).value as TextLayout?
            val currentText = layout?.input?.text
            var path: OutlinePath? = null
            // A clip is built only when the laid-out text still matches the chart text and a
            // selection range exists; otherwise no shape or clip is set.
            if (text == currentText) {
                val current = (layoutState as State<Any?>).value as TextLayout?
                if (current != null) {
                    val paragraphs = current.paragraphs
                    val range = ChartState2.selectionRange(data, current)
                    if (range != null) {
                        val end = range.end
                        val start = range.start
                        path = current.pathForRange(start, end)
                        val firstBox = current.boundingBox(start)
                        val last = end - 1
                        val lastBox = current.boundingBox(last)
                        // When the range starts and ends on the same line, the left edge is the
                        // smaller of the two box lefts; a range that crosses lines starts at x 0.
                        val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) {
                            Math.min(lastBox.left, firstBox.left)
                        } else {
                            0.0f
                        }
                        val top = firstBox.top
                        // Packs (left, top) as two floats and flips both sign bits to move by (-left, -top)
                        val packed = (top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)
                        path.translate(packed xor 0x8000000080000000UL.toLong())
                    }
                }
            }
            // Only a built path sets the shape and turns clipping on.
            if (path != null) {
                scope.setShape(ClipPathShape(path))
                scope.setClip(true)
            }
            Unit
        }
        25 -> {
            val values = payload as List<*>?
            val providers = target as List<*>?
            val result = p1 as Placeable.PlacementScope

            // Either list may be null and is then skipped. Fixed values are placed first, then
            // provided ones, and a null provider passes 0L for its series.
            if (values != null) {
                for (index in values.indices) {
                    val pair = values[index] as Pair<*, *>
                    Placeable.PlacementScope.put(result, pair.first as Placeable, (pair.second as ChartValue).value)
                }
            }
            if (providers != null) {
                for (index in providers.indices) {
                    val pair = providers[index] as Pair<*, *>
                    val series = pair.first as Placeable
                    val provider = pair.second as (() -> Any?)?
                    Placeable.PlacementScope.put(
                        result,
                        series,
                        if (provider != null) (provider.invoke() as ChartValue).value else 0L
                    )
                }
            }
            Unit
        }
        26 -> ThemeHolder.onItemClick(
            payload as ThemeHolder,
            target as com.peldevex.tonkeeper.ui.screen.settings.theme.list.Item.Theme,
            p1 as View
        )
        27 -> TokenHolder.onItemClick(
            payload as TokenHolder,
            target as com.peldevex.tonkeeper.ui.screen.swap.picker.list.Item.Token,
            p1 as View
        )
        28 -> com.peldevex.tonkeeper.ui.screen.token.picker.list.holder.TokenHolder.onItemClick(
            payload as com.peldevex.tonkeeper.ui.screen.token.picker.list.holder.TokenHolder,
            target as com.peldevex.tonkeeper.ui.screen.token.picker.list.Item.Token,
            p1 as View
        )
        else -> com.peldevex.tonkeeper.ui.screen.tronfees.list.TokenHolder.onItemClick(
            payload as com.peldevex.tonkeeper.ui.screen.tronfees.list.TokenHolder,
            target as com.peldevex.tonkeeper.ui.screen.tronfees.list.Item.Token,
            p1 as View
        )
    }
}
