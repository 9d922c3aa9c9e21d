package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable, so the asset and amount types must be serializable too.
 */
@Serializable
data class Value(
    override val asset : Asset,
    override val amount: Amount4
) : AccountProvider
