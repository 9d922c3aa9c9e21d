/*
 * Builds the swap screen's slippage and confirmation UI as Compose functions, and also holds
 * routines that widen Kotlin types with captured or flexible parts into lower and upper bounds,
 * plus small numeric and text helpers. drawSlippageSection reads the swap state, formats the
 * source and destination amounts for drawLabeledValues, then collects the view model's slippage
 * flows and hands them to drawSlippageSlider. drawConfirmationPanel only repacks its change flags
 * and forwards to WalletComposables.FeeSettingsContent. Each composable opens a restart group on
 * entry and must close it on every exit, registering a restart object that holds its arguments.
 * approximateProjections sends each type to one of three helpers, which call back into it for
 * nested types and build results through createSubstitutedType.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ComposeUtilsKt5")

package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import kotlin.Pair
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
/**
 * Draws two labeled amounts stacked in a column, with an icon aligned to the end of the box.
 */
fun drawLabeledValues(
    leftSide: AmountSide,
    leftLabel: String,
    rightSide: AmountSide,
    rightLabel: String,
    composer: Composer,
    changed: Int,
) {
    // Opens the restart group closed by endRestartGroup at the bottom; each way out of this
    // function has to reach that call so the composer's groups stay balanced.
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1203710038)
    // Each parameter gets a 3-bit slot above bit 0, with one value for changed and another for
    // unchanged. For example, all four unchanged give 2 + 16 + 128 + 1024 = 1170; a changed
    // leftLabel gives 32 instead of 16.
    val dirty = changed or
            (if (composerImpl.changed(leftSide)) 4 else 2) or
            (if (composerImpl.changed(leftLabel)) 32 else 16) or
            (if (composerImpl.changed(rightSide)) 256 else 128) or
            (if (composerImpl.changed(rightLabel)) 2048 else 1024)
    // Mask 0x493 keeps bit 0 and the unchanged bit of each slot. With changed = 0 and nothing
    // changed the masked value is 1170, so the body is skipped. A changed leftLabel gives 1154, so
    // the body runs.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Outer box holding the column and the icon
        val outerBox = BoxPolicies.maybeCachedBoxMeasurePolicy(UiStyleHelper.TOP_START, false)
        // The key hash, composition local map and materialized modifier are read before the node
        // starts, then written into the node by the BinaryUtils.set calls below.
        val outerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val outerLocalMap = composerImpl.currentCompositionLocalMap
        val outerScope = composerImpl.materialize(Modifier.Companion)
        composerImpl.startReusableNode()
        val nodeFactory = NodeFactories.layoutNode
        // On first composition a new layout node is created from the shared factory; on
        // recomposition the existing node is reused in place.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        BinaryUtils.set(composerImpl, outerBox, UiStyleHelper.LEVEL_2)
        BinaryUtils.set(composerImpl, outerLocalMap, UiStyleHelper.LEVEL_1)
        BinaryUtils.set(composerImpl, outerKeyHash, UiStyleHelper.LEVEL_3)
        BinaryUtils.afterKeyHash(composerImpl)
        BinaryUtils.set(composerImpl, outerScope, UiStyleHelper.LEVEL_0)

        // Column with both labeled amounts
        val centerRow = Modifier.Companion.fillMaxWidth(1.0f)
        // The column fills the full width and lines its children up at Alignment.Start; its node
        // is nested inside the outer box node started above.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            CenterVertically.COLUMN_ARRANGEMENT,
            Alignment.Start,
            composerImpl,
            0
        )
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val contentScope = composerImpl.materialize(centerRow)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        BinaryUtils.set(composerImpl, columnPolicy, UiStyleHelper.LEVEL_2)
        BinaryUtils.set(composerImpl, columnLocalMap, UiStyleHelper.LEVEL_1)
        LayoutNodeHelpers.setKeyHash(columnKeyHash, composerImpl, UiStyleHelper.LEVEL_3, composerImpl)
        BinaryUtils.set(composerImpl, contentScope, UiStyleHelper.LEVEL_0)
        // Both amounts use the same LabelAmountLambda class with their own label, side and a tag
        // byte (0 here, 1 below). Each lambda has its own key, so the two keep separate
        // composition state.
        ModalSheet.render(
            null, null, 0L, null, null, null, null,
            AbstractVariantKeyValue.composableLambda(1370583306, LabelAmountLambda(leftLabel, leftSide, 0.toByte()), composerImpl),
            composerImpl,
            12582912,
            127
        )
        NullableSerializer.spacer(composerImpl, Modifier.Companion.height(Dp(16.0f)))
        ModalSheet.render(
            null, null, 0L, null, null, null, null,
            AbstractVariantKeyValue.composableLambda(-2233165, LabelAmountLambda(rightLabel, rightSide, 1.toByte()), composerImpl),
            composerImpl,
            12582912,
            127
        )
        // Closes the column node, so the icon created next becomes a second child of the outer box
        // rather than of the column.
        composerImpl.endNode()
        val arrowPadding = ChainAssetUtils.paddingDefault(Modifier.Companion, 0.0f, 0.0f, 40.0f, 0.0f, 11)
        val arrowY = UiStyleHelper.CENTER_END
        // The padded modifier is aligned to UiStyleHelper.CENTER_END within the outer box, which
        // places the icon over the column's end side.
        val arrowBox = BoxAlignment.instance.align(arrowPadding, arrowY)
        IconWidgets.paddedBox(
            PerpsFundingStep.painterResource(2131231060, composerImpl, 0),
            arrowBox,
            40.0f,
            0.0f,
            (composerImpl.consume(ThemeDefaults.defaultStyle) as AppTheme).colors.primary,
            0L,
            composerImpl,
            392,
            40
        )
        // Closes the outer box node opened by the first startReusableNode.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when no restart scope is kept. Only a non-null scope gets the
    // restart object, which captures the original arguments and the caller's changed flags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabeledValuesRestart(leftSide, leftLabel, rightSide, rightLabel, changed))
    }
}

