/*
 * Renders a screen that lists ways to buy crypto and lets the user pick a provider, using
 * hand-written Compose runtime calls instead of plain composable syntax. ActionSection collects
 * the view model's flows, keeps a remembered flag for the provider sheet, builds remembered
 * callbacks, and hands plain values to ActionPanel, which fills a scaffold with two slot lambdas.
 * ItemList, InfoCard, MessageRow and ProgressCard draw the sheet and the row kinds, and
 * loadImageResource turns a drawable id into a painter by parsing vector XML or decoding a bitmap.
 * Every composable opens a restart group, records a bit-packed set of per-parameter change flags
 * and runs its body only when shouldExecute allows it. After endRestartGroup it registers a
 * restart object that re-invokes it with the caller's original flags. The order of rememberedValue
 * calls inside each body must stay fixed, because stored values are matched by their position.
 */
@file:JvmName("ComposableUtils")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.graphics.Color

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import io.garvora.models.SmartContractAction
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState
// ─── ActionPanel ─────────────────────────────────────────────────────────────

fun ActionPanel(
    isLoading: Boolean,
    isRefreshing: Boolean,
    rows: List<*>?,
    isEmpty: Boolean,
    provider: BuyCryptoProviderLine?,
    onProviderClick: (() -> Unit)?,
    onBack: (() -> Unit)?,
    onClose: (() -> Unit)?,
    onRowClick: ((Any?) -> Unit)?,
    onRetry: (() -> Unit)?,
    onDone: (() -> Unit)?,
    onRowAction: ((Any?) -> Unit)?,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) {
    val impl = composer as Composer
    // The group key must differ from every other restart group key in this file, because the
    // composer uses it to match stored slots on recomposition.
    impl.startRestartGroup(651316803)
    // Each parameter takes a three-bit slot in dirty, starting at bit 1. For the first slot, 4
    // means the value changed and 2 means it did not. A slot is only probed here when the caller
    // left it empty in changed, so caller-supplied knowledge wins.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(isLoading)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(isRefreshing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // When the caller sets 0x200, rows is compared with changedInstance instead of changed.
        // The same bit pattern applies to provider with 0x8000.
        dirty = dirty or (if (if ((changed and 0x200) == 0) impl.changed(rows) else impl.changedInstance(rows)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(isEmpty)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((0x8000 and changed) == 0) impl.changed(provider) else impl.changedInstance(provider)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onProviderClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBack)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClose)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onRowClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onRetry)) 536870912 else 268435456)
    }
    // Parameters past the tenth spill into a second flags word. onDone uses bits 1–2 and
    // onRowAction bits 4–5, mirroring the first word's layout.
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (impl.changedInstance(onDone)) 4 else 2)
    } else {
        changed1
    }
    dirty1 = if ((changed1 and 0x30) == 0) dirty1 or (if (impl.changedInstance(onRowAction)) 32 else 16) else dirty1
    // The mask picks bit 0 and the "unchanged" bit of all ten slots. The body is skipped only when
    // every parameter in both words reported unchanged (0x12492492 and 18), unless the low force
    // bit asks for execution anyway.
    if (impl.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
        // One slot lambda receives the selected provider and the back, close and provider-click
        // callbacks. The other receives loading, refresh, row state and the row callbacks. Both
        // lambdas use fixed keys so their slot content survives recomposition.
        Scaffolds.screen(
            null,
            composableLambda(impl, -306094040, true, ComposableSlots(provider, onBack, onClose, onProviderClick, 6.toByte())),
            composableLambda(impl, -846311431, true, PanelContent(isLoading, isRefreshing, onRetry, rows, isEmpty, onRowClick, onRowAction, onDone)),
            impl,
            432,
            1
        )
    } else {
        // Skipping leaves the previously composed scaffold in place. This relies on the earlier
        // call having been made with equal arguments.
        impl.skipToGroupEnd()
    }
    // A null scope means nothing read inside can invalidate this group. Otherwise PanelRestart
    // re-runs ActionPanel with the same arguments and the caller's original flag words, not the
    // computed dirty ones.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PanelRestart(
            isLoading, isRefreshing, rows, isEmpty, provider, onProviderClick, onBack, onClose, onRowClick, onRetry,
            onDone, onRowAction, changed, changed1
        ))
    }
}

// ─── ActionSection ───────────────────────────────────────────────────────────

