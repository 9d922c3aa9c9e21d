/*
 * Serializable configuration that maps snake_case JSON keys onto Kotlin properties and nests gas
 * proxies, mean prices, packages and transfer cost.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts stay strings and only messageTtl is an Int; no field has a default, so every key must
 * appear in the JSON.
 */
@Serializable
data class Config(
    @SerialName("charge_cost") val chargeCost: String,
    @SerialName("fund_receiver") val fundReceiver: String,
    @SerialName("excess_account") val excessAccount: String,
    @SerialName("message_ttl") val messageTtl: Int,
    @SerialName("gas_proxy") val gasProxy: List<ConfigGasProxyInner>,
    @SerialName("mean_prices") val meanPrices: ConfigMeanPrices,
    @SerialName("battery_reserved_amount") val batteryReservedAmount: String,
    val packages: List<PackageItem>,
    @SerialName("transfer_cost") val transferCost: ConfigTransferCost,
)
