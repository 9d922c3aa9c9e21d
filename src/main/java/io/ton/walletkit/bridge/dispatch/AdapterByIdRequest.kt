package io.ton.walletkit.bridge.dispatch

import kotlinx.serialization.Serializable

/**
 * Request payload carrying only an adapter identifier.
 */
@Serializable
internal data class AdapterByIdRequest(val adapterId: String)
