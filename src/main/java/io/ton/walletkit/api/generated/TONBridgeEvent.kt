/*
 * Holds one event record that kotlinx.serialization turns to and from JSON, with each JSON key
 * spelled the same as its property. Only id is required; every other field is nullable and
 * defaults to null. walletAddress is read and written through TONUserFriendlyAddressSerializer
 * rather than as a plain string.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id is missing, but fills any other missing key with null. Under default Json
 * settings, null-valued fields are left out when encoding.
 */
@Serializable
public data class TONBridgeEvent(

    @SerialName(value = "id")
    val id: String,

    @SerialName(value = "from")
    val from: String? = null,

    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    @SerialName(value = "walletAddress")
    val walletAddress: TONUserFriendlyAddress? = null,

    @SerialName(value = "walletId")
    val walletId: String? = null,

    @SerialName(value = "domain")
    val domain: String? = null,

    @SerialName(value = "isJsBridge")
    val isJsBridge: Boolean? = null,

    @SerialName(value = "tabId")
    val tabId: String? = null,

    @SerialName(value = "sessionId")
    val sessionId: String? = null,

    @SerialName(value = "isLocal")
    val isLocal: Boolean? = null,

    @SerialName(value = "messageId")
    val messageId: String? = null,

    @SerialName(value = "traceId")
    val traceId: String? = null,

    @SerialName(value = "dAppInfo")
    val dAppInfo: TONDAppInfo? = null,

    @SerialName(value = "returnStrategy")
    val returnStrategy: String? = null,
)
