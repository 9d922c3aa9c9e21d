package com.peldevex.tonkeeper.manager.tonconnect.bridge.model

import com.peldevex.wallet.data.dapps.entities.AppConnectEntity
import org.json.JSONArray

/** What a connected dApp sent over the bridge. */
sealed class BridgeEvent {
    /** A request (sendTransaction, disconnect...) of [connection]'s dApp: its id, method and params. */
    data class Message(val connection: AppConnectEntity, val id: String, val method: String, val params: JSONArray) : BridgeEvent()
}
