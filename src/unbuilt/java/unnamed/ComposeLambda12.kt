/*
 * Implements one three-argument lambda whose behaviour is fixed by the `kind` byte captured at
 * construction; `first`, `second` and `third` are cast back to whatever types that kind expects.
 * `invoke` switches on `kind`. Most branches take a layout scope or destination as the first
 * argument, the `Composer` as the second and the `$changed` bit mask as the third, then either
 * emit UI or call `skipToGroupEnd`. Kinds 15 to 28, except 21, delegate to private render methods
 * with the same contract. Kind 5 forwards to a channel helper, and every kind outside 0..28
 * handles a search or navigation request without a `Composer`. Branches that build callbacks cache
 * them in the composer's remember slots, so the order of `rememberedValue` reads in a branch must
 * stay the same on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import unnamed.JsonItemsKt as TopBars
import android.content.Context
import android.os.Bundle
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.trading.AssetsFragment
import com.peldevex.trading.screens.shelves.ShelvesFragment
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import org.koin.compose.KoinApplicationKt
import org.koin.viewmodel.CreationExtrasExtKt
import org.koin.viewmodel.GetViewModelKt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.AnnotatedString
/**
 * Composable lambda whose body is selected by [kind]; [first], [second] and [third]
 * hold the values it captured.
 */
