package com.peldevex.chainkit.chain.tron.data

import kotlinx.serialization.Serializable

/**
 * A Tron account as the node's /wallet/getaccount gives it (TronApi.getAccount): its address, its TRX balance in sun,
 * and the time of the node's answer (its Date header). The node answers an account it doesn't know with {}.
 */
@Serializable
data class TronAccount(
    val address: String? = null,
    val balance: Long = 0L,
    val timestamp: Long = 0L,
)
