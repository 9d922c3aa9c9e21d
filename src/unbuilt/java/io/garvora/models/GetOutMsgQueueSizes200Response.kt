/*
 * Decodes a queue size limit, read from the ext_msg_queue_size_limit key, together with a list of
 * shard entries.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetOutMsgQueueSizes200Response(
    @SerialName(value = "ext_msg_queue_size_limit") 
    val extMsgQueueSizeLimit: Int,
    val shards: List<GetOutMsgQueueSizes200ResponseShardsInner>
)