fun ActionSection(
    blueprintData: WalletViewModel3,
    configObject: () -> Unit,
    errorText: () -> Unit,
    trustRegion: () -> Unit,
    configResource: (Any?) -> Unit,
    colorTable: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1679719857)
    // ActionSection ignores its caller's per-slot bits and probes all six parameters. The result
    // is ORed with changed, so a force bit from the caller still carries through.
    val dirty = changed or (if (impl.changed(blueprintData)) 4 else 2) or (if (impl.changedInstance(configObject)) 32 else 16) or
        (if (impl.changedInstance(errorText)) 256 else 128) or (if (impl.changedInstance(trustRegion)) 2048 else 1024) or
        (if (impl.changedInstance(configResource)) 16384 else 8192) or (if (impl.changedInstance(colorTable)) 131072 else 65536)
    // 74898 is 0x12492, the six "unchanged" bits. If all six inputs are the same as last time and
    // no force bit is set, the whole section is skipped.
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // The six flows are turned into states before any rememberedValue call. Each state read
        // below then subscribes this scope to later emissions.
        val loadingState = FlowStates.collectAsState(blueprintData.isLoading, impl)
        val refreshingState = FlowStates.collectAsState(blueprintData.isRefreshing, impl)
        val rowsState = FlowStates.collectAsState(blueprintData.rows, impl)
        val emptyState = FlowStates.collectAsState(blueprintData.isEmpty, impl)
        val selectedState = FlowStates.collectAsState(blueprintData.selectedProvider, impl)
        val providersState = FlowStates.collectAsState(blueprintData.providers, impl)
        // The first remembered slot holds the flag for whether the provider sheet is open. It
        // starts false and is created only on first composition, so toggling it persists across
        // recompositions.
        var flagState = impl.rememberedValue()
        val empty = Composer.Empty
        if (flagState === empty) {
            flagState = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(flagState)
        }
        val sheetVisible = flagState as MutableState<Any?>
        // The context, three resource strings and the background colour are captured here because
        // the launched effect below closes over them.
        val context = impl.consume(LocalContext) as Context
        val title = StringResources.text(impl, 2131952794)
        val message = StringResources.text(impl, 2131952574)
        val action = StringResources.text(impl, 2131953663)
        val color = Colors.toArgb((impl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.content)
        // modelFlags == 4 means blueprintData was reported as changed. It is reused to rebuild
        // every callback that captures the view model.
        val modelFlags = dirty and 0xe
        // The effect is rebuilt when the view model, trustRegion (bits 10–12 equal 2048) or
        // configResource (bits 13–15 equal 16384) changed, or when the context, colour or any of
        // the three strings differ.
        val effectChanged = (modelFlags == 4) or ((dirty and 0x1c00) == 2048) or impl.changedInstance(context) or
            impl.changed(action) or impl.changed(color) or ((dirty and 0xe000) == 16384) or impl.changed(title) or
            impl.changed(message)
        var effect = impl.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = SectionEffect(blueprintData, trustRegion, context, action, color, configResource, title, message, null)
            impl.updateRememberedValue(effect)
        }
        // The effect object is passed with blueprintData as the key argument. A new view model
        // therefore goes with a new launch, while the other captured values only replace the
        // remembered lambda.
        Effects.launchedEffect(impl, blueprintData, effect as Function2<*, *, *>)
        // A provider counts as selectable only when one is selected and its selectable flag is
        // true; a null selection gives false.
        val provider = selectedState.value as BuyCryptoProviderLine?
        val selectable = provider != null && provider.selectable
        val selectableChanged = impl.changed(selectable)
        var visibilityEffect = impl.rememberedValue()
        // The visibility effect captures selectable and the sheet flag. It is recreated only when
        // selectable flips, and it is launched with selectable as its key.
        if (selectableChanged || visibilityEffect === empty) {
            visibilityEffect = VisibilityEffect(selectable, sheetVisible, null, 0.toByte())
            impl.updateRememberedValue(visibilityEffect)
        }
        Effects.launchedEffect(impl, selectable, visibilityEffect as Function2<*, *, *>)
        // The two replace groups with different keys keep the open-sheet and closed-sheet branches
        // in separate slots. The empty else group is needed so switching branches does not
        // misalign later remembered values.
        if (sheetVisible.value as Boolean) {
            impl.startReplaceGroup(131886041)
            val providers = providersState.value as List<*>?
            var onSelect = impl.rememberedValue()
            if (modelFlags == 4 || onSelect === empty) {
                onSelect = ViewModelCallbacks(blueprintData, 0.toByte())
                impl.updateRememberedValue(onSelect)
            }
            var onDismiss = impl.rememberedValue()
            // This dismiss callback captures only the remembered sheet flag, which never changes
            // identity, so it is built once and never rebuilt.
            if (onDismiss === empty) {
                onDismiss = StateToggles(sheetVisible, 8.toByte())
                impl.updateRememberedValue(onDismiss)
            }
            // 384 fills both bits of ItemList's third slot, so ItemList's 0x93 skip test treats
            // onClose as unchanged and only compares the provider list and onSelect.
            ItemList(providers, onSelect as (Any?) -> Unit, onDismiss as () -> Unit, impl, 384)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(132095539)
            impl.endReplaceGroup()
        }
        val isLoading = loadingState.value as Boolean
        val isRefreshing = refreshingState.value as Boolean
        val rows = rowsState.value as List<*>?
        val isEmpty = emptyState.value as Boolean
        val selected = selectedState.value as BuyCryptoProviderLine?
        val providerChanged = (modelFlags == 4) or impl.changed(selectedState)
        var onProviderClick = impl.rememberedValue()
        if (providerChanged || onProviderClick === empty) {
            onProviderClick = StateCallbacks(blueprintData, selectedState, sheetVisible, 10.toByte())
            impl.updateRememberedValue(onProviderClick)
        }
        var onRowClick = impl.rememberedValue()
        if (modelFlags == 4 || onRowClick === empty) {
            onRowClick = ViewModelCallbacks(blueprintData, 1.toByte())
            impl.updateRememberedValue(onRowClick)
        }
        var onRetry = impl.rememberedValue()
        if (modelFlags == 4 || onRetry === empty) {
            onRetry = ViewModelActions(blueprintData, 13.toByte())
            impl.updateRememberedValue(onRetry)
        }
        var onRowAction = impl.rememberedValue()
        if (modelFlags == 4 || onRowAction === empty) {
            onRowAction = ViewModelCallbacks(blueprintData, 2.toByte())
            impl.updateRememberedValue(onRowAction)
        }
        // The flag arithmetic moves configObject's bits 4–6 and errorText's bits 7–9 up by 15 to
        // ActionPanel's onBack (19–21) and onClose (22–24) slots. Shifting down by 15 moves
        // colorTable's bits 16–18 to bits 1–3, the onDone slot of the second word. The other
        // ActionPanel slots start empty and are probed there.
        ActionPanel(
            isLoading, isRefreshing, rows, isEmpty, selected, onProviderClick as () -> Unit, configObject, errorText,
            onRowClick as (Any?) -> Unit, onRetry as () -> Unit, colorTable, onRowAction as (Any?) -> Unit, impl,
            (dirty shl 15) and 0x1f80000, (dirty shr 15) and 0xe
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart object is given the raw changed value, not dirty, so a re-run starts from
        // the caller's knowledge again.
        scope.updateScope(SectionRestart(
            blueprintData, configObject, errorText, trustRegion, configResource, colorTable, changed, 0.toByte()
        ))
    }
}

