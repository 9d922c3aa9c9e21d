/*
 * Runs one of five composable bodies behind a single ComposableBlock3 implementation. Each
 * constructor sets kind and stores its eight arguments in the untyped slots, and invoke casts the
 * slots back and emits UI through the Composer passed as p2. Kinds 0, 1 and 3 build layout nodes
 * by hand and fill them: a titled input row with an optional footer, a tag list with a bottom bar,
 * and a header with an action row. Kind 2 forwards to a field decoration box, and kind 4 fills a
 * column scope with a search bar, filter chips and a lazy list. Every branch caches callbacks with
 * rememberedValue/updateRememberedValue, so those calls must stay in the same order on every
 * composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.layout.WindowInsets

import java.math.BigDecimal
import java.util.WeakHashMap

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
/** Several composable bodies in one class; [kind] selects the one that [invoke] runs. */
class ComposeSwitchLambda2 : ComposableBlock3 {
    /**
     * Selects the branch of invoke. Only the constructors set it, to 0, 4, 3, 2 or 1, and it never
     * changes afterwards.
     */
    val kind: Byte
    /**
     * Each slot holds a different type depending on kind, so the constructor that fills a slot and
     * the cast in invoke that reads it must be changed together, or the cast throws
     * ClassCastException.
     */
    val slot0: Any?
    val slot1: Any?
    val slot2: Boolean
    /**
     * slot2 and slot4 are the only typed slots, and every constructor stores a Boolean in them;
     * the other six are cast in invoke.
     */
    val slot3: Any?
    val slot4: Boolean
    /**
     * In kinds 0, 1 and 4 this slot holds a MutableValueHolder; kind 3 also stores one here, and
     * kind 2 stores a FieldShape.
     */
    val slot5: Any?
    val slot6: Any?
    val slot7: Any?

    constructor(
        footerInfo: FooterInfo?,
        flag0: Boolean,
        function0: Function0<Unit>,
        fieldState: FieldState,
        valueState: MutableValueHolder,
        function1: Function1<Any?, Unit>,
        flag1: Boolean,
        function01: Function0<Unit>
    ) {
        // Kind 0 layout: slot0 is the nullable footer, slot1 and slot3 are Function0 callbacks,
        // slot5 holds the text value, slot6 the field state and slot7 the change listener.
        this.kind = 0
        this.slot0 = footerInfo
        this.slot2 = flag0
        this.slot1 = function0
        this.slot6 = fieldState
        this.slot5 = valueState
        this.slot7 = function1
        this.slot4 = flag1
        this.slot3 = function01
    }

    /**
     * Builds kind 4, the column-scope body whose receiver arrives as p1 in invoke; slot6 is read
     * there through its value as a FilterState.
     */
    constructor(
        queryState: MutableValueHolder,
        controller: ListController,
        listState: ListState,
        flag0: Boolean,
        flag1: Boolean,
        itemSource: ItemSource,
        function1: Function1<Any?, Unit>,
        filterState: MutableValueHolder
    ) {
        // Kind 4 is handled by the else branch of invoke, which any kind other than 0 to 3 would
        // also reach.
        this.kind = 4
        this.slot5 = queryState
        this.slot0 = controller
        this.slot1 = listState
        this.slot2 = flag0
        this.slot4 = flag1
        this.slot3 = itemSource
        this.slot7 = function1
        this.slot6 = filterState
    }

    /**
     * Builds kind 3; summary and bigDecimal may be null, and the null cases change the header
     * count and whether a click action exists.
     */
    constructor(
        summary: SummaryInfo?,
        bigDecimal: BigDecimal?,
        flag0: Boolean,
        keyboard: KeyboardController,
        flag1: Boolean,
        valueState: MutableValueHolder,
        charSequence: CharSequence,
        displayConfig: DisplayConfig
    ) {
        // Kind 3 is the only kind that stores its arguments in slot order 0 to 7.
        this.kind = 3
        this.slot0 = summary
        this.slot1 = bigDecimal
        this.slot2 = flag0
        this.slot3 = keyboard
        this.slot4 = flag1
        this.slot5 = valueState
        this.slot6 = charSequence
        this.slot7 = displayConfig
    }

