package io.garvora.models

import kotlinx.serialization.Serializable

/**
 * A transaction id of a block's list (lite-server transactionId): which of account, lt and hash are
 * present is told by the bits of mode.
 */
@Serializable
data class GetRawListBlockTransactions200ResponseIdsInner(
    val mode: Int,
    val account: String? = null,
    val lt: Long? = null,
    val hash: String? = null,
)