// ─── ItemList ────────────────────────────────────────────────────────────────

fun ItemList(
    buies: List<*>?,
    onSelectBuyCryptoProvider: ((Any?) -> Unit)?,
    onClose: (() -> Unit)?,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-637483444)
    // The list slot is always probed, with no check of the caller's bits for that slot, while
    // onSelectBuyCryptoProvider is probed only when the caller left its slot empty.
    var dirty = (if (impl.changed(buies)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelectBuyCryptoProvider)) 32 else 16)
    }
    // 146 is 0x92, the "unchanged" bits for the three parameters. onClose's bit comes only from
    // the caller's changed, since it is never probed here.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The sheet state is created with onClose. The same state object is passed both to the
        // sheet and into the content lambda, so the content can act on the sheet it sits in.
        val sheetState = SheetStates.remember(onClose, impl, 6)
        BottomSheets.show(
            sheetState,
            null,
            false,
            composableLambda(impl, -949909246, true, SheetContent(sheetState, buies, onSelectBuyCryptoProvider, 1.toByte())),
            impl,
            3080
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ListRestart(buies, onSelectBuyCryptoProvider, onClose, changed, 1.toByte()))
    }
}

// ─── InfoCard ────────────────────────────────────────────────────────────────

fun InfoCard(
    row: BuyCryptoMethodRow,
    isLoading: Boolean,
    onClick: (() -> Unit)?,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1171426125)
    // All three parameters are always probed. For example, unchanged row, isLoading and onClick
    // give 2|16|128 = 146, which matches the 0x93 mask test and skips the body.
    val dirty = changed or (if (impl.changedInstance(row)) 4 else 2) or (if (impl.changed(isLoading)) 32 else 16) or
        (if (impl.changedInstance(onClick)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val iconUrl = row.iconUrl
        val title = row.title
        val subtitle = row.subtitle
        // The leading slot exists only when the row has an icon URL; otherwise null is passed and
        // no icon area is composed.
        val leading: ComposableLambda?
        if (iconUrl != null) {
            // Both branches open a replace group with its own key, even the empty one, so the slot
            // layout stays aligned when iconUrl appears or disappears between compositions.
            impl.startReplaceGroup(-1346180132)
            leading = composableLambda(impl, -446194505, true, IconSlot(iconUrl, 0.toByte()))
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1346124301)
            impl.endReplaceGroup()
            leading = null
        }
        // ((dirty shl 3) and 0x1c00) moves onClick's change bits from 7–9 to 10–12 of the second
        // flags argument, passing its change state to ListItems.item. The trailing slot gets
        // isLoading and the row.
        ListItems.item(
            null, title, subtitle, 0L, 0L, leading, null,
            composableLambda(impl, 213639094, true, RowSlots(row, 10.toByte())),
            composableLambda(impl, -671096713, true, TrailingSlots(isLoading, row, 2.toByte())),
            false, false, 0, 0, onClick, null, 76.0f, null, impl,
            113246208, ((dirty shl 3) and 0x1c00) or 0x30000, 89689
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestart(row, isLoading, onClick, changed, 2.toByte()))
    }
}

