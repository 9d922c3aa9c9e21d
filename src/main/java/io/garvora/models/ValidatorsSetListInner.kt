/*
 * Maps one JSON list entry with a required public key string and Long weight; adnl_addr is
 * optional and becomes null when absent.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class ValidatorsSetListInner (

    @SerialName("public_key")
    val publicKey: kotlin.String,

    @SerialName("weight")
    val weight: kotlin.Long,

    @SerialName("adnl_addr")
    val adnlAddr: kotlin.String? = null
)
