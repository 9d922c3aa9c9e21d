/*
 * Groups a topic, an optional chain id, optional peer metadata and a JsonRpcRequest, with value
 * equality, hash and text over all four fields.
 */
package unnamed

import com.walletconnect.android.Core

class SessionRequest(val topic: String, val chainId: String?, val peerMetaData: Core.Model.AppMetaData?, val request: JsonRpcRequest) : BaseValue() {

    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once. Otherwise all four fields must match, and a
        // null chainId or peerMetaData equals only null.
        if (this !== other) {
            if (other is SessionRequest) {
                if (!(this.topic == other.topic) || !(this.chainId == other.chainId) || !(this.peerMetaData == other.peerMetaData) || !(this.request == other.request)) {
                    return false
                }
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val topic = this.topic
        val chainId = this.chainId
        // Null fields hash as 0, and the four hashes are folded in declaration order with
        // multiplier 31, so values that are equal under equals hash the same.
        return ((topic.hashCode() * 31 + if (chainId != null) chainId.hashCode() else 0) * 31 + (this.peerMetaData?.hashCode() ?: 0)) * 31 + this.request.hashCode()
    }

    override fun toString(): String {
        return "SessionRequest(topic=" + this.topic + ", chainId=" + this.chainId + ", peerMetaData=" + this.peerMetaData + ", request=" + this.request + ")"
    }
}
