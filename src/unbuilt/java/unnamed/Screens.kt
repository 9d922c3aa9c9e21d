/*
 * Renders an account-selection sheet driven by a filter's loading state. It shows a progress
 * indicator while loading and the account list once loaded, and it fires the success callback once
 * ready. ScreenContent collects the state flow. ItemsSection wraps the list in a scrollable sheet
 * whose back and close actions go to the ledger-connect and success callbacks.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource

@Composable
internal fun ScreenContent(
    filter: LedgerAccountFilter,
    onSelect: (ChainAccount) -> Unit,
    onSuccess: () -> Unit,
    onConnectLedger: () -> Unit,
    forLedger: Boolean = false,
) {
    val state by (filter.state as FilterStateHolder).stateFlow.collectAsState()
    when (val current = state) {
        LoadingState.Loading -> {
            LoadingContainer {
                ProgressIndicator()
            }
        }

        is LoadingState.Loaded -> {
            // Falls back to the source id when the source has no title.
            val title = filter.source.title ?: filter.source.id
            ItemsSection(
                title,
                current.accounts,
                forLedger,
                onSelect,
                onSuccess,
                onConnectLedger
            )
        }

        LoadingState.Ready -> {
            onSuccess()
        }
    }
}

@Composable
internal fun ItemsSection(
    title: String,
    items: List<ChainAccount>,
    forLedger: Boolean,
    onSelect: (ChainAccount) -> Unit,
    onSuccess: () -> Unit,
    onConnectLedger: () -> Unit,
) {
    SheetScaffold(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .nestedScroll(rememberNestedScrollInteropConnection()),
        title = stringResource(
            Localization.import_source_subtitle,
            title,
        ),
        onBack = onConnectLedger,
        onClose = onSuccess,
    ) {
        // The same title is passed to the item list along with the ledger flag.
        AccountItems(title, items, forLedger, onSelect)
    }
}
