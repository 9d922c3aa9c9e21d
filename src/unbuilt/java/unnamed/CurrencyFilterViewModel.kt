/*
 * Holds the currencies a deposit may use, filtered by the deposit options and, for hardware
 * wallets, stripped of TRON-chain entries. The first list is computed synchronously before the
 * view model exists, and a CurrencyFilterAction recomputes it through refreshCurrencies. Text put
 * into searchInput is debounced and passed to filterCurrencies on a background scope.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking

class CurrencyFilterViewModel(
    val depositRepository: DepositRepository,
    val localizationRepository: LocalizationRepository,
    val walletRepository: WalletRepository,
): BaseViewModel<Search, CurrencyFilterAction>(
    runBlocking { loadInitialCurrencies(depositRepository, walletRepository, localizationRepository) }.let {
        Search(it, it)
    },
    CurrencyFilterAction
) {

    override fun createHandler(): ActionHandler<CurrencyFilterAction> = buildHandler(CsvSeparator(21))

    override suspend fun handleAction(action: ActionBase) {
        if ((action as CurrencyFilterAction?) != null) {
            refreshCurrencies()
        } else throw NoWhenBranchMatchedException()
    }

    suspend fun refreshCurrencies() {
        // Failures leave the current state unchanged
        try {
            // The wallet type comes from the deposit's wallet id; if there is no id, no stored
            // wallet or no type, the active wallet's type is used instead.
            val currentWalletType = depositRepository.walletId?.let { walletRepository.storage.getWallet(it)?.type }
                ?: walletRepository.activeWallet()?.type
            val isHardware = currentWalletType in WalletTypeSets.hardwareWalletTypes
            val currencies = localizationRepository.loadCurrencies(depositRepository.source)
            val allowedCurrencies = CurrencyFilter.filter(currencies, depositRepository.options)
                .filter { !isHardware || it.chain !is WalletCurrency.Chain.TRON }
            updateState(SwitchFunction(allowedCurrencies, 2))
        } catch (e: Throwable) {
        }
    }

    val searchInput = BurnState1<String, Unit>(29)

    // Runs after searchInput is initialised because that property is declared above; a new query
    // cancels any unfinished filtering through mapLatest.
    init {
        searchInput.extra.debounce(300L)
            .mapLatest { filterCurrencies(it) }
            .launchIn(getBgScope())
    }
}

private suspend fun loadInitialCurrencies(
    depositRepository: DepositRepository,
    walletRepository: WalletRepository,
    localizationRepository: LocalizationRepository): List<WalletCurrency> {
    val defaultCurrencies = localizationRepository.loadCurrencies(depositRepository.source)
    val allowedCurrencies = CurrencyFilter.filter(defaultCurrencies, depositRepository.options)
    val currentWalletType = depositRepository.walletId?.let { walletRepository.storage.getWallet(it)?.type }
        ?: walletRepository.activeWallet()?.type
    val isHardware = currentWalletType in WalletTypeSets.hardwareWalletTypes
    val filteredCurrencies = allowedCurrencies.filter { !(isHardware && it.chain is WalletCurrency.Chain.TRON) }
    return filteredCurrencies
}
