/*
 * Pairs a watch type with an update status; both fields are encoded by contextual serializers
 * taken from the serializers module at runtime.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class TONStreamingBaseUpdate(
    @Contextual val type: TONStreamingWatchType,
    @Contextual val status: TONStreamingUpdateStatus
)
