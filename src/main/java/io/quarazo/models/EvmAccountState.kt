package io.quarazo.models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 
 *
 * @param address account address
 * @param delegated account is delegated
 * @param requiresAuthorization account requires authorization
 * @param delegatedTo delegated EVM account address (hex)
 */

@Serializable

data class EvmAccountState (

    /* account address */
    @SerialName(value = "address") @Required val address: kotlin.String,

    /* account is delegated */
    @SerialName(value = "delegated") @Required val delegated: kotlin.Boolean,

    /* account requires authorization */
    @SerialName(value = "requires_authorization") @Required val requiresAuthorization: kotlin.Boolean,

    /* delegated EVM account address (hex) */
    @SerialName(value = "delegated_to") val delegatedTo: kotlin.String? = null,

    @SerialName(value = "authorization") val authorization: EvmAuthorizationTemplate? = null

)
