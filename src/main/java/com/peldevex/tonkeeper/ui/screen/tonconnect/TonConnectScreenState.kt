package com.peldevex.tonkeeper.ui.screen.tonconnect

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.ConnectRequest
import io.ton.walletkit.api.generated.TONDAppInfo

/** What the connect screen shows: the request loading, the request to approve ([Data]), its end, or a failure. */
sealed class TonConnectScreenState {
    object Loading : TonConnectScreenState()

    /** The dApp's request, its manifest (name, url) and the wallet that would connect. */
    data class Data(val request: ConnectRequest, val manifest: TONDAppInfo, val wallet: WalletEntity) : TonConnectScreenState()

    /** The request approved: [data] is what was connected. */
    data class Connected(val data: Data) : TonConnectScreenState()

    /** The request declined. */
    data class Declined(val data: Data) : TonConnectScreenState()

    data class Failed(val message: String) : TonConnectScreenState()
}
