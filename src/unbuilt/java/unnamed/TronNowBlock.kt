package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable so kotlinx.serialization can decode the block header into this class.
 */
@Serializable
data class TronNowBlock(
    val blockHeader: BlockHeader2
)