    /**
     * Builds kind 2, which only forwards these values, together with the inner field passed as p1,
     * to the decoration box.
     */
    constructor(
        textValue: TextValue,
        flag0: Boolean,
        flag1: Boolean,
        colors: FieldColors,
        interactions: InteractionTracker,
        function2: Function2<Any?, Any?, Unit>,
        shape: FieldShape,
        padding: PaddingValuesSpec
    ) {
        this.kind = 2
        this.slot0 = textValue
        this.slot2 = flag0
        this.slot4 = flag1
        this.slot1 = colors
        this.slot3 = interactions
        this.slot6 = function2
        this.slot5 = shape
        this.slot7 = padding
    }

    /**
     * Builds kind 1; list elements are cast to TagItem one by one in invoke, so a non-TagItem
     * element fails only when it is reached.
     */
    constructor(
        flag0: Boolean,
        list: List<Any?>,
        valueState: MutableValueHolder,
        string0: String,
        string1: String,
        function1: Function1<Any?, Unit>,
        flag1: Boolean,
        function0: Function0<Unit>
    ) {
        // Kind 1 layout: slot2 switches between the loading indicator and the tag list, and slot3
        // and slot6 are the two Strings.
        this.kind = 1
        this.slot2 = flag0
        this.slot0 = list
        this.slot5 = valueState
        this.slot3 = string0
        this.slot6 = string1
        this.slot7 = function1
        this.slot4 = flag1
        this.slot1 = function0
    }

