/*
 * Computes text ranges one view-height away from an offset: createBuffer looks forward and
 * allocateArray looks backward. The distance is the rounded height of node's bounds, measured
 * against the lines of layoutResult. Both lateinit fields must be set before either call. Each
 * returns null for empty text, an offset outside its range, or bounds that throw
 * IllegalStateException. The far end is found by moving that many pixels from the current line's
 * top, mapping the position back to a line, and turning it into an offset with getLineEdge. Both
 * ends are then passed to getRange.
 */
package unnamed


import androidx.compose.ui.text.style.TextDirection
class TextRangeHelper(b: Byte) : CborCodec2(b) {
    lateinit var node: ErrorInput
    lateinit var layoutResult: TextLayout
    override fun createBuffer(offset: Int): IntArray? {
        // Offsets at or past the end have nothing after them, so no forward range exists.
        if (text.length <= 0 || offset >= text.length) {
            return null
        }

        var height: Int
        try {
            val bounds = this.node.bounds()
            height = Math.round(bounds.bottom - bounds.top)

        } catch (e: IllegalStateException) {
            return null
        }

        val coercedOffset = offset.coerceAtLeast(0)
        val line = this.layoutResult.scale.lineForOffset(coercedOffset)
        // For example, a line top of 40 and height 100 give y2 = 140; if the last line starts at
        // 300, line2 is the line at 140.
        val y2 = this.layoutResult.scale.getLineTop(line) + height.toFloat()
        val layoutResult =
            this.layoutResult.scale
        val lastLineTop = layoutResult.getLineTop(layoutResult.lineCount - 1)
        val line2 =
            if (y2 < lastLineTop) {
                this.layoutResult.scale.getLineForVertical(y2)
            } else {
                // At or below the last line's top the range runs to the last line, since line2 - 1
                // is then the final line.
                this.layoutResult.scale.lineCount
            }
        return getRange(coercedOffset, getLineEdge(line2 - 1, LTR_DIRECTION) + 1)
    }

    fun getLineEdge(line: Int, direction: TextDirection): Int {
        // When direction matches the direction found for line, the result is that line's start
        // minus 1; otherwise it is the line index returned by getLineForOffset.
        if (direction == layoutResult.getLineDirection(layoutResult.getLineForOffset(line))) {
            return this.layoutResult.scale.getLineStart(line, usePrimaryDirection = false) - 1
        }
        return this.layoutResult.getLineForOffset(line)
    }

    override fun allocateArray(offset: Int): IntArray? {
        // Offset 0 has nothing before it, so no backward range exists.
        if (text.length <= 0 || offset <= 0) {
            return null
        }

        var height: Int
        try {
            val bounds = this.node.bounds()
            height = Math.round(bounds.bottom - bounds.top)

        } catch (e: IllegalStateException) {
            return null
        }

        val coercedOffset = offset.coerceAtMost(text.length)
        val line = this.layoutResult.scale.lineForOffset(coercedOffset)
        val y = this.layoutResult.scale.getLineTop(line) - height.toFloat()
        val line2 =
            if (y > 0.0f) {
                this.layoutResult.scale.getLineForVertical(y)
            } else {
                0
            }
        return getRange(
            getLineEdge(if (coercedOffset !=
                text.length || line2 >= line) line2 else line2 + 1,
                RTL_DIRECTION
            ), coercedOffset
        )
    }

    companion object {
        val RTL_DIRECTION = TextDirection.Rtl
        val LTR_DIRECTION = TextDirection.Ltr
        var instance: TextRangeHelper? = null

    }

}
