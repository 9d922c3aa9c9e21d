/*
 * Builds three composables directly on the Compose runtime, plus small array and color helpers.
 * Each composable opens a restart group and folds per-argument change bits into a dirty mask. It
 * runs its body only when an argument differs or recomposition is forced, and on exit registers a
 * block that can re-run it alone with the same arguments. Costly values such as the styled caption
 * or the field's measure policy are kept with rememberedValue and rebuilt only when the inputs
 * they capture change. The text field layout emits one parent layout node, and each of its
 * optional children sits in its own replace group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.AnnotatedString
@JvmField
public val firstConverter: ValueConverter = ValueConverter(ForwardConversion(5), BackwardConversion(1), false, 18)

@JvmField
public val secondConverter: ValueConverter = ValueConverter(ForwardConversion(6), BackwardConversion(2), false, 18)

@JvmField
public val thirdConverter: ValueConverter = ValueConverter(ForwardConversion(7), BackwardConversion(3), false, 18)

@JvmField
public val fourthConverter: ValueConverter = ValueConverter(ForwardConversion(8), BackwardConversion(4), false, 18)

@JvmField
public val fifthConverter: ValueConverter = ValueConverter(ForwardConversion(9), BackwardConversion(5), false, 18)

/**
 * Shows content inside a modal host whose state is remembered from defaultExpanded. Title, content
 * and that state are captured by the lambda the host composes.
 */
public fun expandableSection(
    title: kotlin.String,
    content: (kotlin.String) -> kotlin.Unit,
    defaultExpanded: () -> kotlin.Unit,
    composer: Composer,
    changed: kotlin.Int,
): kotlin.Unit {
    val composerImpl = composer as Composer
    // The group key marks this call site in the slot table. It must be closed by endRestartGroup
    // below on both the run path and the skip path.
    composerImpl.startRestartGroup(-416835603)
    // Two bits per argument: set by the caller when known, otherwise computed here.
    var dirty = if (changed and 6 == 0) (if (composerImpl.changed(title)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(defaultExpanded)) 256 else 128)
    }
    // Each argument has a three-bit slot starting at bit 1, and bit 0 forces a run. Mask 0x93
    // keeps the low bit of each slot plus bit 0. It equals 146 only when all three arguments read
    // as unchanged (2, 16, 128) and nothing is forced. Example: a new title puts 4 in slot 0, bit
    // 1 is clear, the masked value becomes 144 and the body runs.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Shifting right by 6 moves defaultExpanded's slot (bits 7 to 9) to slot 0, the position
        // the callee reads for its first argument.
        val modalState = ModalStates.rememberModalState(defaultExpanded, composerImpl, dirty shr 6 and 0xe)
        // The host gets the remembered state and a tracked composable lambda keyed by a fixed
        // integer, so the runtime can find the same lambda again on recomposition.
        Modals.modalHost(
            modalState,
            null,
            false,
            composableLambda(composerImpl, -1842996445, true, SectionContent(title, content, modalState)),
            composerImpl,
            3080,
        )
    } else {
        // Nothing changed, so the content this group emitted before is kept as it is.
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // A null scope means the group has nothing to restart. Otherwise the block re-invokes this
        // function with the original changed bits, not dirty.
        scope.updateScope(RestartLambdas(title, content, defaultExpanded, changed, 26))
    }
}

/**
 * Renders an action row that calls onCopy, with a caption below it built from two string
 * resources. Each resource is wrapped in a clickable link span; both links report clicks through
 * onOpenLink, and the second one is for linkUrl.
 */
