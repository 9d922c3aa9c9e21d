/*
 * Describes a contract-call action in a transaction trace for kotlinx.serialization; only opcode
 * is required, and every other field falls back to null when absent.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * Both addresses go through TONUserFriendlyAddressSerializer, while value and the extra-currency
 * map stay plain strings, unparsed.
 */
@Serializable
public data class TONTransactionTraceActionCallContractDetails(
    val opcode: String,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val source: TONUserFriendlyAddress? = null,
    @Serializable(with = TONUserFriendlyAddressSerializer::class)
    val destination: TONUserFriendlyAddress? = null,
    val value: String? = null,
    val valueExtraCurrencies: Map<String, String>? = null,
)
