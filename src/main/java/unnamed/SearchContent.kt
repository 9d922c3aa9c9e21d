@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.peldevex.portfolio.screens.search.SearchFragment
import com.peldevex.tonkeeper.R

/**
 * The search as SearchFragment shows it (ComposeLambda9 kind 2, whose other kinds stay out): the fragment's
 * SearchViewModel (opened with its initial filters), its close (the fragment's finish), the title
 * (string 2131951955, as ComposeUtils5.settingsRow gives it), the search field and the markets found, or
 * search_empty when none matches (each: symbol, mark price and 24h change, as the home's perps shelf shows them).
 */
class SearchContent(
    @JvmField val settings: SearchInitialFilters,
    @JvmField val fragment: SearchFragment,
    @JvmField val handler: DeeplinkHandler?,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val factory = viewModelFactory { initializer { SearchViewModel(settings) } }
        val viewModel = ViewModelProvider(fragment, factory)[SearchViewModel::class.java]
        val content: @Composable () -> Unit = {
            Search(viewModel) { fragment.finish() }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun Search(viewModel: SearchViewModel, onClose: () -> Unit) {
    val query by viewModel.searchFlow.collectAsState()
    val results by viewModel.visibleFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.search_close), Modifier.clickable(onClick = onClose))
        Text(stringResource(R.string.string_2131951955))
        TextField(query, { viewModel.searchFlow.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.search_hint)) })
        if (results.isEmpty() && query.isNotBlank()) {
            Text(stringResource(R.string.search_empty))
        }
        results.forEach { market ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(market.symbol.orEmpty())
                Text("${market.markPrice.orEmpty()} ${market.priceChange24h.orEmpty()}%")
            }
        }
    }
}
