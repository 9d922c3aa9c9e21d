/*
 * Carries a relayer's commission estimate as serializable text.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer maps a JSON field named commission.
 */
@Serializable
data class RelayerSendingEstimation(val commission: String)