/**
 * Builds the slippage settings UI with the two labeled amounts and the slippage slider.
 * Draws nothing when the route is not an external transaction or the destination is missing.
 */
fun drawSlippageSection(
    viewModel: SwapViewModel,
    swapState: Owner2,
    markdownProcessor: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
) {
    // The quote may be null. In that case both formatted amount strings passed to
    // drawLabeledValues end up empty.
    val quote = swapState.quote
    val empty = Composer.Empty
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1825793605)
    var dirty: Int
    // When the caller gives no information for viewModel's slot (bits 1–2 clear), the slot is
    // computed here. Bit 3 of that slot chooses an identity check (changedInstance) over an
    // equality check (changed).
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(viewModel)
        else composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.changed(swapState)
        else composerImpl.changedInstance(swapState)) 32 else 16
    }
    // markdownProcessor is always compared by instance, and may be null.
    val flags = if ((changed and 0x180) == 0) {
        dirty or if (composerImpl.changedInstance(markdownProcessor)) 256 else 128
    } else {
        dirty
    }
    // Mask 0x93 covers bit 0 and three slots; 146 (2 + 16 + 128) means all three arguments are
    // unchanged, which lets the body be skipped.
    if (composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        val slippageInfo = swapState.route
        val slippagePercentage = swapState.source
        // Only a route that is a TransactionRequest whose details are an ExternalTx is drawn; any
        // other route takes the early return below.
        val nuiPayload = slippageInfo as? TransactionRequest
        val container = nuiPayload?.details
        val location = container as? ExternalTx
        // Closes the restart group before returning and registers the restart with tag 0.
        // Returning without endRestartGroup would leave the group opened on entry unbalanced.
        if (location == null) {
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SlippageSectionRestart(viewModel, swapState, markdownProcessor, changed, 0.toByte()))
            }
            return
        }
        val chainDef = location.asset
        val walletAssetInfo = swapState.destination
        // A missing destination also returns early, with tag 1, after closing the group in the
        // same way.
        if (walletAssetInfo == null) {
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SlippageSectionRestart(viewModel, swapState, markdownProcessor, changed, 1.toByte()))
            }
            return
        }
        // With no quote, feeUsdInfo stays null, so calculatedAmount is null and the right label
        // becomes an empty string.
        val feeUsdInfo = if (quote != null) TokenAmounts.of(chainDef.currency, quote.destinationAmount) else null
        val stepCorrCoef = slippagePercentage.amountSide
        // The replace group wraps the remembered slot, so that slot only exists while a quote is
        // present. Both branches end the group before leaving it.
        composerImpl.startReplaceGroup(-470901746)
        var noteRight: String?
        if (quote == null) {
            composerImpl.endReplaceGroup()
            noteRight = null
        } else {
            val sourceCurrency = slippagePercentage.amountSide.currency()
            val sourceAmount = TokenAmounts.of(sourceCurrency, quote.sourceAmount)
            // The formatted string is recomputed only when the source amount compares as changed
            // or no value is stored yet; otherwise the stored string is reused.
            val amountChanged = composerImpl.changed(sourceAmount)
            var remembered = composerImpl.rememberedValue()
            if (amountChanged || remembered === empty) {
                remembered = AmountFormatter.format(sourceAmount, sourceCurrency, 28)
                composerImpl.updateRememberedValue(remembered)
            }
            noteRight = remembered as String
            composerImpl.endReplaceGroup()
        }
        if (noteRight == null) {
            noteRight = ""
        }
        val rightSide = walletAssetInfo.amountSide
        val calculatedAmount = if (feeUsdInfo != null) {
            AmountFormatter.format(feeUsdInfo, chainDef.currency, 12)
        } else {
            null
        }
        // Passing 0 as changed makes drawLabeledValues compare each of its four arguments itself.
        drawLabeledValues(stepCorrCoef, noteRight, rightSide, calculatedAmount ?: "", composerImpl, 0)
        NullableSerializer.spacer(composerImpl, Modifier.Companion.height(Dp(16.0f)))
        // Each flow is collected as state; reading .value below subscribes this scope, so a new
        // emission recomposes it.
        val slippageState = FlowStates.collectAsState(viewModel.slippageTolerance, composerImpl)
        val settingState = FlowStates.collectAsState(viewModel.slippageSetting, composerImpl)
        val indexState = FlowStates.collectAsState(viewModel.selectedSlippageIndex, composerImpl)
        val maxSlippage = swapState.label
        // The tolerance flow must emit a Number, the setting flow a SwapSlippage or null, and the
        // index flow an Int or null; anything else fails these casts.
        val slippageValue = (slippageState.value as Number).toFloat()
        val minSlippage = SwapDisplayHelpers.slippageRange(swapState, composerImpl)
        val dateValue = settingState.value as SwapSlippage?
        val tradingFeeState = indexState.value as Int?
        val feeCalculator = (flags and 0xe) == 4
                || ((flags and 8) != 0 && composerImpl.changedInstance(viewModel))
        // Keeping one bound reference to selectSlippage across recompositions lets
        // drawSlippageSlider's changedInstance check on onSelectSlippage report it unchanged.
        var slippageCalculator = composerImpl.rememberedValue()
        if (feeCalculator || slippageCalculator === empty) {
            val reference = EventDispatcher2(1, viewModel, SwapViewModel::class.java,
                "selectSlippage", "selectSlippage(I)V", 0, 10.toByte())
            composerImpl.updateRememberedValue(reference)
            slippageCalculator = reference
        }
        drawSlippageSlider(
            maxSlippage, slippageValue, minSlippage, dateValue, tradingFeeState,
            slippageCalculator as Function1<*, *>,
            SwapDisplayHelpers.feeInfo(quote?.fee),
            AbstractVariantKeyValue.composableLambda(
                970106878,
                SlippageSectionContent(viewModel, swapState, markdownProcessor, 10.toByte()),
                composerImpl
            ),
            composerImpl, 12582912
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SlippageSectionRestart(viewModel, swapState, markdownProcessor, changed, 2.toByte()))
    }
}

