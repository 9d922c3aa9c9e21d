package unnamed

import androidx.lifecycle.ViewModel
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.StateFlow

/** The wallets list's view model: the stored wallets of the wallet store, and the choice of one of them. */
class WalletRepository8(val repository: WalletRepository5) : ViewModel() {
    val wallets: StateFlow<List<WalletEntity>> = repository.walletsFlow
    val walletState: StateFlow<WalletHolder2> = repository.walletState

    /** Selects the wallet: the home follows the wallet store's walletState. */
    fun selectWallet(id: String) {
        repository.setSelectedWallet(id)
    }
}
