/*
 * Holds a peer's session proposal as plain values and gives it value semantics. Equality compares
 * all fourteen properties. The hash mixes them in constructor order, but for requests it uses that
 * object's values rather than the object itself. The string form prints every property.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

/** A session proposal received from a peer over a pairing topic. */
public class SessionProposal2(
    public val pairingTopic: String,
    public val name: String,
    public val description: String,
    public val url: String,
    public val icons: ArrayList<String>,
    public val redirect: String,
    public val requiredNamespaces: LinkedHashMap<String, Any?>,
    public val optionalNamespaces: LinkedHashMap<String, Any?>,
    public val properties: Map<String, Any?>?,
    public val proposerPublicKey: String,
    public val relayProtocol: String,
    public val relayData: String?,
    public val scopedProperties: Map<String, Any?>?,
    public val requests: ProposalRequests3?,
) : AuthRequestParams() {

    /**
     * Two instances are equal only when every property matches; the lists and maps compare by
     * content through their own equals, so separately built collections with the same entries
     * still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionProposal2) return false
        return pairingTopic == other.pairingTopic &&
            name == other.name &&
            description == other.description &&
            url == other.url &&
            icons == other.icons &&
            redirect == other.redirect &&
            requiredNamespaces == other.requiredNamespaces &&
            optionalNamespaces == other.optionalNamespaces &&
            properties == other.properties &&
            proposerPublicKey == other.proposerPublicKey &&
            relayProtocol == other.relayProtocol &&
            relayData == other.relayData &&
            scopedProperties == other.scopedProperties &&
            requests == other.requests
    }

    /**
     * Each step multiplies the running result by 31 and adds the next property's hash; with the
     * first two hashes 1 and 2 the result is 1*31+2 = 33. A null property adds 0, and Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = pairingTopic.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + icons.hashCode()
        result = result * 31 + redirect.hashCode()
        result = result * 31 + requiredNamespaces.hashCode()
        result = result * 31 + optionalNamespaces.hashCode()
        result = result * 31 + (properties?.hashCode() ?: 0)
        result = result * 31 + proposerPublicKey.hashCode()
        result = result * 31 + relayProtocol.hashCode()
        result = result * 31 + (relayData?.hashCode() ?: 0)
        result = result * 31 + (scopedProperties?.hashCode() ?: 0)
        return result * 31 + (requests?.values?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SessionProposal(pairingTopic=$pairingTopic, name=$name, description=$description, url=$url" +
            ", icons=$icons, redirect=$redirect, requiredNamespaces=$requiredNamespaces" +
            ", optionalNamespaces=$optionalNamespaces, properties=$properties" +
            ", proposerPublicKey=$proposerPublicKey, relayProtocol=$relayProtocol, relayData=$relayData" +
            ", scopedProperties=$scopedProperties, requests=$requests)"
}