    /**
     * p2 must be the Composer and changedFlags an Int; p1 is used only by kinds 2 and 4. Every
     * path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, changedFlags: Any?): Any {
        // The same factory creates every layout node started in the branches below when the
        // composer is inserting.
        val nodeFactory = LayoutNodeFactories.nodeConstructor
        val modifier = Modifier
        // Sentinel that rememberedValue returns when nothing has been stored at the current slot
        // yet. Each cache below compares against it by identity.
        val empty = Composer.Empty
        val composer = p2 as Composer
        when (kind.toInt()) {
            0 -> {
                val footerInfo: FooterInfo? = slot0 as FooterInfo?
                val flag: Boolean = slot2
                val outerDrawerValue: Function0<Unit> = slot1 as Function0<Unit>
                val innerDrawerValue: FieldState = slot6 as FieldState
                val animationSpec: MutableValueHolder = slot5 as MutableValueHolder
                val content: Function1<Any?, Unit> = slot7 as Function1<Any?, Unit>
                val gestureEnabled: Function0<Unit> = slot3 as Function0<Unit>
                val changed = changedFlags as Int
                // The first argument is false only when bit 0x10 is set and bit 0x01 is clear. For
                // example, changed = 16 gives 16 and the body may be skipped, while 17 or 0 gives
                // true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column spans the full width, and its height is fixed at
                    // ScreenDefaults.rowHeight.
                    val columnModifier = (SizeModifiers.fillMaxWidth(modifier, 1.0f)).height(Dp(ScreenDefaults.rowHeight))
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Center, UiConstants.centerHorizontally, composer, 54)
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode so they describe the new node's position; the set calls
                    // below then apply them to that node.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    // When inserting, a new node is created from nodeFactory; otherwise the
                    // existing node at this position is reused and only the set calls update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiConstants.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiConstants.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiConstants.setCompositeKeyHash)
                    NodeUpdater.syncKeyHash(composer)
                    NodeUpdater.set(composer, materialized, UiConstants.setModifier)

                    // Nested row inside the column, with children spaced 4 dp apart and centered
                    // vertically; it repeats the same start/create-or-use/set sequence.
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangement.spacedBy(4.0f.dp),
                        UiConstants.centerVertically,
                        composer,
                        54
                    )
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, UiConstants.setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocalMap, UiConstants.setLocalMap)
                    NodeUpdaterExt.setKeyHash(rowKeyHash, composer, UiConstants.setCompositeKeyHash, composer)
                    NodeUpdater.set(composer, rowMaterialized, UiConstants.setModifier)

                    // Remembered with no keys, so one FocusHandle instance lives for the life of
                    // this slot. The field modifier and the focus effect below share it.
                    var focusValue = composer.rememberedValue()
                    if (focusValue === empty) {
                        focusValue = FocusHandle()
                        composer.updateRememberedValue(focusValue)
                    }
                    val focusHandle = focusValue as FocusHandle
                    val keyboard = composer.consume(LocalSoftwareKeyboardController) as KeyboardController
                    val scrollState = ScrollModifiers.rememberScroll(composer)
                    val typographyKey = AppTheme.localTypography
                    val baseStyle = (composer.consume(typographyKey) as TypographyStyles).body1
                    // The derived style is rebuilt only when the theme's body1 style changes;
                    // otherwise the cached copy carrying ScreenDefaults.textColor is reused.
                    val styleChanged = composer.changed(baseStyle)
                    var styleValue = composer.rememberedValue()
                    if (styleChanged || styleValue === empty) {
                        styleValue = TextStyle.copy(baseStyle, 0L, ScreenDefaults.textColor, null, null, 0L, 0L, null, null, 0, 16777213)
                        composer.updateRememberedValue(styleValue)
                    }
                    val fieldStyle = styleValue as TextStyle
                    val colorsKey = ThemeDefaults.defaultStyle
                    val accentColor = (composer.consume(colorsKey) as AppColors).accentColors.primary
                    val placeholderText = innerDrawerValue.placeholder
                    val tinted = innerDrawerValue.tinted
                    // The hint is rebuilt when the placeholder, the tinted flag or the accent
                    // color changes. When tinted is false the hint color is null; when it is true
                    // the accent color is wrapped in Color.
                    val hintChanged = composer.changed(placeholderText) or composer.changed(tinted) or
                        composer.changed(accentColor)
                    var hintValue = composer.rememberedValue()
                    if (hintChanged || hintValue === empty) {
                        val hint = HintSpec(innerDrawerValue.placeholder, if (tinted) Color(accentColor) else null)
                        composer.updateRememberedValue(hint)
                        hintValue = hint
                    }
                    val hintSpec = hintValue as HintSpec
                    val contentPadding = PaddingHelpers.symmetricValues(0.0f, 0.0f, 3)
                    // The field takes the remaining row width through a weight of 1 and is tied to
                    // the remembered scroll state and the shared focus handle.
                    val fieldModifier = TextInputs.scrollAware(
                        FocusModifiers.focusHandle(modifier, focusHandle).then(WeightModifier(1.0f, false)),
                        scrollState
                    )
                    // The displayed value is read from the holder on each composition, so changes
                    // to the holder's value show up on the next recomposition.
                    val fieldValue = animationSpec.value as TextValue
                    val focused = innerDrawerValue.focused
                    val keyboardSpec = KeyboardSpec(9, 0, 123)
                    // The change callback captures both the listener and the holder, so it is
                    // rebuilt whenever either instance changes.
                    val callbackChanged = composer.changed(animationSpec) or composer.changed(content)
                    var callbackValue = composer.rememberedValue()
                    if (callbackChanged || callbackValue === empty) {
                        callbackValue = ChangeCallback(content, animationSpec, 1.toByte())
                        composer.updateRememberedValue(callbackValue)
                    }
                    TextInputs.textField(
                        fieldValue,
                        callbackValue as Function1<*, *>,
                        fieldModifier,
                        focused,
                        fieldStyle,
                        composableLambda(composer, -84449850, true, StyledLabel(fieldStyle, 0.toByte())),
                        hintSpec,
                        keyboardSpec,
                        null,
                        false,
                        0,
                        null,
                        null,
                        contentPadding,
                        composer,
                        806879232,
                        1572864,
                        64656
                    )

                    // Bottom padding of 4 is placed under the title text.
                    val titleModifier = PaddingHelpers.padding(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val title = innerDrawerValue.title
                    val captionStyle = (composer.consume(typographyKey) as TypographyStyles).body4Caps
                    TextViews.text(
                        title,
                        titleModifier,
                        (composer.consume(colorsKey) as AppColors).contentColors.muted,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        captionStyle,
                        composer,
                        48,
                        0,
                        131064
                    )

                    // The effect key is the field state's focused flag together with slot4, so
                    // these two values are what Effects.launchedEffect receives as keys.
                    val focusKey: Boolean = innerDrawerValue.focused
                    val flag1: Boolean = slot4
                    // The effect task is rebuilt when the field-state instance, keyboard
                    // controller, slot4 or the slot3 callback changes. The focus handle is left
                    // out of this check because it is remembered once.
                    val effectChanged = composer.changedInstance(innerDrawerValue) or composer.changed(keyboard) or
                        composer.changed(flag1) or composer.changed(gestureEnabled)
                    var effectValue = composer.rememberedValue()
                    if (effectChanged || effectValue === empty) {
                        effectValue = FocusEffectTask(innerDrawerValue, keyboard, flag1, focusHandle, gestureEnabled, null)
                        composer.updateRememberedValue(effectValue)
                    }
                    Effects.launchedEffect(focusKey, flag1, effectValue as Function2<*, *, *>, composer)
                    Spacing.closeAndSpace(composer, true, modifier, 12.0f, composer)
                    // Separate replace-group keys for the footer and no-footer cases keep the slot
                    // table consistent when footerInfo switches between null and non-null; the
                    // else branch opens and closes an empty group.
                    if (footerInfo != null) {
                        composer.startReplaceGroup(-1225272071)
                        ScreenDefaults.footer(footerInfo, flag, outerDrawerValue, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1225191347)
                        composer.endReplaceGroup()
                    }
                    // Ends this branch's layout node; any change to the node structure above must
                    // keep startReusableNode and endNode calls balanced.
                    composer.endNode()
                } else {
                    // Both the body and the remembered values are skipped here, so the values
                    // cached on an earlier composition stay in their slots unchanged.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val tags: List<Any?> = slot0 as List<Any?>
                val items: MutableValueHolder = slot5 as MutableValueHolder
                val closeText: String = slot3 as String
                val initialFilter: String = slot6 as String
                val filterHint: Function1<Any?, Unit> = slot7 as Function1<Any?, Unit>
                val closeDrawer: Function0<Unit> = slot1 as Function0<Unit>
                val flag: Boolean = slot2
                val changed = changedFlags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The returned bottom inset becomes the scrolling column's bottom padding,
                    // applied after the scroll and nested-scroll connection.
                    val bottomPadding = Sheets.bottomInset(composer)
                    val boxModifier = modifier.fillMaxSize(1.0f)
                    // Outer box filling the screen with top-start alignment; it stays open until
                    // the second endNode, so the bottom bar below is its child.
                    val boxPolicy = BoxPolicies.boxPolicy(UiConstants.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiConstants.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiConstants.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiConstants.setCompositeKeyHash)
                    NodeUpdater.syncKeyHash(composer)
                    NodeUpdater.set(composer, materialized, UiConstants.setModifier)

                    val columnModifier = PaddingHelpers.padding(
                        ModifierExt.withConnection(
                            (modifier.fillMaxSize(1.0f)).verticalScroll(ScrollModifiers.rememberScroll(composer)),
                            NestedScrollHelpers.rememberNestedConnection(composer),
                            null
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        bottomPadding,
                        7
                    )
                    // The inner column is the first child of the box, and the endNode after the
                    // tag loop closes it.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, UiConstants.startAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiConstants.setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocalMap, UiConstants.setLocalMap)
                    NodeUpdaterExt.setKeyHash(columnKeyHash, composer, UiConstants.setCompositeKeyHash, composer)
                    NodeUpdater.set(composer, columnMaterialized, UiConstants.setModifier)

                    Headers.sectionHeader(
                        PaddingHelpers.symmetricPadding(modifier, 16.0f, 0.0f, 2),
                        StringResources.string(composer, 2131952558),
                        StringResources.string(composer, 2131952557),
                        (composer.consume(AppTheme.localTypography) as TypographyStyles).label1,
                        null,
                        0L,
                        composer,
                        6,
                        48
                    )
                    Spacers.spacer(composer, modifier.height(Dp(4.0f)))
                    // Remembered with no keys, so this action is built once from the holder in
                    // slot5 on the first composition.
                    var clearValue = composer.rememberedValue()
                    if (clearValue === empty) {
                        clearValue = StateAction(items, 6.toByte())
                        composer.updateRememberedValue(clearValue)
                    }
                    SearchControls.actionButton(clearValue as Function0<*>, null, composer, 6)
                    Spacers.spacer(composer, modifier.height(Dp(24.0f)))
                    // When slot2 is true only the loading indicator is shown, and no tag rows or
                    // per-tag remembered values are composed.
                    if (flag) {
                        composer.startReplaceGroup(-2082343927)
                        LoadingIndicator.show(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2082255608)
                        // Each iteration makes its own rememberedValue call, so the number of
                        // cached slots follows the list size; all of them sit inside the replace
                        // group opened above.
                        tags.forEachIndexed { index, currentTag ->
                            val tag = currentTag as TagItem
                            // A row is marked as matching when its tag id equals the String stored
                            // in slot6.
                            val matchesFilter: Boolean = tag.info.id == initialFilter
                            // The position is computed from the list size and index, for example
                            // size 3 and index 0 for the first of three rows.
                            val position = ItemPosition.factory.of(tags.size, index)
                            // The click action is rebuilt for a row when the selection callback
                            // changes or a different tag instance sits at that index.
                            val clickChanged = composer.changed(filterHint) or composer.changedInstance(tag)
                            var clickValue = composer.rememberedValue()
                            if (clickChanged || clickValue === empty) {
                                clickValue = SelectAction(filterHint, tag, 23.toByte())
                                composer.updateRememberedValue(clickValue)
                            }
                            TagRows.row(
                                tag,
                                closeText,
                                matchesFilter,
                                position,
                                clickValue as Function0<*>,
                                false,
                                composer,
                                8
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    // Closes the scrolling column; the bottom bar is then emitted inside the box,
                    // aligned bottom-center.
                    composer.endNode()
                    Sheets.bottomBar(
                        BoxScopeHost.instance.align(modifier, UiConstants.bottomCenter),
                        0L,
                        composableLambda(composer, 1348073976, true, BottomBarContent(flag, initialFilter, slot4, closeDrawer)),
                        composer,
                        384,
                        2
                    )
                    // Closes the outer box started at the top of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val tagsAutoScroll: TextValue = slot0 as TextValue
                val multiSelect: FieldColors = slot1 as FieldColors
                val tagSearchCaseSensitive: InteractionTracker = slot3 as InteractionTracker
                val autoApplyFilter: Function2<Any?, Any?, Unit> = slot6 as Function2<Any?, Any?, Unit>
                val selectedTags: FieldShape = slot5 as FieldShape
                val filtering: PaddingValuesSpec = slot7 as PaddingValuesSpec
                // p1 is the inner field content, which decorationBox receives as its second
                // argument.
                val innerField = p1 as Function2<*, *, *>
                var dirty = changedFlags as Int
                // When neither of bits 2 and 4 is set, the branch sets 4 if the inner field
                // instance changed and 2 otherwise; the caller can also supply these bits.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changedInstance(innerField)) 4 else 2)
                }
                // Continuing the example: dirty = 0 with an unchanged field becomes 2, and 2 and
                // 0x13 is 2, so the body runs. dirty = 16 with an unchanged field becomes 18, so
                // the first argument is false.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The flags shift bits 2 and 4 of dirty left by three and mask them with 0x70.
                    // For example, dirty = 4 gives 32, which is then OR-ed with the constant.
                    UiConstants.fieldDecorator.decorationBox(
                        tagsAutoScroll.content.text,
                        innerField,
                        slot2,
                        slot4,
                        multiSelect,
                        tagSearchCaseSensitive,
                        autoApplyFilter,
                        null,
                        null,
                        selectedTags,
                        filtering,
                        null,
                        composer,
                        ((dirty shl 3) and 0x70) or 0x30c00000
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val settingsSheetHeaderExactShape: SummaryInfo? = slot0 as SummaryInfo?
                val settingsSheetHeaderBlurMask: BigDecimal? = slot1 as BigDecimal?
                val settingsSheetHeaderMorphToPie: KeyboardController = slot3 as KeyboardController
                val settingsSheetHeaderChartGap: MutableValueHolder = slot5 as MutableValueHolder
                val settingsSheetHeaderBlurRadius: CharSequence = slot6 as CharSequence
                val settingsSheetHeaderSliceDepth: DisplayConfig = slot7 as DisplayConfig
                val settingsSheetHeaderHdrToneMap: Boolean = slot2
                val changed = changedFlags as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, UiConstants.startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiConstants.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiConstants.setLocalMap)
                    NodeUpdater.set(composer, keyHash, UiConstants.setCompositeKeyHash)
                    NodeUpdater.syncKeyHash(composer)
                    NodeUpdater.set(composer, materialized, UiConstants.setModifier)

                    val title = StringResources.string(composer, 2131953076)
                    // A null summary shows a count of 0; otherwise its count is inserted into the
                    // formatted subtitle.
                    val heightEffective: Int = settingsSheetHeaderExactShape?.count ?: 0
                    HeaderRows.header(
                        title,
                        StringResources.formatted(2131952986, arrayOf<Any?>(heightEffective), composer),
                        null,
                        null,
                        null,
                        composer,
                        384,
                        56
                    )
                    // The divider separates the header from the action row below.
                    Dividers.divider(null, composer, 1)

                    val onClick: Function0<*>?
                    if (settingsSheetHeaderBlurMask != null && settingsSheetHeaderHdrToneMap) {
                        composer.startReplaceGroup(-857303125)
                        // The confirm action is rebuilt only when the keyboard controller changes;
                        // the holder in slot5 is captured from the composition that created it.
                        val keyboardChanged = composer.changed(settingsSheetHeaderMorphToPie)
                        var clickValue = composer.rememberedValue()
                        if (keyboardChanged || clickValue === empty) {
                            clickValue = ConfirmAction(settingsSheetHeaderMorphToPie, settingsSheetHeaderChartGap, 3.toByte())
                            composer.updateRememberedValue(clickValue)
                        }
                        onClick = clickValue as Function0<*>
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-857084606)
                        composer.endReplaceGroup()
                        onClick = null
                    }

                    val settingsSheetHeaderGlassOpacity: Boolean = slot4
                    // When slot4 is false the row gets the disabled button colors; when it is true
                    // null is passed, leaving the choice of colors to actionRow.
                    val navHostController: ButtonColors? = if (!settingsSheetHeaderGlassOpacity) ButtonDefaults.disabledColors else null
                    HeaderRows.actionRow(
                        composableLambda(composer, 2065322340, true, IconContent(7.toByte(), settingsSheetHeaderGlassOpacity)),
                        composableLambda(composer, 775119653, true, LabelContent(
                                settingsSheetHeaderBlurRadius,
                                settingsSheetHeaderGlassOpacity,
                                settingsSheetHeaderSliceDepth,
                                16.toByte()
                            )),
                        null,
                        navHostController,
                        onClick,
                        composer,
                        54,
                        12
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val todoRowFlaggedIconTint: MutableValueHolder = slot5 as MutableValueHolder
                val todoRowCheckboxTint: ListController = slot0 as ListController
                val todoRowUnflaggedIconTint: ListState = slot1 as ListState
                val todoRowChevronTint: ItemSource = slot3 as ItemSource
                val todoRowVoiceIconTint: Function1<Any?, Unit> = slot7 as Function1<Any?, Unit>
                val voiceNotePlaying: ValueHolder = slot6 as MutableValueHolder
                // p1 is the column scope receiver, used below to scope the list modifier.
                val scope = p1 as ColumnScopeHost
                var dirty = changedFlags as Int
                // This works like kind 2, except that it checks the scope with changed rather than
                // changedInstance before setting 4 or 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val searchHint = StringResources.string(composer, 2131953352)
                    // The query callback is rebuilt when the query holder or the controller
                    // instance changes.
                    val queryChanged = composer.changed(todoRowFlaggedIconTint) or composer.changedInstance(todoRowCheckboxTint)
                    var queryValue = composer.rememberedValue()
                    if (queryChanged || queryValue === empty) {
                        queryValue = QueryChangeAction(todoRowFlaggedIconTint, todoRowCheckboxTint, 9.toByte())
                        composer.updateRememberedValue(queryValue)
                    }
                    SearchFields.searchBar(
                        null,
                        searchHint,
                        todoRowFlaggedIconTint,
                        queryValue as Function1<*, *>,
                        false,
                        null,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        8177
                    )

                    // The holder's value is read and cast to FilterState on every composition, so
                    // a value of any other type throws here.
                    val filterState = voiceNotePlaying.value as FilterState
                    // The filter callback captures only the controller, so only a change of
                    // controller instance rebuilds it.
                    val controllerChanged = composer.changedInstance(todoRowCheckboxTint)
                    var filterValue = composer.rememberedValue()
                    if (controllerChanged || filterValue === empty) {
                        filterValue = FilterChangeAction(todoRowCheckboxTint, 0.toByte())
                        composer.updateRememberedValue(filterValue)
                    }
                    FilterChips.chipRow(filterState, filterValue as Function1<*, *>, null, null, composer, 0, 60)

                    // The list fills the width inside the column scope and is attached to a
                    // remembered list connection.
                    val listModifier = ModifierExt.withConnection(
                        (ColumnScopeHost.applyScope(scope, modifier)).fillMaxWidth(1.0f),
                        ListScrollHelpers.rememberListConnection(composer),
                        null
                    )
                    val insetsCache = WindowInsets.Companion
                    // The bottom padding is the navigation-bar bottom inset plus 16; for example,
                    // an inset of 24 gives 40.
                    val listPadding = PaddingHelpers.sidedValues(
                        0.0f,
                        InsetsPadding.asPadding(InsetsProvider.current(composer).navigationBars, composer).bottom() + 16.0f,
                        7
                    )
                    val trailingIconsColumnRef: Boolean = slot2
                    val hasWarnings: Boolean = slot4
                    // The item content is rebuilt when either flag, the query holder, the item
                    // source or the listener changes, which keeps the list in step with all five.
                    val listChanged = composer.changed(trailingIconsColumnRef) or composer.changed(hasWarnings) or
                        composer.changed(todoRowFlaggedIconTint) or composer.changedInstance(todoRowChevronTint) or
                        composer.changed(todoRowVoiceIconTint)
                    var itemsValue = composer.rememberedValue()
                    if (listChanged || itemsValue === empty) {
                        itemsValue = ItemListContent(
                            trailingIconsColumnRef,
                            hasWarnings,
                            todoRowChevronTint,
                            todoRowFlaggedIconTint,
                            todoRowVoiceIconTint,
                            2.toByte()
                        )
                        composer.updateRememberedValue(itemsValue)
                    }
                    // slot1 is passed as the list state; the remembered item content supplies the
                    // list's items.
                    LazyLists.column(
                        listModifier,
                        todoRowUnflaggedIconTint,
                        listPadding,
                        null,
                        null,
                        null,
                        false,
                        null,
                        itemsValue as Function1<*, *>,
                        composer,
                        0,
                        504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned whether a body ran or was skipped.
        return Unit
    }
}
