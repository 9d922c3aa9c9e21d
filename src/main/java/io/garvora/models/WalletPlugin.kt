/*
 * Serializable wallet plugin record; status needs a contextual serializer registered at runtime.
 */
package io.garvora.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class WalletPlugin(
    val address: String,
    val type: String,
    @Contextual val status: AccountStatus
)
