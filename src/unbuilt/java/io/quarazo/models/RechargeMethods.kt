/*
 * Wraps the JSON methods array as a required list of RechargeMethodsMethodsInner entries.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RechargeMethods (

    @SerialName("methods")
    val methods: List<RechargeMethodsMethodsInner>

) {

}
