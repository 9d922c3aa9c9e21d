package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Message size information.
 *
 * @property cells Number of cells
 * @property bits Number of bits
 */
@Serializable
public data class TONTransactionActionMessageSize(
    val cells: Int? = null,
    val bits: Int? = null,
)
