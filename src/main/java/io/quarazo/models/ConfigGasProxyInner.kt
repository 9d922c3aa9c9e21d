/*
 * Serializable holder for one gas proxy address, kept as plain text.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigGasProxyInner(
    val address: String
)
