/*
 * Produces text layouts for plain or annotated strings, measuring through TextIntrinsics and
 * ChartScale under the given constraints and reusing an earlier result when the same input is seen
 * again. layoutWithDefaults builds a TextLayoutInput as the cache key and looks it up in the
 * factory's own TextLayoutCache. On a hit it wraps the cached ChartScale in a fresh TextLayout,
 * unless that scale's intrinsics are stale. On a miss it measures the text, packs the rounded-up
 * width and height into one Long and stores the new layout in the cache.
 */
package unnamed

import kotlin.math.ceil

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.AnnotatedString
internal class TextLayoutFactory(
    private val fontFamilyResolver: FontFamily.Resolver,
    private val density: Density,
    private val layoutDirection: LayoutDirection
) {
    /**
     * Each factory has its own cache, so layouts are reused only among calls on the same instance.
     */
    private val cache = TextLayoutCache()

    /**
     * Plain strings are wrapped as AnnotatedString and laid out with soft wrap on, default
     * constraints and the factory's direction, density and resolver.
     */
    fun layout(text: String, style: TextStyle): TextLayout {
        val constraints = Constraints()
        val direction = layoutDirection
        val layoutDensity = density
        val resolver = fontFamilyResolver
        return layoutWithDefaults(AnnotatedString(text), style, true, constraints, direction, layoutDensity, resolver)
    }

    fun layoutWithDefaults(
        text: AnnotatedString,
        style: TextStyle,
        softWrap: Boolean = true,
        constraints: Long = Constraints(),
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: Density = this.density,
        fontFamilyResolver: FontFamily.Resolver = this.fontFamilyResolver
    ): TextLayout {
        val placeholders = emptyList<AnnotatedString.Annotation<*>>()
        val input = TextLayoutInput(
            text = text, style = style, placeholders = placeholders, maxLines = Int.MAX_VALUE, softWrap = softWrap,
            overflow = 1, density = density, layoutDirection = layoutDirection,
            fontFamilyResolver = fontFamilyResolver, constraints = constraints
        )
        var cached: TextLayout? = null
        if (cache != null) {
            val key = SdkWrapper(input)
            val lruCache = cache.lruCache
            // Without an LRU cache only the last layout is remembered
            val candidate = if (lruCache != null) {
                lruCache.get(key)
            } else if (cache.lastKey == key) {
                cache.lastLayout
            } else {
                null
            }
            // A hit whose intrinsics report stale is dropped, and the text is measured again.
            if (candidate != null && !candidate.scale.intrinsics.isStale()) {
                cached = candidate
            }
        }
        if (cached != null) {
            val paragraphs = cached.scale
            // Packs the width into the high 32 bits and the height into the low 32 bits, each
            // rounded up: 10.2 by 4.0 gives (11 shl 32) or 4.
            val size = (ceil(paragraphs.width).toInt().toLong() shl 32) or
                (ceil(paragraphs.height).toInt().toLong() and 0xFFFF_FFFFL)
            return TextLayout(
                input, paragraphs, withSize(constraints, size)
            )
        }
        val resolvedStyle = flattenStyles(style, layoutDirection)
        val intrinsics = TextIntrinsics(text, density, fontFamilyResolver, resolvedStyle, placeholders, softWrap)
        val minWidth = ConstraintValues.minWidth(constraints)
        // Width is unbounded when soft wrap is off or the constraints set no bounded width.
        val maxWidth = if (!softWrap || !ConstraintValues.hasBoundedWidth(constraints)) Int.MAX_VALUE else ConstraintValues.maxWidth(
            constraints
        )
        // When the width has a range, the intrinsic width is rounded up and clamped into it, so
        // 37.4 within 0..100 gives 38. A fixed width is used as is.
        val paragraphConstraints = createConstraints(
            0,
            if (minWidth != maxWidth) ceil(intrinsics.intrinsicWidth).toInt().coerceIn(minWidth, maxWidth) else maxWidth,
            0,
            ConstraintValues.maxHeight(constraints)
        )
        val paragraphs = ChartScale(intrinsics, paragraphConstraints, Int.MAX_VALUE, 1)
        val width = ceil(paragraphs.width).toInt()
        val height = ceil(paragraphs.height).toInt()
        val layoutSize = withSize(constraints, (height.toLong() and 0xFFFF_FFFFL) or
            (width.toLong() shl 32))
        val layout = TextLayout(
            layoutInput = input, scale = paragraphs, layoutSize = layoutSize
        )
        // With an LRU cache the layout is added to it; otherwise it replaces the single remembered
        // key and layout.
        if (cache != null) {
            val lruCache = cache.lruCache
            if (lruCache != null) {
                lruCache.put(SdkWrapper(input), layout)
                return layout
            }
            cache.lastKey = SdkWrapper(input)
            cache.lastLayout = layout
        }
        return layout
    }
}