/**
 * Renders the swap confirmation panel.
 */
fun drawConfirmationPanel(
    viewModel: SwapViewModel,
    firstCallback: Function0<*>,
    secondCallback: Function0<*>?,
    thirdCallback: Function0<*>,
    fourthCallback: Function0<*>?,
    markdownProcessor: Function2<*, *, *>,
    valueCallback: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-2135391813)
    var dirty: Int
    // Seven parameters, each in its own 3-bit slot from bits 1–3 up to bits 19–21. As above, a
    // slot is computed only when the caller left it clear.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(viewModel)
        else composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(firstCallback)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(secondCallback)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(thirdCallback)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(fourthCallback)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(markdownProcessor)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(valueCallback)) 1048576 else 524288
    }
    // Mask 0x92493 takes bit 0 and the unchanged bit of all seven slots. 599186 is the value when
    // every slot reports unchanged, the only case that allows skipping.
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val confirmLabel = StringResources.stringResource(composerImpl, 2131951902)
        // The content lambda captures viewModel and markdownProcessor and is passed to
        // FeeSettingsContent as its last argument.
        val totalVolumeLabel = AbstractVariantKeyValue.composableLambda(
            602455264,
            ConfirmationPanelContent(viewModel, markdownProcessor, 0.toByte()),
            composerImpl
        )
        // FeeSettingsContent takes the arguments in another order, with confirmLabel inserted
        // second, so each slot is moved to its new position. For example, a changed firstCallback
        // sets 32 in dirty; shifted by 3 that is 256, which lands in 0x380, the callee's third
        // slot.
        val shifted = dirty shl 3
        // valueCallback moves back one slot (dirty shr 3 into 0x70000), and fourthCallback moves
        // three slots forward (dirty shl 9 into 0x1c00000). The constant 0x30000008 ORs in fixed
        // bits that come from no parameter.
        WalletComposables.FeeSettingsContent(
            viewModel, confirmLabel, firstCallback, secondCallback, thirdCallback,
            valueCallback, markdownProcessor, fourthCallback, null, totalVolumeLabel,
            composerImpl,
            (dirty and 0xe) or 0x30000008 or (shifted and 0x380) or (shifted and 0x1c00) or
                    (0xe000 and shifted) or (0x70000 and (dirty shr 3)) or (shifted and 0x380000) or
                    ((dirty shl 9) and 0x1c00000),
            256
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ConfirmationPanelRestart(
            viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback,
            markdownProcessor, valueCallback, changed, 5.toByte()
        ))
    }
}

