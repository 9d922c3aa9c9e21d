@file:UseSerializers(DayMarkModeCompanion::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

// обертки для объекта TimeScaleOptions параметров форматирования шкалы времени
@Serializable
data class TimeScaleOptions(
    val rightOffset: Double? = null,
    val barSpacing: Double? = null,
    val minBarSpacing: Double? = null,
    val fixLeftEdge: Boolean? = null,
    val fixRightEdge: Boolean? = null,
    val borderVisible: Boolean? = null,
    val visible: Boolean? = null,
    val timeVisible: Boolean? = null,
    val secondsVisible: Boolean? = null,
    val allowBoldLabels: Boolean? = null,
    val tickMarkFormatter: DayMarkMode? = null
)
