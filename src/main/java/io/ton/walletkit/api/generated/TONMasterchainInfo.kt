package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Masterchain block information.
 *
 * @property seqno Masterchain block sequence number.
 * @property shard Shard identifier of the block.
 * @property workchain Workchain ID of the block.
 * @property fileHash File hash of the block.
 * @property rootHash Root hash of the block.
 */
@Serializable
data class TONMasterchainInfo(
    val seqno: Int,
    val shard: String,
    val workchain: Int,
    @Contextual
    val fileHash: TONHex,
    @Contextual
    val rootHash: TONHex,
)
