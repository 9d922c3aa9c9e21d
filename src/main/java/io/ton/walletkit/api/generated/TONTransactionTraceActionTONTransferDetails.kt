package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Details of a TON transfer action in a transaction trace; every field is optional.
 */
@Serializable
public data class TONTransactionTraceActionTONTransferDetails(
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    public val source: TONUserFriendlyAddress? = null,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    public val destination: TONUserFriendlyAddress? = null,
    public val value: String? = null,
    public val valueExtraCurrencies: Map<String, String>? = null,
    public val comment: String? = null,
    public val isEncrypted: Boolean? = null,
)
