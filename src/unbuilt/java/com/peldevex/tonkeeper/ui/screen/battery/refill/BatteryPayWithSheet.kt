/*
 * Shows a list of payment methods inside a sheet: BatteryPayWithSheet opens it through
 * SheetScreen.show and hosts BatteryPayWithList, which draws a top bar with a back action and a
 * lazy list with one row per method. The back action and a row choice both call LaunchGuard.launch
 * on the same guard, and a choice then passes the row to the caller's onSelect. One enabled flag
 * governs every row: when it is false, rows are dimmed and have no click handler.
 */
package com.peldevex.tonkeeper.ui.screen.battery.refill

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import com.peldevex.tonkeeper.R
import unnamed.ListCellPosition as CellPosition
import unnamed.ChainAssetUtils
import unnamed.IconWidgets
import unnamed.LaunchGuard
import unnamed.ModalSheet
import unnamed.ModifierCompanion
import unnamed.PointerUtils
import unnamed.SheetScreen
import unnamed.JsonItemsKt
import unnamed.TradeOrderUtils
import unnamed.stringResource

import androidx.compose.ui.Modifier
@Composable
internal fun BatteryPayWithSheet(
    guard: LaunchGuard,
    methods: List<PayMethodRowUi>,
    enabled: Boolean,
    onSelect: (PayMethodRowUi) -> Unit,
) {
    SheetScreen.show(guard, null, false) {
        BatteryPayWithList(
            methods = methods,
            enabled = enabled,
            onBack = { LaunchGuard.launch(guard) },
            onSelect = { row ->
                // The sheet is closed before the selection is handed on.
                LaunchGuard.launch(guard)
                onSelect(row)
            },
        )
    }
}

@Composable
internal fun BatteryPayWithList(
    methods: List<PayMethodRowUi>,
    enabled: Boolean,
    onBack: () -> Unit,
    onSelect: (PayMethodRowUi) -> Unit,
) {
    JsonItemsKt.topBar(
        stringResource(R.string.pay_with), null, null, null, null,
        R.drawable.ic_chevron_left_ios_48,
        onBack, null, 0.0f, null, 0L, 0L, 0L, null, currentComposer, 0, 0, 16286,
    )
    val padding = remember { ChainAssetUtils.paddingWithDefaults(0.0f, 16.0f, 7) }
    PointerUtils.lazyList(padding = padding) {
        // Rows are keyed by id, so ids must be unique within methods, because Compose rejects
        // duplicate keys in a lazy list.
        itemsIndexed(methods, key = { _, row -> row.id }) { index, row ->
            ModalSheet.cell(position = CellPosition.of(methods.size, index)) {
                TradeOrderUtils.row(
                    modifier = dimmedUnless(Modifier.Companion, enabled),
                    title = row.title,
                    subtitle = row.caption,
                    leadingIcon = { PayMethodIcon(row.imageUrl, row.chainBadge, isStoreGlyph = row.kind == PayMethodKind.Store) },
                    trailingIcon = {
                        when {
                            // Asset rows always show the default icon, even when selected.
                            // SelectedMark appears only on selected rows of other kinds, and all
                            // remaining rows get no trailing icon.
                            row.kind == PayMethodKind.Asset -> IconWidgets.drawDefaultIcon()
                            row.selected -> SelectedMark()
                        }
                    },
                    onClick = if (enabled) ({ onSelect(row) }) else null,
                    minHeight = ROW_HEIGHT,
                )
            }
        }
    }
}
