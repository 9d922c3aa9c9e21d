/*
 * Renders one row of a lazily composed asset list. invoke looks up the item at the given index,
 * builds its modifier and its click handlers, and passes them to
 * ComposeComponents.renderStatusCard. Selection, title, expansion and display flags come from the
 * selector, the balances view model and the Compose states captured at construction. Reading those
 * states during composition makes this row recompose when they change. The lambdas handed to the
 * card are cached in the composer's remembered slots and rebuilt only when their inputs change, so
 * the card does not get new callback instances on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
public class AssetListItem(
    public val items: List<BalanceRequest>,
    public val selector: WalletSelectionTracker,
    public val balances: SubscriptionViewModel,
    public val selectedList: SnapshotStateList<*>,
    public val onClick: (BalanceRequest) -> Unit,
    public val onLongClick: (BalanceRequest) -> Unit,
    public val queryState: State<Any?>,
    public val flagState: State<Any?>,
    public val enabledState: MutableState<Any?>,
    public val progressState: State<Any?>,
) : ComposableFunction4 {
    public override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ComposeScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Change flags for the scope and index arguments
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Composer).changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index is handled the same way under mask 0x30, recording 32 if it changed or 16 if
        // it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as Composer).changed(index)) 32 else 16
        }
        val composerImpl = composer as Composer
        // The body is skipped only when the masked bits equal 146, meaning 2, 16 and 128 are set
        // and bit 1 is clear. With changed = 0 and nothing different, dirty is 18 and 18 and 0x93
        // is 18, so the row still executes.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // index must lie within items; an index out of range throws.
            val item = items[index]
            composerImpl.startReplaceGroup(614582752)
            val empty = Composer.Empty
            // The selected row gets a callback modifier, and every other row gets the
            // item-animation element. Each branch opens its own replace group, so the two cases
            // occupy distinct slot layouts in the composer.
            val modifier = if (item.id() == selector.selectedId()) {
                composerImpl.startReplaceGroup(614692708)
                val base = ModifierNodeElementHolder()
                val selectorChanged = composerImpl.changedInstance(selector)
                var block = composerImpl.rememberedValue()
                // The block is rebuilt when the selector instance changes or the slot is still
                // empty; otherwise the remembered block is reused.
                if (selectorChanged || block === empty) {
                    block = MultiCaseAction2(selector, 11.toByte())
                    composerImpl.updateRememberedValue(block)
                }
                val result = ModifierBuilders.withCallback(base, block as Function1<*, *>)
                composerImpl.endReplaceGroup()
                result
            } else {
                composerImpl.startReplaceGroup(614884381)
                composerImpl.endReplaceGroup()
                val fadeInSpec = AnimationSpecs.spring(0f, 400f, null, 5)
                val placementSpec = AnimationSpecs.spring(0f, 400f, ChartValue(4294967297L), 1)
                val fadeOutSpec = AnimationSpecs.spring(0f, 400f, null, 5)
                AnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
            }
            val isSelected = item.id() == queryState.value as String?
            val expandable = !balances.restrictExpansion || item.isExpandable()
            val title = balances.titles[item.id()] as CharSequence?
            val pro = flagState.value as Boolean
            val incognito = enabledState.value as Boolean
            val opacity = (progressState.value as Number).toFloat()
            val size = selectedList.size
            // The cell position is derived from the size of selectedList together with the row
            // index.
            val position = ListCellPosition.of(size, index)
            val onClick = this.onClick
            // The action is keyed on both the handler and the item instance, so a new item or a
            // new handler yields a fresh ItemCallback. The click and long-click actions differ
            // only in their tag byte, 0 or 1.
            val clickChanged = composerImpl.changed(onClick) or composerImpl.changedInstance(item)
            var clickAction = composerImpl.rememberedValue()
            if (clickChanged || clickAction === empty) {
                clickAction = ItemCallback(onClick, item, 0.toByte())
                composerImpl.updateRememberedValue(clickAction)
            }
            val onLongClick = this.onLongClick
            val longClickChanged = composerImpl.changed(onLongClick) or composerImpl.changedInstance(item)
            var longClickAction = composerImpl.rememberedValue()
            if (longClickChanged || longClickAction === empty) {
                longClickAction = ItemCallback(onLongClick, item, 1.toByte())
                composerImpl.updateRememberedValue(longClickAction)
            }
            ComposeComponents.renderStatusCard(
                item,
                isSelected,
                title,
                pro,
                incognito,
                opacity,
                position,
                clickAction as Function0<*>,
                longClickAction as Function0<*>,
                modifier,
                expandable,
                composableLambda(composerImpl, 1048323839, true, BackgroundSuspendTask(item, selector, 6.toByte())),
                composerImpl,
                8,
                48,
                0,
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
