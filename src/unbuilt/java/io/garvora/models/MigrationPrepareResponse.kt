/*
 * Holds a kotlinx-serializable response with from and to strings, a wallet version, and a list of
 * migration transactions.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MigrationPrepareResponse (

    val from: String,

    val to: String,

    @SerialName("wallet_version")
    val walletVersion: String,

    val transactions: List<MigrationTransaction>

)
