package unnamed
import kotlinx.serialization.json.JsonObject as u19
import android.graphics.PointF as Point

/**
 * leftmostIndex may be null; the other fields are always set.
 */
data class CrosshairEvent(
    val time: Long,
    val point: Point,
    val seriesData: u19,
    val leftmostIndex: Int?
)
