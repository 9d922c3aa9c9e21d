/*
 * Serializable slippage choices: the offered basis-point values and a default, read from
 * options_bps and default_bps.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CrossSwapSlippageOptions(@SerialName("options_bps") val optionsBps: List<Int>, @SerialName("default_bps") val defaultBps: Int)
