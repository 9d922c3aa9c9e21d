/*
 * Draws the parts of a payment confirmation screen with Jetpack Compose, plus a few helpers that
 * are not composables. confirmScreen collects the view model's UI state and shows a loader, an
 * error screen, or confirmContent. confirmContent collects several more flows and builds the
 * scaffold, its body, the optional dialog, the fee picker sheet and the fee shortage sheet.
 * feeRow, walletHeader, formattedLinkRow, actionChip, sectionHeader and yesterdayHeader each emit
 * one layout node with its children. Every composable follows the same pattern: it marks which
 * parameters changed in a dirty bit set, then either runs its body or skips to the group end, and
 * finally registers a restart lambda that can call it again. Remembered values are kept through
 * the composer's rememberedValue/updateRememberedValue slots and rebuilt when the inputs they
 * capture change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.layout.WindowInsets

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.icu.Coins
import java.math.MathContext
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
/**
 * Base type whose instances expose an optional Entry and a label; the companion holds the static
 * composables and helpers that callers reach through this class.
 */
abstract class FeeComposables {

    constructor()

    constructor(value: Int)

    /**
     * True exactly when entry() returns non-null, so each call of hasEntry also calls entry().
     */
    open fun hasEntry(): Boolean {
        return entry() != null
    }

    abstract fun entry(): Entry?

    abstract fun label(): String