/**
 * Draws the slippage tolerance percentage slider.
 */
fun drawSlippageSlider(
    maxSlippage: String?,
    value: Float,
    valueRange: Pair<*, *>?,
    circuitBreakerSeverity: SwapSlippage?,
    labelWidth: Int?,
    onSelectSlippage: Function1<*, *>,
    spinnerNames: FeeInfo?,
    header: ComposableLambda?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1084807990)
    // All seven value parameters are compared here, each in its own 3-bit slot;
    // circuitBreakerSeverity and onSelectSlippage are compared by instance.
    val dirty = changed or
            (if (composerImpl.changed(maxSlippage)) 4 else 2) or
            (if (composerImpl.changed(value)) 32 else 16) or
            (if (composerImpl.changed(valueRange)) 256 else 128) or
            (if (composerImpl.changedInstance(circuitBreakerSeverity)) 2048 else 1024) or
            (if (composerImpl.changed(labelWidth)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onSelectSlippage)) 131072 else 65536) or
            (if (composerImpl.changed(spinnerNames)) 1048576 else 524288)
    // 4793490 equals 0x492492, meaning each of the seven slots reports unchanged; only then, with
    // bit 0 clear, is the body skipped.
    if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        // The slider content is a keyed lambda that captures every argument, including header, and
        // is drawn inside ModalSheet.render.
        ModalSheet.render(
            null, null, 0L, null, null, null, null,
            AbstractVariantKeyValue.composableLambda(
                1110528154,
                SlippageSliderContent(maxSlippage, valueRange, circuitBreakerSeverity, spinnerNames, header, value, labelWidth, onSelectSlippage),
                composerImpl
            ),
            composerImpl, 12582912, 127
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SlippageSliderRestart(
            maxSlippage, value, valueRange, circuitBreakerSeverity, labelWidth,
            onSelectSlippage, spinnerNames, header, changed
        ))
    }
}

/**
 * Approximates the captured type projections of a type, returning its lower and upper bounds.
 */
fun approximateProjections(receiver: KotlinTypeRef): ApproximationBounds? {
    // Flexible types go straight to handleFlexibleTypeProjection, which approximates their lower
    // and upper bounds one at a time.
    if (receiver.unwrap() !is FlexibleTypeBase) {
        val classifier = receiver.typeConstructor()
        // A captured type constructor is the case where a projection has been captured; it is
        // handled as a bound pair by handleBoundedTypeProjection.
        val hasDeclaredBound = receiver.typeConstructor() is CapturedConstructor

        if (hasDeclaredBound) {
            return handleBoundedTypeProjection(receiver, classifier as CapturedConstructor)
        } else if (receiver.arguments().isNotEmpty() && receiver.arguments().size == classifier.getParameters().size) {
            return substituteTypeArguments(receiver, classifier)
        }
        // Base case of the recursion: a type with nothing to approximate is both its own lower and
        // upper bound.
        return ApproximationBounds(receiver, receiver)
    }
    return handleFlexibleTypeProjection(receiver)
}

