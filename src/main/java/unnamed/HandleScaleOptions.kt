/*
 * Serializable set of optional scale-handling switches, each null unless the payload supplies it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HandleScaleOptions(
    val mouseWheel: Boolean? = null,
    val pinch: Boolean? = null,
    val axisPressedMouseMove: Boolean? = null,
    val axisDoubleClickReset: Boolean? = null,
)
