/*
 * Engine event value carrying a topic, event name, payload string and chain id.
 */
package unnamed

import com.walletconnect.android.internal.common.model.type.EngineEvent

data class SessionEvent(
    val topic: String,
    val name: String,
    val data: String,
    val chainId: String
) : BaseEngineEvent(), EngineEvent