// ─── MessageRow ──────────────────────────────────────────────────────────────

fun MessageRow(
    random: Resizer?,
    message: BuyCryptoProviderLine,
    onSelect: (() -> Unit)?,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1906438205)
    // The first parameter, random, is never probed and its slot is left as the caller gave it.
    // message uses bits 4–6, with 0x40 choosing instance comparison.
    var dirty = if ((changed and 0x30) == 0) {
        (if (if ((changed and 0x40) == 0) impl.changed(message) else impl.changedInstance(message)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelect)) 256 else 128)
    }
    // 144 is 0x90, the "unchanged" bits of message and onSelect. random and the force bit (bit 0
    // is in the mask 0x91) do not count as unchanged.
    if (impl.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
        val selectable = message.selectable
        val base = Modifier
        // The row is clickable only while the provider is selectable, and the same flag is passed
        // as the enabled argument.
        val clickable = Clickables.clickable(base, selectable, null, null, onSelect, 14)
        val alignment = UiConstants.CENTER_VERTICALLY
        val policy = RowPolicies.measurePolicy(Arrangement.Start, alignment, impl, 48)
        // The key hash and composition locals are read before the node is opened because they are
        // written into the node below.
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val materialized = Materializer.materialize(impl, clickable)
        // startReusableNode must pair with the endNode near the end of this branch. A new layout
        // node is created on first insertion, and the existing node is reused on later passes.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.UI_NODE)
        } else {
            impl.useNode()
        }
        // The measure policy, locals, key hash and modifier are written through NodeUpdater. The
        // reconcile call comes after the first three setters and before the modifier setter.
        NodeUpdater.set(impl, policy, UiConstants.SET_MEASURE_POLICY)
        NodeUpdater.set(impl, locals, UiConstants.SET_RESOLVED_LOCALS)
        NodeUpdater.set(impl, keyHash, UiConstants.SET_COMPOSITE_KEY_HASH)
        NodeUpdater.reconcile(impl)
        NodeUpdater.set(impl, materialized, UiConstants.SET_MODIFIER)
        val name = message.name
        // shown is the provider name or an empty string. An empty name can never be highlighted,
        // because the highlight step requires a non-empty shown.
        val shown = name ?: ""
        val label: String
        // With no name, a fixed string is used. With a name, it is formatted into a template and
        // the name is what gets highlighted.
        if (name == null) {
            label = GroupStrings.text(impl, -1540260668, 2131953240, impl, false)
        } else {
            impl.startReplaceGroup(-1540193832)
            label = StringResources.format(2131951808, arrayOf<Any>(shown), impl)
            impl.endReplaceGroup()
        }
        val colorsKey = ThemeDefaults.defaultStyle
        val highlight = (impl.consume(colorsKey) as AppColors).textColors.accent
        // The annotated label is rebuilt only when the label, the name, the accent colour or
        // selectable changes; otherwise the remembered text is reused.
        val textChanged = impl.changed(label) or impl.changed(shown) or impl.changed(highlight) or impl.changed(selectable)
        var text = impl.rememberedValue()
        if (textChanged || text === Composer.Empty) {
            // Highlights the provider name inside the label when the row is selectable.
            val builder = AnnotatedBuilder()
            // found is null when shown is empty or the row is not selectable, and otherwise is the
            // first index of shown in label. A missing name also yields -1 here, and both cases
            // append the label plain. Example: label "Buy via Alpha" with shown "Alpha" gives
            // start 8, so "Buy via " is plain, "Alpha" is accented, and substring(13) adds "".
            val found = label.indexOf(shown).takeIf { shown.isNotEmpty() && selectable }
            val start = found ?: -1
            if (start < 0) {
                builder.append(label)
            } else {
                builder.append(label.substring(0, start))
                // The style span carries only the accent colour. The remaining arguments are
                // defaults, and the trailing bit mask marks which arguments are taken as defaults.
                val styleIndex = builder.pushStyle(
                    TextSpanStyle(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    builder.append(shown)
                } finally {
                    // pop runs in finally so the style stack is balanced even if append throws.
                    builder.pop(styleIndex)
                }
                builder.append(label.substring(shown.length + start))
            }
            text = builder.toAnnotatedText()
            impl.updateRememberedValue(text)
        }
        TextViews.text(text as AnnotatedString, null, 0L, impl, 0, 6)
        // A 4-unit spacer and a 12-unit accent icon follow the text only for selectable rows. The
        // empty replace group in the else branch keeps the slot layout stable when selectable
        // changes.
        if (selectable) {
            impl.startReplaceGroup(-1539347253)
            Spacers.spacer(impl, Sizes.width(base, 4.0f))
            Icons.icon(
                loadImageResource(2131231308, impl, 0), null, 12.0f,
                (impl.consume(colorsKey) as AppColors).textColors.accent, null, impl, 392, 50
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1539172351)
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestart(random, message, onSelect, changed, 6.toByte()))
    }
}

