package unnamed

import kotlinx.serialization.Serializable

/**
 * Decoding needs a non-null blocks value; warnings accepts null.
 */
@Serializable
data class BackendResponse(
    val blocks: BackendBlocks,
    val warnings: String?,
)
