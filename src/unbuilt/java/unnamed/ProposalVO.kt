/*
 * Value object for a session proposal. It holds the proposer's descriptive details, the pairing
 * topic and request id, required and optional namespaces, optional property maps, relay settings,
 * expiry and attached requests. toAppMetaData repackages the descriptive fields into the library's
 * AppMetaData type. Equals, hashCode and toString cover all sixteen fields.
 */
package unnamed

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.Redirect
import com.walletconnect.foundation.common.model.Topic
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests

class ProposalVO(
    val requestId: Long,
    val pairingTopic: Topic,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val redirect: String,
    val requiredNamespaces: Map<String, ProposalNamespace>,
    val optionalNamespaces: Map<String, ProposalNamespace>,
    val properties: Map<String, String>?,
    val scopedProperties: Map<String, String>?,
    val proposerPublicKey: String,
    val relayProtocol: String,
    val relayData: String?,
    val expiry: Expiry?,
    val requests: ProposalRequests
) {
    /**
     * Arguments are passed by position as description, url, icons, name, then redirect. Because
     * description, url and name are all strings, reordering them would still compile, so any
     * change must follow AppMetaData's parameter order. The redirect string is wrapped in
     * Redirect.
     */
    fun toAppMetaData(): AppMetaData =
        AppMetaData(
            this.description,
            this.url,
            this.icons,
            this.name,
            Redirect(this.redirect)
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProposalVO) return false
        // Fields are compared in declaration order, and the first mismatch returns false. For
        // example, two proposals with different requestId values are rejected before any map or
        // list is compared.
        if (requestId != other.requestId) return false
        if (pairingTopic != other.pairingTopic) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (icons != other.icons) return false
        if (redirect != other.redirect) return false
        if (requiredNamespaces != other.requiredNamespaces) return false
        if (optionalNamespaces != other.optionalNamespaces) return false
        if (properties != other.properties) return false
        if (scopedProperties != other.scopedProperties) return false
        if (proposerPublicKey != other.proposerPublicKey) return false
        if (relayProtocol != other.relayProtocol) return false
        if (relayData != other.relayData) return false
        if (expiry != other.expiry) return false
        if (requests != other.requests) return false

        return true
    }

    override fun hashCode(): Int {
        // requestId is a Long, and its hashCode folds the high and low 32 bits together before the
        // 31-multiplier chain starts.
        var result = requestId.hashCode()
        result = 31 * result + pairingTopic.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + icons.hashCode()
        result = 31 * result + redirect.hashCode()
        result = 31 * result + requiredNamespaces.hashCode()
        result = 31 * result + optionalNamespaces.hashCode()
        // Nullable fields add 0 when null. An empty map also hashes to 0, so null and empty
        // properties give the same hash while equals still tells them apart.
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (scopedProperties?.hashCode() ?: 0)
        result = 31 * result + proposerPublicKey.hashCode()
        result = 31 * result + relayProtocol.hashCode()
        result = 31 * result + (relayData?.hashCode() ?: 0)
        result = 31 * result + (expiry?.hashCode() ?: 0)
        result = 31 * result + requests.hashCode()
        return result
    }

    override fun toString(): String {
        // Output lists every field in declaration order, including proposerPublicKey and
        // relayData.
        return "ProposalVO(requestId=$requestId, pairingTopic=$pairingTopic, name=$name, description=$description, url=$url, icons=$icons, redirect=$redirect, requiredNamespaces=$requiredNamespaces, optionalNamespaces=$optionalNamespaces, properties=$properties, scopedProperties=$scopedProperties, proposerPublicKey=$proposerPublicKey, relayProtocol=$relayProtocol, relayData=$relayData, expiry=$expiry, requests=$requests)"
    }
}
