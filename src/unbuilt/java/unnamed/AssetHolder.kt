/*
 * Holds a wallet list screen's state as state flows: the wallets, the selected address, loading,
 * refreshing and processing flags, an error-event bus and a cached settings flag. Construction
 * launches a binding job on the main scope. confirmSelection launches a second job for the chosen
 * wallet.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AssetHolder(
    val repository: Repository2,
    settingsRepository: SettingsRepository2,
    val settings: AppDatabase,
    val walletStore: BackupStore,
    val tracker: ApiService,
) : ErrorHandler() {
    val items = MutableStateFlow<List<MigratableWallet>>(emptyList())
    val selectedId = MutableStateFlow<String?>(null)
    val loading = MutableStateFlow(true)
    val refreshing = MutableStateFlow(false)
    val processing = MutableStateFlow(false)
    val eventChannel = ActionBus<MigrateErrorEvent>(2)
    val events: Flow<MigrateErrorEvent> = eventChannel.flow
    val uiState: StateFlow<Boolean?> = MappedFlow(settingsRepository.keyCache, 8).cacheState(
        initialValue = settingsRepository.stateHolder.initialValue
    )

    init {
        getMainScope().launch {
            MigrationCoroutine2(this@AssetHolder, 22).bindProperties()
        }
    }

    fun confirmSelection() {
        // Nothing happens unless a selection exists and matches an item's wallet address.
        val selId = selectedId.value ?: return
        val wallet = items.value.find { it.wallet.address == selId } ?: return
        // Only one confirmation may run at a time
        if (!processing.compareAndSet(expect = false, update = true)) return
        getMainScope().launch {
            PubKeyInput(this@AssetHolder, wallet, 1).bindProperties()
        }
    }
}
