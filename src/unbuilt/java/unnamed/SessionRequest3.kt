/*
 * Engine event data for a session request: its topic, the request, and optional chain id, peer
 * metadata and expiry.
 */
package unnamed

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.type.EngineEvent

data class SessionRequest3(
    val topic: String,
    val chainId: String?,
    val peerAppMetaData: AppMetaData?,
    val request: JsonRpcRequest4,
    val expiry: Expiry?,
) : BaseEngineEvent(), EngineEvent
