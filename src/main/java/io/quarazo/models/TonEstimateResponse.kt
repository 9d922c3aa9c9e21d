package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * allowed_by_battery, supported_by_battery and excess are required keys; emulation decodes only
 * when a contextual JsonElement serializer is registered.
 */
@Serializable
data class TonEstimateResponse(
    @SerialName("allowed_by_battery") val allowedByBattery: Boolean,
    @SerialName("supported_by_battery") val supportedByBattery: Boolean,
    @SerialName("excess") val excess: Long,
    @SerialName("reject_reason") val rejectReason: String? = null,
    @SerialName("protocol_name") val protocolName: String? = null,
    @SerialName("emulation") @Contextual val emulation: Map<String, JsonElement>? = null
) : EstimateResponse
