/*
 * Wraps an optional list of settlement methods, whose element serializer must be registered in the
 * serializers module at runtime.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class TONOmnistonSwapOptions(
    public val settlementMethods: List<@Contextual TONSettlementMethod>? = null,
)
