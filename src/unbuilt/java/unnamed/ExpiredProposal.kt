/*
 * Engine event data holding a pairing topic and a proposer public key.
 */
package unnamed

import com.walletconnect.android.internal.common.model.type.EngineEvent

data class ExpiredProposal(
    val pairingTopic: String,
    val proposerPublicKey: String,
) : BaseEngineEvent(), EngineEvent
