/*
 * Lists and disconnects connected apps for the active wallet. Wallet balances are watched through
 * a latest-only transform, so a newer emission cancels the work still running for the previous
 * one, and each result is handled on the background scope from the constructor onward.
 * Disconnecting resolves the connection type, app URL and wallet from the entry, tells the
 * connection manager to disconnect when all three are known, and then runs a store task on the IO
 * dispatcher. A failed disconnect comes back as a Result instead of an exception.
 */
package unnamed

import android.net.Uri
import com.peldevex.blockchain.model.legacy.WalletEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class ConnectedAppsViewModel(
    private val walletRepository: Dispatcher2,
    private val walletStore: PairingStore,
    private val appsRepository: ApiClient2,
    private val connectionManager: ConnectionManager,
) : BaseViewModel3() {

    private val actionBus = ActionBus(2)
    val stateFlow = actionBus.stateFlow

    private val selectedNetwork = MutableStateFlow(emptyList<ConnectEntity>())

    /**
     * Null balance emissions are dropped before the transform, so it only ever sees a present
     * wallet.
     */
    private val walletFlow = walletRepository.balances
        .filterNotNull()
        .transformLatest(FlowBuilderLambda(null, this, 16))

    init {
        walletFlow
            .onEach(LaunchedEffectBlock(this, null, 17))
            .launchIn(bgScope)
    }

    suspend fun disconnectFromWallet(c: ConnectEntity) {
        // The type is found by matching the entry's numeric type against each TxSource code, and
        // an unknown code gives null.
        val connectType = TxSource.entries.firstOrNull { it.code.toInt() == c.type }
        val url = c.appUrl?.let { Uri.parse(it) }
        val wallet = findWallet(c)

        // The manager is skipped unless wallet, type and URL were all resolved, but the store task
        // below still runs.
        if (wallet != null && connectType != null && url != null) {
            connectionManager.disconnectApp(wallet, url, connectType)
        }

        withContext(Dispatchers.IO, SupervisorTask(walletStore, c.id, null, 28))
    }

    suspend fun safeCall(c: ConnectEntity): Result<String> = try {
        disconnectFromWallet(c)
        Result.success(c.id)
    } catch (expr: CancellationException) {
        throw expr
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun findWallet(a: ConnectEntity): WalletEntity? {
        val accountId = a.accountId ?: return null
        // A missing mode counts as -239, the same value that maps to the main network below.
        val chainId = a.mode ?: -239

        val wallet = walletRepository.balances.first()
        // The current wallet is reused only when both account and chain match; for example, the
        // same account on chain -3 while mainnet is active falls through to a lookup.
        if (wallet != null && wallet.accountId == accountId && wallet.network.chainId == chainId) {
            return wallet
        }
        // Only -239 and -3 lead to a lookup; any other chain id returns null without calling the
        // repository.
        val network = when (chainId) {
            -239 -> WalletKey.MAINNET
            -3 -> WalletKey.TESTNET
            else -> null
        }

        return if (network != null) {
            val data = walletRepository.updateWallet(network, accountId)
            data
        } else {
            null
        }
    }
}