class ComposeLambda12(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : ComposeLambda {

    /**
     * Stores `onChange` in `first`, `dispatcher` in `second` and `text` in `third`, and fixes
     * `kind` at 23. This is exactly the layout `renderHint` casts back: `third` to `String`,
     * `first` to `Function1` and `second` to `Dispatcher`.
     */
    constructor(text: String?, onChange: Function1<*, *>?, dispatcher: Dispatcher?) : this(
        onChange, dispatcher, text, 23
    )

    /**
     * Takes `third` as the second parameter. Kotlin overload resolution prefers this constructor
     * over the primary one whenever the second argument is statically a `String?`, so such a
     * string is stored in `third`, not `second`. Kinds that read `third` as a string (0, 4, 13,
     * 19, 22 and 23) depend on that routing.
     */
    constructor(first: Any?, third: String?, second: Any?, kind: Byte) : this(
        first, second, third as Any?, kind
    )

    /**
     * Stores `content` in `first`, `settings` in `second` and `title` in `third` with `kind` 4.
     * This matches the casts in the kind-4 branch of `invoke`.
     */
    constructor(title: String?, settings: SettingsModel?, content: SlotContent?) : this(
        content, settings, title, 4
    )

    /**
     * Body for kind 16. It reads the feed state from the captured `MutableState`, which subscribes
     * this scope to changes of that state. It then shows one of four things: a loader, an error
     * with a retry action, the same error UI when the loaded list is empty, or the item list. A
     * null value, or any value other than `FeedLoading`, `FeedFailed` or `FeedLoaded`, ends in the
     * exception returned by `GroupErrors.unexpectedBranch`, which is thrown.
     */
    private fun renderLoadState(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val model = this.first as ShelfFeedModel
        val onItemClick = this.second as ComposeLambda
        val state: MutableState<Any?> = this.third as MutableState<Any?>
        arg1 as ColumnScope
        val changed = arg3 as Int
        // `arg3` is the `$changed` mask and `0x11` keeps bit 0 and bit 4. For example, `changed` =
        // 16 gives 16 and `shouldRender` false, so the composer may skip; `changed` = 17 gives 17,
        // which is not 16, so the body must run.
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        // `shouldExecute` combines `shouldRender` with the force bit (`changed and 1`) to decide
        // whether to run the body. When it returns false, `skipToGroupEnd` in the else branch
        // keeps what this group emitted last time.
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // The state is nullable here, and null is treated like an unknown subtype: the
            // exception is thrown before any group is opened.
            val value = state.getValue() as FeedState?
                ?: throw GroupErrors.unexpectedBranch(composer, -353588129, false)
            if (value is FeedLoading) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between loading, failed and loaded replaces the previous branch's slots instead
                // of misreading them.
                composer.startReplaceGroup(-353587062)
                LoadingViews.loader(null, composer, 0)
                composer.endReplaceGroup()
            } else {
                val isFailed = value is FeedFailed
                // `Composer.Empty` is what `rememberedValue` returns for a slot that has never
                // been written, so comparing against it detects the first composition.
                val empty = Composer.Empty
                if (isFailed) {
                    composer.startReplaceGroup(-353584850)
                    val title = UtilHelpers.stringResource(composer, 2131951822)
                    val buttonText = UtilHelpers.stringResource(composer, 2131953334)
                    // The retry reference is rebuilt only when a different model instance arrives
                    // or the slot is new. On later recompositions `errorState` receives the same
                    // object, so it can treat the callback as unchanged.
                    val changedModel = composer.changedInstance(model)
                    var retry = composer.rememberedValue()
                    if (changedModel || retry === empty) {
                        // Bound reference to the model's `retry` method; invoking it calls `retry`
                        // on this captured model instance.
                        retry = BoundFunctionRef(0, model, ShelfFeedModel::class.java, "retry", "retry()V", 0, 25.toByte())
                        composer.updateRememberedValue(retry)
                    }
                    ErrorViews.errorState(
                        null, title, null, null, buttonText, null, retry as Function0<Unit>,
                        null, null, composer, 0, 429
                    )
                    composer.endReplaceGroup()
                } else {
                    // After the `FeedLoading` and `FeedFailed` checks, only `FeedLoaded` may
                    // remain; anything else throws with the same group key as the null case.
                    if (value !is FeedLoaded) {
                        throw GroupErrors.unexpectedBranch(composer, -353588129, false)
                    }
                    composer.startReplaceGroup(1924049176)
                    val itemsState = value.itemsState
                    // An empty loaded list gets the same title, button and retry wiring as a
                    // failure, but under its own group key and with its own remember slot.
                    if ((itemsState.getValue() as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1924078316)
                        val title = UtilHelpers.stringResource(composer, 2131951822)
                        val buttonText = UtilHelpers.stringResource(composer, 2131953334)
                        val changedModel = composer.changedInstance(model)
                        var retry = composer.rememberedValue()
                        if (changedModel || retry === empty) {
                            retry = BoundFunctionRef(0, model, ShelfFeedModel::class.java, "retry", "retry()V", 0, 26.toByte())
                            composer.updateRememberedValue(retry)
                        }
                        ErrorViews.errorState(
                            null, title, null, null, buttonText, null, retry as Function0<Unit>,
                            null, null, composer, 0, 429
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Non-empty branch: `itemsState` is read again here for the list itself,
                        // so both the emptiness check and the list subscribe to it.
                        composer.startReplaceGroup(1924377404)
                        val header = value.header
                        val items = itemsState.getValue() as List<*>
                        // The change checks are joined with `or`, not `||`, on purpose. Every
                        // `changed`/`changedInstance` call consumes a slot, so short-circuiting
                        // would skip calls and shift every later slot on the next recomposition.
                        val changedInputs = composer.changedInstance(model) or composer.changedInstance(value) or
                            composer.changed(onItemClick)
                        var onClick = composer.rememberedValue()
                        if (changedInputs || onClick === empty) {
                            // The click handler is rebuilt when the model, the loaded value or the
                            // item-click lambda changes; any one of them changing is enough.
                            onClick = FeedItemClick(model, value, onItemClick, 6.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        val clickHandler = onClick as Function2<*, *, *>
                        val changedModel = composer.changedInstance(model)
                        var onVisible = composer.rememberedValue()
                        // The visibility callback depends only on the model, so it survives
                        // changes to the loaded value or the click lambda.
                        if (changedModel || onVisible === empty) {
                            onVisible = FeedItemVisible(model, 10.toByte())
                            composer.updateRememberedValue(onVisible)
                        }
                        FeedList.list(header, items, clickHandler, onVisible as Function1<*, *>, composer, 8)
                        composer.endReplaceGroup()
                    }
                    // Closes the `FeedLoaded` group opened before the empty check, after whichever
                    // inner group ran.
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 15. It emits one column layout node and fills it with a row per session, with
     * a divider before every row except the first. The state must be `SessionsLoaded`; any other
     * `SessionsState` fails the cast once the body runs.
     */
    private fun renderItemList(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val sessionsState = this.first as SessionsState
        val onOpen = this.second as Function0<*>
        val onSelect = this.third as Function2<*, *, *>
        arg1 as CardScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // `Arrangement.Top` with start alignment gives the same measure policy a default
            // column uses. These values, the locals, the key hash and the modifier are what the
            // node is configured with below.
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, LayoutConstants.alignStart, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            // On first composition (`inserting`) a new layout node is created from the factory; on
            // recomposition the node already in the slot table is reused via `useNode`.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            // The node is configured before any child is emitted, so children are attached to a
            // node that already has its measure policy, locals and modifier.
            NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
            NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            NodeUpdater.set(composer, modifier, LayoutConstants.setModifier)
            composer.startReplaceGroup(1322272210)
            val sessions = (sessionsState as SessionsLoaded).sessions
            val size = sessions.size
            // Iterates by index over `sessions`. With three sessions, indices 1 and 2 each get a
            // divider before their row, for two dividers in total.
            for (index in 0 until size) {
                val session = sessions[index] as SessionItem
                if (index > 0) {
                    composer.startReplaceGroup(-839786275)
                    Dividers.divider(null, composer, 1)
                    composer.endReplaceGroup()
                } else {
                    // This empty group keeps the no-divider path structurally distinct from the
                    // divider path, so index 0 never reuses a divider's slots.
                    composer.startReplaceGroup(-839693058)
                    composer.endReplaceGroup()
                }
                val title = session.title
                val subtitle = session.subtitle
                val detail = session.detail
                // The checks run once per row, in loop order, so each row owns its own remember
                // slot. A new `ClickHandler` replaces the cached one when the state, that session
                // or either callback changes.
                val changedInputs = composer.changedInstance(sessionsState) or composer.changedInstance(session) or
                    composer.changed(onOpen) or composer.changed(onSelect)
                var onClick = composer.rememberedValue()
                if (changedInputs || onClick === Composer.Empty) {
                    val handler = ClickHandler(sessionsState, session, onOpen, onSelect, 24.toByte())
                    composer.updateRememberedValue(handler)
                    onClick = handler
                }
                // Title, subtitle and detail come straight from the session; the handler
                // remembered above is the row's click action.
                ListRows.row(
                    title, subtitle, detail, null, null, null, null, 0,
                    onClick as Function0<Unit>, composer, 0, 504
                )
            }
            composer.endReplaceGroup()
            // `endNode` closes the node opened by `startReusableNode`, after the replace group
            // wrapping the loop has been closed.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 17. It shows a loader while loading, otherwise a price-impact banner when the
     * impact qualifies. It then shows an optional network notice and one notice that always
     * appears.
     */
    private fun renderPriceBanner(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val config = this.first as TradeConfig
        val impactState: MutableState<Any?> = this.second as MutableState<Any?>
        val loadingState = this.third as MutableState<Any?>
        arg1 as ColumnScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val impact = impactState.getValue() as PriceImpact?
            // Only impacts of at least 1500 are shown
            var percent: Int? = impact?.percent
            // For example, an impact of 1499 becomes null and no banner is shown, while 1500
            // passes unchanged to `ImpactBanners.banner`. A null impact or a null percent also
            // ends as null.
            if (percent == null || percent < 1500) {
                percent = null
            }
            val loading = loadingState.getValue() as Boolean
            val base = Modifier
            // Loading takes precedence: with loading true and a percent of 2000, only the loader
            // appears and the banner is not emitted.
            if (loading) {
                // `startSpacedGroup` opens the keyed group that the `endReplaceGroup` below
                // closes; the loader is emitted inside it.
                SpacerGroups.startSpacedGroup(12.0f, -164407909, composer, composer, base)
                PriceLoaders.loader(null, composer, 0)
                composer.endReplaceGroup()
            } else if (percent != null) {
                SpacerGroups.startSpacedGroup(12.0f, -164261775, composer, composer, base)
                ImpactBanners.banner(percent, 0, composer, null)
                composer.endReplaceGroup()
            } else {
                // Neither loading nor a qualifying percent: an empty group with its own key keeps
                // the three cases apart in the slot table.
                composer.startReplaceGroup(-164140379)
                composer.endReplaceGroup()
            }
            // The flag is read from the captured config, not from snapshot state, so changing it
            // only shows up when a new lambda instance with a new config is composed.
            if (config.showsNetworkNotice) {
                SpacerGroups.startSpacedGroup(12.0f, -164095243, composer, composer, base)
                // The notice text is a formatted resource whose only argument is the display name
                // of `NetworkCatalog.primary`.
                Notices.notice(
                    UtilHelpers.formatString(2131952903, arrayOf<Any?>(NetworkCatalog.primary.displayName), composer),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-163926107)
                composer.endReplaceGroup()
            }
            // This last notice is emitted on every executed composition, whatever the loading,
            // impact and config values are.
            Notices.notice(LocaleUtils.spacedString(12.0f, 2131952920, composer, composer, base), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 18. It renders one list item with the state's title, a subtitle derived from
     * the style, a leading slot, the chevron default slot and the captured click action.
     */
    private fun renderTitleBar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val state = this.first as TitleBarState
        val style = this.second as TitleBarStyle
        val onClick = this.third as Function0<Unit>
        arg1 as CardScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // `composableLambda` keeps one lambda object per key in this composition and updates
            // its block to the new `TitleLeading`, so the leading slot keeps its identity across
            // recompositions. The trailing integers are the callee's change and default masks.
            ListItems.item(
                null, state.title(), DetailScreens.subtitleText(style, composer), 0L, 0L, null, null,
                composableLambda(composer, -1733881666, true, TitleLeading(state, 1.toByte())),
                DefaultSlots.chevron, false, false, 0, 0, onClick, null, 76.0f, null, composer,
                113246208, 196608, 89721
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 19. It lays out a column of status rows. When there are no steps it emits a
     * single synthetic row; otherwise it emits one row per step, with a title and detail chosen by
     * the step's kind and state. An ordinal outside 0..2 makes the method return null after
     * `Exceptions.noWhenBranch`, except in the non-failed detail table, where it throws.
     */
    private fun renderStatusRows(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val callbacks = this.first as ArrayList<*>
        val status = this.second as StatusState
        // `steps` is read before the change check, so it is evaluated even when the body ends up
        // being skipped.
        val steps = status.steps
        val defaultText = this.third as String
        arg1 as CardScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val changedCallbacks = composer.changedInstance(callbacks)
            var onPlaced = composer.rememberedValue()
            // The placement callback wraps the captured `callbacks` list and is rebuilt only when
            // a different list instance arrives; it is attached to the column's modifier through
            // `withCallback`.
            if (changedCallbacks || onPlaced === Composer.Empty) {
                onPlaced = ItemsModifierCallback(callbacks, 3.toByte())
                composer.updateRememberedValue(onPlaced)
            }
            val callback = onPlaced as Function1<*, *>
            val columnModifier = ModifierExt.withCallback(Modifier, callback)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, LayoutConstants.alignStart, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            // The column is materialized from the callback modifier rather than a plain
            // `Modifier`, so the callback applies to the whole column node.
            val modifier = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
            NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            NodeUpdater.set(composer, modifier, LayoutConstants.setModifier)
            val altMode = status.altMode
            // With no steps, one row stands in for the whole operation: `CURRENT` while in
            // progress, `FAILED` otherwise.
            if (steps.isEmpty()) {
                composer.startReplaceGroup(-304686222)
                val inProgress = status.inProgress
                val stepState = if (inProgress) StepState.CURRENT else StepState.FAILED
                val canRetry = status.canRetry
                var failure = status.failure
                // A failure is ignored while still in progress. For example, `inProgress` true
                // with a non-null failure leaves `text` null, so the fallback string below is
                // shown.
                if (failure == null || inProgress) {
                    failure = null
                }
                var text: String?
                if (failure == null) {
                    // The two branches use adjacent but different keys, so the no-failure path and
                    // the failure-text path keep separate slot groups.
                    composer.startReplaceGroup(-304290198)
                    composer.endReplaceGroup()
                    text = null
                } else {
                    composer.startReplaceGroup(-304290197)
                    text = StatusRows.failureText(failure, composer)
                    composer.endReplaceGroup()
                }
                // `groupedString` takes its own group key, which is why this branch has no
                // explicit start/end pair while the else branch has an empty one.
                if (text == null) {
                    text = LocaleUtils.groupedString(composer, -148361513, 2131952908, composer, false)
                } else {
                    composer.startReplaceGroup(-148366132)
                    composer.endReplaceGroup()
                }
                // The synthetic row passes `defaultText` as its detail, next to the title chosen
                // above.
                StatusRows.row(stepState, canRetry, text, defaultText, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-304118271)
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(-148356472)
            // One row per step. The surrounding replace group, opened just above, keeps the loop's
            // slots together regardless of how many steps there are.
            for (item in steps) {
                val step = item as Step
                val state = step.state
                val stepKind = step.kind
                val canRetry = status.canRetry
                composer.startReplaceGroup(1683101429)
                val failed = StepState.FAILED
                val title: String
                if (state == failed) {
                    composer.startReplaceGroup(1826598143)
                    // Titles of failed steps depend on the kind's ordinal; only ordinal 1 also
                    // depends on `altMode`. Ordinals above 2 call `noWhenBranch` and return null
                    // from the whole method.
                    val resId = when (stepKind.ordinal) {
                        0 -> 2131952952
                        1 -> if (altMode) 2131952955 else 2131952948
                        2 -> 2131952945
                        else -> {
                            Exceptions.noWhenBranch()
                            return null
                        }
                    }
                    title = UtilHelpers.stringResource(composer, resId)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1827103629)
                    composer.endReplaceGroup()
                    // Titles of non-failed steps. For example, ordinal 1 with `altMode` false and
                    // a state other than `DONE` falls through to the last choice, and ordinal 2
                    // only distinguishes `DONE` from everything else.
                    val resId = when (stepKind.ordinal) {
                        0 -> 2131952953
                        1 -> if (altMode && state == StepState.DONE) {
                            2131952956
                        } else if (altMode) {
                            2131952940
                        } else if (state == StepState.DONE) {
                            2131952949
                        } else {
                            2131952930
                        }
                        2 -> if (state == StepState.DONE) 2131952947 else 2131952928
                        else -> {
                            Exceptions.noWhenBranch()
                            return null
                        }
                    }
                    title = UtilHelpers.stringResource(composer, resId)
                }
                // Closes the title group. The title is chosen before the detail so that both
                // groups are opened in the same order on every pass.
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1616304110)
                var detail: String?
                if (state == failed) {
                    composer.startReplaceGroup(-437232226)
                    // A failed step shows a retry detail formatted with `retryCount` when retry is
                    // allowed; otherwise it shows a fixed string under its own key.
                    if (status.canRetry) {
                        composer.startReplaceGroup(-437197909)
                        detail = UtilHelpers.formatString(2131952951, arrayOf<Any?>(status.retryCount), composer)
                        composer.endReplaceGroup()
                    } else {
                        detail = LocaleUtils.groupedString(composer, -437093067, 2131952081, composer, false)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-437030416)
                    composer.endReplaceGroup()
                    // Details of non-failed steps, by kind ordinal: 0 shows the captured
                    // `defaultText`, 1 shows a formatted amount, and 2 shows the status amount
                    // text. Any other ordinal throws with the key passed to `unexpectedBranch`.
                    when (stepKind.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(1509925174)
                            composer.endReplaceGroup()
                            detail = defaultText
                        }

                        1 -> {
                            composer.startReplaceGroup(1509926976)
                            // In `altMode` the format takes `altAmount`, otherwise `amount`; both
                            // use the same literal second argument.
                            if (altMode) {
                                composer.startReplaceGroup(-436883910)
                                detail = UtilHelpers.formatString(
                                    2131952957, arrayOf<Any?>(status.altAmount, "Lighter"), composer
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-436760809)
                                detail = UtilHelpers.formatString(
                                    2131952950, arrayOf<Any?>(status.amount, "Lighter"), composer
                                )
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }

                        2 -> {
                            composer.startReplaceGroup(-436596478)
                            // `amountText` is computed first. When the status is pending, that
                            // text becomes the single argument of a further format string, so the
                            // pending wording wraps the amount instead of replacing it.
                            detail = StatusRows.amountText(status, composer)
                            if (status.pending) {
                                composer.startReplaceGroup(-436520373)
                                detail = UtilHelpers.formatString(2131952946, arrayOf<Any?>(detail), composer)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-436416120)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }

                        else -> throw GroupErrors.unexpectedBranch(composer, 1509923944, false)
                    }
                }
                // Closes the detail group opened before the failed check, matching the title
                // group's open and close pattern.
                composer.endReplaceGroup()
                // Each row gets the step's own state, with the status-wide `canRetry`, title and
                // detail.
                StatusRows.row(state, canRetry, title, detail, composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the column node after the loop group; every step row and the optional
            // synthetic row sit inside this one node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 20. It renders the footer with two cached callbacks: an action that depends on
     * the dispatcher and the event lambda, and a dismiss action that depends only on the
     * dispatcher.
     */
    private fun renderFooter(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val footerState = this.first as FooterState
        val dispatcher = this.second as Dispatcher
        val onEvent = this.third as Function1<*, *>
        arg1 as ColumnScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // `or` keeps both change checks running every time, so the remember slot positions
            // stay aligned.
            val changedInputs = composer.changedInstance(dispatcher) or composer.changed(onEvent)
            var onAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (changedInputs || onAction === empty) {
                onAction = FooterCallback(dispatcher, onEvent, 6.toByte())
                composer.updateRememberedValue(onAction)
            }
            val action = onAction as Function1<*, *>
            val changedDispatcher = composer.changedInstance(dispatcher)
            var onDismiss = composer.rememberedValue()
            // This check reads a second slot for the same dispatcher, so the dismiss action is
            // rebuilt only when the dispatcher instance changes, not when `onEvent` does.
            if (changedDispatcher || onDismiss === empty) {
                onDismiss = DispatcherAction(dispatcher, 25.toByte())
                composer.updateRememberedValue(onDismiss)
            }
            Footers.footer(footerState, action, onDismiss as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 22. It lays out a column with one section per list entry, with a divider
     * between sections. Every section receives the same `query` and click action.
     */
    private fun renderSectionList(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val sections = this.first as List<*>
        val query = this.third as String
        val onClick = this.second as Function0<Unit>
        arg1 as CardScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, LayoutConstants.alignStart, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
            NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            // Unlike the other column bodies, the modifier and its setter are handed to
            // `beginItems` together with a group key and the list. `beginItems` returns the
            // iterator this loop walks.
            val iterator = LayoutHelpers.beginItems(composer, modifier, LayoutConstants.setModifier, -816874564, sections)
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                // `index` can only become negative after more than `Int.MAX_VALUE` items. In that
                // case `CollectionChecks.indexOverflow` is called and a `NullPointerException` is
                // thrown if that call returns.
                val nextIndex = index + 1
                if (index < 0) {
                    CollectionChecks.indexOverflow()
                    throw NullPointerException()
                }
                val section = next as SectionItem
                // Same divider rule as the session list: a list of two sections gets one divider,
                // placed before the second.
                if (index > 0) {
                    composer.startReplaceGroup(-335779237)
                    Dividers.divider(null, composer, 1)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-335701396)
                    composer.endReplaceGroup()
                }
                Sections.section(section, query, onClick, composer, 0)
                index = nextIndex
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 23. It renders a hint with the captured text and change handler, plus a
     * dismiss action bound to the dispatcher.
     */
    private fun renderHint(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val text = this.third as String
        val onChange = this.first as Function1<*, *>
        val dispatcher = this.second as Dispatcher
        arg1 as ColumnScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val changedDispatcher = composer.changedInstance(dispatcher)
            var onDismiss = composer.rememberedValue()
            // The dismiss action is built from the dispatcher alone and reused until a different
            // dispatcher instance arrives.
            if (changedDispatcher || onDismiss === Composer.Empty) {
                onDismiss = HintDismiss(dispatcher, 0.toByte())
                composer.updateRememberedValue(onDismiss)
            }
            Hints.hint(text, onChange, onDismiss as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 24. It resolves a `DetailViewModel` through Koin for the captured destination
     * and renders the detail screen with five cached callbacks tied to the back stack, the result
     * state and the context.
     */
    private fun renderViewModelHost(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val destination = this.first as Destination
        val backStack = this.second as BackStack
        val resultState = this.third as MutableState<Any?>
        arg1 as Destination
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val changedDestination = composer.changedInstance(destination)
            var params = composer.rememberedValue()
            val empty = Composer.Empty
            // The parameter lambda is rebuilt only when the destination instance changes, so the
            // view-model resolution receives the same parameters object across recompositions.
            if (changedDestination || params === empty) {
                params = ViewModelParams(destination, 6.toByte())
                composer.updateRememberedValue(params)
            }
            val parameters = params as Function0<*>
            // Without a `ViewModelStoreOwner` in composition there is nowhere to store the view
            // model, so `illegalState` is called and the method returns null.
            val owner = OwnerLocals.current(composer)
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return null
            }
            val extras = CreationExtrasExtKt.defaultExtras(owner)
            val scope = KoinApplicationKt.currentKoinScope(composer, 0)
            // Resolution goes through the owner's `ViewModelStore` with no key or qualifier and
            // the current Koin scope. Recompositions with the same owner therefore get the stored
            // instance rather than a new one.
            val viewModel = GetViewModelKt.resolveViewModel(
                ReflectionFactories.instance.kotlinClass(DetailViewModel::class.java), owner.viewModelStore, null,
                extras, null, scope, parameters
            ) as DetailViewModel
            val context = composer.consume(LocalContext) as Context
            // The screen counts as on top only when the last back-stack entry equals this
            // destination; an empty back stack gives null, so `isTop` is false.
            val isTop = backStack.lastOrNull() == destination
            val changedStack = composer.changedInstance(backStack) or composer.changedInstance(destination)
            var onBack = composer.rememberedValue()
            if (changedStack || onBack === empty) {
                onBack = BackAction(1.toByte(), destination, backStack)
                composer.updateRememberedValue(onBack)
            }
            val backHandler = onBack as Function0<Unit>
            val changedBackStack = composer.changedInstance(backStack)
            var onNavigate = composer.rememberedValue()
            if (changedBackStack || onNavigate === empty) {
                onNavigate = BackStackCallback(backStack, 5.toByte())
                composer.updateRememberedValue(onNavigate)
            }
            val navigateHandler = onNavigate as Function1<*, *>
            // The dismiss action depends on the back-stack instance and on the result state
            // object, compared with `changed`.
            val changedResult = composer.changedInstance(backStack) or composer.changed(resultState)
            var onDismiss = composer.rememberedValue()
            if (changedResult || onDismiss === empty) {
                onDismiss = DismissAction(backStack, resultState, 0.toByte())
                composer.updateRememberedValue(onDismiss)
            }
            val dismissHandler = onDismiss as Function0<Unit>
            // The share action captures both the context and the view model, so a new view-model
            // instance produces a new action.
            val changedShare = composer.changedInstance(context) or composer.changed(viewModel)
            var onShare = composer.rememberedValue()
            if (changedShare || onShare === empty) {
                onShare = ShareAction(context, viewModel, 28.toByte())
                composer.updateRememberedValue(onShare)
            }
            val shareHandler = onShare as Function0<Unit>
            val changedContext = composer.changedInstance(context)
            var onOpen = composer.rememberedValue()
            if (changedContext || onOpen === empty) {
                onOpen = ContextAction(context, 18.toByte())
                composer.updateRememberedValue(onOpen)
            }
            // All callbacks are passed in the order they were remembered; the last one depends
            // only on the context.
            DetailScreens.screen(
                viewModel, isTop, backHandler, navigateHandler, dismissHandler, shareHandler,
                onOpen as Function0<Unit>, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 25. It shows the token actions only when the captured state is visible and a
     * token is present; otherwise it emits an empty group.
     */
    private fun renderTokenActions(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val token = this.first as TokenEntity?
        val model = this.second as TokenActionsModel
        val state: MutableState<Any?> = this.third as MutableState<Any?>
        arg1 as ColumnScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // A null token hides the actions even when the state is visible, so
            // `TokenActionViews.actions` always receives a non-null token.
            if ((state.getValue() as TokenActionsState).visible && token != null) {
                composer.startReplaceGroup(494821947)
                // The model is compared with `changed`, not `changedInstance`, before the cached
                // action callback is reused.
                val changedModel = composer.changed(model)
                var onAction = composer.rememberedValue()
                if (changedModel || onAction === Composer.Empty) {
                    onAction = TokenActionCallback(model, 8.toByte())
                    composer.updateRememberedValue(onAction)
                }
                TokenActionViews.actions(null, token, onAction as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(494993005)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 26. It shows an error panel whose message comes from whichever captured load
     * result is a `LoadError`, plus a retry button bound to the loader.
     */
    private fun renderErrorMessage(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val primary = this.first as LoadResult?
        val secondary = this.second as LoadResult?
        val loader = this.third as PagedLoader
        arg1 as SheetScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            // `primary` wins when both are errors. For example, if `primary` is not a `LoadError`
            // and `secondary` is, the message comes from `secondary`; if neither is, `error` stays
            // null.
            var failure = primary as? LoadError
            if (failure == null) {
                failure = secondary as? LoadError
            }
            val error = failure?.error
            val apiError = error as? ApiException
            // Only an `ApiException` contributes error info; any other error, or none, passes null
            // to `ErrorTexts.message`. When that returns null, the fallback resource below is
            // used.
            var message = ErrorTexts.message(apiError?.errorInfo, composer)
            if (message == null) {
                message = LocaleUtils.groupedString(composer, 1144055510, 2131953023, composer, false)
            } else {
                composer.startReplaceGroup(1144053557)
                composer.endReplaceGroup()
            }
            val buttonText = UtilHelpers.stringResource(composer, 2131953106)
            val changedLoader = composer.changedInstance(loader)
            var retry = composer.rememberedValue()
            if (changedLoader || retry === Composer.Empty) {
                // Bound reference to the loader's `retry` method, cached until a different loader
                // instance arrives.
                val reference = RetryRef(0, loader, PagedLoader::class.java, "retry", "retry()V", 0, 5.toByte())
                composer.updateRememberedValue(reference)
                retry = reference
            }
            ErrorPanels.panel(message, buttonText, null, retry as Function0<Unit>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 27. It lays out a column with one row per fee option in the sheet, each with
     * an icon slot, a name, a detail line, a selected flag and a select action.
     */
    private fun renderTransactionRows(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val sheet = this.first as FeeSheetState
        val controller = this.second as FeeController
        val selectionState = this.third as MutableState<Any?>
        arg1 as ColumnScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, LayoutConstants.alignStart, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
            NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
            NodeUpdater.applyKeyHash(composer)
            NodeUpdater.set(composer, modifier, LayoutConstants.setModifier)
            composer.startReplaceGroup(76864553)
            for (item in sheet.options as List<*>) {
                val option = item as FeeOption?
                val icon = composableLambda(composer, -2123291282, true, FeeOptionIcon(option))
                if (option == null) {
                    throw GroupErrors.unexpectedBranch(composer, 1066509696, false)
                }
                // Names: a charge option uses a fixed resource; token, jetton and relay options
                // use their token's symbol; a TON option uses a literal; any other subtype throws.
                val isCharge = option is ChargeFeeOption
                val name: String
                if (isCharge) {
                    name = LocaleUtils.groupedString(composer, 1066510829, 2131951750, composer, false)
                } else if (option is TokenFeeOption) {
                    composer.startReplaceGroup(1066513762)
                    composer.endReplaceGroup()
                    name = option.token.meta.symbol
                } else if (option is JettonFeeOption) {
                    composer.startReplaceGroup(1066515490)
                    composer.endReplaceGroup()
                    name = option.token.meta.symbol
                } else if (option is RelayFeeOption) {
                    composer.startReplaceGroup(1066517218)
                    composer.endReplaceGroup()
                    name = option.token.meta.symbol
                } else {
                    if (option !is TonFeeOption) {
                        throw GroupErrors.unexpectedBranch(composer, 1066509696, false)
                    }
                    composer.startReplaceGroup(-1297584686)
                    composer.endReplaceGroup()
                    name = "TON"
                }
                // Details of priced options. An unavailable relay gets the unavailable text. An
                // available relay, any other non-TON option and an available TON option get the
                // approximate fiat value plus amount. An unavailable TON option gets the same
                // unavailable text under a different key.
                val isPriced = option is PricedFeeOption
                val empty = Composer.Empty
                val detail: String
                if (isPriced) {
                    composer.startReplaceGroup(-53113642)
                    if (option is RelayFeeOption && !option.isAvailable()) {
                        detail = LocaleUtils.groupedString(composer, -694448168, 2131952722, composer, false)
                    } else if (option !is TonFeeOption || option.isAvailable()) {
                        composer.startReplaceGroup(-52876709)
                        composer.endReplaceGroup()
                        val priced = option as PricedFeeOption
                        val amount = Formatters.formatAmount(
                            priced.asset().meta.symbol, priced.asset().amount, null, 252
                        )
                        // The detail is "≈ ", then the formatted fiat value of the quote currency,
                        // then the formatted asset amount in parentheses.
                        detail = "\u2248 " + Formatters.formatFiat(priced.quote().currency, priced.fiatValue(), 28) +
                            " (" + amount + ")"
                    } else {
                        detail = LocaleUtils.groupedString(composer, -694444808, 2131952722, composer, false)
                    }
                    composer.endReplaceGroup()
                } else {
                    // A non-priced option must be a charge option; anything else throws here.
                    if (!isCharge) {
                        throw GroupErrors.unexpectedBranch(composer, -694451154, false)
                    }
                    composer.startReplaceGroup(-52531555)
                    val charges = option as ChargeFeeOption
                    if (!charges.isAvailable()) {
                        detail = LocaleUtils.groupedString(composer, -52510134, 2131952722, composer, false)
                    } else {
                        composer.startReplaceGroup(-52416545)
                        // The count is formatted as a number and also passed as the plural
                        // quantity, so the plural form and the displayed number come from the same
                        // value.
                        val formatArgs = arrayOfNulls<Any>(1)
                        val count = charges.count
                        val decimal = BigDecimal.valueOf(count.toLong())
                        formatArgs[0] = Formatters.formatNumber(null, decimal, null, 125)
                        val countText = UtilHelpers.pluralString(2131820544, count, formatArgs, composer)
                        // The final string is rebuilt only when the option differs from the
                        // previous composition's by `changed`; otherwise the remembered string is
                        // reused as is.
                        val changedOption = composer.changed(option)
                        var cached = composer.rememberedValue()
                        if (changedOption || cached === empty) {
                            cached = "\u2248 " + Formatters.formatFiat(charges.rate.currency, charges.fiatValue, 28) +
                                " (" + countText + ")"
                            composer.updateRememberedValue(cached)
                        }
                        detail = cached as String
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                // Selection is decided by equality with the sheet's selected option, not by
                // identity.
                val selected = option == sheet.selected
                val changedInputs = composer.changed(controller) or composer.changedInstance(option)
                var onClick = composer.rememberedValue()
                if (changedInputs || onClick === empty) {
                    // The select action captures the controller, this option and the selection
                    // state, and is rebuilt when the controller or the option instance changes.
                    onClick = FeeOptionSelect(controller, option, selectionState, 2.toByte())
                    composer.updateRememberedValue(onClick)
                }
                FeeOptionRows.row(icon, name, detail, selected, onClick as Function0<Unit>, composer, 6)
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 28. It shows a 24 dp label with the wallet currency's symbol, or the total
     * amount when there is no wallet currency, then the captured label text, then an icon in some
     * cases.
     */
    private fun renderBalanceSummary(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val balance = this.first as BalanceState
        val context = this.second as Context
        val label = this.third as AnnotatedString
        arg1 as RowLayoutScope
        val changed = arg3 as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = arg2 as Composer
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val currency: WalletCurrency? = balance.walletCurrency
            val base = Modifier
            // For example, with a non-null wallet currency the symbol is shown; with a null one
            // the label shows `amount.total()` as text.
            if (currency != null) {
                composer.startReplaceGroup(-1959992910)
                val modifier = base.size(Dp(24.0f))
                CoreViews.label(
                    CurrencyFormatter.symbol(balance.walletCurrency, context).toString(), modifier, 0.0f,
                    null, null, null, null, null, null, composer, 48, 2044
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1959687870)
                val modifier = base.size(Dp(24.0f))
                CoreViews.label(
                    balance.amount.total().toString(), modifier, 0.0f,
                    null, null, null, null, null, null, composer, 48, 2044
                )
                composer.endReplaceGroup()
            }
            CoreViews.textBlock(label, null, 0L, 0, null, composer, 0, 30)
            // The icon is shown only with more than one account and an unlocked balance. With one
            // account, or with a locked balance, the empty group is emitted instead.
            if (balance.accounts.size > 1 && !balance.isLocked()) {
                composer.startReplaceGroup(-1959281677)
                CoreViews.icon(
                    Painters.painterResource(2131231308, composer, 0), null, 0.0f,
                    (composer.consume(ThemeDefaults.defaultStyle) as AppColors).iconColors.primary, null, composer, 8, 54
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1959000104)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on `kind`. Kinds 0 to 14 and 21 are handled inline, kinds 15 to 28 except 21
     * delegate to the private render methods, and every other value takes the else branch. `usb`,
     * `nearby`, `base` and `empty` are read once up front and shared by the branches that need
     * them.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val usb = LedgerUsb.instance
        val nearby = LedgerNearby.instance
        val base = Modifier
        val empty = Composer.Empty
        when (kind.toInt()) {
            // Kind 0: a row whose content slot fills the remaining width, followed by a 16 dp
            // spacer and the captured text.
            0 -> {
                val content = first as SlotContent
                val slot = second as ComposeLambda
                val text = third as String
                val rowScope = arg1 as RowLayoutScope
                var changed = arg3 as Int
                // The scope is a real parameter here. If the caller left its bits unset (`changed
                // and 6` = 0), the composer is asked: 4 means changed, 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((arg2 as Composer).changed(rowScope)) 4 else 2)
                }
                // `0x13` keeps bit 0, the "same" bit and bit 4. For example, 16 with an unchanged
                // scope becomes 18 and may skip; 16 with a changed scope becomes 20, which masks
                // to 16, not 18, so the body runs.
                val shouldRender = (changed and 0x13) != 18
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    // `weight(base, 1.0f, true)` lets the slot take all width left after the
                    // spacer and the text.
                    ContentSlots.slot(content.content, slot, rowScope.weight(base, 1.0f, true), composer, 0, 0)
                    Spacers.spacer(composer, base.width(Dp(16.0f)))
                    CoreViews.textBlock(text, null, 0L, 0, null, composer, 0, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 1: a top bar with a close action, then a centered full-width column with an
            // image, a title, two cards and a primary button.
            1 -> {
                val dispatcher = first as Dispatcher
                val onConfirm = second as Function0<*>
                val loadingState = third as MutableState<Any?>
                arg1 as ColumnScope
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val navigationIcon: Int? = 2131231108
                    val changedDispatcher = composer.changedInstance(dispatcher)
                    var onClose = composer.rememberedValue()
                    if (changedDispatcher || onClose === empty) {
                        // The close action depends only on the dispatcher and is reused until a
                        // different dispatcher instance arrives.
                        onClose = DispatcherAction(dispatcher, 2.toByte())
                        composer.updateRememberedValue(onClose)
                    }
                    TopBars.topBar(
                        "", null, null, null, null, navigationIcon, onClose as Function0<Unit>, null, 0.0f, null,
                        Palette.surface, 0L, 0L, null, composer, 6, 6, 15262
                    )
                    val columnModifier = base.fillMaxWidth(1.0f)
                    val alignment = LayoutConstants.alignCenter
                    // Center alignment makes every child of this column horizontally centered. The
                    // 48 passed with it is the change mask for these arguments.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
                    NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
                    NodeUpdater.applyKeyHash(composer)
                    NodeUpdater.set(composer, modifier, LayoutConstants.setModifier)
                    val painter = Painters.painterResource(2131231146, composer, 0)
                    val tint = Palette.accent
                    Images.image(painter, null, base.size(Dp(84.0f)), tint, composer, 3512, 0)
                    val title = LocaleUtils.spacedString(16.0f, 2131951710, composer, composer, base)
                    val style = (composer.consume(AppTheme.localTypography) as TypographyStyles).body1
                    val color = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary
                    TextViews.text(
                        title, PaddingModifiers.horizontalPadding(base, 16.0f, 0.0f, 2), color, null, 0L, null, null,
                        0L, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130040
                    )
                    Spacers.spacer(composer, base.height(Dp(16.0f)))
                    Cards.card(null, null, 0L, null, null, null, null, CardContents.intro, composer, 12582912, 127)
                    Spacers.spacer(composer, base.height(Dp(8.0f)))
                    // The second card's content reads the same loading state as the button, so
                    // both reflect one value.
                    Cards.card(
                        null, null, 0L, null, null, null, null,
                        composableLambda(composer, -1474769027, true, ToggleCardContent(loadingState, 4.toByte())),
                        composer, 12582912, 127
                    )
                    val buttonText = LocaleUtils.spacedString(16.0f, 2131951705, composer, composer, base)
                    // Reading the loading state here subscribes this scope to it and drives the
                    // button's loading flag.
                    val loading = loadingState.getValue() as Boolean
                    val changedInputs = composer.changed(onConfirm) or composer.changedInstance(dispatcher)
                    var onClick = composer.rememberedValue()
                    if (changedInputs || onClick === empty) {
                        // The confirm action captures `onConfirm` and the dispatcher and is
                        // rebuilt when either changes.
                        onClick = ConfirmAction(onConfirm, dispatcher, 0.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    PrimaryButtons.button(
                        buttonText, null, loading, false, null, null, onClick as Function0<Unit>, composer, 0, 58
                    )
                    // Closes the column node; the top bar above it is emitted outside the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 2: an entry screen with a result action tied to this destination and back
            // stack, and a back action tied to the back stack alone.
            2 -> {
                val args = first as ScreenArgs
                val backStack = second as BackStack
                val destination = third as Destination
                arg1 as Destination
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val changedInputs = composer.changedInstance(backStack) or composer.changedInstance(destination)
                    var onResult = composer.rememberedValue()
                    // The result action depends on both the back stack and the destination, so it
                    // is rebuilt if either instance changes.
                    if (changedInputs || onResult === empty) {
                        onResult = StackAction(3.toByte(), destination, backStack)
                        composer.updateRememberedValue(onResult)
                    }
                    val resultHandler = onResult as Function0<Unit>
                    val changedStack = composer.changedInstance(backStack)
                    var onBack = composer.rememberedValue()
                    if (changedStack || onBack === empty) {
                        onBack = StackPop(backStack, 1.toByte())
                        composer.updateRememberedValue(onBack)
                    }
                    EntryScreens.screen(args, resultHandler, onBack as Function0<Unit>, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 3: a list screen built from the items state, with a back action and a next
            // action.
            3 -> {
                val backStack = first as BackStack
                val destination = second as Destination
                val itemsState = third as MutableState<Any?>
                arg1 as Destination
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    // Reading `itemsState` here subscribes this scope, so a new list recomposes
                    // the screen.
                    val items = itemsState.getValue() as List<*>
                    val changedStack = composer.changedInstance(backStack)
                    var onBack = composer.rememberedValue()
                    if (changedStack || onBack === empty) {
                        onBack = StackPop(backStack, 0.toByte())
                        composer.updateRememberedValue(onBack)
                    }
                    val backHandler = onBack as Function0<Unit>
                    val changedInputs = composer.changedInstance(backStack) or composer.changedInstance(destination)
                    var onNext = composer.rememberedValue()
                    if (changedInputs || onNext === empty) {
                        onNext = StackAction(2.toByte(), destination, backStack)
                        composer.updateRememberedValue(onNext)
                    }
                    ListScreens.screen(items, backHandler, null, onNext as Function0<Unit>, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 4: a column of three setting groups separated by dividers. The first group is a
            // header built from the title, the settings and the content; the other two are rows of
            // the same settings model.
            4 -> {
                val title = third as String
                val settings = second as SettingsModel
                val content = first as SlotContent
                arg1 as CardScope
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, LayoutConstants.alignStart, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
                    NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
                    NodeUpdater.applyKeyHash(composer)
                    NodeUpdater.set(composer, modifier, LayoutConstants.setModifier)
                    // Each group's lambda has its own fixed key, so the three groups keep separate
                    // lambda instances even though two of them use the same `SettingsRow` type.
                    SettingGroups.group(
                        composableLambda(composer, 2137856137, true, SettingsHeader(title, settings, content)),
                        composer, 6
                    )
                    Dividers.divider(null, composer, 1)
                    SettingGroups.group(
                        composableLambda(composer, 733729408, true, SettingsRow(settings, 0.toByte())),
                        composer, 6
                    )
                    Dividers.divider(null, composer, 1)
                    SettingGroups.group(
                        composableLambda(composer, -1305734079, true, SettingsRow(settings, 1.toByte())),
                        composer, 6
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 5 does not compose anything. The captured values and the three arguments are
            // passed through unchanged to the static helper on `BufferedChannel`, and its result
            // is returned.
            5 -> {
                val channel = second as BufferedChannel<*>?
                val instance = third as SelectInstance<*>?
                val error = arg1 as Throwable?
                val context = arg3 as CoroutineContext?
                return BufferedChannel.d(first, channel, instance, error, arg2, context)
            }

            // Kind 6: one list item per entry in `SortOption.all`. The currently selected option
            // is tinted with the accent text color, and each item has a click action that updates
            // the selection and expanded states.
            6 -> {
                val scope = first as SortScope
                val selectedState: MutableState<Any?> = second as MutableState<Any?>
                val expandedState = third as MutableState<Any?>
                arg1 as ColumnScope
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    for (entry in SortOption.all as Iterable<*>) {
                        val option = entry as SortOption
                        val label = option.name
                        val color: Long
                        // Selection is by identity (`===`) with the state's value, so a null state
                        // value leaves every option in the primary color.
                        if (option === selectedState.getValue() as SortOption?) {
                            composer.startReplaceGroup(-1377939456)
                            color = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.accent
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1377809473)
                            color = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary
                            composer.endReplaceGroup()
                        }
                        // The click action is keyed on the option's and scope's ordinals, compared
                        // as `Int`s, rather than on object instances.
                        val changedInputs = composer.changed(option.ordinal) or composer.changed(scope.ordinal)
                        var onClick = composer.rememberedValue()
                        if (changedInputs || onClick === empty) {
                            val handler = ClickHandler(option, scope, selectedState, expandedState, 14.toByte())
                            composer.updateRememberedValue(handler)
                            onClick = handler
                        }
                        ListItems.item(
                            null, label, null, color, 0L, null, null, null, null, false, false, 0, 0,
                            onClick as Function0<Unit>, null, 0.0f, null, composer, 0, 0, 122869
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 7: a list item whose title and subtitle describe the captured connection state,
            // with leading and trailing slots and the captured click action.
            7 -> {
                val ledgerState = first as LedgerState?
                val onClick = second as Function0<Unit>
                val trailing = third as TrailingState
                arg1 as CardScope
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val noBle = LedgerNoBle.instance
                    val gpsOff = LedgerGpsOff.instance
                    val noAccess = LedgerNoAccess.instance
                    val bluetoothOff = LedgerBluetoothOff.instance
                    val notFound = LedgerNotFound.instance
                    val unplugged = LedgerUnplugged.instance
                    val searching = LedgerSearching.instance
                    val title: String
                    // A null state and the searching singleton share the same title, so the title
                    // chain below never sees either of them.
                    if (ledgerState != null && ledgerState != searching) {
                        if (ledgerState is LedgerError) {
                            title = LocaleUtils.groupedString(composer, -666695022, 2131952254, composer, false)
                        } else {
                            // This default is what the connected-and-ready case and the USB case
                            // use; the other singletons overwrite it before the shared
                            // `groupedString` call.
                            var resId = 2131952274
                            if (ledgerState is LedgerConnected) {
                                composer.startReplaceGroup(-666691812)
                                title = UtilHelpers.stringResource(
                                    composer, if (!ledgerState.isReady) 2131952258 else resId
                                )
                                composer.endReplaceGroup()
                            } else {
                                val groupKey: Int
                                // The singletons are matched with `==` in a fixed order. A state
                                // that matches none of them throws with the group key passed to
                                // `unexpectedBranch`.
                                if (ledgerState == nearby) {
                                    groupKey = -666686572
                                    resId = 2131952263
                                } else if (ledgerState == usb) {
                                    groupKey = -666683375
                                } else if (ledgerState == unplugged) {
                                    groupKey = -666680165
                                    resId = 2131952275
                                } else if (ledgerState == notFound) {
                                    groupKey = -666676873
                                    resId = 2131952267
                                } else if (ledgerState == bluetoothOff) {
                                    groupKey = -666673573
                                    resId = 2131952252
                                } else if (ledgerState == noAccess) {
                                    groupKey = -666670149
                                    resId = 2131952265
                                } else if (ledgerState == gpsOff) {
                                    groupKey = -666666758
                                    resId = 2131952261
                                } else {
                                    if (ledgerState != noBle) {
                                        throw GroupErrors.unexpectedBranch(composer, -666698985, false)
                                    }
                                    groupKey = -666663399
                                    resId = 2131952273
                                }
                                title = LocaleUtils.groupedString(composer, groupKey, resId, composer, false)
                            }
                        }
                    } else {
                        title = LocaleUtils.groupedString(composer, -666698153, 2131952269, composer, false)
                    }
                    val subtitle: String?
                    if (ledgerState != null && ledgerState != searching) {
                        if (ledgerState is LedgerError) {
                            composer.startReplaceGroup(-287357863)
                            subtitle = ErrorDescriptions.describe(ledgerState.error, composer).text
                            composer.endReplaceGroup()
                        } else if (ledgerState is LedgerConnected) {
                            composer.startReplaceGroup(-287356271)
                            val device = ledgerState.device
                            if (device != null) {
                                composer.startReplaceGroup(783754263)
                                subtitle = UtilHelpers.formatString(2131952259, arrayOf<Any?>(device.name), composer)
                                composer.endReplaceGroup()
                            } else {
                                subtitle = LocaleUtils.groupedString(composer, 783847170, 2131952260, composer, false)
                            }
                            composer.endReplaceGroup()
                        } else if (ledgerState != nearby && ledgerState != usb) {
                            if (ledgerState == unplugged) {
                                subtitle = LocaleUtils.groupedString(composer, -287349341, 2131952380, composer, false)
                            } else if (ledgerState == notFound) {
                                subtitle = LocaleUtils.groupedString(composer, -287346540, 2131952268, composer, false)
                            } else if (ledgerState == bluetoothOff) {
                                subtitle = LocaleUtils.groupedString(composer, -287343080, 2131952253, composer, false)
                            } else if (ledgerState == noAccess) {
                                subtitle = LocaleUtils.groupedString(composer, -287339496, 2131952266, composer, false)
                            } else if (ledgerState != gpsOff) {
                                if (ledgerState != noBle) {
                                    throw GroupErrors.unexpectedBranch(composer, -287363300, false)
                                }
                                composer.startReplaceGroup(-317372535)
                                composer.endReplaceGroup()
                                subtitle = null
                            } else {
                                subtitle = LocaleUtils.groupedString(composer, -287335945, 2131952262, composer, false)
                            }
                        } else {
                            subtitle = LocaleUtils.groupedString(composer, -287352783, 2131952264, composer, false)
                        }
                    } else {
                        subtitle = LocaleUtils.groupedString(composer, -287362252, 2131952270, composer, false)
                    }
                    // The leading slot shows the state and the trailing slot shows the captured
                    // trailing state. Each is wrapped in its own fixed-key composable lambda.
                    ListItems.item(
                        null, title, subtitle, 0L, 0L, null, null,
                        composableLambda(composer, -2080328299, true, LedgerSlot(ledgerState, 14.toByte())),
                        composableLambda(composer, -608049706, true, LedgerSlot(trailing, 15.toByte())),
                        false, false, 0, 3, onClick, null, 0.0f, null, composer, 113246208, 384, 118393
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 8: when the scan state is `ScanFailed`, it shows the result view with retry and
            // back actions; for every other state, including null, it shows a full-width back
            // button.
            8 -> {
                val scanState = first as ScanState?
                val viewModel = second as ScanViewModel
                val onResult = third as Function1<*, *>
                val rowScope = arg1 as RowLayoutScope
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((arg2 as Composer).changed(rowScope)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    if (scanState is ScanFailed) {
                        composer.startReplaceGroup(-1284004068)
                        val result = scanState.result
                        val retryable = scanState.retryable
                        val changedViewModel = composer.changedInstance(viewModel)
                        var onRetry = composer.rememberedValue()
                        if (changedViewModel || onRetry === empty) {
                            // Bound reference to the view model's `retryOperation` method. The
                            // back reference below is a separate remember slot checked against the
                            // same view model.
                            onRetry = ScanRef(
                                0, viewModel, ScanViewModel::class.java, "retryOperation", "retryOperation()V", 0,
                                28.toByte()
                            )
                            composer.updateRememberedValue(onRetry)
                        }
                        val retryHandler = onRetry as Function0<Unit>
                        val changedForBack = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (changedForBack || onBack === empty) {
                            onBack = ScanRef(0, viewModel, ScanViewModel::class.java, "back", "back()V", 0, 29.toByte())
                            composer.updateRememberedValue(onBack)
                        }
                        // Only the scope's bits (`changed and 0xe`) are passed on as the callee's
                        // change mask.
                        ScanViews.result(
                            rowScope, result, retryable, retryHandler, onResult, onBack as Function0<Unit>,
                            composer, changed and 0xe, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1283681203)
                        val modifier = base.fillMaxWidth(1.0f)
                        val text = UtilHelpers.stringResource(composer, 2131951821)
                        val colors = ButtonColors.primary(composer)
                        val secondaryColors = ButtonColors.secondary(composer)
                        val changedViewModel = composer.changedInstance(viewModel)
                        var onBack = composer.rememberedValue()
                        if (changedViewModel || onBack === empty) {
                            // Bound reference to `back` for the non-failed branch. It uses its own
                            // slot inside this branch's group, separate from the failed branch's
                            // back reference.
                            onBack = BoundFunctionRef(0, viewModel, ScanViewModel::class.java, "back", "back()V", 0, 0.toByte())
                            composer.updateRememberedValue(onBack)
                        }
                        ActionButtons.button(
                            modifier, text, colors, secondaryColors, false, false, null, onBack as Function0<Unit>,
                            composer, 6, 112
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 9: a scan result view that is always retryable, with no back action and a retry
            // bound to `retryScan`.
            9 -> {
                val result = first as ScanResult
                val viewModel = second as ScanViewModel
                val onResult = third as Function1<*, *>
                val rowScope = arg1 as RowLayoutScope
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((arg2 as Composer).changed(rowScope)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onRetry = composer.rememberedValue()
                    if (changedViewModel || onRetry === empty) {
                        onRetry = ScanRef(0, viewModel, ScanViewModel::class.java, "retryScan", "retryScan()V", 0, 27.toByte())
                        composer.updateRememberedValue(onRetry)
                    }
                    // The scope's bits are combined with a fixed extra mask, and a default mask is
                    // passed for the omitted back action.
                    ScanViews.result(
                        rowScope, result, true, onRetry as Function0<Unit>, onResult, null, composer,
                        (changed and 0xe) or 0x180, 16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 10: a header with a short status label, a caption, connection controls bound to
            // `checkConnection` and `cancelCheck`, and a trailing caption.
            10 -> {
                val header = first as LedgerHeader
                val ledgerState = second as LedgerState?
                val viewModel = third as LedgerViewModel
                arg1 as SheetScope
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val status: String?
                    if (ledgerState == null) {
                        status = "Ledger"
                    } else if (ledgerState is LedgerError) {
                        status = DeviceNames.name(ledgerState.error)
                    } else if (ledgerState is LedgerConnected) {
                        val device = ledgerState.device
                        status = if (device != null) device.name else "Connected"
                    } else if (ledgerState == nearby) {
                        status = "Nearby"
                    } else if (ledgerState == usb) {
                        status = "USB"
                    } else if (ledgerState == LedgerUnplugged.instance) {
                        status = "Unplugged"
                    } else if (ledgerState == LedgerSearching.instance) {
                        status = "Searching"
                    } else if (ledgerState == LedgerNotFound.instance) {
                        status = "Not found"
                    } else if (ledgerState == LedgerBluetoothOff.instance) {
                        status = "BT off"
                    } else if (ledgerState == LedgerNoAccess.instance) {
                        status = "No access"
                    } else if (ledgerState == LedgerGpsOff.instance) {
                        status = "GPS off"
                    } else {
                        if (ledgerState != LedgerNoBle.instance) {
                            Exceptions.noWhenBranch()
                            return null
                        }
                        status = "No BLE"
                    }
                    LedgerViews.header(header, status, composer, 0)
                    LedgerViews.caption(UtilHelpers.stringResource(composer, 2131952271), composer, 0)
                    // Both bound references depend only on the view model instance and use
                    // consecutive remember slots in this fixed order.
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onCheck = composer.rememberedValue()
                    if (changedViewModel || onCheck === empty) {
                        onCheck = BoundFunctionRef(
                            0, viewModel, LedgerViewModel::class.java, "checkConnection", "checkConnection()V", 0,
                            10.toByte()
                        )
                        composer.updateRememberedValue(onCheck)
                    }
                    val checkHandler = onCheck as Function0<Unit>
                    val changedForCancel = composer.changedInstance(viewModel)
                    var onCancel = composer.rememberedValue()
                    if (changedForCancel || onCancel === empty) {
                        onCancel = BoundFunctionRef(
                            0, viewModel, LedgerViewModel::class.java, "cancelCheck", "cancelCheck()V", 0, 11.toByte()
                        )
                        composer.updateRememberedValue(onCancel)
                    }
                    // The status view gets the raw state along with both actions, not the label
                    // computed above.
                    ConnectionViews.status(ledgerState, checkHandler, onCancel as Function0<Unit>, composer, 0)
                    LedgerViews.caption(LocaleUtils.spacedString(16.0f, 2131952371, composer, composer, base), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 11: a network list between 16 dp and 24 dp spacers, with an add action bound to
            // `addNetworks` and the captured done action.
            11 -> {
                val network = first as NetworkSetupState
                val viewModel = second as LedgerViewModel
                val onDone = third as Function0<Unit>
                arg1 as SheetScope
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    Spacers.spacer(composer, base.height(Dp(16.0f)))
                    val name = network.name
                    val added = network.added
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onAdd = composer.rememberedValue()
                    if (changedViewModel || onAdd === empty) {
                        onAdd = BoundFunctionRef(
                            0, viewModel, LedgerViewModel::class.java, "addNetworks", "addNetworks()V", 0, 12.toByte()
                        )
                        composer.updateRememberedValue(onAdd)
                    }
                    LedgerViews.networks(name, added, onAdd as Function0<Unit>, onDone, composer, 0)
                    Spacers.spacer(composer, base.height(Dp(24.0f)))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 12: a confirm screen with three actions. The first two depend on the back stack
            // and the destination; the third also depends on the result.
            12 -> {
                val backStack = first as BackStack
                val destination = second as Destination
                val result = third as ScreenResult
                arg1 as Destination
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    // The first two actions have identical inputs but separate remember slots, so
                    // each is cached and rebuilt independently.
                    val changedFirst = composer.changedInstance(backStack) or composer.changedInstance(destination)
                    var onFirst = composer.rememberedValue()
                    if (changedFirst || onFirst === empty) {
                        onFirst = StackAction(23.toByte(), destination, backStack)
                        composer.updateRememberedValue(onFirst)
                    }
                    val firstHandler = onFirst as Function0<Unit>
                    val changedSecond = composer.changedInstance(backStack) or composer.changedInstance(destination)
                    var onSecond = composer.rememberedValue()
                    if (changedSecond || onSecond === empty) {
                        onSecond = StackAction(24.toByte(), destination, backStack)
                        composer.updateRememberedValue(onSecond)
                    }
                    val secondHandler = onSecond as Function0<Unit>
                    val changedThird = composer.changedInstance(backStack) or composer.changedInstance(destination) or
                        composer.changedInstance(result)
                    var onThird = composer.rememberedValue()
                    if (changedThird || onThird === empty) {
                        onThird = StackResultAction(backStack, destination, result, 29.toByte())
                        composer.updateRememberedValue(onThird)
                    }
                    ConfirmScreens.screen(firstHandler, secondHandler, onThird as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 13: `arg1` is a `Boolean`, not a scope. It shows a link only when that flag is
            // set and a link action exists; otherwise it shows `plainText`.
            13 -> {
                val onLinkClick = first as Function0<Unit>?
                val linkText = third as String?
                val plainText = second as String?
                val isLink = arg1 as Boolean
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    // Unlike a scope, the flag is compared by value. A flip from true to false
                    // sets the changed bit, so the body switches branches.
                    changed = changed or (if ((arg2 as Composer).changed(isLink)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    if (isLink && onLinkClick != null) {
                        composer.startReplaceGroup(-204767058)
                        LinkViews.link(linkText, onLinkClick, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-204641353)
                        LinkViews.plain(plainText, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 14: a list section in the column scope with a confirm action built from
            // `onConfirm` and the dispatcher, and a dismiss action built from the dispatcher.
            14 -> {
                val items = first as ArrayList<*>
                val onConfirm = second as Function0<*>
                val dispatcher = third as Dispatcher
                val scope = arg1 as ColumnScope
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((arg2 as Composer).changed(scope)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val changedInputs = composer.changed(onConfirm) or composer.changedInstance(dispatcher)
                    var onClick = composer.rememberedValue()
                    if (changedInputs || onClick === empty) {
                        onClick = ConfirmAction(onConfirm, dispatcher, 3.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    val confirmHandler = onClick as Function0<Unit>
                    val changedDispatcher = composer.changedInstance(dispatcher)
                    var onDismiss = composer.rememberedValue()
                    if (changedDispatcher || onDismiss === empty) {
                        onDismiss = DispatcherAction(dispatcher, 15.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The scope and its change bits (`changed and 0xe`) are passed on so the
                    // section can emit into this column.
                    ListSections.section(
                        scope, items, confirmHandler, onDismiss as Function0<Unit>, composer, changed and 0xe
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // These kinds map one-to-one to the private render methods above, which use the same
            // argument contract as the inline branches.
            15 -> return renderItemList(arg1, arg2, arg3)
            16 -> return renderLoadState(arg1, arg2, arg3)
            17 -> return renderPriceBanner(arg1, arg2, arg3)
            18 -> return renderTitleBar(arg1, arg2, arg3)
            19 -> return renderStatusRows(arg1, arg2, arg3)
            20 -> return renderFooter(arg1, arg2, arg3)

            // Kind 21: search results in a sheet, using the captured search state, query callback
            // and close action; nothing is remembered here.
            21 -> {
                val search = first as SearchState
                val onQuery = second as Function1<*, *>
                val onClose = third as Function0<Unit>
                arg1 as SheetScope
                val changed = arg3 as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = arg2 as Composer
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    SearchViews.results(search, onQuery, onClose, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> return renderSectionList(arg1, arg2, arg3)
            23 -> return renderHint(arg1, arg2, arg3)
            24 -> return renderViewModelHost(arg1, arg2, arg3)
            25 -> return renderTokenActions(arg1, arg2, arg3)
            26 -> return renderErrorMessage(arg1, arg2, arg3)
            27 -> return renderTransactionRows(arg1, arg2, arg3)
            28 -> return renderBalanceSummary(arg1, arg2, arg3)

            else -> {
                // Every kind not matched above, including negative bytes, lands here. This branch
                // takes a section, a search source and an origin as arguments and never touches a
                // `Composer`.
                val listener = first as PortfolioSearchListener?
                val fragment = second as ShelvesFragment
                val searchEnabled = third as MutableState<Any?>
                val section = arg1 as ShelfSection
                val source = arg2 as SearchSource
                val origin = arg3 as SearchOrigin?
                if (searchEnabled.getValue() as Boolean) {
                    if (listener != null) {
                        val category: AssetCategory?
                        when (section.ordinal) {
                            0, 4, 5, 6 -> category = null
                            1 -> category = AssetCategory.TOKENS
                            2 -> category = AssetCategory.STOCKS
                            3 -> category = AssetCategory.ETFS
                            else -> {
                                Exceptions.noWhenBranch()
                                return null
                            }
                        }
                        listener.onOpenPortfolioSearch(source, origin, category)
                    }
                } else {
                    val navigator = Navigation.findNavigator(fragment)
                    if (navigator != null) {
                        val assets = AssetsFragment()
                        // The new assets fragment starts on the section's tab key with search
                        // focus turned off; the bundle is attached before the fragment is added to
                        // the navigator.
                        val bundle = Bundle()
                        bundle.putBoolean("focus_search", false)
                        bundle.putString("initial_tab", section.tabKey)
                        assets.arguments = bundle
                        navigator.add(assets)
                    }
                }
                return Unit
            }
        }
    }
}