// ─── ProgressCard ────────────────────────────────────────────────────────────

fun ProgressCard(
    row: BuyCryptoMethodRow,
    onClick: (() -> Unit)?,
    biometrics: ((Any?) -> Unit)?,
    composer: Composer?,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1201319638)
    // All three parameters are always probed. Unchanged row, onClick and biometrics give 146,
    // which skips the body.
    val dirty = changed or (if (impl.changedInstance(row)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16) or
        (if (impl.changedInstance(biometrics)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val target = row.target
        // The card requires row.target. A null target goes to Errors.fail and returns before any
        // state is remembered.
        if (target == null) {
            Errors.fail("Required value was null.")
            return
        }
        // Disabled rows are drawn at half opacity.
        val alpha = 0.5f.takeUnless { row.enabled } ?: 1.0f
        // Two remembered flags follow in a fixed order: the menu flag, then the confirm-dialog
        // flag. Both start false.
        var menuValue = impl.rememberedValue()
        val empty = Composer.Empty
        if (menuValue === empty) {
            menuValue = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(menuValue)
        }
        val menuState = menuValue as MutableState<Any?>
        var confirmValue = impl.rememberedValue()
        if (confirmValue === empty) {
            confirmValue = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(confirmValue)
        }
        val confirmState = confirmValue as MutableState<Any?>
        // The last slot lambda is handed both the menu and confirm states, so it can open the menu
        // or request the confirm dialog. ((dirty shl 15) and 0x380000) moves onClick's bits 4–6 to
        // 19–21 of the flags argument.
        ListItems.card(
            null,
            composableLambda(impl, -154373939, true, ProgressSlots(row, alpha, 1.toByte())),
            composableLambda(impl, -547372884, true, ProgressContent(row, target, alpha)),
            composableLambda(impl, -1333370774, true, ProgressSlots(target, alpha, 2.toByte())),
            composableLambda(impl, -1726369719, true, ComposableSlots(row, target, menuState, confirmState, 5.toByte())),
            onClick, 76.0f, null, impl,
            ((dirty shl 15) and 0x380000) or 0xc361b0, 265
        )
        // The confirm dialog is composed only while the confirm flag is true; the empty else group
        // keeps the branches apart in the slot table.
        if (confirmState.value as Boolean) {
            impl.startReplaceGroup(1451690019)
            val title = StringResources.text(impl, 2131952573)
            val subtitle = row.subtitle
            // A null subtitle is formatted as an empty string rather than passed as null.
            val text = StringResources.format(2131952572, arrayOf<Any>(subtitle ?: ""), impl)
            val confirm = StringResources.text(impl, 2131952571)
            val confirmColor = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.alert
            val dismiss = StringResources.text(impl, 2131951821)
            var onDismiss = impl.rememberedValue()
            if (onDismiss === empty) {
                // Dismissing the dialog flips the same confirm flag; it captures only a stable
                // state object, so it is built once.
                onDismiss = StateToggles(confirmState, 9.toByte())
                impl.updateRememberedValue(onDismiss)
            }
            // (dirty and 0x380) == 256 means biometrics changed. The confirm callback is rebuilt
            // then, or when target is a different instance, so it never calls a stale callback or
            // acts on a stale target.
            val confirmChanged = ((dirty and 0x380) == 256) or impl.changedInstance(target)
            var onConfirm = impl.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = ConfirmActions(biometrics, target, 0.toByte())
                impl.updateRememberedValue(onConfirm)
            }
            Dialogs.confirm(
                title, text, confirm, onDismiss as () -> Unit, confirmColor, onConfirm as () -> Unit, dismiss, 0L,
                impl, 3072, 384
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1452208184)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgressRestart(row, onClick, biometrics, changed, 12.toByte()))
    }
}

// ─── Helper functions ────────────────────────────────────────────────────────

fun extractPayload(
    jetton: SmartContractAction,
    config: HistoryFilter,
): String? {
    // A payload is returned only when the filter asks for it and the trimmed text is non-empty.
    // For example "  abc " becomes "abc", while "   " or a null payload gives null.
    if (config.includePayload) {
        val payload = jetton.payload
        if (payload != null) {
            val trimmed = payload.trim()
            if (trimmed.isNotEmpty()) {
                return trimmed
            }
        }
    }
    return null
}