/**
 * Handles a captured type: an in-projection yields (type, Nothing), an out-projection
 * yields (nullable Any, type); both keep the nullability of the receiver.
 */
private fun handleBoundedTypeProjection(receiver: KotlinTypeRef, columnTypeRef: CapturedConstructor): ApproximationBounds? {
    val nullLiteralCheck = columnTypeRef.projection()
    val bound = nullLiteralCheck.type()
    // The projected type takes on the receiver's nullability; for example, a captured String seen
    // through a nullable receiver becomes String?.
    val enhancedBound = NullabilityUtils.makeNullableIfNeeded(bound, receiver.isMarkedNullable())

    val ordinal = nullLiteralCheck.projectionKind().ordinal
    // Only projection-kind ordinals 1 and 2 produce bounds. Any other ordinal is reported through
    // ErrorReporter.fail, and null is returned, which is the only null result of this function.
    if (ordinal != 1) {
        if (ordinal == 2) {
            // The nullable Any bound also passes through makeNullableIfNeeded, using the
            // receiver's nullability flag.
            val inputBound = NullabilityUtils.makeNullableIfNeeded(
                TypeBuiltIns.builtIns(receiver).nullableAnyType(),
                receiver.isMarkedNullable()
            )
            return ApproximationBounds(inputBound!!, enhancedBound)
        }
        ErrorReporter.fail(nullLiteralCheck, "Only nontrivial projections should have been captured, not: ")
        return null
    }
    val outputBound = TypeBuiltIns.builtIns(receiver).nothingType()
    return ApproximationBounds(enhancedBound, outputBound)
}

/**
 * Substitutes type arguments with bounded types.
 */
