/*
 * Carries a session request's JSON-RPC result with topic, method and an optional chain id.
 */
package unnamed

import com.walletconnect.android.internal.common.model.type.EngineEvent

data class SessionPayloadResponse(
    val topic: String,
    val chainId: String?,
    val method: String,
    val result: SessionRequestVO.JsonRpcResult,
) : EngineData(), EngineEvent
