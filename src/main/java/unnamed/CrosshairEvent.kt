/*
 * Holds one crosshair reading: its time, screen point, series JSON and an optional leftmost index.
 */
package unnamed
import kotlinx.serialization.json.JsonObject
import android.graphics.PointF

data class CrosshairEvent(
    val time: Long,
    val point: PointF,
    val seriesData: JsonObject,
    val leftmostIndex: Int?
)
