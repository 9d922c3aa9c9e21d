package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable, so renaming a property changes its encoded field name.
 */
@Serializable
data class CrossSwapSlippageOptions(val optionsBps: List<Int>, val defaultBps: Int)
