package uikit.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.ChartPoint

/**
 * The token's price chart (LambdaDispatcher5 builds it for a context, ActionDispatcher10
 * kind 7 hands it the points, the text shown without points, the selection callback and the axis formatters). It
 * draws the points as one line over the view, the first and last price and time at its edges; a touch selects the
 * nearest point. Without points it shows [emptyText].
 */
class ChartView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    var emptyText: String = ""
        set(value) { field = value; invalidate() }
    var onPointSelected: (Int) -> Unit = {}
    var formatAxisPrice: (Float) -> String = { it.toString() }
    var formatAxisTime: (Int) -> String = { it.toString() }

    /** The points drawn, in the order handed. */
    var points: List<ChartPoint> = emptyList()
        private set

    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE; style = Paint.Style.STROKE; strokeWidth = 4f }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 28f }

    fun setData(data: List<*>) {
        points = data.filterIsInstance<ChartPoint>().filter { it != ChartPoint.EMPTY }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (points.isEmpty()) {
            canvas.drawText(emptyText, (width - text.measureText(emptyText)) / 2, height / 2f, text)
            return
        }
        val min = points.minOf { it.price }
        val max = points.maxOf { it.price }
        val path = Path()
        points.forEachIndexed { i, p ->
            val x = x(i)
            val y = height - 2 * text.textSize - (if (max > min) (p.price - min) / (max - min) else 0.5f) * (height - 3 * text.textSize)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, line)
        canvas.drawText(formatAxisPrice(max), 0f, text.textSize, text)
        canvas.drawText(formatAxisPrice(min), 0f, height - text.textSize, text)
        canvas.drawText(formatAxisTime(points.first().date.toInt()), 0f, height.toFloat(), text)
        val last = formatAxisTime(points.last().date.toInt())
        canvas.drawText(last, width - text.measureText(last), height.toFloat(), text)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (points.isEmpty()) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            onPointSelected(points.indices.minByOrNull { Math.abs(x(it) - event.x) }!!)
        }
        return true
    }

    private fun x(i: Int) = if (points.size > 1) i * width.toFloat() / (points.size - 1) else width / 2f
}
