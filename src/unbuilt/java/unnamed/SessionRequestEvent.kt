/*
 * Wraps a session request and its context as one engine event value.
 */
package unnamed

import com.walletconnect.android.internal.common.model.type.EngineEvent

data class SessionRequestEvent(
    val request: SessionRequest,
    val context: SessionContext
) : BaseEngineEvent(), EngineEvent
