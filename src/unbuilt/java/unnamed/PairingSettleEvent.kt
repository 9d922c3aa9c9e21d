/*
 * An engine event carrying a pairing topic and optional app metadata. Equality compares both
 * fields, and toString labels the value PairingSettle.
 */
package unnamed

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.type.EngineEvent
import com.walletconnect.foundation.common.model.Topic

class PairingSettleEvent(val topic: Topic, val appMetaData: AppMetaData?) : BaseEngineEvent(), EngineEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairingSettleEvent) return false
        if (topic != other.topic) return false
        if (appMetaData != other.appMetaData) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the hash of topic.a times 31 with the metadata hash, using 0 when the metadata
        // is null. Equal events agree as long as topic equality follows topic.a.
        val result = topic.a.hashCode() * 31
        return result + (appMetaData?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PairingSettle(topic=" + topic + ", appMetaData=" + appMetaData + ")"
}
