package com.peldevex.tonkeeper.ui.screen.tonconnect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.ConnectRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.WalletRepository5

/**
 * The connect screen's model: loads the dApp's manifest for [request] and the selected wallet, then connects
 * ([approve]: the connect event with the wallet's address and proof) or declines ([reject]) through [manager].
 */
class TonConnectViewModel(
    application: Application,
    private val request: ConnectRequest,
    private val manager: TonConnectManager,
    private val walletRepository: WalletRepository5,
    /** The in-app browser's page that asked, or null for a link's request. */
    private val pageUrl: String? = null,
) : AndroidViewModel(application) {

    private val _state = MutableStateFlow<TonConnectScreenState>(TonConnectScreenState.Loading)
    val state: StateFlow<TonConnectScreenState> = _state

    init {
        run {
            try {
                val wallet = walletRepository.activeWallet() ?: error("No wallet")
                TonConnectScreenState.Data(request, manager.loadManifest(request), wallet)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                TonConnectScreenState.Failed(e.message ?: e.toString())
            }
        }
    }

    fun approve(data: TonConnectScreenState.Data) = run {
        manager.connect(data.wallet, data.request, data.manifest, pageUrl)
        TonConnectScreenState.Connected(data)
    }

    fun reject(data: TonConnectScreenState.Data) = run {
        manager.reject(request)
        TonConnectScreenState.Declined(data)
    }

    private fun run(block: suspend () -> TonConnectScreenState) {
        viewModelScope.launch {
            _state.value = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                TonConnectScreenState.Failed(e.message ?: e.toString())
            }
        }
    }
}