private fun substituteTypeArguments(receiver: KotlinTypeRef, parameterType: TypeConstructorRef): ApproximationBounds? {
    // adaptivePiiList gathers the entries for the lower-bound type and argumentsList those for the
    // upper-bound type; both end up with one entry per argument, in order.
    val adaptivePiiList = ArrayList<ContextParameter>()
    val argumentsList = ArrayList<ContextParameter>()
    val arguments = receiver.arguments()
    val typeArguments = parameterType.getParameters()

    // Each type argument is paired with its declared parameter; the size check in
    // approximateProjections keeps the two lists the same length.
    for (typeArgAndUpper in arguments.zip(typeArguments)) {
        val typeArg = typeArgAndUpper.first
        val currentTypeParam = typeArgAndUpper.second
        val bound = currentTypeParam.variance()

        // A star projection counts as out-variance. Otherwise the parameter's declared variance is
        // combined with the argument's projection kind.
        val variance = if (typeArg.isStarProjection()) {
            Variance2.OUT_VARIANCE
        } else {
            VarianceCombiner.combine(bound, typeArg.projectionKind())
        }

        // ContextParameter takes (parameter, in type, out type). Ordinal 0 uses the argument type
        // for both, ordinal 1 pairs it with Nothing, and ordinal 2 puts nullable Any on the in
        // side.
        val arg = when (variance.ordinal) {
            0 -> {
                val argument = typeArg.type()
                val replaceArgumentWith = typeArg.type()
                ContextParameter(currentTypeParam, argument, replaceArgumentWith)
            }
            1 -> {
                val argument = typeArg.type()
                val replaceArgumentWith = DescriptorModules.module(currentTypeParam).builtIns().nothingType()
                ContextParameter(currentTypeParam, argument, replaceArgumentWith)
            }
            2 -> {
                val replaceArgumentWith = DescriptorModules.module(currentTypeParam).builtIns().nullableAnyType()
                val argument = typeArg.type()
                ContextParameter(currentTypeParam, replaceArgumentWith, argument)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // Star entries go into both lists unchanged and are not approximated further.
        if (typeArg.isStarProjection()) {
            adaptivePiiList.add(arg)
            argumentsList.add(arg)
        } else {
            // see if we can approximate the type
            val approxTypeIn = approximateProjections(arg.inProjection)!!
            val inTypeRef = approxTypeIn.lower as KotlinTypeRef
            val outTypeRef = approxTypeIn.upper as KotlinTypeRef

            val approxTypeOut = approximateProjections(arg.outProjection)!!
            val inTypeRef2 = approxTypeOut.lower as KotlinTypeRef
            val outTypeRef2 = approxTypeOut.upper as KotlinTypeRef

            val typeParameter = arg.typeParameter
            // The lower list takes the narrowest pairing (in side's upper, out side's lower) and
            // the upper list the widest. For a plain String argument both give (String, String).
            adaptivePiiList.add(ContextParameter(typeParameter, outTypeRef, inTypeRef2))
            argumentsList.add(ContextParameter(typeParameter, inTypeRef, outTypeRef2))
        }
    }

    // The lower bound collapses to nullable Any as soon as one argument has differing in and out types
    val hasChanged = adaptivePiiList.any {
        !TypeChecker.DEFAULT.equalTypes(it.inProjection, it.outProjection)
    }
    val lowerType = if (hasChanged) {
        TypeBuiltIns.builtIns(receiver).nullableAnyType()
    } else {
        createSubstitutedType(receiver, adaptivePiiList)
    }
    // The upper bound is always rebuilt from argumentsList, whatever happened to the lower bound.
    val upperType = createSubstitutedType(receiver, argumentsList)
    return ApproximationBounds(lowerType, upperType)
}

/**
 * Handles flexible type projection by approximating both bounds.
 */
private fun handleFlexibleTypeProjection(receiver: KotlinTypeRef): ApproximationBounds? {
    // The flexible type's lower and upper bounds are each approximated on their own, giving two
    // bound pairs.
    val lowerBoundResult = approximateProjections(FlexibleBounds.lowerIfFlexible(receiver))!!
    val upperBoundResult = approximateProjections(FlexibleBounds.upperIfFlexible(receiver))!!
    val lowerBound = lowerBoundResult.lower as KotlinTypeRef
    val upperBound = lowerBoundResult.upper as KotlinTypeRef
    val lowerBound2 = upperBoundResult.lower as KotlinTypeRef
    val upperBound2 = upperBoundResult.upper as KotlinTypeRef

    // The new lower bound is a flexible type made from the lower results of both halves, and the
    // new upper bound from their upper results. inheritEnhancement carries the receiver's
    // enhancement over to each.
    val newLowerBound = TypeEnhancements.inheritEnhancement(
        AmountParser.flexibleType(
            FlexibleBounds.lowerIfFlexible(lowerBound),
            FlexibleBounds.upperIfFlexible(lowerBound2)
        ),
        receiver
    )
    val newUpperBound = TypeEnhancements.inheritEnhancement(
        AmountParser.flexibleType(
            FlexibleBounds.lowerIfFlexible(upperBound),
            FlexibleBounds.upperIfFlexible(upperBound2)
        ),
        receiver
    )

    return ApproximationBounds(newLowerBound, newUpperBound)
}

/**
 * Appends a [GestureModifierElement] to the given modifier chain.
 */
fun withGestureModifier(
    modifier: Modifier,
    overrideInteractionSource: SelectClauseDefaults?,
    gestureState: NestedScrollCoordinator?,
): Modifier {
    // The gesture element is appended after the existing chain; both nullable arguments are passed
    // to it as given.
    return modifier.then(GestureModifierElement(overrideInteractionSource, gestureState))
}

/**
 * Takes the part after the first ':' (or the whole text), trims and lowercases it and
 * strips a leading "0x"; returns null when nothing is left.
 */
fun normalizeHexPart(text: String): String? {
    // Examples: "a:0xAB " gives "ab", "0Xff" gives "ff", "a:b:c" gives "b" (only the second
    // segment is taken), and "0x" or "" gives null.
    val parts = text.split(':')
    // split always returns at least one element, so parts[0] exists even for empty text.
    val mapped = (if (parts.size <= 1) parts[0] else parts[1])
    val normalized = mapped.trim()
    val lowercased = normalized.lowercase(Locale.ROOT)
    // Lowercasing first means an upper-case "0X" prefix is stripped as well.
    val prefixed = lowercased.removePrefix("0x")
    return if (prefixed.isEmpty()) null else prefixed
}

/**
 * Adds a packed integer pair to a packed float pair and returns the packed float result.
 */
fun addPackedFloats(a: Long, b: Long): Long {
    // shr keeps the sign, but toInt keeps only the low 32 bits, so each half comes out as its raw
    // bit pattern.
    val aHigh = (a shr 32).toInt()
    val bHigh = (b shr 32).toInt()
    val aLow = (a and 0xFFFFFFFFL).toInt()
    val bLow = (b and 0xFFFFFFFFL).toInt()

    // Only a's halves are read as float bits; b's halves are added as plain integer values. For
    // example, a high half of 1.5f plus a b high half of 2 gives 3.5f.
    val newHigh = java.lang.Float.intBitsToFloat(aHigh) + bHigh
    val newLow = java.lang.Float.intBitsToFloat(aLow) + bLow

    // The low half is masked after widening so that a set sign bit cannot overwrite the high half
    // when the two are ORed.
    return (java.lang.Float.floatToRawIntBits(newHigh).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(newLow).toLong() and 0xFFFFFFFFL)
}

/**
 * Replaces the type arguments of the given type with projections built from each entry's
 * in and out types and the variance of its type parameter.
 */
fun createSubstitutedType(
    originalType: KotlinTypeRef,
    outProjections: ArrayList<ContextParameter>,
): KotlinTypeRef {
    originalType.arguments().size
    outProjections.size
    // Each entry becomes one type projection, and the first matching branch wins. For example,
    // Nothing on the in side with nullable Any on the out side, under an out parameter, takes the
    // Nothing branch and gives an invariant projection of nullable Any.
    val substitutors = outProjections.map { pair ->
        val substitutingType = pair.outProjection
        val currentBound = pair.inProjection
        val currentArgument = pair.typeParameter

        TypeChecker.DEFAULT.equalTypes(currentBound, substitutingType)

        when {
            // Equal in and out types (by equals) need no projection, so the type is used directly.
            currentBound == substitutingType -> SimpleTypeProjection(currentBound)

            // For an in-variance parameter the in side is always used.
            currentArgument.variance() == Variance2.IN_VARIANCE -> SimpleTypeProjection(currentBound)

            // With Nothing on the in side only the out side carries information. It is written as
            // invariant when the parameter is already out-variant, so the projection does not
            // repeat the declared variance.
            ClassResolver.isNothing(currentBound) && currentArgument.variance() != Variance2.IN_VARIANCE -> SimpleTypeProjection(
                substitutingType,
                when (Variance2.OUT_VARIANCE) {
                    currentArgument.variance() -> Variance2.INVARIANT
                    else -> Variance2.OUT_VARIANCE
                }
            )

            // A nullable Any out side carries no upper limit, so the in side is used with an in
            // projection. It is written as invariant when the parameter itself is in-variant.
            ClassResolver.isNullableAny(substitutingType) && substitutingType.isMarkedNullable() -> SimpleTypeProjection(
                currentBound,
                when (Variance2.IN_VARIANCE) {
                    currentArgument.variance() -> Variance2.INVARIANT
                    else -> Variance2.IN_VARIANCE
                }
            )

            else -> SimpleTypeProjection(
                substitutingType,
                when (Variance2.OUT_VARIANCE) {
                    currentArgument.variance() -> Variance2.INVARIANT
                    else -> Variance2.OUT_VARIANCE
                }
            )
        }
    }

    // Builds a copy of originalType whose arguments are replaced, in order, by the projections
    // computed above.
    return TypeReplacement.replace(originalType, substitutors, null, 6)
}

/**
 * Rounds both halves of a packed float pair into a packed integer pair.
 */
fun roundPackedFloats(a: Long): Long {
    val aHigh = (a shr 32).toInt()
    val aLow = (a and 0xFFFFFFFFL).toInt()

    // Math.round on a Float returns an Int and rounds halves upward: 2.5f gives 3, -2.5f gives -2,
    // and NaN gives 0.
    val roundedHigh = Math.round(java.lang.Float.intBitsToFloat(aHigh))
    val roundedLow = Math.round(java.lang.Float.intBitsToFloat(aLow))

    // The low half is masked so that a negative rounded value does not fill the high 32 bits with
    // ones.
    return (roundedLow.toLong() and 0xFFFFFFFFL) or (roundedHigh.toLong() shl 32)
}

/**
 * Maps a deposit record to its display status; returns null when the record is not a
 * deposit, its status has no display form or its amount cannot be parsed.
 */
fun mapDepositTransaction(record: PerpsFundingRecord): PerpsDepositStatus? {
    val txType = record.type
    val initialFee = record.stage

    // Any record type other than DEPOSIT yields null before anything else is parsed.
    if (txType != RequestType.DEPOSIT) {
        return null
    }

    // Status ordinals 1–7 all display as pending; ordinals 0, 12, 13 and 14 have no display form
    // and give null.
    val txStatus = when (record.status.ordinal) {
        0, 12, 13, 14 -> null
        1, 2, 3, 4, 5, 6, 7 -> TransactionStatus.PENDING
        8 -> TransactionStatus.COMPLETED
        9 -> TransactionStatus.UNCONFIRMED
        10 -> TransactionStatus.FAILED
        11 -> TransactionStatus.REFUNDED
        else -> throw NoWhenBranchMatchedException()
    }
    if (txStatus == null) {
        return null
    }

    // A parse failure is treated the same as a missing amount; either one drops the whole record.
    var rawAmount: BigInteger? = null
    try {
        rawAmount = BigIntegerUtils.parse(record.amount)
    } catch (ignored: AmountParseException) {
    }
    if (rawAmount == null) {
        return null
    }

    val senderAddress = record.sender?.trim() ?: ""
    // Records on the DIRECT_GATEWAY route are always treated as a known sender. Other routes
    // qualify only when the trimmed sender is empty or starts with the fixed prefix, compared
    // case-sensitively.
    val isKnownSender = when (record.route) {
        TransferRoute.DIRECT_GATEWAY -> true
        else -> senderAddress.isEmpty() || senderAddress.startsWith("funxyz_", false)
    }

    // The raw integer is the unscaled value with the record's decimals as scale; for example,
    // 1500000 with 6 decimals gives 1.5.
    val tokenAmount = BigDecimal(rawAmount, record.decimals)

    val assetKey = record.assetKey
    val knownAsset = ChainAssetUtils.parseAssetId(assetKey, KnownAsset.LOOKUP, true)
    val assetId = knownAsset?.id
    // An id of the form "x/y" is passed to WalletRegistry.of as ("y", "x"). An id without '/' is
    // passed unchanged as both arguments.
    val assetPair = if (assetId != null) {
        WalletRegistry.of(
            assetId.substringAfter('/', assetId),
            assetId.substringBefore('/', assetId)
        )
    } else {
        null
    }
    // When no asset pair is resolved, the symbol is the part of the key after '/', upper-cased;
    // for example, "chain/abc" gives "ABC".
    var symbol = assetPair?.let { it.asset().symbol }
    if (symbol == null) {
        symbol = assetKey.substringAfter('/', assetKey).uppercase(Locale.ROOT)
    }

    var settledInteger: BigInteger? = null
    try {
        settledInteger = BigIntegerUtils.parse(record.settledAmount)
    } catch (ignored: AmountParseException) {
    }
    // The settled amount always uses scale 6, whatever the record's decimals: 2500000 becomes 2.5.
    // A settled amount that cannot be parsed gives null instead of dropping the record.
    val assetTransactionId = if (settledInteger != null) BigDecimal(settledInteger, 6) else null
    val usdValue = AmountParser.parseDecimal(record.usdValue)
    val settledAt = record.settledAt
    // A settlement time of zero or less is treated as not settled.
    val paymentUuid = if (settledAt != null && settledAt > 0L) settledAt else null

    // For known senders a CONVERTING stage is shown as ADDING; all other stages pass through
    // unchanged.
    val finalFee = if (isKnownSender && initialFee == DepositStage.CONVERTING) {
        DepositStage.ADDING
    } else {
        initialFee
    }

    val legacy_txAddresses = arrayOf(record.sourceTxHash, record.destinationTxHash).filterNotNull()
    val signature = record.transfers.mapNotNull { it.txHash }
    // All hashes are normalized before they go into the set, so "0xAB" and "ab" count once, and
    // hashes that normalize to nothing are dropped.
    val txAddresses = (legacy_txAddresses + signature).mapNotNullTo(HashSet()) { normalizeHexPart(it) }

    return PerpsDepositStatus(
        record.id,
        record.timestamp,
        tokenAmount,
        record.chain,
        symbol,
        assetTransactionId,
        usdValue,
        paymentUuid,
        txStatus,
        finalFee,
        isKnownSender,
        txAddresses,
        record.flagged,
    )
}
