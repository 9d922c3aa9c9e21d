package unnamed

import android.content.Context
import android.content.res.Configuration
import com.peldevex.blockchain.model.legacy.WalletCurrency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The program's settings repository (Koin singleton): currency, theme, language, search engine and
 * the hidden-balances switch, kept in the app's SharedPreferences; the values callers collect are flows.
 * `credentials` is the program's Credentials store (typed Any until that class is in the build).
 */
class AccountRef(
    private val scope: CoroutineScope,
    private val context: Context,
    val credentials: Any,
    private val api: ApiClient,
) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private val currencyState = MutableStateFlow(readCurrency())
    private val themeState = MutableStateFlow(readTheme())
    private val searchEngineState = MutableStateFlow(readSearchEngine())
    private val hideBalancesState = MutableStateFlow(prefs.getBoolean(KEY_HIDE_BALANCES, false))

    /** The tokens' settings per wallet (hidden_, pinned_, sort_ keys), as WalletTaskContinuation writes them. */
    val stateStore = BlockchainStateStore(context, scope, "token_settings")

    /** The selected currency, as a flow. */
    val currency: StateFlow<WalletCurrency> get() = currencyState

    val selectedCurrencyFlow: StateFlow<WalletCurrency> get() = currencyState

    fun setCurrency(currency: WalletCurrency) {
        prefs.edit().putString(KEY_CURRENCY, Json.encodeToString(WalletCurrency.serializer(), currency)).apply()
        currencyState.value = currency
    }

    val theme: Theme get() = themeState.value

    /** Whether the system is in night mode (what a system theme follows). */
    val isSystemDark: Boolean
        get() = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    val searchEngine: SearchEngine get() = searchEngineState.value

    val hideBalances: Boolean get() = hideBalancesState.value

    /** The chosen language, or the device's when none is set. */
    fun locale(): Locale = prefs.getString(KEY_LANGUAGE, null)?.let(Locale::forLanguageTag) ?: Locale.getDefault()

    /** Reads the stored settings again (off the main thread) and hands them to the flows. */
    suspend fun load() {
        withContext(Dispatchers.IO) {
            themeState.value = readTheme()
            currencyState.value = readCurrency()
            searchEngineState.value = readSearchEngine()
            hideBalancesState.value = prefs.getBoolean(KEY_HIDE_BALANCES, false)
        }
    }

    /** A wallet's place in the wallet list, when one was set. */
    fun getWalletIndex(walletId: String): Int? = prefs.getInt("wallet_index.$walletId", -1).takeIf { it >= 0 }

    fun setWalletIndex(walletId: String, index: Int) = prefs.edit().putInt("wallet_index.$walletId", index).apply()

    fun isWalletFlagged(walletId: String): Boolean = prefs.getBoolean("wallet_flag.$walletId", false)

    fun flagWallet(walletId: String) = prefs.edit().putBoolean("wallet_flag.$walletId", true).apply()

    fun getWalletOption(walletId: String): WalletOption =
        WalletOption.valueOf(prefs.getString("wallet_option.$walletId", null) ?: WalletOption.UNSPECIFIED.name)

    fun setWalletOption(walletId: String, option: WalletOption) = prefs.edit().putString("wallet_option.$walletId", option.name).apply()

    fun getWalletMode(walletId: String): WalletMode =
        WalletMode.valueOf(prefs.getString("wallet_mode.$walletId", null) ?: WalletMode.UNSPECIFIED.name)

    fun setWalletMode(walletId: String, mode: WalletMode) = prefs.edit().putString("wallet_mode.$walletId", mode.name).apply()

    private fun readCurrency(): WalletCurrency = prefs.getString(KEY_CURRENCY, null)?.let {
        runCatching { Json.decodeFromString(WalletCurrency.serializer(), it) }.getOrNull()
    } ?: WalletCurrency.DEFAULT

    private fun readTheme(): Theme {
        val key = prefs.getString(KEY_THEME, null) ?: "system"
        return Theme.themes.firstOrNull { it.key == key } ?: Theme(key, 0, !isSystemDark, key)
    }

    private fun readSearchEngine(): SearchEngine {
        val title = prefs.getString(KEY_SEARCH_ENGINE, null)
        return SearchEngine.ALL.firstOrNull { it.title == title } ?: SearchEngine.GOOGLE
    }

    private companion object {
        const val KEY_CURRENCY = "currency"
        const val KEY_THEME = "theme"
        const val KEY_LANGUAGE = "language"
        const val KEY_SEARCH_ENGINE = "search_engine"
        const val KEY_HIDE_BALANCES = "hide_balances"
    }
}
