/*
 * Describes one kotlinx-serializable migration transaction with a seqno, a boc string, its
 * messages, its emulation consequences and the gas spent.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If sponsored, commission or state_init is missing from the JSON, it defaults to false or null.
 */
@Serializable
data class MigrationTransaction (

    val seqno: Int,

    val boc: String,

    val messages: List<MigrationOutMessage>,

    val emulation: MessageConsequences,

    @SerialName("gas_spent")
    val gasSpent: Long,

    val sponsored: Boolean? = false,

    val commission: String? = null,

    @SerialName("state_init")
    val stateInit: String? = null

)
