/*
 * Draws one row of an account list for a given scope and row index. It takes the account at that
 * index, marks it selected when its id matches the selected account's id, looks up its label by
 * id, and renders it through ParcelHeaderReader.AccountRow. A dirty bitmask built from the changed
 * flags decides whether the row is redrawn or skipped. The row's action is kept in the composer's
 * remembered slot across compositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.runtime.Composer
class AssetListItemContent(
    val items: List<AccountItem>,
    val selectedAccount: AccountItem,
    val labels: Map<String, CharSequence>,
    val allAccounts: List<AccountItem>,
    val onSelect: (AccountItem) -> Unit,
    val onDetails: LaunchGuard,
) : ComposableFunction4<ComposeScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: ComposeScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Work out which parameters changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Composer).changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 track the index the same way bits 6 track the scope: 32 marks it changed and
        // 16 marks it unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Composer).changed(index)) 32 else 16)
        }
        // The check is false only when the masked bits equal 0x92: scope unchanged (2), index
        // unchanged (16), bit 0x80 set and bit 1 clear. Any other combination forces the row to be
        // drawn.
        val parametersChanged = (dirty and 0x93) != 146
        val flags = dirty and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            val account = items[index]
            composerImpl.startReplaceGroup(716327457)
            val selected = selectedAccount.id == account.id
            val label = labels[account.id]
            val size = allAccounts.size
            val defaults = SurfaceCompose.defaults
            // The cell position takes its count from allAccounts, while the account itself is read
            // from items.
            val position = ListCellPosition.of(
                itemsCount = size,
                index = index
            )
            // The action is rebuilt when onSelect, the account or onDetails changes, or on first
            // composition while the slot still holds Composer.Empty.
            val invalid = composerImpl.changed(onSelect) or
                composerImpl.changedInstance(account) or
                composerImpl.changedInstance(onDetails)
            var onAction = composerImpl.rememberedValue()
            if (invalid || onAction === Composer.Empty) {
                onAction = DispatchLambda(onSelect, account, onDetails, 10.toByte())
                composerImpl.updateRememberedValue(onAction)
            }
            @Suppress("UNCHECKED_CAST")
            ParcelHeaderReader.AccountRow(
                item = account,
                selected = selected,
                position = position,
                onAction = onAction as () -> Unit,
                label = label,
                composer = composerImpl,
                changed = 0
            )
            composerImpl.endReplaceGroup()
        } else {
            // When nothing relevant changed, the whole group is skipped and the earlier output is
            // kept.
            composerImpl.skipToGroupEnd()
        }
    }
}
