/*
 * Tracks the TON Connect connection between a wallet and the page this host shows. The manager's
 * connection list is combined with the current page URI, so connectionFlow emits the matching
 * Internal connection only after setPageUri has been called. loadConnection checks the manager's
 * connection flow several times with short pauses before falling back to a direct lookup.
 * restoreConnection turns that result into a connect event JSON for the bridge.
 */
package unnamed

import android.app.Application
import android.net.Uri
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.tonkeeper.manager.tonconnect.bridge.JsonBuilder
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.BridgeError
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class DappConnectionHost(
    app: Application,
    val wallet: WalletEntity,
    private val tonConnectManager: TonConnectManager,
) : HostContext(app) {

    private companion object

    /**
     * Stays null until setPageUri is called, and while it is null connectionFlow emits null
     * whatever connections exist.
     */
    private val pageUriFlow = MutableStateFlow(null as Uri?)

    val connectionFlow: Flow<AppConnectEntity?> = combine(
        tonConnectManager.walletConnectionsFlow(wallet),
        pageUriFlow,
    ) { connections, pageUri ->
        pageUri?.let { findPageConnection(connections, it) }
    }

    abstract val url: Uri

    // Internal connection whose app host matches the page host
    private fun findPageConnection(connections: List<AppConnectEntity>, uri: Uri): AppConnectEntity? {
        return connections.firstOrNull {
            it.type == TxSource.Internal && it.appUrl.host == uri.host
        }
    }

    private fun pageConnectionFlow(uri: Uri): Flow<AppConnectEntity?> {
        return tonConnectManager.walletConnectionsFlow(wallet).map { findPageConnection(it, uri) }
    }

    // Waits for the connection to show up in the wallet's connections, then asks the manager directly
    suspend fun loadConnection(host: Uri, retryCount: Int = 0): AppConnectEntity? {
        // Retries 0 through 3 each check the flow, so four checks with 140 ms pauses (about 560 ms
        // in all) come before this direct lookup by host.
        if (retryCount > 3) {
            return tonConnectManager.getConnection(
                wallet.accountId,
                wallet.network,
                host,
                TxSource.Internal,
            )
        }

        // firstOrNull takes only the first emitted list, so this is a snapshot and does not wait
        // for a later emission.
        val match = pageConnectionFlow(host).firstOrNull()

        if (match != null) return match

        delay(140L)
        return loadConnection(host, retryCount + 1)
    }

    fun disconnect(host: Uri) {
        // The removal runs in hostScope, so this call returns before the manager has removed the
        // connection.
        hostScope.launch {
            tonConnectManager.remove(
                wallet.accountId,
                wallet.network,
                host,
            )
        }
    }

    /**
     * Uses url until setPageUri is called, and gives an empty string instead of null when the URI
     * has no host.
     */
    val pageHost: String
        get() = (pageUriFlow.value ?: url).getHost().orEmpty()

    suspend fun restoreConnection(host: Uri): JSONObject {
        val connection = loadConnection(host)
        // If no connection is found after all retries, the bridge gets an unknown-app error rather
        // than null.
        if (connection == null) {
            return JsonBuilder.connectEventError(BridgeError.unknownApp())
        }
        return JsonBuilder.connectEventSuccess(
            wallet,
            null,
            null,
            DeviceInfoProvider.create(),
        )
    }

    fun setPageUri(host: Uri) {
        pageUriFlow.value = host
    }
}