fun PREAMBLE(seal: DatabaseHolder, issue: Int?, geometry: String?): RepoLifecycle? {
    // seal must be a DatabaseHolderImpl or the cast throws ClassCastException. issue and geometry
    // are forwarded, and null is passed as the third argument.
    return (seal as DatabaseHolderImpl).open(issue, geometry, null)
}

// Vector drawables are parsed from XML and cached per theme; other resources are decoded as bitmaps.
fun loadImageResource(id: Int, composer: Composer?, changed: Int): ImagePainter? {
    val contextKey = CompositionLocals.LOCAL_CONTEXT
    val impl = composer as Composer
    val context = impl.consume(contextKey) as Context
    val resources = impl.consume(CompositionLocals.LOCAL_RESOURCES) as Resources
    // The typed-value cache is shared through a composition local, so lookups and inserts hold its
    // monitor to keep one thread's check-then-insert from interleaving with another's.
    val cache = impl.consume(CompositionLocals.LOCAL_TYPED_VALUE_CACHE) as TypedValueCache
    val value: TypedValue = synchronized(cache) {
        var cached = cache.entries.get(id) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            // The final true argument tells Resources.getValue to resolve references, so
            // value.string holds the path of the final file the id points to.
            resources.getValue(id, cached, true)
            val map = cache.entries
            // The new entry is written at the index chosen by findInsertIndex, into the map's
            // parallel key and value arrays.
            val index = map.findInsertIndex(id)
            val values = map.values
            map.keys[index] = id
            values[index] = cached
        }
        cached
    }
    val path: CharSequence? = value.string
    // The file extension chooses the route: an .xml path is parsed as a vector, and any other path
    // or a null string is loaded as a bitmap further down.
    if (path != null && path.endsWith(".xml")) {
        impl.startReplaceGroup(-1771798434)
        val theme = context.theme
        val configurations = value.changingConfigurations
        val vectorCache = impl.consume(CompositionLocals.LOCAL_VECTOR_CACHE) as VectorCache
        // Vector entries are keyed by both theme and id, so the same id under another theme is
        // parsed again. They are held weakly, so a collected entry is parsed again as well.
        val key = VectorKey(theme, id)
        val reference = vectorCache.entries.get(key) as WeakReference<*>?
        var entry: VectorEntry? = if (reference != null) {
            reference.get() as VectorEntry?
        } else {
            null
        }
        if (entry == null) {
            val xml = resources.getXml(id)
            // Events before the first start tag, such as the document start, are skipped. A
            // document with no start tag at all throws.
            var next = xml.next()
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a root element named vector is accepted; any other root goes to Errors.fail and
            // the function returns null.
            if (xml.name != "vector") {
                Errors.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                return null
            }
            val attrs: AttributeSet = Xml.asAttributeSet(xml)
            val state = VectorXmlState()
            state.parser = xml
            state.changingConfigurations = 0
            state.pathParser = PathDataParser(6.toByte())
            val array: TypedArray = TypedArrays.obtainAttributes(resources, theme, attrs, VectorAttrs.VECTOR)
            state.updateConfigurations(array.changingConfigurations)
            // autoMirrored is read only when the attribute is present in the XML; otherwise it
            // stays false whatever the typed array holds.
            val autoMirrored = if (!TypedArrays.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
            state.updateConfigurations(array.changingConfigurations)
            // Every attribute read is followed by updateConfigurations, so
            // state.changingConfigurations gathers the configuration bits each value depends on.
            val viewportWidth = state.namedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = state.namedFloat(array, "viewportHeight", 8, 0.0f)
            // Both viewport sides must be positive. A missing viewportWidth defaults to 0.0 and
            // therefore throws, with the parser position prefixed to the message.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(
                    StringJoins.join(array.positionDescription, "<VectorGraphic> tag requires viewportWidth > 0")
                )
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(
                    StringJoins.join(array.positionDescription, "<VectorGraphic> tag requires viewportHeight > 0")
                )
            }
            // width and height are read as pixel dimensions and divided by density below. For
            // example, 48 px at density 2.0 becomes 24.
            val width = array.getDimension(3, 0.0f)
            state.updateConfigurations(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            state.updateConfigurations(array.changingConfigurations)
            val tint: Long
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                // A tint that is a theme attribute that did not resolve is treated as unspecified.
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    tint = Color.Unspecified
                } else {
                    val list: ColorStateList? = TypedArrays.colorStateList(array, xml, theme)
                    state.updateConfigurations(array.changingConfigurations)
                    // With a resolved colour state list, only its default colour is used as the
                    // tint; state-dependent colours are dropped.
                    tint = if (list != null) Colors.fromArgb(list.defaultColor) else Color.Unspecified
                }
            } else {
                tint = Color.Unspecified
            }
            val tintModeValue = array.getInt(6, -1)
            state.updateConfigurations(array.changingConfigurations)
            // Only the listed tint-mode values are mapped. An absent attribute (-1) or any other
            // value falls back to 5.
            val tintMode = when (tintModeValue) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            val widthDp = width / resources.displayMetrics.density
            val heightDp = height / resources.displayMetrics.density
            // The root typed array is recycled before the child elements are walked; each child
            // below obtains and recycles its own array.
            array.recycle()
            val builder = VectorBuilder(widthDp, heightDp, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)
            // Number of groups opened at the current nesting level (clip paths open one each).
            var groupsToClose = 0
            // Parsing starts with the parser still on the vector start tag, which matches no case
            // in the loop. The loop then advances one event per pass until the document ends.
            while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
            ) {
                // A clip-path with no name attribute gets an empty name, because clipName is reset
                // each pass.
                var clipName = ""
                val parser = state.parser as XmlPullParser
                val pathParser = state.pathParser as PathDataParser
                val eventType = parser.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    // A closing group tag closes the group itself plus every clip group opened
                    // inside it, then restores the count saved for the enclosing level. Example:
                    // group, clip-path, path, end group gives 0 pushed, count 1 after the clip, 2
                    // at the end tag, two clearGroup calls, then 0 popped.
                    if (eventType == XmlPullParser.END_TAG && "group" == parser.name) {
                        groupsToClose++
                        for (n in 0 until groupsToClose) {
                            builder.clearGroup()
                        }
                        val stack = state.groupCounts as IntArray?
                        if (stack != null) {
                            var depth = state.groupDepth
                            if (depth != 0) {
                                depth--
                                state.groupDepth = depth
                                groupsToClose = stack[depth]
                            } else {
                                groupsToClose = 0
                            }
                        } else {
                            groupsToClose = 0
                        }
                    }
                } else {
                    val name = parser.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                val groupArray = TypedArrays.obtainAttributes(resources, theme, attrs, VectorAttrs.GROUP)
                                state.updateConfigurations(groupArray.changingConfigurations)
                                // rotation, the scales and the translations are read through
                                // namedFloat with their attribute names, while the pivots are read
                                // straight from the array. Absent values default to 0 and scales
                                // to 1.
                                val rotation = state.namedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                state.updateConfigurations(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                state.updateConfigurations(groupArray.changingConfigurations)
                                val scaleX = state.namedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = state.namedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = state.namedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = state.namedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                state.updateConfigurations(groupArray.changingConfigurations)
                                val resolvedName = groupName ?: ""
                                groupArray.recycle()
                                builder.addGroup(
                                    resolvedName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY,
                                    PathNodes.EMPTY
                                )
                                // The per-level stack starts at four entries and doubles when a
                                // group nests deeper than its size. The current count is pushed
                                // and reset to 0 for the new level.
                                var stack = state.groupCounts as IntArray?
                                if (stack == null) {
                                    stack = IntArray(4)
                                    state.groupCounts = stack
                                } else if (state.groupDepth >= stack.size) {
                                    stack = Arrays.copyOf(stack, stack.size * 2)
                                    state.groupCounts = stack
                                }
                                stack!![state.groupDepth++] = groupsToClose
                                groupsToClose = 0
                            }
                            "path" -> {
                                val pathArray = TypedArrays.obtainAttributes(resources, theme, attrs, VectorAttrs.PATH)
                                state.updateConfigurations(pathArray.changingConfigurations)
                                // The pathData attribute is looked up in the Android namespace.
                                // Without it, Errors.fail is called and the whole load returns
                                // null; a present value still may yield null from the typed array,
                                // which becomes an empty node list.
                                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    Errors.fail("No path data available")
                                    return null
                                }
                                val pathName = pathArray.getString(0)
                                state.updateConfigurations(pathArray.changingConfigurations)
                                val resolvedName = pathName ?: ""
                                val pathData = pathArray.getString(2)
                                state.updateConfigurations(pathArray.changingConfigurations)
                                val pathNodes: List<*>
                                if (pathData == null) {
                                    pathNodes = PathNodes.EMPTY
                                } else {
                                    val list = ArrayList<Any?>()
                                    pathNodes = list
                                    // The path string is parsed by the one PathDataParser held in
                                    // state, so every path and clip path reuses it.
                                    pathParser.parse(pathData, list)
                                }
                                val fill = TypedArrays.complexColor(pathArray, state.parser as XmlPullParser, theme, "fillColor", 1)
                                state.updateConfigurations(pathArray.changingConfigurations)
                                val fillAlpha = state.namedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                val lineCapValue = if (!TypedArrays.hasAttribute(state.parser as XmlPullParser, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                state.updateConfigurations(pathArray.changingConfigurations)
                                // Line cap and line join keep values 1 and 2; an absent attribute
                                // or any other value becomes 0.
                                val lineCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!TypedArrays.hasAttribute(state.parser as XmlPullParser, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                state.updateConfigurations(pathArray.changingConfigurations)
                                val lineJoin = when (lineJoinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val miterLimit = state.namedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                                val stroke = TypedArrays.complexColor(pathArray, state.parser as XmlPullParser, theme, "strokeColor", 3)
                                state.updateConfigurations(pathArray.changingConfigurations)
                                val strokeAlpha = state.namedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = state.namedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = state.namedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = state.namedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = state.namedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                val fillTypeValue = if (!TypedArrays.hasAttribute(state.parser as XmlPullParser, "fillType")) {
                                    0
                                } else {
                                    pathArray.getInt(13, 0)
                                }
                                state.updateConfigurations(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fill.shader as Shader?
                                val fillBrush: FillBrush? = if (fillShader != null || fill.color != 0) {
                                    if (fillShader != null) ShaderFill(fillShader) else SolidFill(Colors.fromArgb(fill.color))
                                } else {
                                    null
                                }
                                val strokeShader = stroke.shader as Shader?
                                val strokeBrush: FillBrush? = if (strokeShader != null || stroke.color != 0) {
                                    if (strokeShader != null) ShaderFill(strokeShader) else SolidFill(Colors.fromArgb(stroke.color))
                                } else {
                                    null
                                }
                                // Any non-zero fillType becomes 1; an absent attribute or 0 stays
                                // 0.
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                // Adding to a builder that has already produced its vector raises
                                // an illegal-state error.
                                if (builder.built) {
                                    Checks.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                // The path goes into the children of the last group in
                                // builder.groups, the innermost group still open, which may be a
                                // clip group.
                                val groups = builder.groups
                                (groups.get(groups.size - 1) as GroupNode).children.add(
                                    PathNode(
                                        resolvedName, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                        strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset
                                    )
                                )
                            }
                            "clip-path" -> {
                                val clipArray = TypedArrays.obtainAttributes(resources, theme, attrs, VectorAttrs.CLIP_PATH)
                                state.updateConfigurations(clipArray.changingConfigurations)
                                val clipNameValue = clipArray.getString(0)
                                state.updateConfigurations(clipArray.changingConfigurations)
                                if (clipNameValue != null) {
                                    clipName = clipNameValue
                                }
                                val clipData = clipArray.getString(1)
                                state.updateConfigurations(clipArray.changingConfigurations)
                                val clipNodes: List<*>
                                if (clipData == null) {
                                    clipNodes = PathNodes.EMPTY
                                } else {
                                    val list = ArrayList<Any?>()
                                    pathParser.parse(clipData, list)
                                    clipNodes = list
                                }
                                clipArray.recycle()
                                // The clip group stays open after this call. groupsToClose counts
                                // it so the enclosing group's end tag also closes it.
                                VectorBuilder.addClipGroup(builder, clipName, clipNodes)
                                groupsToClose++
                            }
                        }
                    }
                }
                xml.next()
            }
            // The stored configuration mask joins the resource value's own bits with every bit
            // collected while parsing, so the cached vector reflects all of them.
            val allConfigurations = configurations or state.changingConfigurations
            entry = VectorEntry(builder.build(), allConfigurations)
            // The entry is cached weakly under the theme-and-id key, so a later call with the same
            // theme and id can skip parsing while the entry is still reachable.
            vectorCache.entries.put(key, WeakReference(entry))
        }
        // Whether freshly parsed or taken from the cache, the vector is wrapped by
        // VectorPainters.remember inside the vector replace group.
        val painter = VectorPainters.remember(entry.vector, impl)
        impl.endReplaceGroup()
        return painter
    }
    impl.startReplaceGroup(-1771643000)
    val theme = context.theme
    // The id's caller bits decide whether id is compared. 0 (no info) compares it, 4 (changed)
    // forces a reload, and 2 or 6 assume it is the same. MessageRow passes 0, so there the id is
    // always compared.
    val keyChanged = impl.changed(path) or
        (((changed and 0xe) xor 6) > 4 && impl.changed(id) || (changed and 6) == 4)
    // A theme change also invalidates the remembered image, even when the path and id are the
    // same.
    val invalid = impl.changed(theme) or keyChanged
    var image = impl.rememberedValue()
    if (invalid || image === Composer.Empty) {
        try {
            val drawable: Drawable = resources.getDrawable(id, null)
            // The drawable must be a BitmapDrawable. Any other type, or any failure while loading,
            // is rethrown as LoadException with the resolved path in the message.
            val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
            image = AndroidImage(bitmap)
        } catch (e: Exception) {
            throw LoadException("Error attempting to load resource: $path", e, 13.toByte())
        }
        impl.updateRememberedValue(image)
    }
    val androidImage = image as AndroidImage
    // Only the decoded image is remembered; a new RasterPainter wraps it on every call.
    val painter = RasterPainter(androidImage)
    impl.endReplaceGroup()
    return painter
}
