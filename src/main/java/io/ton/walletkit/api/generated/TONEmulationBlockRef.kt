package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Block reference for emulation trace.
 *
 * Reference to a TON blockchain block used in a trace.
 *
 * @property workchain Workchain ID where the block belongs
 * @property shard Shard ID
 * @property seqno Block sequence number
 */
@Serializable
data class TONEmulationBlockRef(
    val workchain: Int,
    val shard: String,
    val seqno: Int,
)
