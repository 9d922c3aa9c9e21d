/*
 * Loads a wallet's accounts once in the background into observable state and holds the account the
 * user picked. The init block fills status and toggles isLoading. onNetworkSelected updates
 * selectedNetwork and, for supported networks, reports the choice through the tracker that
 * receiveSession resolves.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.DepositAnalytics as AppFeatureHub
import unnamed.RampEntryPoint as RampScreen
import unnamed.RampMode as AnalyticsRepository
import unnamed.SeriesMode as RampMethod

class ReceiveTokensViewModel(
    private val walletId: String,
    analyticsRepository: AnalyticsRepository,
    scopeHolder: Account5,
    parameters: UtmParameters,
    screen: RampScreen,
    private val repository: WalletRepository2,
) : BaseViewModel3() {
    val status = MutableStateFlow<List<AccountEntity2>>(emptyList())
    val selectedNetwork = MutableStateFlow<AccountEntity2?>(null)
    val isLoading = MutableStateFlow(false)
    val receiveSession = AppFeatureHub(analyticsRepository, scopeHolder, RampMethod.Multi, parameters, screen)

    init {
        bgScope.launch {
            try {
                isLoading.value = true
                // first() takes a single emission and stops collecting, so later account changes
                // never reach status; an empty flow makes it throw.
                val result = repository.getAccountsFlow((walletId)).first()
                status.value = result
            } finally {
                // Runs on failure too, so isLoading does not stay true once the load ends.
                isLoading.value = false
            }

        }
    }

    fun onNetworkSelected(account : AccountEntity2?) {
        selectedNetwork.value = account
        if (account != null) {
            // Matching is exact: "tron" gives TRC20 and is tracked, while "TON" or any other value
            // gives null and skips tracking, though selectedNetwork is still set.
            val network = when (account.network) {
                "ton" -> {
                    NetworkType2.TON
                }
                "tron" -> {
                    NetworkType2.TRC20
                }
                else -> {
                    null
                }
            }
            if (network != null) {
                val tracker = receiveSession.resolveTracker()
                if (tracker != null) {
                    tracker.trackOptionSelected(
                        receiveSession.scopeHolder,
                        receiveSession.rampMethod,
                        receiveSession.screen,
                        network
                    )
                }
            }
        }
    }
}