@Suppress("UNCHECKED_CAST")
public fun decoratedTextField(
    linkUrl: kotlin.String,
    onOpenLink: (kotlin.String) -> kotlin.Unit,
    onCopy: () -> kotlin.Unit,
    composer: Composer,
    changed: kotlin.Int,
): kotlin.Unit {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(356323503)
    // Unlike the other composables here, every argument is compared even when the caller already
    // supplied its bits, and the results are ORed onto changed.
    val dirty = changed or (if (composerImpl.changed(linkUrl)) 4 else 2) or
        (if (composerImpl.changedInstance(onOpenLink)) 32 else 16) or
        (if (composerImpl.changedInstance(onCopy)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val text = StringLookup.stringResource(composerImpl, 2131953167)
        val text2 = StringLookup.stringResource(composerImpl, 2131953166)
        // The primary accent color of the current theme colors both link spans. Reading it through
        // consume ties this group to that value.
        val style = (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.primary
        // The cached text must be rebuilt when any of these changes: linkUrl (slot 0 reads 4),
        // either string, the color, or onOpenLink (slot 1 reads 32). onCopy is left out because
        // the text does not capture it.
        val invalid = (dirty and 0xe == 4) or (composerImpl.changed(text) or composerImpl.changed(text2)) or
            composerImpl.changed(style) or (dirty and 0x70 == 32)
        var annotatedString = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot that was never written, which is the case on first
        // composition.
        if (invalid || annotatedString === empty) {
            val spanStyle = TextSpanStyle(style, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            val builder = StyledTextBuilder()
            val firstLink = builder.pushLink(
                UrlLink("https://www.app.example/terms/partner", LinkStyles(spanStyle, null, null, null), UrlLinkListener(onOpenLink)),
            )
            // pop runs in finally so the link span is closed even if append throws, keeping the
            // builder's push and pop calls paired.
            try {
                builder.append(text)
            } finally {
                builder.pop(firstLink)
            }
            // The separator is appended between the two pops and pushes, so it belongs to neither
            // link span.
            builder.append(" \u00b7 ")
            // The second link targets linkUrl and its handler captures it, which is why a new
            // linkUrl must rebuild the text.
            val secondLink = builder.pushLink(
                UrlLink(linkUrl, LinkStyles(spanStyle, null, null, null), LinkClickHandler(onOpenLink, linkUrl, 1)),
            )
            try {
                builder.append(text2)
            } finally {
                builder.pop(secondLink)
            }
            // The built string is stored in the same slot read above, so later compositions reuse
            // it until an input changes.
            annotatedString = builder.build()
            composerImpl.updateRememberedValue(annotatedString)
        }
        val styledText = annotatedString as AnnotatedString
        val text3 = StringLookup.stringResource(composerImpl, 2131953169)
        val iconRes: kotlin.Int? = 2131231108
        // This lambda captures no arguments, so it is created once on first composition and never
        // invalidated.
        var semanticsBlock = composerImpl.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsBlock(7)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        val semantics = semanticsBlock as Function1<Any?, kotlin.Unit>
        // dirty shl 12 and 0x380000 moves onCopy's slot (bits 7 to 9) to bits 19 to 21. That is
        // the slot of actionRow's seventh argument, where onCopy is passed.
        ActionRows.actionRow(
            text3, null, null, null, null, iconRes, onCopy, null, 0.0f, null, 0L, 0L, 0L,
            SemanticsModifiers.semantics(Modifier, false, semantics),
            composerImpl, dirty shl 12 and 0x380000, 0, 8094,
        )
        // The caption receives the cached styledText through a keyed composable lambda rather than
        // as a direct argument.
        Captions.caption(
            null,
            null,
            0L,
            composableLambda(composerImpl, -615265587, true, CaptionContent(styledText)),
            composerImpl,
            3072,
            7,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block carries the original changed value, so a restart derives the dirty
        // bits again.
        scope.updateScope(RecomposeLambdas(linkUrl, onOpenLink, onCopy, changed, 21))
    }
}

/**
 * Lays out a text field and its optional decorations inside one layout node measured by a
 * remembered TextFieldMeasurePolicy. A null slot produces no child node, only an empty group.
 */
public fun textFieldLayout(
    textField: (Composer, kotlin.Int) -> kotlin.Unit,
    label: ((Composer, kotlin.Int) -> kotlin.Unit)?,
    placeholder: Function3<Any?, Any?, Any?, Any?>?,
    leading: ((Composer, kotlin.Int) -> kotlin.Unit)?,
    trailing: ((Composer, kotlin.Int) -> kotlin.Unit)?,
    prefix: ((Composer, kotlin.Int) -> kotlin.Unit)?,
    suffix: ((Composer, kotlin.Int) -> kotlin.Unit)?,
    singleLine: kotlin.Boolean,
    labelPosition: LabelPlacement,
    labelProgress: LabelProgress,
    container: ComposableContent,
    supporting: ((Composer, kotlin.Int) -> kotlin.Unit)?,
    paddingValues: ContentPadding,
    composer: Composer,
    changed: kotlin.Int,
    changed1: kotlin.Int,
): kotlin.Unit {
    val centerAlignment = LayoutDefaults.centerAlignment
    val topStartAlignment = LayoutDefaults.topStartAlignment
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1086465551)
    // The modifier is always the empty Modifier, but it still occupies slot 0 of dirty, so
    // textField's bits start at bit 4.
    val modifier = Modifier
    // Two bits per argument: set by the caller when known, otherwise computed here.
    var dirty = if (changed and 6 == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2) else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(textField)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(label)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(leading)) 16384 else 8192)
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(trailing)) 131072 else 65536)
    }
    if (changed and 0x180000 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(prefix)) 1048576 else 524288)
    }
    if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(suffix)) 8388608 else 4194304)
    }
    if (changed and 0x6000000 == 0) {
        dirty = dirty or (if (composerImpl.changed(singleLine)) 67108864 else 33554432)
    }
    if (changed and 0x30000000 == 0) {
        dirty = dirty or (if (composerImpl.changed(labelPosition)) 536870912 else 268435456)
    }
    // labelProgress is slot 0 of the second mask. Bit 8 in changed1 picks identity comparison;
    // otherwise equality is used.
    var dirty1 = changed1
    if (changed1 and 6 == 0) {
        val progressDiffers = if (changed1 and 8 == 0) {
            composerImpl.changed(labelProgress)
        } else {
            composerImpl.changedInstance(labelProgress)
        }
        dirty1 = changed1 or (if (progressDiffers) 4 else 2)
    }
    if (changed1 and 0x30 == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(container)) 32 else 16)
    }
    if (changed1 and 0x180 == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(supporting)) 256 else 128)
    }
    if (changed1 and 0xc00 == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(paddingValues)) 2048 else 1024)
    }
    // The body is skipped only when both masks show every argument unchanged and no forced run.
    // 0x12492493 and 0x493 select the low bit of each slot plus bit 0, and 306783378 and 1170 are
    // those same masks without bit 0.
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || dirty1 and 0x493 != 1170, dirty and 1)) {
        val fontSize = (composerImpl.consume(TypeScaleLocals.local) as TypeScale).bodyText.spanStyle.fontSize
        val defaultLabelSize = FieldTextDefaults.defaultLabelSize
        // Only sp sizes are used; anything else falls back to the default size.
        val labelSize = if (fontSize and 0xff00000000L != 4294967296L) defaultLabelSize else fontSize
        // Half the label's line height in pixels is handed to the measure policy. It comes from
        // the body text size converted with the current density.
        val halfLabelHeight = (composerImpl.consume(LocalDensity) as ScreenDensity).toPx(labelSize) / 2.0f
        val progressChanged = dirty1 and 0xe
        // The measure policy captures singleLine, labelPosition, labelProgress, paddingValues and
        // halfLabelHeight, so a change in any of them rebuilds it. The check reads each value from
        // its dirty slot or compares it here. For paddingValues, slot 3 of dirty1 reading 2048
        // means different.
        val invalid = (dirty1 and 0x1c00 == 2048) or
            ((dirty and 0xe000000 == 67108864) or (dirty and 0x70000000 == 536870912) or
                (progressChanged == 4 || dirty1 and 8 != 0 && composerImpl.changed(labelProgress))) or
            composerImpl.changed(halfLabelHeight)
        var measurePolicy = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (invalid || measurePolicy === empty) {
            val policy = TextFieldMeasurePolicy(singleLine, labelPosition, labelProgress, paddingValues, halfLabelHeight)
            composerImpl.updateRememberedValue(policy)
            measurePolicy = policy
        }
        val fieldPolicy = measurePolicy as TextFieldMeasurePolicy
        val layoutDirection = composerImpl.consume(LocalLayoutDirection) as DirectionSetting
        val keyHash = CompositionKeys.currentKeyHash(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        // This parent node stays open until the final endNode, and every child created below is
        // nested inside it in the order it is emitted.
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val factory = NodeFactories.layoutNode
        // On first composition a new node is created from the factory; otherwise the existing node
        // at this position is reused.
        if (inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = LayoutDefaults.setMeasurePolicy
        NodeUpdater.set(composerImpl, fieldPolicy, setMeasurePolicy)
        val setLocalMap = LayoutDefaults.setLocalMap
        NodeUpdater.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = LayoutDefaults.setKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, which
        // avoids a node update on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = LayoutDefaults.setModifier
        NodeUpdater.set(composerImpl, materialized, setModifier)
        // The container is composed first inside the parent node, before any slot. Its bits move
        // from slot 1 of dirty1 to slot 0.
        container.invoke(composerImpl, dirty1 shr 3 and 0xe)
        val interactiveSize = InteractiveSizeModifier.instance
        // Each slot gets its own node, tagged with a layout id for the measure policy.
        if (leading != null) {
            // Each branch uses its own replace group key. Switching a slot between null and
            // non-null then replaces the group instead of matching old content against the wrong
            // branch.
            composerImpl.startReplaceGroup(-1445181094)
            val leadingModifier = LayoutIds.layoutId(modifier, "Leading")
            val boxModifier = leadingModifier.then(interactiveSize)
            val boxPolicy = BoxPolicies.policyFor(centerAlignment, false)
            val boxKeyHash = CompositionKeys.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
            // dirty shr 12 and 0xe moves leading's slot (bits 13 to 15) to slot 0 of the call.
            leading.invoke(composerImpl, dirty shr 12 and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1444935078)
            composerImpl.endReplaceGroup()
        }
        if (trailing != null) {
            composerImpl.startReplaceGroup(-1444892360)
            val trailingModifier = LayoutIds.layoutId(modifier, "Trailing")
            val boxModifier = trailingModifier.then(interactiveSize)
            val boxPolicy = BoxPolicies.policyFor(centerAlignment, false)
            val boxKeyHash = CompositionKeys.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
            // Follows the leading pattern, with trailing's bits taken from bits 16 to 18.
            trailing.invoke(composerImpl, dirty shr 15 and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1444644422)
            composerImpl.endReplaceGroup()
        }
        var startPadding = PaddingModifiers.startPadding(paddingValues, layoutDirection)
        var endPadding = PaddingModifiers.endPadding(paddingValues, layoutDirection)
        val minimumSize = (composerImpl.consume(TouchTargetLocals.minimumSize) as TouchTargetSize).value
        // Icons already sit inside a touch target, so the padding on their side shrinks by its extra room.
        var iconOffset = ((if (minimumSize.isNaN()) 0.0f else minimumSize) - FieldIconDefaults.iconSize) / 2.0f
        // A touch target smaller than the icon would give a negative offset. It is clamped to zero
        // so the padding never grows.
        if (iconOffset < 0.0f) {
            iconOffset = 0.0f
        }
        // Example: a touch target of 48 and an icon of 24 give an offset of 12, so a start padding
        // of 16 becomes 4. A padding of 8 would drop to -4 and is clamped to 0.
        if (leading != null) {
            startPadding -= iconOffset
            if (startPadding < 0.0f) {
                startPadding = 0.0f
            }
        }
        if (trailing != null) {
            endPadding -= iconOffset
            if (endPadding < 0.0f) {
                endPadding = 0.0f
            }
        }
        if (prefix != null) {
            composerImpl.startReplaceGroup(-1443868027)
            // The prefix box carries the start padding itself, plus 2 toward the text, and has a
            // minimum height of 24.
            val boxModifier = PaddingModifiers.padding(
                SizeModifiers.wrapContent(SizeModifiers.minHeight(LayoutIds.layoutId(modifier, "Prefix"), 24.0f, 2), 3),
                startPadding, 0.0f, 2.0f, 0.0f, 10,
            )
            val boxPolicy = BoxPolicies.policyFor(topStartAlignment, false)
            val boxKeyHash = CompositionKeys.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
            prefix.invoke(composerImpl, dirty shr 18 and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1443540326)
            composerImpl.endReplaceGroup()
        }
        if (suffix != null) {
            composerImpl.startReplaceGroup(-1443497081)
            // Mirrors the prefix box: 2 toward the text on its start side and the end padding on
            // its far side.
            val boxModifier = PaddingModifiers.padding(
                SizeModifiers.wrapContent(SizeModifiers.minHeight(LayoutIds.layoutId(modifier, "Suffix"), 24.0f, 2), 3),
                2.0f, 0.0f, endPadding, 0.0f, 10,
            )
            val boxPolicy = BoxPolicies.policyFor(topStartAlignment, false)
            val boxKeyHash = CompositionKeys.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
            suffix.invoke(composerImpl, dirty shr 21 and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1443171302)
            composerImpl.endReplaceGroup()
        }
        // The label keeps both side paddings, already reduced for icons, whether or not a prefix
        // or suffix is present.
        val labelPadding = PaddingModifiers.padding(modifier, startPadding, 0.0f, endPadding, 0.0f, 10)
        if (label != null) {
            composerImpl.startReplaceGroup(-1442671489)
            val labelModifier = LayoutIds.layoutId(modifier, "Label")
            // Here labelProgress is compared by identity when bit 8 is set, while the measure
            // policy check above uses equality. The reader is rebuilt only when this test says so
            // or the slot is empty.
            val progressInvalid = progressChanged == 4 || dirty1 and 8 != 0 && composerImpl.changedInstance(labelProgress)
            var progressReader = composerImpl.rememberedValue()
            if (progressInvalid || progressReader === empty) {
                progressReader = ProgressReader(labelProgress, 22)
                composerImpl.updateRememberedValue(progressReader)
            }
            val readProgress = progressReader as Function0<*>
            // The label's layout modifier gets the remembered reader function, not a progress
            // value read during composition here.
            val boxModifier = SizeModifiers.wrapContent(
                labelModifier.layout(LabelPlacementBlock(readProgress, 13)),
                3,
            ).then(labelPadding)
            val boxPolicy = BoxPolicies.policyFor(topStartAlignment, false)
            val boxKeyHash = CompositionKeys.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
            label.invoke(composerImpl, dirty shr 6 and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1442276518)
            composerImpl.endReplaceGroup()
        }
        // The text and the hint share this modifier. Each side padding is dropped when a prefix or
        // suffix box already supplies it. Example: with a prefix and no suffix, the field gets a
        // start padding of 0 and the full end padding.
        val fieldModifier = PaddingModifiers.padding(
            SizeModifiers.wrapContent(SizeModifiers.minHeight(modifier, 24.0f, 2), 3),
            if (prefix == null) startPadding else 0.0f,
            0.0f,
            if (suffix == null) endPadding else 0.0f,
            0.0f,
            10,
        )
        if (placeholder != null) {
            composerImpl.startReplaceGroup(-1441906533)
            // placeholder takes the modifier as its first argument. Its own bits (slot 3, bits 10
            // to 12) therefore move to slot 1 with shr 6 and 0x70.
            placeholder.invoke(LayoutIds.layoutId(modifier, "Hint").then(fieldModifier), composerImpl, dirty shr 6 and 0x70)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1441815238)
            composerImpl.endReplaceGroup()
        }
        val textFieldModifier = LayoutIds.layoutId(modifier, "TextField").then(fieldModifier)
        val textFieldPolicy = BoxPolicies.policyFor(topStartAlignment, true)
        val textFieldKeyHash = CompositionKeys.currentKeyHash(composerImpl)
        val textFieldLocalMap = composerImpl.currentCompositionLocalMap
        val textFieldMaterialized = composerImpl.materialize(textFieldModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, textFieldPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, textFieldLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != textFieldKeyHash) {
            KeyHashUpdater.apply(textFieldKeyHash, composerImpl, textFieldKeyHash, setKeyHash)
        }
        NodeUpdater.set(composerImpl, textFieldMaterialized, setModifier)
        // The text field is the one child that is always emitted. Its bits come from slot 1 of
        // dirty.
        textField.invoke(composerImpl, dirty shr 3 and 0xe)
        composerImpl.endNode()
        if (supporting != null) {
            composerImpl.startReplaceGroup(-1441566587)
            // Supporting text has fixed padding of 16 on each side and 4 on top, independent of
            // paddingValues and icons.
            val boxModifier = PaddingModifiers.paddingOf(
                SizeModifiers.wrapContent(SizeModifiers.minHeight(LayoutIds.layoutId(modifier, "Supporting"), 16.0f, 2), 3),
                ContentPadding(16.0f, 4.0f, 16.0f, 0.0f),
            )
            val boxPolicy = BoxPolicies.policyFor(topStartAlignment, false)
            val boxKeyHash = CompositionKeys.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.apply(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
            supporting.invoke(composerImpl, dirty1 shr 6 and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1441177382)
            composerImpl.endReplaceGroup()
        }
        // Closes the parent node opened before the container, after every child has been emitted.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block keeps both original change masks, so a lone restart can derive dirty
        // and dirty1 again.
        scope.updateScope(TextFieldLayoutRestartBlock(
            textField, label, placeholder, leading, trailing, prefix, suffix, singleLine, labelPosition,
            labelProgress, container, supporting, paddingValues, changed, changed1,
        ))
    }
}

/**
 * XORs the first eight words of two arrays into out. Each array needs at least eight elements, or
 * indexing throws. out may be the same array as first or second, because each index is read before
 * it is written.
 */
public fun xorWords(first: kotlin.LongArray, second: kotlin.LongArray, out: kotlin.LongArray) {
    out[0] = first[0] xor second[0]
    out[1] = first[1] xor second[1]
    out[2] = first[2] xor second[2]
    out[3] = first[3] xor second[3]
    out[4] = first[4] xor second[4]
    out[5] = first[5] xor second[5]
    out[6] = first[6] xor second[6]
    out[7] = first[7] xor second[7]
}

/**
 * Copies the first eight words. Elements of target beyond index 7 are left untouched, and an array
 * shorter than eight throws.
 */
public fun copyWords(source: kotlin.LongArray, target: kotlin.LongArray) {
    target[0] = source[0]
    target[1] = source[1]
    target[2] = source[2]
    target[3] = source[3]
    target[4] = source[4]
    target[5] = source[5]
    target[6] = source[6]
    target[7] = source[7]
}

// True when the weighted luminance of the RGB color is at most one half.
public fun isDark(color: kotlin.Int): kotlin.Boolean {
    // Example: mid gray 0x808080 gives 128/255, about 0.502, so one minus it is about 0.498 and
    // the result is false. 0x7F7F7F gives about 0.502 and counts as dark. The alpha byte is
    // ignored.
    return 1.0 - ((color and 0xff) * 0.114 + ((color shr 8 and 0xff) * 0.587 + (color shr 16 and 0xff) * 0.299)) / 255.0 >= 0.5
}

/**
 * Keeps the RGB bits and replaces alpha with alpha*255, truncated. For example, 0.5 gives 127, so
 * 0xFF123456 becomes 0x7F123456. Only the low eight bits of the truncated value survive the shift.
 */
public fun withAlphaFraction(color: kotlin.Int, alpha: kotlin.Float): kotlin.Int {
    return (color and 0xffffff) or ((alpha * 255.0f).toInt() shl 24)
}

/**
 * Keeps the RGB bits and puts alpha in the top byte. The shift drops all but alpha's low eight
 * bits, so 0x1FF acts as 0xFF.
 */
public fun withAlpha(color: kotlin.Int, alpha: kotlin.Int): kotlin.Int {
    return (color and 0xffffff) or (alpha shl 24)
}
