package com.peldevex.tonkeeper.ui.screen.ledger.steps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.ledger.ton.TonLedger
import com.peldevex.ledgerkit.LedgerFailureException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ConnectionIdle
import unnamed.DeviceEvent
import unnamed.DeviceNotFound
import unnamed.LedgerAppId
import unnamed.LedgerAppInfo
import unnamed.LedgerConnectionManager
import unnamed.LedgerPurpose
import unnamed.LedgerRequest
import unnamed.NewLabel
import unnamed.TransportFactory
import unnamed.WalletRepository5

/**
 * The Ledger connection step of adding a wallet: connects to the device through [transports] (null: no device
 * link here), has the TON app open, reads the app's version and account 0's key, and adds that wallet to the store.
 * While the link waits on the user after a failure, [retry] tries again.
 */
class LedgerConnectionViewModel(
    transports: TransportFactory?,
    private val walletRepository: WalletRepository5,
) : ViewModel() {
    private val manager = transports?.let { LedgerConnectionManager(it, viewModelScope) }

    /** The link's state: Active (with what it waits on), Failed, DoneResult or idle. */
    val progress: StateFlow<DeviceEvent> = manager?.state ?: MutableStateFlow(ConnectionIdle)

    val app = MutableStateFlow<LedgerAppInfo?>(null)
    val wallet = MutableStateFlow<WalletEntity?>(null)
    val failure = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch { connect() }
    }

    private suspend fun connect() {
        val manager = manager ?: run {
            failure.value = LedgerFailureException(DeviceNotFound).message
            return
        }
        val request = LedgerRequest(DEVICE_ID, DEVICE_NAME, LedgerPurpose.ImportAccounts, null)
        try {
            val (info, publicKey) = manager.execute(request) { session ->
                session.ensureApp(LedgerAppId.Ton) to TonLedger.getPublicKey(session, 0, false, null)
            }
            app.value = info
            val label = NewLabel(emptyList(), "", 0).labelAt(0)
            wallet.value = walletRepository.addLedgerWallet(publicKey, WalletEntity.Ledger(DEVICE_NAME, 0), label)
        } catch (e: LedgerFailureException) {
            failure.value = e.message
        }
    }

    fun retry() {
        manager?.approvalResult?.complete(true)
    }

    override fun onCleared() {
        manager?.cancel()
        super.onCleared()
    }

    companion object {
        const val DEVICE_ID = "usb:Ledger"
        const val DEVICE_NAME = "Ledger"
    }
}
