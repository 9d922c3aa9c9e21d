/*
 * Wraps Compose size, fill and constraint modifiers, Offset arithmetic and Density conversions as
 * static methods that take plain floats and packed longs, so Java code can call them. Each method
 * builds its Dp or Offset from the raw value, then returns the resulting modifier or a repacked
 * long. The constrained-size methods share dp, which turns each argument whose mask bit is set
 * into Dp.Unspecified rather than a size.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Outlined size modifiers of the program (callable from Java: the Dp functions of SizeKt are not).
 * Sizes are in dp; `mask` marks the arguments left at their default (bit 0 = first size argument).
 */
object SizeModifiers {
    /**
     * Bit is the argument's mask bit; when it is set, Dp.Unspecified is passed, which is the
     * default those modifiers declare, so that bound stays unconstrained. Example: heightIn with
     * mask 2 keeps min at Dp(min) and leaves max unspecified.
     */
    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp.Unspecified else Dp(v)

    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    /**
     * Gives the same modifier as height; only the name differs, not the result.
     */
    @JvmStatic fun fixedHeight(modifier: Modifier, height: Float) = modifier.height(Dp(height))
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(Dp(width))
    @JvmStatic fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))
    /**
     * squareSize and sized match size: one value is used for both width and height.
     */
    @JvmStatic fun squareSize(modifier: Modifier, size: Float) = modifier.size(Dp(size))
    @JvmStatic fun sized(modifier: Modifier, size: Float) = modifier.size(Dp(size))
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(Dp(width), Dp(height))
    /**
     * These three match the two-argument size: width first, then height.
     */
    @JvmStatic fun rectSize(modifier: Modifier, width: Float, height: Float) = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun sizeWidthHeight(modifier: Modifier, width: Float, height: Float) = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun dimensions(modifier: Modifier, width: Float, height: Float) = modifier.size(Dp(width), Dp(height))

    /**
     * The fraction is of the incoming maximum width, so 0.5f takes half; the fill names below pass
     * their fraction on the same way.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillSize(modifier: Modifier, fraction: Float) = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)

    /**
     * Bit 1 marks min and bit 2 marks max; mask 3 leaves both unspecified.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))
    @JvmStatic fun limitHeight(modifier: Modifier, min: Float, max: Float, mask: Int) = heightIn(modifier, min, max, mask)
    @JvmStatic fun minHeight(modifier: Modifier, min: Float, mask: Int) = modifier.heightIn(min = dp(min, mask, 1))
    /**
     * With one size, bit 1 marks minWidth, and minHeight keeps its default.
     */
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, mask: Int) =
        modifier.defaultMinSize(minWidth = dp(minWidth, mask, 1))
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int) =
        modifier.defaultMinSize(dp(minWidth, mask, 1), dp(minHeight, mask, 2))
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))
    /**
     * Bits 1, 2, 4 and 8 match minWidth, minHeight, maxWidth and maxHeight; mask 12 applies only
     * the two minima.
     */
    @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), dp(maxHeight, mask, 8))

    /** wrapContentHeight() with both arguments left at their default (mask 3). */
    @JvmStatic fun wrapContent(modifier: Modifier, mask: Int) = modifier.wrapContentHeight()
    @JvmStatic fun wrapContentSize(modifier: Modifier) = modifier.wrapContentSize()
    /** Offset.round() (Java passes the Offset packed and gets the IntOffset packed). */
    @JvmStatic fun round(offset: Long): Long = Offset(offset).round().packedValue
    /** Offset's value-class members for Java (Java passes Offsets packed; `offset` boxes one). */
    @JvmStatic fun offset(packed: Long): Any = Offset(packed)
    /**
     * Unpacks both offsets, adds them per component and repacks the result: (1,2) plus (3,4) gives
     * (4,6).
     */
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    /**
     * Scales both components, so (2,3) times 0.5 gives (1,1.5).
     */
    @JvmStatic fun times(offset: Long, factor: Float): Long = (Offset(offset) * factor).packedValue
    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    /** Density conversions of a dp value (Java can't call Density's Dp members). */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
    /**
     * Converts to pixels, then rounds to Int: at density 2, 10.3 dp is 20.6 px, so the result is
     * 21.
     */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
    /** The dp value of a pixel count or of a TextUnit (Java passes it packed). */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
    /**
     * Named toDp for Java beside the Int overload; the TextUnit is converted through the font
     * scale, and only an sp unit converts.
     */
    @JvmStatic @JvmName("toDp") fun toDp(density: Density, size: TextUnit): Float = with(density) { size.toDp().value }
}
