/*
 * Holds a WalletConnect session as a Sequence: topic and expiry, relay settings, the keys and app
 * metadata of both parties, the namespace maps, acknowledgement state, pairing topic and transport
 * type. The key-match flags and the redirect values are computed once, at construction, from these
 * fields.
 */
package unnamed

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.TransportType
import com.walletconnect.android.internal.common.model.type.Sequence
import com.walletconnect.foundation.common.model.PublicKey
import com.walletconnect.foundation.common.model.Topic

data class SessionData(
    override val topic: Topic,
    override val expiry: Expiry,
    val relayProtocol: String,
    val relayData: String?,
    val controllerKey: PublicKey?,
    val selfPublicKey: PublicKey,
    val selfAppMetaData: AppMetaData?,
    val peerPublicKey: PublicKey?,
    val peerAppMetaData: AppMetaData?,
    val sessionNamespaces: Map<String, Any>,
    val requiredNamespaces: Map<String, Any>,
    val optionalNamespaces: Map<String, Any>?,
    val properties: Map<String, Any>?,
    val scopedProperties: Map<String, Any>?,
    val isAcknowledged: Boolean,
    val pairingTopic: String,
    val transportType: TransportType?
) : Sequence {
    /**
     * True when the peer key equals the controller key, including when both are null.
     */
    val peerKeyMatches: Boolean =
        peerPublicKey == controllerKey
    /**
     * selfPublicKey is non-null, so this is false whenever controllerKey is null.
     */
    val selfKeyMatches: Boolean =
        selfPublicKey == controllerKey
    /**
     * Null when the peer metadata or its redirect is absent.
     */
    val linkMode: Boolean? = peerAppMetaData?.redirect?.linkMode
    val universalLink: String? = peerAppMetaData?.redirect?.universal

    /**
     * Labelled "SessionVO" and lists only the constructor fields, not the derived flags or links.
     */
    override fun toString(): String =
        "SessionVO(topic=$topic, expiry=$expiry, relayProtocol=$relayProtocol, relayData=$relayData, " +
            "controllerKey=$controllerKey, selfPublicKey=$selfPublicKey, selfAppMetaData=$selfAppMetaData, " +
            "peerPublicKey=$peerPublicKey, peerAppMetaData=$peerAppMetaData, sessionNamespaces=$sessionNamespaces, " +
            "requiredNamespaces=$requiredNamespaces, optionalNamespaces=$optionalNamespaces, " +
            "properties=$properties, scopedProperties=$scopedProperties, isAcknowledged=$isAcknowledged, " +
            "pairingTopic=$pairingTopic, transportType=$transportType)"
}
