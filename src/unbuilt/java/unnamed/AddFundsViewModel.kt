/*
 * View model for adding funds. On creation it builds a request builder from the receive
 * parameters' account and fixed ramp settings, then starts a background task. It can also probe an
 * API's status for a query.
 */
package unnamed

import com.peldevex.bus.core.contract.UtmParameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddFundsViewModel(
    val receiveParams: ReceiveParams,
    val configWriter: ConfigWriter,
    val apiService: ApiService,
    val signingService: LedgerSigningService
) : ErrorHandler() {

    val state = MutableStateFlow(AddFundsInitialState)

    val requestBuilder: RequestBuilder

    init {
        val mode = AnalyticsRepository.RampOn
        val account = receiveParams.account
        val method = RampMethod.Multi
        val screen = RampScreen.AddFunds
        val utmParameters = UtmParameters.DEFAULT
        requestBuilder = RequestBuilder(mode, account, method, utmParameters, screen)

        // The task receives this view model and is launched only after requestBuilder has been
        // assigned above.
        getBgScope().launch(block = TaskCoroutine(this, null, 1))
    }

    suspend fun checkApiStatus(query: String): Boolean {
        return try {
            val status = (apiService as ApiClient2).fetchStatus(query)
            status != null && status.isAvailable()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
