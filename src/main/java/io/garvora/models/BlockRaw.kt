package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A TON block id (BlockIdExt) as the raw lite-server methods return it.
 */
@Serializable
data class BlockRaw(
    val workchain: Int,
    val shard: String,
    val seqno: Int,
    @SerialName("root_hash") val rootHash: String,
    @SerialName("file_hash") val fileHash: String,
)
