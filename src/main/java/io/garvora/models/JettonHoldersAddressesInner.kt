/*
 * Serializable holder entry mapping the JSON keys address, owner and balance; balance is kept as
 * the received string, not parsed.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JettonHoldersAddressesInner (

    @SerialName(value = "address")
    val address: String,

    @SerialName(value = "owner")
    val owner: AccountAddress,

    @SerialName(value = "balance")
    val balance: String

)
