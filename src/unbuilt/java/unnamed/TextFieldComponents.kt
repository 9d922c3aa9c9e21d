/*
 * Renders an order-management screen and its confirmation sheets with Jetpack Compose, along with
 * a text-field decoration and small collection and long-array helpers. orderScreenRoute is the
 * entry point. It collects the view model's flows into state, builds remembered callbacks and
 * draws orderScreen. It then adds at most one dialog sheet (limitSheet or orderCancelSheet, both
 * drawn through confirmationSheet) and, when requested, an editor sheet. Every composable here
 * opens a restart group, folds per-parameter change bits into dirty, skips its body when every
 * tracked argument is unchanged, and registers a restart lambda that carries its original
 * arguments. Remembered values are read by position from the composer's slot table, so the order
 * of rememberedValue calls and group keys must stay the same across recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import unnamed.Pricing as PositionSide

import androidx.compose.ui.text.TextStyle

import java.util.Collections

import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
abstract class TextFieldComponents {
    companion object {

        @JvmField
        val DEFAULT_SAVER = SaverSpec(SaverLambda(3.toByte()), RestoreLambda(29.toByte()), false, 18.toByte())

        /**
         * Decorates a text field. It derives an InputPhase from focus and from whether the value
         * is empty, then drives label progress, placeholder alpha, prefix/suffix alpha, text
         * colour and label colour from one transition over that phase. Finally it wraps the label,
         * placeholder, leading icon and container as composable slots and hands them to
         * FieldLayouts.textFieldLayout with the inner text field.
         */
        @JvmStatic
        fun decorationBox(
            value: CharSequence,
            innerTextField: Function2<ComposeHost, Int, Unit>,
            layoutStyle: FieldLayoutStyle,
            label: FieldLabel?,
            placeholder: Function2<ComposeHost, Int, Unit>?,
            leadingIcon: Function2<ComposeHost, Int, Unit>?,
            singleLine: Boolean,
            enabled: Boolean,
            interactionEvents: InteractionEvents,
            contentPadding: PaddingSpec,
            colors: FieldColors,
            container: Function2<ComposeHost, Int, Unit>,
            host: ComposeHost,
            changed: Int,
            changed1: Int
        ) {
            // Both the host-to-Composer cast and the matching startRestartGroup/endRestartGroup
            // pair must happen on every path. A host that is not a Composer fails here with
            // ClassCastException.
            val composer = host as Composer
            composer.startRestartGroup(546805032)
            // Change-tracking bits, one group per parameter
            var dirty = if ((changed and 6) == 0) (if (composer.changed(0)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(value)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(innerTextField)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(layoutStyle)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(label)) 16384 else 8192)
            if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.changedInstance(placeholder)) 131072 else 65536)
            if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changedInstance(null)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changedInstance(leadingIcon)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
            // A second word, dirty1, tracks the parameters after the tenth, with its groups
            // starting again at bit 1.
            var dirty1 = if ((changed1 and 6) == 0) (if (composer.changedInstance(null)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.changed(singleLine)) 32 else 16)
            if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.changed(enabled)) 256 else 128)
            if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composer.changed(false)) 2048 else 1024)
            if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composer.changed(interactionEvents)) 16384 else 8192)
            if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composer.changed(contentPadding)) 131072 else 65536)
            if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (composer.changed(colors)) 1048576 else 524288)
            if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (composer.changedInstance(container)) 8388608 else 4194304)
            // 0x12492493 keeps bit 0 (the caller's force flag) plus the low "same" bit of every
            // group, and 306783378 is 0x12492492. Equality therefore means every group reported
            // same and bit 0 is clear. A changed group sets its 4-bit instead of its 2-bit, so the
            // masked value drops below the pattern and the body runs.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490, dirty and 1)) {
                // (dirty1 shr 12) and 0xe moves interactionEvents' group (0xe000 in dirty1) down
                // to the first-parameter position that collectIsFocused reads.
                val isFocused = FocusStates.collectIsFocused(interactionEvents, composer, (dirty1 shr 12) and 0xe).value as Boolean
                // Focus takes precedence over content, so an empty focused field is Focused. Only
                // the length is checked, so a value of spaces counts as not empty.
                val inputPhase = if (isFocused) InputPhase.Focused else if (value.length == 0) InputPhase.UnfocusedEmpty else InputPhase.UnfocusedNotEmpty
                // The enabled check comes first, so a disabled field never takes the focused or
                // unfocused label colour, even while focused.
                val labelColor = if (!enabled) {
                    colors.disabledLabelColor
                } else if (isFocused) {
                    colors.focusedLabelColor
                } else {
                    colors.unfocusedLabelColor
                }
                val typeScale = composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE) as TypeScale
                val bodyLarge = typeScale.bodyLarge
                val bodySmall = typeScale.bodySmall
                val unspecified = Color.Unspecified
                // Only one of the two styles carries a colour: fall back to the label colour for the other
                val overrideColor = PackedLongs.equal(bodyLarge.color(), unspecified) && !PackedLongs.equal(bodySmall.color(), unspecified) ||
                    !PackedLongs.equal(bodyLarge.color(), unspecified) && PackedLongs.equal(bodySmall.color(), unspecified)
                // When overrideColor holds, each style's own colour is replaced by labelColor if
                // it equals 16L. When both styles or neither style carry Color.Unspecified, both
                // colours are kept as they are.
                var smallColor = bodySmall.color()
                if (overrideColor && smallColor == 16L) {
                    smallColor = labelColor
                }
                var largeColor = bodyLarge.color()
                if (overrideColor && largeColor == 16L) {
                    largeColor = labelColor
                }
                // Without a label, UnfocusedEmpty is treated like a filled field for label
                // progress and prefix/suffix alpha, and it shows the placeholder at full alpha.
                val hasLabel = label != null
                // One transition drives every animation below. The current phase and the target
                // phase are read separately so that each animateValue call gets a start value and
                // an end value for the segment in progress.
                val transition = Transitions.updateTransition(inputPhase, "TextFieldInputState", composer, 48)
                val currentState = transition.currentState
                val targetState = transition.targetState
                val spatialSpec = MotionSchemes.motionSpec(MotionToken.FastSpatial, composer)

                composer.startReplaceGroup(-1436405362)
                // Label progress is 0 only for an unfocused empty field that has a label, and 1 in
                // every other case. For example, focusing an empty labelled field animates 0 to 1
                // with the FastSpatial spec.
                val initialLabelProgress = when (currentState.currentValue() as InputPhase) {
                    InputPhase.Focused -> 1.0f
                    InputPhase.UnfocusedEmpty -> if (hasLabel) 0.0f else 1.0f
                    InputPhase.UnfocusedNotEmpty -> 1.0f
                }
                composer.endReplaceGroup()
                // The target is read through MutableState.value, while the initial phase is read
                // through currentValue(). The same lookup table is applied to both ends.
                val targetValue = targetState as MutableState<Any?>
                composer.startReplaceGroup(-1436405362)
                val targetLabelProgress = when (targetValue.value as InputPhase) {
                    InputPhase.Focused -> 1.0f
                    InputPhase.UnfocusedEmpty -> if (hasLabel) 0.0f else 1.0f
                    InputPhase.UnfocusedNotEmpty -> 1.0f
                }
                composer.endReplaceGroup()
                transition.segment()
                composer.startReplaceGroup(-709912974)
                composer.endReplaceGroup()
                val floatConverter = Converters.FLOAT
                val labelProgress = Transitions.animateValue(transition, initialLabelProgress, targetLabelProgress, spatialSpec, floatConverter, composer, 196608)

                val fastEffects = MotionToken.FastEffects
                val fastEffectsSpec = MotionSchemes.motionSpec(fastEffects, composer)
                val slowEffectsSpec = MotionSchemes.motionSpec(MotionToken.SlowEffects, composer)
                composer.startReplaceGroup(-1093194547)
                // Placeholder alpha is 1 while focused or when an empty field has no label. It is
                // 0 when an empty field has a label or when text is present. For example, with a
                // label, moving from UnfocusedEmpty to Focused animates 0 to 1.
                val initialPlaceholderAlpha = when (currentState.currentValue() as InputPhase) {
                    InputPhase.Focused -> 1.0f
                    InputPhase.UnfocusedEmpty -> if (!hasLabel) 1.0f else 0.0f
                    InputPhase.UnfocusedNotEmpty -> 0.0f
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1093194547)
                val targetPlaceholderAlpha = when (targetValue.value as InputPhase) {
                    InputPhase.Focused -> 1.0f
                    InputPhase.UnfocusedEmpty -> if (!hasLabel) 1.0f else 0.0f
                    InputPhase.UnfocusedNotEmpty -> 0.0f
                }
                composer.endReplaceGroup()
                val segment = transition.segment()
                composer.startReplaceGroup(-984009111)
                val focused = InputPhase.Focused
                val unfocusedEmpty = InputPhase.UnfocusedEmpty
                // Focused to UnfocusedEmpty uses the fast effects spec, as does any segment that
                // is neither UnfocusedEmpty to Focused nor UnfocusedNotEmpty to UnfocusedEmpty.
                // Those two named segments take the slow effects spec.
                val placeholderSpec = if (segment.isTransitioningTo(focused, unfocusedEmpty) ||
                    !segment.isTransitioningTo(unfocusedEmpty, focused) && !segment.isTransitioningTo(InputPhase.UnfocusedNotEmpty, unfocusedEmpty)
                ) fastEffectsSpec else slowEffectsSpec
                composer.endReplaceGroup()
                val placeholderAlpha = Transitions.animateValue(transition, initialPlaceholderAlpha, targetPlaceholderAlpha, placeholderSpec, floatConverter, composer, 196608)

                composer.startReplaceGroup(-1258455321)
                // Prefix/suffix alpha uses the same table as label progress but is animated with
                // the fast effects spec rather than FastSpatial.
                val initialPrefixSuffixAlpha = when (currentState.currentValue() as InputPhase) {
                    InputPhase.Focused -> 1.0f
                    InputPhase.UnfocusedEmpty -> if (hasLabel) 0.0f else 1.0f
                    InputPhase.UnfocusedNotEmpty -> 1.0f
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1258455321)
                val targetPrefixSuffixAlpha = when (targetValue.value as InputPhase) {
                    InputPhase.Focused -> 1.0f
                    InputPhase.UnfocusedEmpty -> if (hasLabel) 0.0f else 1.0f
                    InputPhase.UnfocusedNotEmpty -> 1.0f
                }
                composer.endReplaceGroup()
                transition.segment()
                composer.startReplaceGroup(2126293195)
                composer.endReplaceGroup()
                val prefixSuffixAlpha = Transitions.animateValue(transition, initialPrefixSuffixAlpha, targetPrefixSuffixAlpha, fastEffectsSpec, floatConverter, composer, 196608)

                val colorSpec = MotionSchemes.motionSpec(fastEffects, composer)
                composer.startReplaceGroup(-12973394)
                // While focused, the text colour targets the small style's colour, and otherwise
                // the large style's colour. For example, UnfocusedNotEmpty to Focused animates
                // largeColor to smallColor.
                val targetTextColor = when (targetValue.value as InputPhase) {
                    InputPhase.Focused -> smallColor
                    else -> largeColor
                }
                composer.endReplaceGroup()
                val textColorSpace = Color.colorSpaceOf(targetTextColor)
                val textColorSpaceChanged = composer.changed(textColorSpace)
                // A slot holding ComposeSlots.EMPTY has never been written. The colour converter
                // is stored in the next slot and rebuilt only on first composition or when the
                // target colour's colour space changes; otherwise the stored instance is reused.
                var textConverterSlot: Any? = composer.rememberedValue()
                val empty = ComposeSlots.EMPTY
                if (textColorSpaceChanged || textConverterSlot === empty) {
                    val converter = ValueConverter(ColorToVector.INSTANCE, VectorToColor(textColorSpace, 1.toByte()))
                    composer.updateRememberedValue(converter)
                    textConverterSlot = converter
                }
                val textColorConverter = textConverterSlot as ValueConverter
                composer.startReplaceGroup(-12973394)
                val initialTextColor = when (currentState.currentValue() as InputPhase) {
                    InputPhase.Focused -> smallColor
                    else -> largeColor
                }
                composer.endReplaceGroup()
                val initialTextColorValue = Color(initialTextColor)
                composer.startReplaceGroup(-12973394)
                val finalTextColor = when (targetValue.value as InputPhase) {
                    InputPhase.Focused -> smallColor
                    else -> largeColor
                }
                composer.endReplaceGroup()
                val targetTextColorValue = Color(finalTextColor)
                transition.segment()
                composer.startReplaceGroup(1954111929)
                composer.endReplaceGroup()
                val textColor = Transitions.animateValue(transition, initialTextColorValue, targetTextColorValue, colorSpec, textColorConverter, composer, 196608)

                targetValue.value
                composer.startReplaceGroup(-464752477)
                composer.endReplaceGroup()
                // Same pattern as the text-colour converter, but keyed on labelColor's colour
                // space.
                val labelColorSpace = Color.colorSpaceOf(labelColor)
                val labelColorSpaceChanged = composer.changed(labelColorSpace)
                var labelConverterSlot: Any? = composer.rememberedValue()
                if (labelColorSpaceChanged || labelConverterSlot === empty) {
                    val converter = ValueConverter(ColorToVector.INSTANCE, VectorToColor(labelColorSpace, 1.toByte()))
                    composer.updateRememberedValue(converter)
                    labelConverterSlot = converter
                }
                val labelColorConverter = labelConverterSlot as ValueConverter
                currentState.currentValue()
                composer.startReplaceGroup(-464752477)
                composer.endReplaceGroup()
                // Both ends of the label-colour animation come from the labelColor computed in
                // this composition, not from per-phase values. The phase reads around them keep
                // the group structure only.
                val initialLabelColor = Color(labelColor)
                targetValue.value
                composer.startReplaceGroup(-464752477)
                composer.endReplaceGroup()
                val targetLabelColor = Color(labelColor)
                transition.segment()
                composer.startReplaceGroup(1190923886)
                composer.endReplaceGroup()
                val animatedLabelColor = Transitions.animateValue(transition, initialLabelColor, targetLabelColor, colorSpec, labelColorConverter, composer, 196608)

                // LabelAnchor is remembered once with no key, so one instance survives
                // recompositions and is shared with the label content lambda.
                var anchorSlot: Any? = composer.rememberedValue()
                if (anchorSlot === empty) {
                    anchorSlot = LabelAnchor()
                    composer.updateRememberedValue(anchorSlot)
                }
                val labelAnchor = anchorSlot as LabelAnchor
                // The two branches use different group keys, so adding or removing a label
                // replaces this part of the slot table instead of reading slots written by the
                // other branch.
                val labelSlot: ComposableLambdaRef?
                if (label == null) {
                    composer.startReplaceGroup(-1891724857)
                    composer.endReplaceGroup()
                    labelSlot = null
                } else {
                    composer.startReplaceGroup(-1891724856)
                    labelSlot = composableLambda(composer, -1076580032, true, LabelContent(bodyLarge, bodySmall, labelProgress, animatedLabelColor, overrideColor, textColor, label, labelAnchor))
                    composer.endReplaceGroup()
                }
                // Same precedence as the label colour: disabled first, then focused, then
                // unfocused.
                val placeholderColor = if (!enabled) {
                    colors.disabledPlaceholderColor
                } else if (isFocused) {
                    colors.focusedPlaceholderColor
                } else {
                    colors.unfocusedPlaceholderColor
                }
                // This derived state is created only on first composition and uses structural
                // equality, so readers are invalidated only when its value changes structurally.
                // It is keyed on nothing, so it keeps the placeholderAlpha state object it
                // captured first.
                var showPlaceholderSlot: Any? = composer.rememberedValue()
                if (showPlaceholderSlot === empty) {
                    val policy = EqualityPolicies.STRUCTURAL
                    val reader = StateReader(placeholderAlpha, 5.toByte())
                    val derived = DerivedValue(reader, policy)
                    composer.updateRememberedValue(derived)
                    showPlaceholderSlot = derived
                }
                val showPlaceholder = showPlaceholderSlot as State<Any?>
                val placeholderSlot: ComposableLambdaRef?
                if (placeholder != null && value.length == 0 && showPlaceholder.value as Boolean) {
                    composer.startReplaceGroup(-1890614312)
                    placeholderSlot = composableLambda(composer, 1405547205, true, PlaceholderContent(placeholderAlpha, placeholderColor, bodyLarge, placeholder))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1890217110)
                    composer.endReplaceGroup()
                    placeholderSlot = null
                }
                var showPrefixSuffixSlot: Any? = composer.rememberedValue()
                if (showPrefixSuffixSlot === empty) {
                    val policy = EqualityPolicies.STRUCTURAL
                    val reader = StateReader(prefixSuffixAlpha, 6.toByte())
                    val derived = DerivedValue(reader, policy)
                    composer.updateRememberedValue(derived)
                    showPrefixSuffixSlot = derived
                }
                val showPrefixSuffix = showPrefixSuffixSlot as State<Any?>
                // These empty groups with fixed keys keep their places in the slot table, so the
                // groups after them sit at the same positions on every composition.
                composer.startReplaceGroup(-1889500886)
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1888924534)
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1888749663)
                composer.endReplaceGroup()
                // Same enabled/focused/unfocused precedence as the other colours, applied to the
                // leading icon.
                val leadingIconColor = if (!enabled) {
                    colors.disabledLeadingIconColor
                } else if (isFocused) {
                    colors.focusedLeadingIconColor
                } else {
                    colors.unfocusedLeadingIconColor
                }
                val leadingSlot: ComposableLambdaRef?
                if (leadingIcon == null) {
                    composer.startReplaceGroup(-1888469888)
                    composer.endReplaceGroup()
                    leadingSlot = null
                } else {
                    composer.startReplaceGroup(-1888469887)
                    leadingSlot = composableLambda(composer, 1334518521, true, LeadingIconContent(leadingIconColor, leadingIcon))
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(-1888176380)
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1887830698)
                // The container lambda is always built. labelProgress is passed as a bound
                // reference to State.getValue, so ProgressProvider reads the current animated
                // value each time it is invoked instead of a value captured here.
                val containerSlot = composableLambda(composer, -1729858187, true, SlotWrapper(container, 6.toByte()))
                val labelProgressRef = BoundPropertyRef(labelProgress, State::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2.toByte())
                // The first flag word sets 6 in its first group and moves caller bits into
                // textFieldLayout's positions. innerTextField's group is dirty 0x380 shifted right
                // by 3 to 0x70. singleLine's group is dirty1 0x70 shifted left by 21 to 0xe000000.
                // layoutStyle's group is dirty 0x1c00 shifted left by 18 to 0x70000000. In the
                // second word, contentPadding's group is dirty1 0x70000 shifted right by 6 to
                // 0x1c00.
                FieldLayouts.textFieldLayout(
                    innerTextField, labelSlot, placeholderSlot, null, leadingSlot, null, null, singleLine, layoutStyle,
                    ProgressProvider(labelProgressRef), containerSlot, null, contentPadding, composer,
                    ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or ((dirty shl 18) and 0x70000000),
                    ((dirty1 shr 6) and 0x1c00) or 0x30
                )
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read in the body can trigger a
            // recomposition. Otherwise the scope receives a lambda that calls this function again
            // with the same arguments and the caller's original changed words.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DecorationBoxRestart(
                    value, innerTextField, layoutStyle, label, placeholder, leadingIcon, singleLine, enabled,
                    interactionEvents, contentPadding, colors, container, changed, changed1
                ))
            }
        }

        /**
         * Wraps ContentProviders.provideColorAndStyle in its own restart scope, so the call is
         * skipped when color, textStyle and content are all unchanged.
         */
        @JvmStatic
        fun provideColorAndStyle(color: Long, textStyle: TextStyle, content: Function2<ComposeHost, Int, Unit>, host: ComposeHost, changed: Int) {
            val composer = host as Composer
            composer.startRestartGroup(396611577)
            // color and textStyle are checked with the composer on every call. content is checked
            // only when the caller left its group, 0x180, empty.
            var dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(textStyle)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the same-bits of the three groups, and 146 is 0x92. For
            // example, if color changed (adds 4), textStyle is the same (adds 16) and content is
            // the same (adds 128), the masked value is 144, so the body runs.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // dirty and 0x3fe forwards the three parameter groups unchanged and drops bit 0.
                ContentProviders.provideColorAndStyle(color, textStyle, content, composer, dirty and 0x3fe)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ColorAndStyleRestart(color, textStyle, content, changed))
            }
        }

        /**
         * Provides color as the value of LOCAL_CONTENT_COLOR to content, inside a restart scope
         * that skips when both arguments are unchanged.
         */
        @JvmStatic
        fun provideContentColor(color: Long, content: Function2<ComposeHost, Int, Unit>, host: ComposeHost, changed: Int) {
            val composer = host as Composer
            composer.startRestartGroup(590397809)
            val dirty = (if (composer.changed(color)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The packed long is wrapped in Color before being provided. Content's group keeps
                // its 0x70 position in the flags passed on.
                LocalProviders.provide(ContentColorLocals.LOCAL_CONTENT_COLOR.provides(Color(color)), content, composer, (dirty and 0x70) or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ContentColorRestart(color, content, changed))
            }
        }

        /**
         * Confirms cancelling orders of the given kinds. More than one kind selects a shared text
         * set and a shared title. A single kind that is TAKE_PROFIT selects the take-profit texts,
         * and any other single kind selects the third set with a title from OrderTypes.titleRes.
         * An empty set reaches the third text set, but kinds.first() then throws
         * NoSuchElementException.
         */
        @JvmStatic
        fun orderCancelSheet(
            kinds: Set<*>,
            onOpenDetails: Function0<Unit>?,
            onConfirm: Function0<Unit>,
            onDismiss: Function0<Unit>,
            host: ComposeHost,
            changed: Int
        ) {
            val composer = host as Composer
            composer.startRestartGroup(-931838792)
            val dirty = changed or (if (composer.changed(kinds)) 4 else 2) or (if (composer.changedInstance(onOpenDetails)) 32 else 16) or
                (if (composer.changedInstance(onConfirm)) 256 else 128) or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // (dirty shr 9) and 0xe moves onDismiss's group, 0x1c00, to the first-parameter
                // position that rememberSheetController reads.
                val sheet = SheetStates.rememberSheetController(onDismiss, composer, (dirty shr 9) and 0xe)
                val texts = if (kinds.size > 1) {
                    DialogTexts(2131953111, 2131953119, 2131953158)
                } else if (kinds.contains(OrderKind.TAKE_PROFIT)) {
                    DialogTexts(2131953153, 2131953121, 2131953160)
                } else {
                    DialogTexts(2131953147, 2131953120, 2131953159)
                }
                confirmationSheet(
                    sheet,
                    StringResources.string(composer, if (kinds.size > 1) 2131953112 else OrderTypes.titleRes(kinds.first() as OrderKind)),
                    StringResources.string(composer, texts.messageRes),
                    composableLambda(composer, -1721750267, true, SheetClosure(onOpenDetails, texts, sheet, onConfirm, 20.toByte())),
                    composer,
                    3080
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SheetClosure(21.toByte(), changed, kinds, onOpenDetails, onConfirm, onDismiss))
            }
        }

        /**
         * Shows a confirmation sheet whose message formats the fixed amount 50000 through
         * Formats.amount. The actions lambda captures the sheet controller and onConfirm, and
         * onDismiss goes to the sheet controller.
         */
        @JvmStatic
        fun limitSheet(onConfirm: Function0<Unit>, onDismiss: Function0<Unit>, host: ComposeHost, changed: Int) {
            val composer = host as Composer
            composer.startRestartGroup(1816446380)
            val dirty = (if (composer.changed(50000L)) 4 else 2) or changed or (if (composer.changedInstance(onConfirm)) 32 else 16) or
                (if (composer.changedInstance(onDismiss)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // (dirty shr 6) and 0xe moves onDismiss's group, 0x380, to the first-parameter
                // position.
                val sheet = SheetStates.rememberSheetController(onDismiss, composer, (dirty shr 6) and 0xe)
                confirmationSheet(
                    sheet,
                    StringResources.string(composer, 2131953138),
                    StringResources.formatted(2131953137, arrayOf<Any?>(Formats.amount(50000L)), composer),
                    composableLambda(composer, -1736820167, true, SheetButtonsClosure(sheet, onConfirm, 16.toByte())),
                    composer,
                    3080
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PairClosure(onConfirm, onDismiss, changed))
            }
        }

        /**
         * Shared body for limitSheet and orderCancelSheet. It shows a modal sheet whose content
         * lambda receives the sheet controller, title, message and the actions slot. Only sheet,
         * title and message feed dirty here.
         */
        @JvmStatic
        fun confirmationSheet(sheet: SheetController, title: String, message: String, actions: ComposableLambdaRef, host: ComposeHost, changed: Int) {
            val composer = host as Composer
            composer.startRestartGroup(-118073778)
            val dirty = changed or (if (composer.changedInstance(sheet)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(message)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                Sheets.modalSheet(
                    sheet, null, false,
                    composableLambda(composer, -299184636, true, SheetBodyClosure(sheet, title, message, actions, 14.toByte())),
                    composer, 0xc08 or (dirty and 0xe)
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SheetClosure(22.toByte(), changed, sheet, title, message, actions))
            }
        }

        /**
         * Lays out the order screen in a full-size scaffold. The top-bar lambda is built from
         * onBack and onClose. The content lambda is built from the status, scroll controller,
         * loading flag, texts, summary, side label and the action, edit and done callbacks. A
         * launched effect keyed on status runs alongside the scaffold.
         */
        @JvmStatic
        fun orderScreen(
            title: String,
            subtitle: String,
            side: PositionSide,
            summary: OrderSummary?,
            amountText: String?,
            status: OrderStatus?,
            isLoading: Boolean,
            onAction: Function1<Any?, Unit>,
            onEdit: Function0<Unit>?,
            onDone: Function0<Unit>,
            onBack: Function0<Unit>,
            onClose: Function0<Unit>,
            host: ComposeHost,
            changed: Int,
            changed1: Int
        ) {
            val composer = host as Composer
            composer.startRestartGroup(1723847776)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            // The enum side is compared by its ordinal, an Int, rather than as an object.
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(side.ordinal)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                // Caller bit 0x1000 selects identity comparison (changedInstance) for summary
                // instead of equality-based changed. orderScreenRoute sets this bit.
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(summary) else composer.changedInstance(summary)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(amountText)) 16384 else 8192)
            if ((0x30000 and changed) == 0) {
                // Caller bit 0x40000 does the same for status. orderScreenRoute leaves it clear,
                // so status is compared with changed.
                dirty = dirty or (if (if ((changed and 0x40000) == 0) composer.changed(status) else composer.changedInstance(status)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changed(isLoading)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changedInstance(onAction)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.changedInstance(onEdit)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.changedInstance(onDone)) 536870912 else 268435456)
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(onBack)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.changedInstance(onClose)) 32 else 16)
            // The dirty1 half checks the onBack and onClose groups: 0x13 against 18 means both
            // reported same.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
                val scrollController = ScrollStates.rememberScrollController(composer)
                // PositionSide is an import alias for Pricing. LONG picks one string resource, and
                // every other side picks the other.
                val sideLabel = StringResources.string(composer, if (side == PositionSide.LONG) 2131953017 else 2131953183)
                // (dirty and 0x70000) == 131072 means the status group reported changed. When
                // caller bit 0x40000 is set, the composer is also asked with changedInstance. A
                // changed scroll controller also counts, and together these decide whether the
                // remembered effect lambda is rebuilt.
                val statusChanged = ((dirty and 0x70000) == 131072 || (dirty and 0x40000) != 0 && composer.changedInstance(status)) or
                    composer.changed(scrollController)
                var effect: Any? = composer.rememberedValue()
                if (statusChanged || effect === ComposeSlots.EMPTY) {
                    effect = StatusEffect(status, scrollController, null, 19.toByte())
                    composer.updateRememberedValue(effect)
                }
                // The effect is keyed on status, so it restarts when status changes. It runs the
                // lambda remembered above, which captures the current status and scroll
                // controller.
                Effects.launchedEffect(composer, status, effect as Function2<*, *, *>)
                // Only the bottom is padded, by the navigation-bar inset converted to padding
                // values, so the scaffold content sits above the system navigation bar.
                val modifier = Modifier.fillMaxSize(1.0f)
                Scaffolds.scaffold(
                    Paddings.padding(
                        modifier, 0.0f, 0.0f, 0.0f,
                        InsetPaddings.asPaddingValues(Scaffolds.insets(composer).navigationBars, composer).bottom(), 7
                    ),
                    composableLambda(composer, -1683887355, true, PairClosure(onBack, onClose, 2.toByte())),
                    composableLambda(composer, 1222470806, true, OrderContent(status, scrollController, isLoading, onAction, title, subtitle, summary, sideLabel, amountText, onEdit, onDone)),
                    composer, 432, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(OrderScreenRestart(
                    title, subtitle, side, summary, amountText, status, isLoading, onAction, onEdit, onDone, onBack, onClose,
                    changed, changed1
                ))
            }
        }

        /**
         * Draws a horizontally centred column: an avatar of size 96.0f, then a heading from
         * ComposeShortcuts.spacerThenString in the secondary text colour with body4Caps, a 4 dp
         * spacer, and the details text in the primary colour with body1. Both texts use
         * TextAlignment(3).
         */
        @JvmStatic
        fun orderHeader(avatarSource: String, avatarName: String, details: String, host: ComposeHost, changed: Int) {
            val composer = host as Composer
            composer.startRestartGroup(1388338973)
            val dirty = changed or (if (composer.changed(avatarSource)) 4 else 2) or (if (composer.changed(avatarName)) 32 else 16) or
                (if (composer.changed(details)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val base = Modifier
                val modifier = Paddings.padding(
                    Paddings.paddingSymmetric(base.fillMaxWidth(1.0f), 32.0f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 32.0f, 7
                )
                val alignment = LayoutStatics.CENTER_HORIZONTALLY
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangement.Top, alignment, composer, 48)
                // The key hash, the composition local map and the materialized modifier are
                // captured before the node is opened. They are then written into it together with
                // the column measure policy.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                // Emit the column layout node
                composer.beginNode()
                // A new layout node is created only while the composer is inserting, which is the
                // first composition of this group. On recomposition the existing node is reused
                // and the same setters run against it.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, LayoutStatics.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, LayoutStatics.SET_LOCAL_MAP)
                NodeUpdater.set(composer, keyHash, LayoutStatics.SET_KEY_HASH)
                NodeUpdater.initKeyHash(composer)
                NodeUpdater.set(composer, materialized, LayoutStatics.SET_MODIFIER)
                // (dirty and 0xe) and (dirty and 0x70) pass the avatarSource and avatarName groups
                // through in the same positions as the avatar's first two parameters.
                Avatars.avatar(avatarSource, avatarName, null, 96.0f, composer, (dirty and 0xe) or 0xc00 or (dirty and 0x70), 4)
                val heading = ComposeShortcuts.spacerThenString(20.0f, 2131953117, composer, composer, base)
                val typographyLocal = AppTheme.localTypography
                val headingStyle = (composer.consume(typographyLocal) as TypographyStyles).body4Caps
                val colorsLocal = ThemeDefaults.defaultStyle
                Texts.text(
                    heading, null, (composer.consume(colorsLocal) as AppColors).textColors.secondary, null, 0L, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 130042
                )
                Spacers.spacer(composer, base.height(Dp(4.0f)))
                val detailsStyle = (composer.consume(typographyLocal) as TypographyStyles).body1
                Texts.text(
                    details, null, (composer.consume(colorsLocal) as AppColors).textColors.primary, null, 0L, null, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, detailsStyle, composer, (dirty shr 6) and 0xe, 0, 130042
                )
                // endNode closes the column, so the avatar, heading, spacer and details emitted
                // above all become its children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(HeaderRestart(avatarSource, avatarName, details, changed, 1.toByte()))
            }
        }

        /**
         * Shows a single notice text only when status equals IdleStatus.INSTANCE. Any other
         * status, null included, returns early without emitting anything.
         */
        @JvmStatic
        fun statusNotice(status: OrderStatus?, host: ComposeHost, changed: Int) {
            val composer = host as Composer
            composer.startRestartGroup(292982478)
            val dirty = (if (composer.changed(status)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // The early return still closes the restart group and registers a restart lambda
                // before leaving. Returning without endRestartGroup would leave the composer's
                // group stack unbalanced.
                if (status != IdleStatus.INSTANCE) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(StatusNoticeRestart(status, changed, 0.toByte()))
                        return
                    }
                    return
                }
                val base = Modifier
                // The modifier chain from ComposeShortcuts.spacerThenFillWidth is padded with
                // 16.0f through paddingSymmetric before it is passed to the text.
                val modifier = Paddings.paddingSymmetric(ComposeShortcuts.spacerThenFillWidth(base, 12.0f, composer, base, 1.0f), 16.0f, 0.0f, 2)
                val text = StringResources.string(composer, 2131953142)
                val style = (composer.consume(AppTheme.localTypography) as TypographyStyles).label1
                Texts.text(
                    text, modifier, (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary, null, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope(StatusNoticeRestart(status, changed, 1.toByte()))
        }

        /**
         * Draws one order row: an icon slot built from the item, a title built from the price text
         * (prefixed by the trigger text when there is one), an optional caption derived from the
         * note, and, for range prices only, a chevron and the click handler.
         */
        @JvmStatic
        fun orderRow(item: OrderItem, currency: String, onClick: Function0<Unit>, host: ComposeHost, changed: Int) {
            val composer = host as Composer
            composer.startRestartGroup(-251148116)
            val dirty = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(currency)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            // isEmptyRange stays true only for a RangePrice whose lower and upper bounds are both
            // null. A RangePrice with either bound set, or any other price type, clears it. When
            // the body is skipped the variable is never read.
            var isEmptyRange = true
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val price = item.price
                val isRange = price is RangePrice
                if (!isRange || (price as RangePrice).lower != null || price.upper != null) {
                    isEmptyRange = false
                }
                // priceText throws for a null price or an unhandled price type, so a row cannot
                // render without a recognised price.
                var text: CharSequence = priceText(price, composer)
                val trigger = item.trigger
                val triggerText: CharSequence?
                if (trigger == null) {
                    composer.startReplaceGroup(-120171723)
                    composer.endReplaceGroup()
                    triggerText = null
                } else {
                    composer.startReplaceGroup(-120171722)
                    triggerText = priceText(trigger, composer)
                    composer.endReplaceGroup()
                }
                // With a trigger, the title becomes the trigger text, then the formatted separator
                // in the secondary colour, then the price text. Both texts pass through toString
                // first, so any spans carried by those CharSequence values are not kept.
                if (triggerText != null) {
                    composer.startReplaceGroup(-120074475)
                    val secondaryColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary
                    val separator = StringResources.formatted(2131953185, arrayOf<Any?>("", ""), composer)
                    val builder = RichTextBuilder()
                    builder.append(Formats.plain(triggerText.toString()))
                    val styleIndex = builder.pushStyle(
                        SpanStyleSpec(secondaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    // The try/finally pops the pushed style even if append throws, so the
                    // builder's style stack stays balanced.
                    try {
                        builder.append(separator)
                    } finally {
                        builder.pop(styleIndex)
                    }
                    builder.append(Formats.plain(text.toString()))
                    text = builder.build()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-119605631)
                    composer.endReplaceGroup()
                }
                val iconSlot = composableLambda(composer, 1885061003, true, RowIconClosure(item, 16.toByte()))
                // The title lambda receives the composed text, the isEmptyRange flag and the item,
                // so an empty range can be presented differently from one with bounds.
                val titleSlot = composableLambda(composer, 2077992204, true, RowTitleClosure(text, isEmptyRange, item, 15.toByte()))
                val note = item.note
                val caption: String?
                if (note == null) {
                    composer.startReplaceGroup(-1973120609)
                    composer.endReplaceGroup()
                    caption = null
                } else if (note is NoteWithValue) {
                    composer.startReplaceGroup(2014562295)
                    caption = StringResources.formatted(2131953113, arrayOf<Any?>(note.value, currency), composer)
                    composer.endReplaceGroup()
                } else if (note is NoteWithFlag) {
                    composer.startReplaceGroup(2014567616)
                    caption = StringResources.formatted(if (note.flag) 2131953145 else 2131953146, arrayOf<Any?>(note.value, currency), composer)
                    composer.endReplaceGroup()
                } else {
                    if (note !is TextNote) {
                        throw GroupErrors.unexpected(composer, 2014560539, false)
                    }
                    composer.startReplaceGroup(2014576994)
                    composer.endReplaceGroup()
                    caption = note.text
                }
                val captionSlot: ComposableLambdaRef?
                if (caption == null) {
                    composer.startReplaceGroup(-118784039)
                    composer.endReplaceGroup()
                    captionSlot = null
                } else {
                    composer.startReplaceGroup(-118784038)
                    captionSlot = composableLambda(composer, -225542462, true, RowCaptionClosure(caption, 0.toByte()))
                    composer.endReplaceGroup()
                }
                // Only range prices get the chevron icon and the click handler. Every other row
                // receives null for both, so onClick is not wired for them.
                ListRows.row(iconSlot, titleSlot, captionSlot, if (isRange) RowIcons.CHEVRON else null, if (isRange) onClick else null, composer, 54, 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(OrderRowRestart(item, currency, onClick, changed, 20.toByte()))
            }
        }

        /**
         * Draws a card whose entire content comes from one lambda that captures summary,
         * valueText, onSecondaryClick, title and onClick. summary is compared by identity via
         * changedInstance, and the strings by equality.
         */
        @JvmStatic
        fun summaryCard(
            title: String,
            summary: OrderSummary?,
            valueText: String,
            onClick: Function0<Unit>,
            onSecondaryClick: Function0<Unit>,
            host: ComposeHost,
            changed: Int
        ) {
            val composer = host as Composer
            composer.startRestartGroup(1296854327)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changedInstance(summary)) 32 else 16) or
                (if (composer.changed(valueText)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024) or
                (if (composer.changedInstance(onSecondaryClick)) 16384 else 8192)
            // 0x2493 keeps bit 0 and the same-bits of the five groups. 9362 is 0x2492, the pattern
            // when all five reported same.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                Cards.card(
                    null, null, 0L, null, null, null, null,
                    composableLambda(composer, -2130936985, true, SummaryCardClosure(summary, valueText, onSecondaryClick, title, onClick, 8.toByte())),
                    composer, 12582912, 127
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SummaryCardRestart(title, summary, valueText, onClick, onSecondaryClick, changed))
            }
        }

        /**
         * Connects OrderViewModel to the UI. It collects seven flows as state, binds the view
         * model through ScreenEffects.bind, and draws orderScreen. It then shows either no dialog,
         * the limit sheet or the cancel sheet, depending on the dialog state, and shows the editor
         * sheet while editorVisible is true and editor state exists.
         */
        @JvmStatic
        fun orderScreenRoute(
            viewModel: OrderViewModel,
            onBack: Function0<Unit>,
            onClose: Function0<Unit>,
            onEditorSubmitted: Function1<Any?, Unit>,
            onOpenLinked: Function1<Any?, Unit>,
            onDone: Function0<Unit>,
            host: ComposeHost,
            changed: Int
        ) {
            val composer = host as Composer
            composer.startRestartGroup(1815023337)
            val dirty = changed or (if (composer.changed(viewModel)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onClose)) 256 else 128) or (if (composer.changedInstance(onDone)) 131072 else 65536)
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // Each collected flow is a state read in this scope, so any emission recomposes
                // this function and everything it passes values to.
                val summaryState = FlowStates.collectAsState(viewModel.summaryFlow, composer)
                val amountState = FlowStates.collectAsState(viewModel.amountFlow, composer)
                val statusState = FlowStates.collectAsState(viewModel.statusFlow, composer)
                val dialogState = FlowStates.collectAsState(viewModel.dialogFlow, composer)
                val loadingState = FlowStates.collectAsState(viewModel.loadingFlow, composer)
                val editorState = FlowStates.collectAsState(viewModel.editorFlow, composer)
                val headerState = FlowStates.collectAsState(viewModel.headerFlow, composer)
                val empty = ComposeSlots.EMPTY
                var editorVisibleSlot: Any? = composer.rememberedValue()
                if (editorVisibleSlot === empty) {
                    // editorVisible starts false and is remembered with no key, so it survives
                    // recompositions for as long as this group stays in the composition.
                    editorVisibleSlot = androidx.compose.runtime.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(editorVisibleSlot)
                }
                val editorVisible = editorVisibleSlot as MutableState<Any?>
                val inspection = composer.consume(PreviewLocals.LOCAL_INSPECTION) as Boolean
                val inspectionMode: Boolean = inspection
                val viewModelBits = dirty and 0xe
                // viewModelBits == 4 means the view model argument reported changed. That, or a
                // change in inspection mode, rebuilds the binder passed to ScreenEffects.bind.
                val bindChanged = (viewModelBits == 4) or composer.changed(inspectionMode)
                var binder: Any? = composer.rememberedValue()
                if (bindChanged || binder === empty) {
                    binder = InspectionEffect(viewModel, inspectionMode, 10.toByte())
                    composer.updateRememberedValue(binder)
                }
                ScreenEffects.bind(viewModelBits, composer, null, inspection, viewModel, binder as Function1<*, *>)
                val title = (headerState.value as HeaderInfo).title
                val subtitle = (headerState.value as HeaderInfo).subtitle
                val side = viewModel.side
                val summary = summaryState.value as OrderSummary?
                val amountText = amountState.value as String?
                val status = statusState.value as OrderStatus?
                val isLoading = loadingState.value as Boolean
                var sendActionSlot: Any? = composer.rememberedValue()
                // The sendAction reference is rebuilt only when the view model changes.
                // orderScreen therefore receives the same callback instance across recompositions,
                // and its changedInstance check on onAction reports same.
                if (viewModelBits == 4 || sendActionSlot === empty) {
                    val reference = FunctionRef(
                        1, viewModel, OrderViewModel::class.java, "sendAction",
                        "sendAction(Lcom/peldevex/mvi/contract/MviAction;)V", 0, 25.toByte()
                    )
                    composer.updateRememberedValue(reference)
                    sendActionSlot = reference
                }
                val sendAction = sendActionSlot as Function1<Any?, Unit>
                val editor = editorState.value as EditorState?
                var onOpenDetails: Function0<Unit>? = null
                val onShowEditor: Function0<Unit>?
                if (editor != null) {
                    composer.startReplaceGroup(2018311689)
                    // Two FlagSetter instances with different selector bytes wrap the same
                    // editorVisible state. This one becomes orderScreen's onEdit, and the one
                    // created for the editor sheet becomes its dismiss callback.
                    var showSlot: Any? = composer.rememberedValue()
                    if (showSlot === empty) {
                        showSlot = FlagSetter(editorVisible, 9.toByte())
                        composer.updateRememberedValue(showSlot)
                    }
                    onShowEditor = showSlot as Function0<Unit>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2018364637)
                    composer.endReplaceGroup()
                    onShowEditor = null
                }
                // The flags move onDone's group (dirty 0x70000) left by 12 into orderScreen's
                // 0x70000000 position, and set 0x1000 so orderScreen compares summary by identity.
                // In the second word, onBack (0x70) and onClose (0x380) shift right by 3 into
                // orderScreen's first two dirty1 groups.
                orderScreen(
                    title, subtitle, side, summary, amountText, status, isLoading, sendAction, onShowEditor, onDone, onBack, onClose,
                    composer, ((dirty shl 12) and 0x70000000) or 0x1000, (dirty shr 3) and 0x7e
                )
                // A null dialog shows nothing. LimitReachedDialog shows limitSheet.
                // CancelOrdersDialog shows orderCancelSheet. Any other dialog type throws.
                val dialog = dialogState.value as OrderDialog?
                if (dialog == null) {
                    composer.startReplaceGroup(480784333)
                    composer.endReplaceGroup()
                } else if (dialog is LimitReachedDialog) {
                    composer.startReplaceGroup(480757363)
                    var confirmSlot: Any? = composer.rememberedValue()
                    // The confirm and dismiss actions are ViewModelAction instances that differ
                    // only in their selector byte, and each is rebuilt only when the view model
                    // changes.
                    if (viewModelBits == 4 || confirmSlot === empty) {
                        confirmSlot = ViewModelAction(viewModel, 0.toByte())
                        composer.updateRememberedValue(confirmSlot)
                    }
                    val onConfirm = confirmSlot as Function0<Unit>
                    var dismissSlot: Any? = composer.rememberedValue()
                    if (viewModelBits == 4 || dismissSlot === empty) {
                        dismissSlot = ViewModelAction(viewModel, 1.toByte())
                        composer.updateRememberedValue(dismissSlot)
                    }
                    limitSheet(onConfirm, dismissSlot as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (dialog !is CancelOrdersDialog) {
                        throw GroupErrors.unexpected(composer, 480755664, false)
                    }
                    composer.startReplaceGroup(480766734)
                    val kinds = dialog.kinds
                    // onOpenDetails is built only when the dialog's order has a linked order.
                    // Otherwise it stays null when passed to orderCancelSheet.
                    if (dialog.order.linkedOrder != null) {
                        composer.startReplaceGroup(2018967494)
                        // Rebuilt whenever the dialog instance or the view model changes, so it
                        // always captures the dialog currently shown. It also captures the
                        // onOpenLinked given at the time of that rebuild.
                        val detailsChanged = composer.changedInstance(dialog) or (viewModelBits == 4)
                        var detailsSlot: Any? = composer.rememberedValue()
                        if (detailsChanged || detailsSlot === empty) {
                            detailsSlot = OrderConfirmAction(viewModel, dialog, onOpenLinked, 17.toByte())
                            composer.updateRememberedValue(detailsSlot)
                        }
                        onOpenDetails = detailsSlot as Function0<Unit>
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2019177333)
                        composer.endReplaceGroup()
                    }
                    val cancelChanged = (viewModelBits == 4) or composer.changedInstance(dialog)
                    var cancelSlot: Any? = composer.rememberedValue()
                    if (cancelChanged || cancelSlot === empty) {
                        cancelSlot = OrderCancelAction(viewModel, dialog, 27.toByte())
                        composer.updateRememberedValue(cancelSlot)
                    }
                    val onCancelOrders = cancelSlot as Function0<Unit>
                    var dismissSlot: Any? = composer.rememberedValue()
                    if (viewModelBits == 4 || dismissSlot === empty) {
                        dismissSlot = ViewModelAction(viewModel, 2.toByte())
                        composer.updateRememberedValue(dismissSlot)
                    }
                    // Passing 0 as changed leaves every group unfilled, so orderCancelSheet asks
                    // the composer about each argument itself.
                    orderCancelSheet(kinds, onOpenDetails, onCancelOrders, dismissSlot as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                }
                val editorValue = editorState.value as EditorState?
                if (editorVisible.value as Boolean && editorValue != null) {
                    composer.startReplaceGroup(2019519139)
                    val selectedIndex = editorValue.selectedIndex
                    val editorSide = viewModel.side
                    val price = editorValue.price
                    val amount = editorValue.amount
                    val mode = editorValue.mode
                    var submitSlot: Any? = composer.rememberedValue()
                    // The submit action is keyed only on the view model. A new onEditorSubmitted
                    // alone does not rebuild it, so the instance captured at the last rebuild is
                    // the one called.
                    if (viewModelBits == 4 || submitSlot === empty) {
                        submitSlot = EditorSubmitAction(viewModel, onEditorSubmitted, 8.toByte())
                        composer.updateRememberedValue(submitSlot)
                    }
                    val onSubmit = submitSlot as Function1<*, *>
                    var hideSlot: Any? = composer.rememberedValue()
                    if (hideSlot === empty) {
                        hideSlot = FlagSetter(editorVisible, 10.toByte())
                        composer.updateRememberedValue(hideSlot)
                    }
                    EditorSheets.editor(
                        selectedIndex, editorSide, price, amount, mode, onSubmit, hideSlot as Function0<Unit>, null,
                        editorValue.options, composer, 1572864, 128
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2020032313)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(OrderRouteRestart(viewModel, onBack, onClose, onEditorSubmitted, onOpenLinked, onDone, changed))
            }
        }

        /**
         * XORs two four-element long arrays element by element into out. Each index is read before
         * it is written, so out may be the same array as left or right. Arrays shorter than four
         * throw ArrayIndexOutOfBoundsException, and elements past index 3 are left untouched.
         */
        @JvmStatic
        fun xorLimbs(left: LongArray, right: LongArray, out: LongArray) {
            out[0] = left[0] xor right[0]
            out[1] = left[1] xor right[1]
            out[2] = left[2] xor right[2]
            out[3] = right[3] xor left[3]
        }

        /**
         * Copies exactly indices 0 to 3 from source into target. Passing the same array for both
         * has no effect, and shorter arrays throw ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun copyLimbs(source: LongArray, target: LongArray) {
            target[0] = source[0]
            target[1] = source[1]
            target[2] = source[2]
            target[3] = source[3]
        }

        /**
         * Turns a price into display text. FixedPrice returns its own text. MarketPrice returns a
         * fixed string resource. LimitPrice formats its amount into a resource. RangePrice uses a
         * fixed resource when both bounds are null and RangeFormats otherwise. Each branch opens a
         * group with its own key so that the branches do not share slots.
         */
        @JvmStatic
        fun priceText(value: PriceValue?, host: ComposeHost): CharSequence {
            // A null value falls past every type check to the throw at the end, as does any
            // PriceValue subtype not handled here.
            if (value != null) {
                if (value is FixedPrice) {
                    val composer = host as Composer
                    composer.startReplaceGroup(1669157945)
                    composer.endReplaceGroup()
                    return value.text
                }
                if (value is MarketPrice) {
                    val composer = host as Composer
                    composer.startReplaceGroup(1669159407)
                    val text = StringResources.string(composer, 2131953130)
                    composer.endReplaceGroup()
                    return text
                }
                if (value is LimitPrice) {
                    val composer = host as Composer
                    composer.startReplaceGroup(1669161630)
                    val text = StringResources.formatted(2131952986, arrayOf<Any?>(value.amount), composer)
                    composer.endReplaceGroup()
                    return text
                }
                if (value is RangePrice) {
                    val composer = host as Composer
                    composer.startReplaceGroup(1669166434)
                    val upper = value.upper
                    val lower = value.lower
                    val text: CharSequence
                    // For a range, only the case where both bounds are null uses the fixed
                    // resource. A single bound is enough to go through RangeFormats.format, which
                    // receives the missing bound as null.
                    if (lower == null && upper == null) {
                        text = ComposeShortcuts.groupedString(composer, 204652809, 2131953085, composer, false)
                    } else {
                        composer.startReplaceGroup(204568830)
                        text = RangeFormats.format(lower, upper, composer)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    return text
                }
            }
            throw GroupErrors.unexpected(host as Composer, 1669156613, false)
        }

        /**
         * Returns a read-only list matched to size: the shared empty list for zero elements,
         * singletonList for one, and otherwise an unmodifiable wrapper around a fresh ArrayList
         * copy.
         */
        @JvmStatic
        fun <T> toImmutableList(list: List<T>): List<T> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    // The ArrayList copy is taken first, so later changes to the input list do not
                    // show through the returned view.
                    return Collections.unmodifiableList(ArrayList(list))
                }
                return Collections.singletonList(list.first())
            }
            return emptyList()
        }

        /**
         * Returns a read-only map matched to size: the shared empty map, a singletonMap holding
         * the only entry, or an unmodifiable wrapper around a fresh LinkedHashMap copy.
         */
        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    // Copying into LinkedHashMap keeps the source map's iteration order and
                    // detaches the result from later changes to the input.
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                val entry = map.entries.first()
                return Collections.singletonMap(entry.key, entry.value)
            }
            return emptyMap()
        }
    }
}
