/*
 * Shows CurrencyViewModel's currencies as a scrolled list of rows and passes a tapped row's
 * currency to selectCurrency. The marks come only from each item's isSelected, so the view keeps
 * no choice of its own and redraws whenever uiItemsFlow emits.
 */
package com.peldevex.tonkeeper.ui.screen.settings.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevex.tonkeeper.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import uikit.base.BaseFragment

/**
 * The settings' currency screen (SettingsScreenInvoker's action 0): CurrencyViewModel's list, each currency's code
 * and name with a mark on the chosen one; a tap chooses it (the home's values follow the setting).
 */
class CurrencyScreen : BaseFragment() {

    /**
     * Koin's viewModel delegate scopes this to the fragment and creates it lazily, on the first
     * read inside setContent.
     */
    private val viewModel: CurrencyViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Starts as an empty list, so until the flow's first emission only the title
                // shows; each later emission recomposes the rows.
                val items by viewModel.uiItemsFlow.collectAsState(emptyList())
                // A plain Column with verticalScroll composes every row at once rather than
                // lazily; the scroll keeps rows past the screen's height reachable.
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.settings_currency))
                    items.forEach { item ->
                        Row(Modifier.fillMaxWidth().clickable { viewModel.selectCurrency(item.currency) }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // onClick is null so the button takes no taps of its own; the row's
                            // clickable handles a tap anywhere on the row, and the mark only
                            // mirrors isSelected.
                            RadioButton(selected = item.isSelected, onClick = null)
                            Text(item.currency.code)
                            Text(item.currency.name)
                        }
                    }
                }
            }
        }
}
