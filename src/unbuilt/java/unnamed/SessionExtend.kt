/*
 * Describes a session extension as an engine event. Its overridden topic and expiry satisfy
 * Sequence, the namespace maps are untyped, and only the optional namespaces and the peer metadata
 * may be null.
 */
package unnamed

import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.type.EngineEvent
import com.walletconnect.android.internal.common.model.type.Sequence
import com.walletconnect.foundation.common.model.Topic

import java.util.LinkedHashMap

internal data class SessionExtend(
    override val topic: Topic,
    override val expiry: Expiry,
    val pairingTopic: String,
    val requiredNamespaces: LinkedHashMap<*, *>,
    val optionalNamespaces: Map<*, *>?,
    val namespaces: LinkedHashMap<*, *>,
    val peerAppMetaData: AppMetaData?,
) : BaseEngineEvent(), Sequence, EngineEvent
