package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.garvora.apis.AccountsApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search of SearchFragment, opened with its initial filters: the tokens of the selected wallet (TON, with
 * its balance from the TON API) whose name holds the typed text, case ignored; an empty text shows them all.
 */
class SearchViewModel(val settings: SearchInitialFilters, private val repository: WalletRepository5) : ViewModel() {

    /** A token found: its name and the wallet's balance of it. */
    data class Token(val name: String, val balance: String)

    val query = MutableStateFlow("")
    private val tokens = MutableStateFlow<List<Token>>(emptyList())

    val results: StateFlow<List<Token>> = combine(query, tokens) { text, all ->
        all.filter { it.name.contains(text.trim(), ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch { tokens.value = load() }
    }

    private suspend fun load(): List<Token> {
        val wallet = repository.activeWallet() ?: return emptyList()
        val balance = try {
            withContext(Dispatchers.IO) { AccountsApi().getAccount(wallet.address).balance }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SearchViewModel", "balance of ${wallet.address}", e)
            null
        }
        return listOf(Token("TON", balance?.let { PortfolioContent.formatTon(it) }.orEmpty()))
    }
}
