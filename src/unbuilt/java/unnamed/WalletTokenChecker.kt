/*
 * Reacts to lifecycle changes: on start it launches a SyncSwitchLambda with kind 1 and a
 * StartCheckLambda, and on stop it launches the SyncSwitchLambda with kind 0 and posts a QueueTask
 * with code 1.
 */
package unnamed

import com.peldevex.tonkeeper.AppDelegate
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WalletTokenChecker(
    val app: AppDelegate,
) : LifecycleListener, KoinComponent {

    val settings by inject<SettingsRepository2>()
    val addressFilter by inject<AccountRef>()
    val walletRepository by inject<Dispatcher2>()
    val notifications by inject<NotifyChannel>()

    override fun onStart(owner: LifecycleOwner) {
        val sync = AppComponents.get().sync
        sync.scope.launch(block = SyncSwitchLambda(sync, null, 1))

        AppCoroutines.appOperationsScope.launch(block = StartCheckLambda(this, null))
    }

    override fun onStop(owner: LifecycleOwner) {
        val sync = AppComponents.get().sync
        sync.scope.launch(block = SyncSwitchLambda(sync, null, 0))
        val queues = TaskQueues.current()
        queues.queue.post(QueueTask(queues, 1))
    }

    suspend fun countUnlistedTokens(status: PermissionStatus): Int {
        // Any status other than Granted gives 0 without reading addresses; otherwise each address
        // not contained in addressFilter is counted.
        if (status != PermissionStatus.Granted) return 0
        return walletRepository.getWalletAddresses()
            .count { token -> !addressFilter.contains(token) }
    }
}
