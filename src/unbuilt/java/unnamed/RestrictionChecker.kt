package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

public class RestrictionChecker(
  val session: ApiClient
) {
    val distinctState: Flow<Any?> =
        StateMappingFlow(session.networks.state as StateFlow<*>, 0.toByte()).distinctUntilChanged()

    /**
     * Returns `true` if the mainnet network is restricted.
     */
    fun isMainnetRestricted(): Boolean {
        val network = WalletKey.MAINNET
        return session.networks.configFor(
            network,
        ).restriction == RestrictionLevel.Restricted
    }

    /**
     * Refreshes the network state when an account is present; failures other
     * than cancellation are logged.
     */
    suspend fun checkAndRefresh() {
        // Without an account nothing is refreshed.
        if (session.auth.account == null) {
            return
        }
        try {
            session.networks.refresh()
        } catch (
            e: CancellationException,
        ) {
            // Cancellation is rethrown so the calling coroutine still stops. Other exceptions are
            // only logged.
            throw e
        } catch (
            e: Exception,
        ) {
            AppLogger.debug(e)
        }
    }
}
