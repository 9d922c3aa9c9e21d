/*
 * Runs the bodies of several composable content lambdas from one class, choosing the body by the
 * kind byte and reading three captured values plus the scope, composer and change mask that the
 * caller passes to invoke. Each body first folds the change mask into a changed flag and asks the
 * composer whether it must execute; if not, it calls skipToGroupEnd so the group's earlier output
 * is kept. When it executes, it builds or reuses remembered callbacks, then emits child
 * composables or layout nodes inside balanced groups. Remembered-value reads are positional, so
 * each body must call rememberedValue in the same order on every composition. Every group or node
 * a body starts must be ended before it returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.State

import android.content.Context
import kotlin.Unit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
/**
 * Composable content lambdas sharing one class; [kind] selects the body that [invoke] runs.
 */
class ComposableLambda6(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val kind: Byte,
) : ComposeLambda {
    /**
     * Casts each argument to the type the selected body expects, so a captured value of another
     * type throws ClassCastException; whoever creates an instance must pair each kind with
     * matching first, second and third values. Kinds 0 to 8 are matched explicitly, any other byte
     * falls to the last body, and every branch returns Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any =
        when (kind.toInt()) {
            0 -> {
                // Kind 0 shows the sections content with two remembered callbacks: one built from
                // the context and controller, one from the controller alone.
                val state = first as SectionsState
                val context = second as Context
                val controller = third as ScreenController
                val scope = p1 as gl3
                val composer = p2 as Composer
                var intValue = p3 as Int

                // The changed flag is false only when bit 4 is set and bit 0 is clear. A mask of
                // 16 gives 16 and a false flag, which allows skipping, while 17 gives 17 and a
                // true flag. Bit 0 is also passed to shouldExecute on its own.
                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    // The callback is rebuilt when either captured instance differs by identity
                    // from the last composition; otherwise the stored lambda is reused, so
                    // SectionsContent keeps receiving the same object.
                    val inputsChanged = impl.changedInstance(context) or impl.changedInstance(controller)
                    var contextAction = impl.rememberedValue()
                    if (inputsChanged || contextAction === Composer.Empty) {
                        contextAction = ContextActionLambda(context, controller, 10.toByte())
                        impl.updateRememberedValue(contextAction)
                    }
                    val function = contextAction as Function1<*, *>
                    // This rememberedValue read takes the slot after the context action. Swapping
                    // the two remember blocks would pair each block with the other's stored value
                    // on the next composition.
                    val controllerChanged = impl.changedInstance(controller)
                    var action = impl.rememberedValue()
                    if (controllerChanged || action === Composer.Empty) {
                        action = ActionLambda(controller, 4.toByte())
                        impl.updateRememberedValue(action)
                    }

                    SectionsScreen.SectionsContent(state, function, action as Function0<*>, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            1 -> {
                // Kind 1 lays out up to three optional parts from the state: a top entry row, a
                // middle section and a bottom entry row, with both rows sharing one Function1.
                val state = first as SectionsState
                val function = second as Function1<*, *>
                val colors = third as AppColors
                val scope = p1 as e47
                val composer = p2 as Composer
                val intValue = p3 as Int

                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val top = state.topEntry
                    // Both branches open a replace group with a different key, and the single
                    // endReplaceGroup after the if closes whichever one was opened. When top
                    // switches between null and non-null, the composer replaces the group's
                    // contents instead of matching them against the old branch.
                    if (top == null) {
                        impl.startReplaceGroup(1880528181)
                    } else {
                        impl.startReplaceGroup(1880528182)
                        // The row gets 0 as its mask, so it compares every argument itself.
                        SectionsScreen.EntryRow(StringResources.stringResource(impl, 2131953381), top, function, impl, 0)
                    }

                    impl.endReplaceGroup()

                    // The middle section's content is a composableLambda wrapping the colors under
                    // a fixed key, so the same holder is found again on recomposition.
                    if (state.showMiddle) {
                        impl.startReplaceGroup(1880647098)
                        SectionsScreen.MiddleSection(null, composableLambda(impl, -579473518, true, ColorsLambda(colors, 0.toByte())), impl, 48, 1)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1881163155)
                        impl.endReplaceGroup()
                    }

                    // Uses the same pattern as the top entry: an empty group when bottomEntry is
                    // null, otherwise a labelled row.
                    val bottom = state.bottomEntry
                    if (bottom == null) {
                        impl.startReplaceGroup(1881203857)
                    } else {
                        impl.startReplaceGroup(1881203858)
                        SectionsScreen.EntryRow(StringResources.stringResource(impl, 2131953297), bottom, function, impl, 0)
                    }

                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            2 -> {
                // Kinds 2, 3 and 4 each show one sheet item on the gl3 scope and forward that
                // scope to the item.
                val title = first as String
                val subtitle = second as String
                val controller = third as ScreenController
                val scope = p1 as gl3
                val composer = p2 as Composer
                var intValue = p3 as Int

                // Record whether the scope changed when the caller did not say
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
                }

                // Example: the caller passes 16. An unchanged scope adds 2, giving 18, and 18 and
                // 19 is 18, so the flag is false and skipping is allowed. A changed scope adds 4,
                // giving 20, which masks to 16 and forces execution.
                val changed = (intValue and 0x13) != 18
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val controllerChanged = impl.changedInstance(controller)
                    var action = impl.rememberedValue()
                    if (controllerChanged || action === Composer.Empty) {
                        action = ActionLambda(controller, 5.toByte())
                        impl.updateRememberedValue(action)
                    }

                    // Only bits 1 to 3, the scope's change bits, are forwarded as the child's
                    // mask. The other arguments get zero bits, which leaves the child to compare
                    // them itself.
                    SheetItems.TitledItem(scope, title, subtitle, action as Function0<*>, impl, intValue and 0xE)
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            3 -> {
                // Kind 3 shows a detail entry item with two remembered callbacks: one combining
                // the passed function with the controller, and one built from the controller
                // alone.
                val entry = first as DetailEntry
                val function = second as Function0<*>
                val controller = third as ScreenController
                val scope = p1 as gl3
                val composer = p2 as Composer
                var intValue = p3 as Int

                // A result of zero means bits 1 and 2 are both clear, meaning the caller gave no
                // change state for the scope, so it is filled in from a comparison of the scope
                // with its last value.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
                }

                val changed = (intValue and 0x13) != 18
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    // The function is checked with changed, which compares by equality, and the
                    // controller with changedInstance, which compares by identity. An equal but
                    // new function object therefore keeps the stored callback, while a new
                    // controller instance always replaces it.
                    val inputsChanged = impl.changed(function) or impl.changedInstance(controller)
                    var callback = impl.rememberedValue()
                    if (inputsChanged || callback === Composer.Empty) {
                        callback = CallbackLambda(function, controller, 10.toByte())
                        impl.updateRememberedValue(callback)
                    }

                    val onClick = callback as Function0<*>
                    val controllerChanged = impl.changedInstance(controller)
                    var action = impl.rememberedValue()
                    if (controllerChanged || action === Composer.Empty) {
                        action = ActionLambda(controller, 7.toByte())
                        impl.updateRememberedValue(action)
                    }

                    SheetItems.DetailItem(scope, entry, onClick, action as Function0<*>, impl, intValue and 0xE)
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            4 -> {
                // Kind 4 mirrors kind 3 with a plain label in place of a detail entry; only the
                // lambda kind bytes and the item composable differ.
                val label = first as String
                val function = second as Function0<*>
                val controller = third as ScreenController
                val scope = p1 as gl3
                val composer = p2 as Composer
                var intValue = p3 as Int

                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
                }

                val changed = (intValue and 0x13) != 18
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val inputsChanged = impl.changed(function) or impl.changedInstance(controller)
                    var callback = impl.rememberedValue()
                    if (inputsChanged || callback === Composer.Empty) {
                        callback = CallbackLambda(function, controller, 9.toByte())
                        impl.updateRememberedValue(callback)
                    }

                    val onClick = callback as Function0<*>
                    val controllerChanged = impl.changedInstance(controller)
                    var action = impl.rememberedValue()
                    if (controllerChanged || action === Composer.Empty) {
                        action = ActionLambda(controller, 6.toByte())
                        impl.updateRememberedValue(action)
                    }

                    SheetItems.LabelItem(scope, label, onClick, action as Function0<*>, impl, intValue and 0xE)
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            5 -> {
                // Kind 5 draws the card for the item held in itemState, or emits only an empty
                // group when it holds null.
                val itemState = first as MutableState<Any?>
                val handler = second as DetailsHandler
                val selectionState = third as MutableState<Any?>
                val scope = p1 as q30
                val composer = p2 as Composer
                val intValue = p3 as Int

                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val value = itemState.value as CardItem?
                    if (value == null) {
                        impl.startReplaceGroup(383423987)
                        impl.endReplaceGroup()
                    } else {
                        val key = value.item
                        impl.startReplaceGroup(383423988)
                        // The movable group is keyed by the item, so a different key makes the
                        // composer treat the card as a new group and not reuse the previous item's
                        // remembered values.
                        impl.startMovableGroup(-1966588060, key)
                        // notSelected is true unless the selection pair equals the item's key
                        // paired with its variant. A null selection never equals a Pair, so with
                        // no selection every card counts as not selected.
                        val notSelected = (selectionState.value as Pair<*, *>?) != Pair(key, value.variant)
                        val handlerChanged = impl.changedInstance(handler)
                        var openDetails = impl.rememberedValue()
                        if (handlerChanged || openDetails === Composer.Empty) {
                            // The function reference bound to the handler's openDetails is built
                            // only on first composition or when the handler instance changes.
                            val reference = FunctionReferenceLambda(
                                0,
                                handler,
                                DetailsHandler::class.java,
                                "openDetails",
                                "openDetails()V",
                                0,
                                10.toByte()
                            )
                            impl.updateRememberedValue(reference)
                            openDetails = reference
                        }

                        val function = openDetails as Function0<*>
                        // The handler is checked again because each remember block tracks its own
                        // inputs; this callback also depends on the identity of the card item.
                        val inputsChanged = impl.changedInstance(handler) or impl.changedInstance(value)
                        var itemAction = impl.rememberedValue()
                        if (inputsChanged || itemAction === Composer.Empty) {
                            itemAction = ItemActionLambda(handler, value, 24.toByte())
                            impl.updateRememberedValue(itemAction)
                        }

                        CardComposables.Card(value, notSelected, function, itemAction as Function0<*>, PaddingModifiers.padding(Modifier, CardComposables.ContentPadding), impl, 24576)
                        // These two calls close the movable group and then the replace group
                        // opened above, keeping the group stack balanced in the non-null branch.
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            6 -> {
                // Kind 6 draws a status badge for one card: a box of the card's icon size holding
                // either the item image or a status icon, chosen by the CardStatus passed as p1.
                val item = first as CardItem
                val statusColors = (second as AppColors).statusColors
                val modifier = third as Modifier
                val status = p1 as CardStatus
                val composer = p2 as Composer
                var intValue = p3 as Int

                // The first argument is an enum, so its Int ordinal is compared. For example, a
                // status moving from ordinal 0 to 1 sets the 4 bit, and the badge content runs
                // again.
                if ((intValue and 6) == 0) {
                    val ordinal = status.ordinal
                    intValue = intValue or (if (!(composer as Composer).changed(ordinal)) 2 else 4)
                }

                val changed = (intValue and 0x13) != 18
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val iconSize = CardComposables.IconSize
                    val sizedModifier = Modifier.size(Dp(iconSize))
                    val boxPolicy = LayoutKeys.boxMeasurePolicy(Alignment.Center, false)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started; the setters below then store them on that node.
                    val hashCode = impl.compositeKeyHashCode.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(sizedModifier)
                    // Start the layout node: create it when inserting, otherwise reuse it
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeFactories.Constructor)
                    } else {
                        impl.useNode()
                    }

                    // The same setters used below are applied in order: policy, locals, hash, then
                    // the NodeUpdater.reconcile call, then the modifier.
                    NodeUpdater.set(impl, boxPolicy, LayoutKeys.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, LayoutKeys.setLocalMap)
                    NodeUpdater.set(impl, hashCode, LayoutKeys.setKeyHash)
                    NodeUpdater.reconcile(impl)
                    NodeUpdater.set(impl, materialized, LayoutKeys.setModifier)
                    // Ordinal 0 shows the item image at the icon size, and 1 and 2 show a status
                    // icon tinted with the secondary or muted status color. Any other ordinal
                    // throws through ComposeErrors.noWhenBranchMatched, so a new CardStatus value
                    // needs its own branch here.
                    val ordinal = status.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            impl.startReplaceGroup(1780791925)
                            CardComposables.StatusIcon(2131231095, 0, statusColors.secondary, impl, modifier)
                            impl.endReplaceGroup()
                        } else {
                            if (ordinal != 2) {
                                throw ComposeErrors.noWhenBranchMatched(impl, 1780786628, false)
                            }

                            impl.startReplaceGroup(1780800370)
                            CardComposables.StatusIcon(2131231354, 0, statusColors.muted, impl, modifier)
                            impl.endReplaceGroup()
                        }
                    } else {
                        impl.startReplaceGroup(1780788005)
                        // item.item.image is cast to jm0 before use, so any other image type
                        // throws here.
                        zzo.f(
                            bn0.b(item.item.image as jm0, impl),
                            null,
                            iconSize,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            impl,
                            384,
                            2042
                        )
                        impl.endReplaceGroup()
                    }

                    // Closes the box node opened above. Each of the three status branches has
                    // already ended its own replace group by this point.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            7 -> {
                // Kind 7 adds a separator and a text row for the link text in infoState. When that
                // text is null or blank, it emits only an empty group.
                val screenData = first as ScreenData
                val handler = second as vg3
                val infoState = third as MutableState<Any?>
                val scope = p1 as gl3
                val composer = p2 as Composer
                val intValue = p3 as Int

                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val value = infoState.value as LinkInfo?
                    val text: String? = value?.text
                    // A blank text, such as three spaces, counts as absent, the same as null.
                    if (text != null && !text.isBlank()) {
                        impl.startReplaceGroup(-1004674362)
                        Separator.Line(null, impl, 1)
                        // The row is enabled only when the screen's section has an action. The
                        // click callback is remembered against both the handler instance and the
                        // text value, so a different text rebuilds it.
                        val enabled = screenData.section.action != null
                        val inputsChanged = impl.changedInstance(handler) or impl.changed(text)
                        var onClick = impl.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = TextLambda(handler, text, 15.toByte())
                            impl.updateRememberedValue(onClick)
                        }

                        TextRows.TextRow(text, enabled, onClick as Function0<*>, impl, 0)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1004432190)
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            8 -> {
                // Kind 8 shows the input bar with the current text and active flag, reading both
                // state values inside the body so that changes to them are observed by this scope.
                val function = first as Function1<*, *>
                val inputState = second as MutableState<Any?>
                val activeState = third as State<*>
                val scope = p1 as jn9
                val composer = p2 as Composer
                val intValue = p3 as Int

                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val text = (inputState.value as InputState).text
                    val booleanValue = activeState.value as Boolean
                    // The click wrapper depends only on the function, compared by equality, so a
                    // new but equal function keeps the stored wrapper.
                    val functionChanged = impl.changed(function)
                    var onClick = impl.rememberedValue()
                    if (functionChanged || onClick === Composer.Empty) {
                        onClick = Function1Lambda(function, 12.toByte())
                        impl.updateRememberedValue(onClick)
                    }

                    InputBar.Bar(text, booleanValue, onClick as Function0<*>, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            else -> {
                // Any other kind builds a padded, full-width column holding a box with a top bar
                // and a confirm dialog. The passed function serves both as the top bar's action
                // and inside the confirm callback.
                val function = first as Function0<*>
                val dialogState = second as MutableState<Any?>
                val busyState = third as MutableState<Any?>
                val scope = p1 as jn9
                val composer = p2 as Composer
                val intValue = p3 as Int

                val changed = (intValue and 0x11) != 16
                val flags = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags)) {
                    val columnModifier = PaddingModifiers.padding(Modifier.fillMaxWidth(1.0f), 16.0f)
                    val alignment = Alignment.CenterHorizontally
                    val columnPolicy = LayoutKeys.columnMeasurePolicy(Arrangement.Top, alignment, impl, 48)
                    val hashCode = impl.compositeKeyHashCode.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(columnModifier)
                    // Outer column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeFactories.Constructor)
                    } else {
                        impl.useNode()
                    }

                    val setPolicy = LayoutKeys.setMeasurePolicy
                    NodeUpdater.set(impl, columnPolicy, setPolicy)
                    val setLocals = LayoutKeys.setLocalMap
                    NodeUpdater.set(impl, locals, setLocals)
                    val boxedHash = hashCode
                    val setHash = LayoutKeys.setKeyHash
                    NodeUpdater.set(impl, boxedHash, setHash)
                    NodeUpdater.reconcile(impl)
                    val setModifier = LayoutKeys.setModifier
                    NodeUpdater.set(impl, materialized, setModifier)
                    // The inner box's policy, hash, locals and modifier are read after the column
                    // node has started, so they are taken at the position inside the column.
                    val boxPolicy = LayoutKeys.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = impl.compositeKeyHashCode.hashCode()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = impl.materialize(Modifier)
                    // Inner box node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(NodeFactories.Constructor)
                    } else {
                        impl.useNode()
                    }

                    NodeUpdater.set(impl, boxPolicy, setPolicy)
                    NodeUpdater.set(impl, boxLocals, setLocals)
                    // The box hash is set through NodeUpdater.set, like the others, with the same key-hash
                    // setter as the column.
                    NodeUpdater.set(impl, boxHash, setHash)
                    NodeUpdater.set(impl, boxMaterialized, setModifier)
                    val title = StringResources.stringResource(impl, 2131951654)
                    val titleColor = BarDefaults.titleColor(impl)
                    val iconColor = BarDefaults.iconColor(impl)
                    TopBars.TopBar(null, title, titleColor, iconColor, false, false, null, function, impl, 0, 113)
                    // The dialog shows only while dialogState is true and busyState is false. For
                    // example, true and false shows it, while true and true hides it.
                    val showDialog = (dialogState.value as Boolean) && !(busyState.value as Boolean)
                    val message = StringResources.stringResource(impl, 2131953626)
                    val confirmText = StringResources.stringResource(impl, 2131951715)
                    val accentColor = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.accent
                    val secondColor = jk3.c
                    // The dismiss callback has no inputs to compare, so it is created on first
                    // composition and kept from then on.
                    var onDismiss = impl.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = DismissLambda(dialogState, 8.toByte())
                        impl.updateRememberedValue(onDismiss)
                    }

                    val dismiss = onDismiss as Function0<*>
                    val functionChanged = impl.changed(function)
                    var onConfirm = impl.rememberedValue()
                    // The confirm callback is rebuilt when the function changes by equality, and
                    // it captures the same dialogState that the dismiss callback uses.
                    if (functionChanged || onConfirm === Composer.Empty) {
                        onConfirm = ConfirmLambda(function, dialogState, 10.toByte())
                        impl.updateRememberedValue(onConfirm)
                    }

                    Dialogs.ConfirmDialog(
                        showDialog,
                        dismiss,
                        message,
                        null,
                        0.0f,
                        null,
                        confirmText,
                        onConfirm as Function0<*>,
                        accentColor,
                        secondColor,
                        288.0f,
                        true,
                        true,
                        impl,
                        805306416,
                        438,
                        56
                    )

                    // The first endNode closes the inner box and the second closes the outer
                    // column, matching the two startReusableNode calls in reverse order.
                    impl.endNode()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }
        }
}
