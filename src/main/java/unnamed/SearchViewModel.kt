package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The search of SearchFragment, opened with its initial filters: the tokens of the selected wallet (TON and the
 * jettons it holds, with their balances, as BalanceUseCase loads them) whose name or symbol holds the typed text,
 * case ignored; an empty text shows them all.
 */
class SearchViewModel(
    val settings: SearchInitialFilters,
    private val repository: WalletRepository5,
    private val balances: BalanceUseCase,
) : ViewModel() {

    val query = MutableStateFlow("")
    private val tokens = MutableStateFlow<List<TokenBalance>>(emptyList())

    val results: StateFlow<List<TokenBalance>> = combine(query, tokens) { text, all ->
        val part = text.trim()
        all.filter { it.balance.token.name.contains(part, ignoreCase = true) || it.balance.token.symbol.contains(part, ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch { tokens.value = repository.activeWallet()?.let { balances.load(it) }.orEmpty() }
    }
}
