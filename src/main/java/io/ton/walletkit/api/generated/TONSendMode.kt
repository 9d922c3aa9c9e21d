/*
 * Serializable model pairing a list of send-mode flags with an optional base mode, which is null
 * when absent; both serializers are resolved contextually.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TONSendMode(
    @SerialName(value = "flags")
    val flags: List<@Contextual TONSendModeFlag>,
    @SerialName(value = "base")
    @Contextual
    val base: TONSendModeBase? = null,
)