    companion object {
        /**
         * The application context that cachedIsInstantApp was computed for; only isInstantApp
         * reads or writes it.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * The cached instant-app answer, or null when none is stored; isInstantApp clears it
         * before each fresh query.
         */
        @JvmField
        var cachedIsInstantApp: Boolean? = null

        // Vectors with every component at positive or negative infinity.
        @JvmField
        val positiveInfinity1 = FloatVector1(Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity2 = FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity3 = FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val positiveInfinity4 = FloatVector4(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )

        @JvmField
        val negativeInfinity1 = FloatVector1(Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity2 = FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity3 = FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negativeInfinity4 = FloatVector4(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )

        @JvmStatic
        fun sectionHeader(changed: Int, composer: Composer, modifier: Modifier?, text: String) {
            val impl = composer as Composer
            impl.startRestartGroup(958420683)
            // Bits 1-2 are forced to 6, and bits 4-6 record whether text changed (32) or stayed
            // the same (16). Example: changed 0 and an unchanged text give 6|16 = 22, and 22 and
            // 0x13 = 18, so the body may be skipped. A changed text gives 38, and 38 and 0x13 = 2,
            // so the body runs.
            val dirty = changed or 6 or (if (impl.changed(text)) 32 else 16)
            val usedModifier: Modifier?
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The padding and the box are built on a fresh Modifier, so the modifier argument
                // is not applied when the body runs.
                val empty = Modifier
                val padded = Paddings.symmetric(Sizes.fillWidth(empty, 1.0f), 16.0f, 12.0f)
                val policy = Boxes.measurePolicy(LayoutConstants.topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                // The modifier has to be materialized against this composer before the node
                // starts, because materialization can read composition locals.
                val materialized = impl.materialize(padded)
                impl.startReusableNode()
                // The first composition creates the layout node; later passes reuse the one
                // already in the slot table.
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                // The measure policy, locals, key hash, composite key and modifier are written
                // into the node in this order, before its children are emitted.
                NodeUpdater.set(impl, policy, LayoutConstants.setMeasurePolicy)
                NodeUpdater.set(impl, locals, LayoutConstants.setLocals)
                NodeUpdater.set(impl, keyHash, LayoutConstants.setKeyHash)
                NodeUpdater.applyCompositeKey(impl)
                NodeUpdater.set(impl, materialized, LayoutConstants.setModifier)
                val style = (impl.consume(TypeScaleLocal.local) as TypeScale).body
                StyledTexts.text(
                    text, null, (impl.consume(ThemeColorsLocal.local) as AppColors).textColors.primary, null, 0L, null,
                    null, 0L, null, 0L, 0, false, 1, 0, null, style, impl,
                    (dirty shr 3) and 0xe, 24576, 114682
                )
                // Closes the box node opened by startReusableNode. Every exit from the body must
                // reach this call, or later nodes would be nested in the wrong parent.
                impl.endNode()
                usedModifier = empty
            } else {
                impl.skipToGroupEnd()
                // On a skipped pass, the caller's modifier is handed to the restart lambda
                // unchanged.
                usedModifier = modifier
            }
            val restart = impl.endRestartGroup()
            // endRestartGroup returns null when nothing in this group read state, so no restart
            // needs to be registered.
            if (restart != null) {
                restart.updateScope(SectionHeaderRestart(usedModifier, text, changed))
            }
        }

        @JvmStatic
        fun yesterdayHeader(modifier: Modifier?, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-1715011212)
            // Because 6 always sets bit 1, only bit 0 of changed decides the first argument of
            // shouldExecute. Example: changed 0 gives 6 and 3 = 2, so the body may skip; changed 1
            // gives 7 and 3 = 3, so it runs.
            val dirty = changed or 6
            val usedModifier: Modifier?
            if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // The modifier used on an executing pass is a fresh Modifier, and that same value
                // is passed to the restart lambda.
                usedModifier = Modifier
                val padded = Paddings.symmetric(Sizes.fillWidth(usedModifier, 1.0f), 16.0f, 12.0f)
                val policy = Boxes.measurePolicy(LayoutConstants.topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(padded)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, LayoutConstants.setMeasurePolicy)
                NodeUpdater.set(impl, locals, LayoutConstants.setLocals)
                NodeUpdater.set(impl, keyHash, LayoutConstants.setKeyHash)
                NodeUpdater.applyCompositeKey(impl)
                NodeUpdater.set(impl, materialized, LayoutConstants.setModifier)
                SimpleTexts.text(
                    "Yesterday", (impl.consume(TypeScaleLocal.local) as TypeScale).body, null, 0.0f, 0.0f, 0L, 0L,
                    impl, 6, 124
                )
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
                usedModifier = modifier
            }
            val restart = impl.endRestartGroup()
            if (restart != null) {
                restart.updateScope(ModifierRestartLambda(usedModifier, changed, 0.toByte()))
            }
        }

        @JvmStatic
        fun animatedFloat(value: Float): AnimatedValue {
            val initial = value
            val threshold = 0.01f
            val converter = ValueConverters.floatConverter
            return AnimatedValue(initial, converter, threshold, 8)
        }

        @JvmStatic
        fun confirmContent(
            viewModel: ConfirmViewModel, data: ConfirmData, onClose: Function0<*>, onBack: Function0<*>,
            onSent: Function0<*>, onConfirm: Function1<*, *>, onRetry: Function1<*, *>,
            onDismissShortage: Function0<*>, onShortageAction: Function1<*, *>, onFeeAction: Function1<*, *>,
            composer: Composer, changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(1238643054)
            // Each parameter owns a 3-bit slot of dirty. viewModel uses bits 1-3 (4 means changed,
            // 2 means same), data uses bits 4-6 (32 or 16), and every later callback uses the next
            // slot up.
            var dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed or
                (if (impl.changedInstance(data)) 32 else 16)
            // onClose is compared only when the caller left its slot (0x180) empty. Otherwise the
            // caller's own verdict about onClose is kept as it is.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClose)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 2048 else 1024)
            }
            // onSent follows the same rule through its 0x6000 slot. onConfirm through onFeeAction
            // are always compared, and their bits go from 65536 up to 536870912.
            val dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (impl.changedInstance(onSent)) 16384 else 8192) else dirty) or
                (if (impl.changedInstance(onConfirm)) 131072 else 65536) or
                (if (impl.changedInstance(onRetry)) 1048576 else 524288) or
                (if (impl.changedInstance(onDismissShortage)) 8388608 else 4194304) or
                (if (impl.changedInstance(onShortageAction)) 67108864 else 33554432) or
                (if (impl.changedInstance(onFeeAction)) 536870912 else 268435456)
            // 0x12492493 selects bit 0 and the low two bits of each slot, and 306783378 is the
            // pattern where every slot says "same" and bit 0 is clear. The body can skip only when
            // all ten parameters report "same".
            if (impl.shouldExecute((dirty2 and 0x12492493) != 306783378, dirty2 and 1)) {
                val currency: WalletCurrency = viewModel.currency
                val walletFlag = viewModel.walletFlag
                val amount = data.amount
                val optionFlag = data.optionFlag
                // The six flows become State objects. Reading their value further down ties this
                // composable to those states, so a new emission makes it compose again.
                val shortageVisible = FlowStates.collectAsState(viewModel.shortageVisibleFlow, impl)
                val feePicker = FlowStates.collectAsState(viewModel.feePickerFlow, impl)
                val status = FlowStates.collectAsState(viewModel.statusFlow, impl)
                val progress = FlowStates.collectAsState(viewModel.progressFlow, impl)
                val total = FlowStates.collectAsState(viewModel.totalFlow, impl)
                val sheet = FlowStates.collectAsState(viewModel.sheetFlow, impl)
                val context = impl.consume(LocalContext) as Context
                var scopeValue = impl.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty marks a slot that was never filled. The coroutine scope is
                // therefore made once and reused on every later pass.
                if (scopeValue === empty) {
                    scopeValue = EffectUtils.compositionScope(EmptyCoroutineContext, impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                val listState = ListScrollStates.remember(impl)
                val swipeState = SwipeStates.remember(impl)
                var flagValue = impl.rememberedValue()
                // The dialog flag starts false and persists across recompositions. The body lambda
                // and the dialog dismiss lambda below both receive this same state object.
                if (flagValue === empty) {
                    flagValue = mutableStateOf(false)
                    impl.updateRememberedValue(flagValue)
                }
                val dialogVisible = flagValue as MutableState<Any?>
                val insetCache = WindowInsets.Companion
                // The bottom inset of the navigation bars, as padding, is passed to the body
                // lambda.
                val bottomInset = InsetPadding.asPadding(ScreenScaffold.insets(impl).navigationBars, impl).bottom()
                val density = impl.consume(LocalDensity) as ScreenDensity
                var heightValue = impl.rememberedValue()
                if (heightValue === empty) {
                    // The content height starts at 0. The body lambda receives this state, and
                    // hasHeight turns 1 once the stored height is above 0.
                    heightValue = mutableStateOf(DpValue(0.0f))
                    impl.updateRememberedValue(heightValue)
                }
                val contentHeight = heightValue as MutableState<Any?>
                val hasHeight: Int
                if (DpValue.compare((contentHeight.value as DpValue).value, 0.0f) > 0) {
                    hasHeight = 1
                } else {
                    hasHeight = 0
                }
                var forwardValue = impl.rememberedValue()
                if (forwardValue === empty) {
                    // Two derived states are built from listState with selectors 4 and 5. They are
                    // remembered once, so their value is recomputed only when the list state they
                    // read changes.
                    forwardValue = androidx.compose.runtime.derivedStateOf(ScrollFlagLambda(listState, 4.toByte()))
                    impl.updateRememberedValue(forwardValue)
                }
                val canScrollForward = forwardValue as ReadState
                var backwardValue = impl.rememberedValue()
                if (backwardValue === empty) {
                    backwardValue = androidx.compose.runtime.derivedStateOf(ScrollFlagLambda(listState, 5.toByte()))
                    impl.updateRememberedValue(backwardValue)
                }
                val canScrollBackward = backwardValue as ReadState
                // buttonInline is the exact negation of overlayVisible. Example: with a height
                // set, forward true and backward false, overlayVisible is true and buttonInline is
                // false; any other mix gives the reverse.
                val buttonInline = hasHeight == 0 || !(canScrollForward.value as Boolean) ||
                    (canScrollBackward.value as Boolean)
                val overlayVisible: Boolean
                if (hasHeight != 0 && (canScrollForward.value as Boolean) && !(canScrollBackward.value as Boolean)) {
                    overlayVisible = true
                } else {
                    overlayVisible = false
                }
                val isSuccess: Boolean
                if (status.value as ConfirmStatus == ConfirmStatus.Success) {
                    isSuccess = true
                } else {
                    isSuccess = false
                }
                // (dirty2 and 0x1c00) == 2048 means the onBack slot reports a change, so the
                // wrapper around onBack must be rebuilt and cannot be reused.
                val backChanged = if ((dirty2 and 0x1c00) == 2048) 1 else 0
                var backValue = impl.rememberedValue()
                if (backChanged != 0 || backValue === empty) {
                    backValue = CallbackInvoker(onBack, 19.toByte())
                    impl.updateRememberedValue(backValue)
                }
                // The back callback is registered together with isSuccess, which is true only
                // while the status is Success.
                BackHandling.register(0, 0, impl, backValue as Function0<*>, isSuccess)
                val statusValue = status.value as ConfirmStatus
                // The effect lambda is rebuilt when onSent changed (0xe000 slot equal to 16384) or
                // when the status or swipe state objects differ from the last pass.
                val effectChanged = ((dirty2 and 0xe000) == 16384) or impl.changed(status) or impl.changed(swipeState)
                var effectValue = impl.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    val effect = StatusEffectLambda(onSent, swipeState, status, null, 6.toByte())
                    impl.updateRememberedValue(effect)
                    effectValue = effect
                }
                // The effect is keyed on the current status value, so each new status starts the
                // lambda again.
                EffectUtils.launchedEffect(impl, statusValue, effectValue as Function2<*, *, *>)
                val ordinal = (status.value as ConfirmStatus).ordinal
                val buttonState: ConfirmButtonState
                // Maps the status ordinal to a button state: 0 and 3 give Slider, 1 gives Loader
                // and 2 gives Done. Any other ordinal reports a missing branch and leaves the
                // method.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        buttonState = ConfirmButtonState.Loader
                    } else if (ordinal == 2) {
                        buttonState = ConfirmButtonState.Done
                    } else {
                        if (ordinal != 3) {
                            WhenErrors.noBranch()
                            return
                        }
                        buttonState = ConfirmButtonState.Slider
                    }
                } else {
                    buttonState = ConfirmButtonState.Slider
                }
                val buttonLabel: String
                // The percentage label is used only when total is above 1, which also keeps the
                // division below from dividing by zero.
                if ((total.value as Number).toInt() > 1) {
                    impl.startReplaceGroup(-1941129343)
                    // The division is integer and rounds down. Example: progress 1 and total 3
                    // give 100 / 3 = 33, so the label ends in " 33%".
                    val percent = (progress.value as Number).toInt() * 100 / (total.value as Number).toInt()
                    buttonLabel = Strings.string(impl, 2131952535) + " " + percent + "%"
                    impl.endReplaceGroup()
                } else {
                    buttonLabel = ReplaceGroupStrings.string(impl, 630125758, 2131953380, impl, false)
                }
                val currencyCode = currency.code
                val fiat = amount.fiat
                val count = amount.count
                // Each branch of the amount text opens its own replace group with a distinct key,
                // even when the branch is empty. This stops the slot table from matching one
                // branch's content against another's.
                impl.startReplaceGroup(877598427)
                var amountText: String?
                if (fiat != null) {
                    val floatValue = fiat.toFloat()
                    val mathContext: MathContext = Coins.mathContext
                    // A fiat amount is rounded to 2 places and then formatted with the wallet
                    // currency's code.
                    amountText = CurrencyFormat.format(Rounding.round(floatValue, 2), currencyCode)
                } else {
                    amountText = null
                }
                if (amountText == null) {
                    impl.startReplaceGroup(1069073770)
                    // Without a fiat amount, the text is empty when count is 0 or less; otherwise
                    // it is the plural string for count.
                    if (count <= 0) {
                        impl.startReplaceGroup(1069105421)
                        impl.endReplaceGroup()
                        amountText = ""
                    } else {
                        impl.startReplaceGroup(1069138932)
                        amountText = Strings.plural(2131820552, count, arrayOf<Any?>(count), impl)
                        impl.endReplaceGroup()
                    }
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1069224647)
                    impl.endReplaceGroup()
                    // Both parts together give "<fiat> + <count text>". Example: a fiat of 12.5
                    // and a count of 2 give the formatted fiat, " + ", and the plural string for
                    // 2.
                    if (count > 0) {
                        val countText = Strings.plural(2131820552, count, arrayOf<Any?>(count), impl)
                        amountText = StringBuilder(amountText).append(" + ").append(countText).toString()
                    }
                }
                impl.endReplaceGroup()
                val overlayColor = (impl.consume(ThemeColorsLocal.local) as AppColors).backgroundColors.primary
                val colorChanged = impl.changed(overlayColor)
                var stopsValue = impl.rememberedValue()
                // The two gradient stops are rebuilt only when the background color changes:
                // transparent at 0 and that color at 0.3.
                if (colorChanged || stopsValue === empty) {
                    val stops = arrayOfNulls<Pair<*, *>>(2)
                    val start: Float = 0.0f
                    stops[0] = ColorStops.stop(ColorConstants.transparent, start)
                    stops[1] = ColorStops.stop(overlayColor, 0.3f)
                    impl.updateRememberedValue(stops)
                    stopsValue = stops
                }
                val stops = stopsValue as Array<Pair<*, *>?>
                // The overlay alpha animates toward 1 while the overlay is visible and toward 0
                // otherwise, using a tween of 180 labelled "confirmOverlayFade".
                val target = if (overlayVisible) 1.0f else 0.0f
                val overlayAlpha = FloatAnimations.animate(
                    target, Tweens.tween(180, 0, null, 6), "confirmOverlayFade", impl, 3120, 20
                )
                val fadeSpec = Tweens.tween(180, 0, null, 6)
                // The scaffold gets two remembered composable lambdas. The first captures the
                // success flag, onBack, onClose and the amount; the second captures the list,
                // layout, button, callback and sheet state computed above.
                ScreenScaffold.layout(
                    Sizes.fillSize(Modifier, 1.0f),
                    composableLambda(impl, 910214249, true, ContentLambda(isSuccess, onBack, onClose, amount, 2.toByte())),
                    composableLambda(impl, -1694534152, true, ConfirmBodyLambda(
                            listState, data, walletFlag, viewModel, contentHeight, overlayAlpha, stops, overlayVisible,
                            fadeSpec, density, bottomInset, scope, buttonState, buttonLabel, buttonInline, optionFlag,
                            swipeState, onConfirm, context, onRetry, onBack, amountText, status, sheet, dialogVisible
                        )),
                    impl, 438, 0
                )
                // The dialog appears only while dialogVisible is true. Its dismiss lambda is
                // remembered once around that same state object.
                if (dialogVisible.value as Boolean) {
                    impl.startReplaceGroup(-1933173472)
                    var dismissValue = impl.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = ResetFlagLambda(dialogVisible, 4.toByte())
                        impl.updateRememberedValue(dismissValue)
                    }
                    DialogHost.show(dismissValue as Function0<*>, impl, 6)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-1933092748)
                    impl.endReplaceGroup()
                }
                // The fee picker sheet appears for Ton and Tron and not for null. Any other value
                // throws.
                when (feePicker.value as FeePickerType?) {
                    null -> {
                        impl.startReplaceGroup(630425426)
                        impl.endReplaceGroup()
                    }
                    FeePickerType.Ton -> {
                        impl.startReplaceGroup(630381637)
                        impl.startReplaceGroup(630383017)
                        val tonOptions = data.tonFeeOptions
                        // Each source option goes through toFeeOption, which can return null, so
                        // the list element type is nullable. The list is presized using
                        // sizeOrDefault with a fallback of 10.
                        val options = ArrayList<FeeOption?>(CollectionUtils.sizeOrDefault(tonOptions, 10))
                        for (option in tonOptions as Iterable<FeeOptionSource>) {
                            options.add(toFeeOption(option, impl))
                        }
                        impl.endReplaceGroup()
                        val selectedId = data.tonSelectedFeeId
                        val viewModelBits = dirty2 and 0xe
                        // viewModelBits equal to 4 means the caller marked viewModel as changed.
                        // Otherwise the instance is compared, and the method reference is rebuilt
                        // only when one of these says it differs.
                        val selectChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                        var selectValue = impl.rememberedValue()
                        if (selectChanged != 0 || selectValue === empty) {
                            val reference = FunctionReference1(
                                1, viewModel, ConfirmViewModel::class.java, "selectTonFeeOption",
                                "selectTonFeeOption(Ljava/lang/String;)V", 0, 6.toByte()
                            )
                            impl.updateRememberedValue(reference)
                            selectValue = reference
                        }
                        val onSelect = selectValue as Function1<*, *>
                        val dismissChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                        var dismissValue = impl.rememberedValue()
                        if (dismissChanged != 0 || dismissValue === empty) {
                            dismissValue = FunctionReference0(
                                0, viewModel, ConfirmViewModel::class.java, "dismissFeePicker", "dismissFeePicker()V",
                                0, 17.toByte()
                            )
                            impl.updateRememberedValue(dismissValue)
                        }
                        val onDismiss = dismissValue as Function0<*>
                        val modelChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                        // The action lambda captures viewModel, data and onFeeAction, so a change
                        // in any of them rebuilds it. For onFeeAction, a change is its slot
                        // (0x70000000) equal to 536870912.
                        val actionChanged = (if ((dirty2 and 0x70) != 32 && !impl.changedInstance(data)) 0 else 1) or
                            modelChanged or (if ((dirty2 and 0x70000000) == 536870912) 1 else 0)
                        var actionValue = impl.rememberedValue()
                        if (actionChanged != 0 || actionValue === empty) {
                            // The Ton branch builds the lambda with selector 1 and the Tron branch
                            // with selector 0. Otherwise the two branches are built the same way.
                            actionValue = FeeSelectLambda(viewModel, data, onFeeAction, 1.toByte())
                            impl.updateRememberedValue(actionValue)
                        }
                        FeePickerSheet.content(options, selectedId, onSelect, onDismiss, actionValue as Function1<*, *>, impl, 0)
                        impl.endReplaceGroup()
                    }
                    FeePickerType.Tron -> {
                        impl.startReplaceGroup(630404169)
                        impl.startReplaceGroup(630405577)
                        val tronOptions = data.tronFeeOptions
                        val options = ArrayList<FeeOption?>(CollectionUtils.sizeOrDefault(tronOptions, 10))
                        // The Tron options are cast to ArrayList, so at runtime they must be one,
                        // unlike the Ton options, which only need to be Iterable.
                        for (option in tronOptions as ArrayList<FeeOptionSource>) {
                            options.add(toFeeOption(option, impl))
                        }
                        impl.endReplaceGroup()
                        val selectedId = data.tronSelectedFeeId
                        val viewModelBits = dirty2 and 0xe
                        val selectChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                        var selectValue = impl.rememberedValue()
                        if (selectChanged != 0 || selectValue === empty) {
                            val reference = FunctionReference1(
                                1, viewModel, ConfirmViewModel::class.java, "selectTronFeeOption",
                                "selectTronFeeOption(Ljava/lang/String;)V", 0, 5.toByte()
                            )
                            impl.updateRememberedValue(reference)
                            selectValue = reference
                        }
                        val onSelect = selectValue as Function1<*, *>
                        val dismissChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                        var dismissValue = impl.rememberedValue()
                        if (dismissChanged != 0 || dismissValue === empty) {
                            dismissValue = FunctionReference0(
                                0, viewModel, ConfirmViewModel::class.java, "dismissFeePicker", "dismissFeePicker()V",
                                0, 13.toByte()
                            )
                            impl.updateRememberedValue(dismissValue)
                        }
                        val onDismiss = dismissValue as Function0<*>
                        val modelChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                        val actionChanged = (if ((dirty2 and 0x70) != 32 && !impl.changedInstance(data)) 0 else 1) or
                            modelChanged or (if ((dirty2 and 0x70000000) == 536870912) 1 else 0)
                        var actionValue = impl.rememberedValue()
                        if (actionChanged != 0 || actionValue === empty) {
                            actionValue = FeeSelectLambda(viewModel, data, onFeeAction, 0.toByte())
                            impl.updateRememberedValue(actionValue)
                        }
                        FeePickerSheet.content(options, selectedId, onSelect, onDismiss, actionValue as Function1<*, *>, impl, 0)
                        impl.endReplaceGroup()
                    }
                    else -> throw ComposeHelpers.noWhenBranch(impl, 630380482, false)
                }
                val shortage = data.feeShortage
                // The shortage sheet needs both the visibility flag and a non-null feeShortage. If
                // either is missing, an empty group is emitted in its place.
                if ((shortageVisible.value as Boolean) && shortage != null) {
                    impl.startReplaceGroup(-1931538966)
                    // The shortage lambda is rebuilt when the shortage instance changes, when the
                    // onDismissShortage slot equals 8388608, when viewModel changes, or when the
                    // onShortageAction slot equals 67108864.
                    val dismissChanged = (dirty2 and 0x1c00000) == 8388608
                    val shortageChanged = impl.changedInstance(shortage) or dismissChanged or
                        ((dirty2 and 0xe) == 4 || impl.changedInstance(viewModel)) or
                        ((dirty2 and 0xe000000) == 67108864)
                    var shortageValue = impl.rememberedValue()
                    if (shortageChanged || shortageValue === empty) {
                        shortageValue = ShortageActionLambda(onDismissShortage, shortage, viewModel, onShortageAction, 21.toByte())
                        impl.updateRememberedValue(shortageValue)
                    }
                    // Shifting right by 15 and masking 0x380 moves onDismissShortage's bits 22-24
                    // to bits 7-9, the slot of the sheet's third argument. Example: 8388608 shr 15
                    // = 256.
                    FeeShortageSheet.show(shortage, shortageValue as Function0<*>, onDismissShortage, impl, (dirty2 shr 15) and 0x380)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-1931191084)
                    impl.endReplaceGroup()
                }
            } else {
                impl.skipToGroupEnd()
            }
            val restart = impl.endRestartGroup()
            if (restart != null) {
                // The restart lambda keeps every argument and the original changed flags, so a
                // restart calls this function again with the same inputs.
                restart.updateScope(ConfirmContentRestart(
                    viewModel, data, onClose, onBack, onSent, onConfirm, onRetry, onDismissShortage,
                    onShortageAction, onFeeAction, changed
                ))
            }
        }

        @JvmStatic
        fun confirmScreen(
            viewModel: ConfirmViewModel, onClose: Function0<*>, onBack: Function0<*>, onSent: Function0<*>,
            onShortageResult: Function2<*, *, *>, onFeeResult: Function2<*, *, *>, composer: Composer,
            changed: Int
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(727707295)
            // Here all six parameters are always compared. 0x12493 against 74898 lets the body
            // skip only when every slot says "same" and bit 0 is clear.
            val dirty = changed or (if (impl.changedInstance(viewModel)) 4 else 2) or
                (if (impl.changedInstance(onClose)) 32 else 16) or (if (impl.changedInstance(onBack)) 256 else 128) or
                (if (impl.changedInstance(onSent)) 2048 else 1024) or
                (if (impl.changedInstance(onShortageResult)) 16384 else 8192) or
                (if (impl.changedInstance(onFeeResult)) 131072 else 65536)
            if (impl.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
                val state = FlowStates.collectAsState(viewModel.uiStateFlow, impl).value as ConfirmUiState
                // Loading and error states are compared with ==, against single shared instances.
                if (state == LoadingState.instance) {
                    impl.startReplaceGroup(-752944973)
                    LoadingIndicator.show(null, null, 0L, IndicatorDefaults.style, impl, 3072, 7)
                    impl.endReplaceGroup()
                } else if (state == ErrorState.instance) {
                    impl.startReplaceGroup(-752941889)
                    ErrorScreen.show(
                        null, Strings.string(impl, 2131953440), null, null, null, null, null, null, null, impl, 0,
                        509
                    )
                    impl.endReplaceGroup()
                } else {
                    if (state !is LoadedState) {
                        throw ComposeHelpers.noWhenBranch(impl, -752946363, false)
                    }
                    impl.startReplaceGroup(-752936728)
                    val loaded = state
                    val data = loaded.data
                    val viewModelBits = dirty and 0xe
                    // The confirm, retry and dismiss callbacks are method references bound to
                    // viewModel. They are rebuilt only when viewModel is marked or found changed.
                    val confirmChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                    var confirmValue = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (confirmChanged != 0 || confirmValue === empty) {
                        val reference = FunctionReference1(
                            1, viewModel, ConfirmViewModel::class.java, "confirm",
                            "confirm(Landroid/content/Context;)V", 0, 7.toByte()
                        )
                        impl.updateRememberedValue(reference)
                        confirmValue = reference
                    }
                    val onConfirm = confirmValue as Function1<*, *>
                    val retryChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                    var retryValue = impl.rememberedValue()
                    if (retryChanged != 0 || retryValue === empty) {
                        retryValue = FunctionReference1(
                            1, viewModel, ConfirmViewModel::class.java, "retry", "retry(Landroid/content/Context;)V", 0,
                            8.toByte()
                        )
                        impl.updateRememberedValue(retryValue)
                    }
                    val onRetry = retryValue as Function1<*, *>
                    val dismissChanged = if (viewModelBits != 4 && !impl.changedInstance(viewModel)) 0 else 1
                    var dismissValue = impl.rememberedValue()
                    if (dismissChanged != 0 || dismissValue === empty) {
                        dismissValue = FunctionReference0(
                            0, viewModel, ConfirmViewModel::class.java, "dismissFeeShortage", "dismissFeeShortage()V",
                            0, 18.toByte()
                        )
                        impl.updateRememberedValue(dismissValue)
                    }
                    val onDismissShortage = dismissValue as Function0<*>
                    val shortageResultChanged = (dirty and 0xe000) == 16384
                    // The shortage and fee wrappers capture the loaded state, so a new state
                    // instance rebuilds them, as does a change flagged in their own result
                    // callback's slot.
                    val shortageKeyChanged = impl.changedInstance(state) or shortageResultChanged
                    var shortageValue = impl.rememberedValue()
                    if (shortageKeyChanged || shortageValue === empty) {
                        shortageValue = CallbackLambda(onShortageResult, loaded, 0.toByte())
                        impl.updateRememberedValue(shortageValue)
                    }
                    val onShortageAction = shortageValue as Function1<*, *>
                    val feeResultChanged = (dirty and 0x70000) == 131072
                    val feeKeyChanged = impl.changedInstance(state) or feeResultChanged
                    var feeValue = impl.rememberedValue()
                    if (feeKeyChanged || feeValue === empty) {
                        feeValue = CallbackLambda(onFeeResult, loaded, 1.toByte())
                        impl.updateRememberedValue(feeValue)
                    }
                    val onFeeAction = feeValue as Function1<*, *>
                    // Shifting left by 3 moves each callback one slot later, because
                    // confirmContent takes data as its second parameter. Example: onClose's 32
                    // becomes 256 in the 0x380 slot and onBack's 256 becomes 2048 in 0x1c00.
                    // viewModel's bits stay in place, and a fixed 0x48 is ORed in.
                    val shifted = dirty shl 3
                    confirmContent(
                        viewModel, data, onClose, onBack, onSent, onConfirm, onRetry, onDismissShortage,
                        onShortageAction, onFeeAction, impl,
                        (0xe000 and shifted) or (viewModelBits or 0x48 or (shifted and 0x380) or (shifted and 0x1c00))
                    )
                    impl.endReplaceGroup()
                }
            } else {
                impl.skipToGroupEnd()
            }
            val restart = impl.endRestartGroup()
            if (restart != null) {
                restart.updateScope(ConfirmScreenRestart(
                    viewModel, onClose, onBack, onSent, onShortageResult, onFeeResult, changed, 2.toByte()
                ))
            }
        }

        @JvmStatic
        fun walletHeader(label: WalletLabel, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(1321053081)
            // Only label is compared. The body can skip when its slot says "same" (2) and bit 0 is
            // clear.
            val dirty = (if (impl.changedInstance(label)) 4 else 2) or changed
            if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val policy = Rows.measurePolicy(
                    Arrangement.spacedBy(4.0f.dp), LayoutConstants.centerVertically,
                    impl, 54
                )
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(Modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, LayoutConstants.setMeasurePolicy)
                NodeUpdater.set(impl, locals, LayoutConstants.setLocals)
                NodeUpdater.set(impl, keyHash, LayoutConstants.setKeyHash)
                NodeUpdater.applyCompositeKey(impl)
                NodeUpdater.set(impl, materialized, LayoutConstants.setModifier)
                Captions.text(Strings.string(impl, 2131952536), null, 0L, impl, 0, 6)
                WalletEmoji.draw(null, label.emoji, 16.0f, impl, 384, 1)
                Captions.text(label.name, null, 0L, impl, 0, 6)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val restart = impl.endRestartGroup()
            if (restart != null) {
                restart.updateScope(WalletHeaderRestart(label, changed))
            }
        }

        @JvmStatic
        fun feeRow(title: String, value: FeeValue?, clickable: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-391955930)
            val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(value)) 32 else 16) or
                (if (impl.changed(clickable)) 256 else 128) or (if (impl.changedInstance(onClick)) 2048 else 1024)
            // 0x493 against 1170 lets the body skip only when all four slots (title, value,
            // clickable, onClick) say "same" and bit 0 is clear.
            if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val colorsLocal = ThemeColorsLocal.local
                val tertiary = (impl.consume(colorsLocal) as AppColors).textColors.tertiary
                val empty = Modifier
                // The clickable modifier is turned on and off by the clickable argument, and the
                // 16 padding is applied inside the clickable area.
                val rowModifier = Paddings.all(
                    Clickables.clickable(Sizes.fillWidth(empty, 1.0f), clickable, null, null, onClick, 14), 16.0f
                )
                val centerVertically = LayoutConstants.centerVertically
                val policy = Rows.measurePolicy(Arrangement.spacedBy(8.0f.dp), centerVertically, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(rowModifier)
                impl.startReusableNode()
                val inserting = impl.inserting
                val layoutNode = NodeFactories.layoutNode
                if (inserting) {
                    impl.createNode(layoutNode)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = LayoutConstants.setMeasurePolicy
                NodeUpdater.set(impl, policy, setMeasurePolicy)
                val setLocals = LayoutConstants.setLocals
                NodeUpdater.set(impl, locals, setLocals)
                val setKeyHash = LayoutConstants.setKeyHash
                NodeUpdater.set(impl, keyHash, setKeyHash)
                NodeUpdater.applyCompositeKey(impl)
                val setModifier = LayoutConstants.setModifier
                NodeUpdater.set(impl, materialized, setModifier)
                // dirty and 0xe passes title's own change bits on to the text, since title is also
                // that call's first argument.
                Texts.text(title, null, (impl.consume(colorsLocal) as AppColors).textColors.secondary, 0, null, impl, dirty and 0xe, 26)
                val rowScope = RowScopeImpl.instance
                // The inner row takes all the width left over after the title, and its children
                // are placed from the end.
                val valueModifier = rowScope.weight(empty, 1.0f, true)
                val end = LayoutConstants.end
                val valuePolicy = Rows.measurePolicy(
                    Arrangement.spacedBy(0.0f.dp, end), centerVertically, impl, 54
                )
                val valueKeyHash = impl.compoundKeyHash.hashCode()
                val valueLocals = impl.currentCompositionLocalMap
                val valueMaterialized = impl.materialize(valueModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, valuePolicy, setMeasurePolicy)
                NodeUpdater.set(impl, valueLocals, setLocals)
                ComposeUtils.applyKeyHash(valueKeyHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, valueMaterialized, setModifier)
                // A null value throws, so callers must always supply a FeeCharges or a FeeAmount.
                if (value == null) {
                    throw ComposeHelpers.noWhenBranch(impl, -850180067, false)
                }
                // For charges, the text is the plural string for count followed by " · ". A fixed
                // string in the tertiary color takes the rest of the width.
                if (value is FeeCharges) {
                    impl.startReplaceGroup(-585740169)
                    val args = arrayOfNulls<Any>(1)
                    val charges = value.count
                    args[0] = charges
                    Texts.text(
                        ComposeHelpers.concat(Strings.plural(2131820544, charges, args, impl), " \u00b7 "), null, 0L, 0,
                        null, impl, 0, 30
                    )
                    Texts.text(Strings.string(impl, 2131951719), rowScope.weight(empty, 1.0f, false), tertiary, 0, null, impl, 0, 24)
                    impl.endReplaceGroup()
                } else {
                    if (value !is FeeAmount) {
                        throw ComposeHelpers.noWhenBranch(impl, -850180067, false)
                    }
                    impl.startReplaceGroup(-585175225)
                    // For an amount, the text becomes "≈ <amount> · ". An AnnotatedString amount
                    // is appended with its styles kept, and any other amount is appended as plain
                    // text. Example: an amount of "0.5" gives "≈ 0.5 · ", followed by the fiat
                    // text in the tertiary color.
                    val builder = AnnotatedBuilder()
                    builder.append("\u2248 ")
                    val feeAmount = value
                    val amountText = feeAmount.amount
                    if (amountText is AnnotatedString) {
                        builder.appendAnnotated(amountText)
                    } else {
                        builder.builder.append(amountText)
                    }
                    builder.append(" \u00b7 ")
                    Texts.text(builder.build(), null, 0L, 0, null, impl, 0, 30)
                    Texts.text(feeAmount.fiat, rowScope.weight(empty, 1.0f, false), tertiary, 0, null, impl, 0, 24)
                    impl.endReplaceGroup()
                }
                if (clickable) {
                    impl.startReplaceGroup(-584617535)
                    Texts.icon(
                        Painters.resource(2131231308, impl, 0), null, 16.0f,
                        (impl.consume(colorsLocal) as AppColors).textColors.tertiary, null, impl, 392, 50
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-584416252)
                    impl.endReplaceGroup()
                }
                // Two endNode calls close the inner row and then the outer row, matching the two
                // startReusableNode calls above.
                impl.endNode()
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val restart = impl.endRestartGroup()
            if (restart != null) {
                // The restart lambda for this row captures title, value, clickable, onClick and
                // changed.
                restart.updateScope(ContentLambda(title, value, clickable, onClick, changed, 1.toByte()))
            }
        }

        @JvmStatic
        fun formattedLinkRow(argument: String, onClick: Function0<*>, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-762546426)
            // onClick is never compared here, so its bits 4-6 come only from changed. Example:
            // changed 16 with an unchanged argument gives 18, which matches the 0x13 mask and
            // allows a skip; changed 0 gives 2, so the body runs.
            val dirty = (if (impl.changed(argument)) 4 else 2) or changed
            if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val empty = Modifier
                val fullWidth = Sizes.fillWidth(empty, 1.0f)
                val interactionValue = impl.rememberedValue()
                val rowModifier = Clickables.clickableWithInteraction(
                    fullWidth,
                    (if (interactionValue === Composer.Empty) ComposeUtils.rememberInteraction(impl) else interactionValue) as InteractionHolder,
                    null, false, null, onClick, 28
                )
                val centerVertically = LayoutConstants.centerVertically
                val policy = Rows.measurePolicy(Arrangement.Start, centerVertically, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, LayoutConstants.setMeasurePolicy)
                NodeUpdater.set(impl, locals, LayoutConstants.setLocals)
                NodeUpdater.set(impl, keyHash, LayoutConstants.setKeyHash)
                NodeUpdater.applyCompositeKey(impl)
                NodeUpdater.set(impl, materialized, LayoutConstants.setModifier)
                val text = Strings.format(2131953634, arrayOf<Any?>(argument), impl)
                val colorsLocal = ThemeColorsLocal.local
                Texts.plainText(text, null, null, 0, 0L, 0L, (impl.consume(colorsLocal) as AppColors).textColors.secondary, impl, 0, 62)
                Spacers.spacer(impl, Paddings.edges(empty, 4.0f, 0.0f, 0.0f, 0.0f, 14))
                Texts.icon(
                    Painters.resource(2131231185, impl, 0), null, 0.0f,
                    (impl.consume(colorsLocal) as AppColors).iconColors.secondary, null, impl, 8, 54
                )
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val restart = impl.endRestartGroup()
            if (restart != null) {
                restart.updateScope(LinkRowRestart(argument, onClick, changed, 2.toByte()))
            }
        }

        @JvmStatic
        fun actionChip(onClick: Function0<*>, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(1965609811)
            val dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed
            if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // The height is capped at 36. The clip to a fully rounded shape comes before the
                // clickable and the background, so both of them stay within the rounded outline.
                val clickableModifier = Clickables.clickable(
                    Clips.clip(
                        Sizes.heightIn(Paddings.edges(Modifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0.0f, 36.0f, 1),
                        RoundShapes.full
                    ),
                    false, null, null, onClick, 15
                )
                val colorsLocal = ThemeColorsLocal.local
                // The 16 horizontal and 8 vertical padding is applied after the background, so the
                // padding sits inside the colored area.
                val chipModifier = Paddings.symmetric(
                    Backgrounds.background(clickableModifier, (impl.consume(colorsLocal) as AppColors).buttonColors.primary, RectShapes.rect),
                    16.0f, 8.0f
                )
                val centerVertically = LayoutConstants.centerVertically
                val policy = Rows.measurePolicy(Arrangement.spacedBy(8.0f.dp), centerVertically, impl, 54)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(chipModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, LayoutConstants.setMeasurePolicy)
                NodeUpdater.set(impl, locals, LayoutConstants.setLocals)
                NodeUpdater.set(impl, keyHash, LayoutConstants.setKeyHash)
                NodeUpdater.applyCompositeKey(impl)
                NodeUpdater.set(impl, materialized, LayoutConstants.setModifier)
                Texts.icon(
                    Painters.resource(2131231060, impl, 0), null, 16.0f,
                    (impl.consume(colorsLocal) as AppColors).buttonColors.tertiary, null, impl, 392, 50
                )
                val text = Strings.string(impl, 2131953373)
                val style = (impl.consume(TypeScaleLocal.local) as TypeScale).label
                StyledTexts.text(
                    text, null, (impl.consume(colorsLocal) as AppColors).buttonColors.tertiary, null, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, style, impl, 0, 0,
                    131066
                )
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            val restart = impl.endRestartGroup()
            if (restart != null) {
                restart.updateScope(ClickRestartLambda(onClick, changed, 13.toByte()))
            }
        }

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean {
            return first == second
        }

        // Remembers the answer for the application context it was computed for.
        @Synchronized
        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val cached = cachedContext
            if (cached != null) {
                val cachedValue = cachedIsInstantApp
                if (cachedValue != null && cached === applicationContext) {
                    return cachedValue
                }
            }
            // The cache is cleared before the query. If isInstantApp throws, cachedIsInstantApp
            // stays null, so the next call queries again even for the same context.
            cachedIsInstantApp = null
            val result = applicationContext.packageManager.isInstantApp
            cachedIsInstantApp = result
            cachedContext = applicationContext
            return result
        }

        @JvmStatic
        fun toFeeOption(source: FeeOptionSource, composer: Composer): FeeOption? {
            val id = source.id
            val titleRes = source.titleRes
            var reason: String? = null
            var title: String?
            if (titleRes == null) {
                val impl = composer as Composer
                // The two branches use keys that differ by 1, so the slot table keeps the branch
                // that reads a string apart from the empty one. The count and enabled checks below
                // do the same.
                impl.startReplaceGroup(481099087)
                impl.endReplaceGroup()
                title = null
            } else {
                val impl = composer as Composer
                impl.startReplaceGroup(481099088)
                title = Strings.string(impl, titleRes.toInt())
                impl.endReplaceGroup()
            }
            var subtitle = ""
            // The title comes from titleRes first, then from source.title, and is the empty string
            // when both are null.
            if (title == null) {
                title = source.title
                if (title == null) {
                    title = ""
                }
            }
            val count = source.count
            var countText: String?
            if (count == null) {
                val impl = composer as Composer
                impl.startReplaceGroup(481182787)
                impl.endReplaceGroup()
                countText = null
            } else {
                val impl = composer as Composer
                impl.startReplaceGroup(481182788)
                val args = arrayOfNulls<Any>(1)
                val intValue = count.toInt()
                args[0] = intValue
                countText = Strings.plural(2131820544, intValue, args, impl)
                impl.endReplaceGroup()
            }
            // The subtitle comes from the plural count text first, then from source.subtitle, and
            // is the empty string otherwise. Example: a count of 3 gives the plural string for 3
            // and ignores source.subtitle.
            if (countText == null) {
                val subtitleSource = source.subtitle
                if (subtitleSource != null) {
                    countText = subtitleSource.toString()
                } else {
                    countText = null
                }
                if (countText != null) {
                    subtitle = countText
                }
            } else {
                subtitle = countText
            }
            // Kind ordinal 0 gives an icon with the primary fee token's address, 1 gives one with
            // the secondary fee token's address, and 2 gives NoFeeIcon. Any other ordinal makes
            // the function return null.
            val ordinal = source.kind.ordinal
            val icon: FeeIcon
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noBranch()
                        return null
                    }
                    icon = NoFeeIcon.instance
                } else {
                    val address = TokenEntity.secondaryFeeToken.address.toString()
                    icon = TokenFeeIcon(address, null)
                }
            } else {
                val address = TokenEntity.primaryFeeToken.address.toString()
                icon = TokenFeeIcon(address, null)
            }
            val enabled = source.isEnabled
            // An enabled option has a null reason. A disabled one gets a reason string, read
            // inside its own replace group.
            if (enabled) {
                val impl = composer as Composer
                impl.startReplaceGroup(481783630)
                impl.endReplaceGroup()
            } else {
                val impl = composer as Composer
                reason = ReplaceGroupStrings.string(impl, 481818350, 2131951980, impl, false)
            }
            return FeeOption(id, title, subtitle, icon, enabled, reason)
        }
    }
}
