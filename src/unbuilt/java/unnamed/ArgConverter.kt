/*
 * Turns one untyped input into another value, using the conversion chosen by the constructor's
 * byte kind. Kinds 0, 1 and 4 rebuild style objects from positional saved lists and pass nested
 * entries to restore or hash functions. Other kinds wrap raw Ints, build list keys and content
 * types, unwrap holders and causes, or pack and unpack offsets. The converter holds no state
 * besides kind, and an input of the wrong type fails with a cast exception.
 */
package unnamed


import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Brush
// Restores saved values and maps items to keys; the conversion used is picked by kind.
class ArgConverter(val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Any kind not matched below, including a negative byte, falls to the last branch, which
        // reads the input as a TextLayoutState.
        when (kind.toInt()) {
            0 -> {
                // The saved list is positional and needs at least 14 entries; index 5 is never
                // read, and null is passed in its place.
                val values = input as List<*>
                val savedColor = values[0]
                // A saved false restores the unspecified color, and any other non-null value must
                // be an Int; a null entry makes the following !! throw NullPointerException.
                val color = if (savedColor != null) {
                    when (savedColor) {
                        false -> Color2(Color2.unspecified)
                        else -> Color2(ColorInts.fromInt(savedColor as Int))
                    }
                } else null
                color!!
                val colorValue = color.value
                val savedOffset = values[1]
                // The offset is required: it is restored through pairX.restore, and a null entry
                // throws on the next line.
                val offset = if (savedOffset != null) CodecRegistry.pairX.restore.invoke(savedOffset) as PointOffset else null
                offset!!
                val offsetValue = offset.value
                val savedWeight = values[2]
                // Optional entries like this one treat both null and false as absent; any other
                // entry goes through its codec's hash function and is cast to the expected type.
                val weight = if (savedWeight != null && savedWeight != false) (CodecRegistry.codecN.hash as (Any) -> Any?).invoke(savedWeight) as FontWeight else null
                val savedFamily = values[3]
                val family = if (savedFamily != null && savedFamily != false) (CodecRegistry.codecV.hash as (Any) -> Any?).invoke(savedFamily) as FontFamily2 else null
                val savedBorder = values[4]
                val border = if (savedBorder != null && savedBorder != false) (CodecRegistry.codecW.hash as (Any) -> Any?).invoke(savedBorder) as Border else null
                val style = values[6] as String?
                val savedTracking = values[7]
                val tracking = if (savedTracking != null) CodecRegistry.pairX.restore.invoke(savedTracking) as PointOffset else null
                tracking!!
                val trackingValue = tracking.value
                val savedBackground = values[8]
                val background = if (savedBackground != null && savedBackground != false) (CodecRegistry.codecO.hash as (Any) -> Any?).invoke(savedBackground) as Background else null
                val savedModifier = values[9]
                val modifier = if (savedModifier != null && savedModifier != false) (CodecRegistry.codecL.hash as (Any) -> Any?).invoke(savedModifier) as Modifier4 else null
                val savedDrawStyle = values[10]
                val drawStyle = if (savedDrawStyle != null && savedDrawStyle != false) (CodecRegistry.codecAa.hash as (Any) -> Any?).invoke(savedDrawStyle) as DrawStyle2 else null
                val savedSecondColor = values[11]
                // Follows the same false-or-Int rule as the first color, and this color is also
                // required.
                val secondColor = if (savedSecondColor != null) {
                    when (savedSecondColor) {
                        false -> Color2(Color2.unspecified)
                        else -> Color2(ColorInts.fromInt(savedSecondColor as Int))
                    }
                } else null
                secondColor!!
                val secondColorValue = secondColor.value
                val savedBrush = values[12]
                val brush = if (savedBrush != null && savedBrush != false) (CodecRegistry.codecK.hash as (Any) -> Any?).invoke(savedBrush) as Brush else null
                val savedSecondWeight = values[13]
                val secondWeight = if (savedSecondWeight != null && savedSecondWeight != false) (CodecRegistry.codecQ.hash as (Any) -> Any?).invoke(savedSecondWeight) as FontWeight2 else null
                // The last argument marks which parameters take their defaults.
                return SpanStyleConfig(colorValue, offsetValue, weight, family, border, null, style, trackingValue, background, modifier, drawStyle, secondColorValue, brush, secondWeight, 49184)
            }
            1 -> {
                val values = input as List<*>
                // Kind 1 expects a list holding a Boolean and a saved match, both required; the
                // constructor takes them in the reverse order.
                val enabled = (values[0] as Boolean?)!!
                val savedMatch = values[1]
                val match = if (savedMatch != false && savedMatch != null) (ComposeHelpers6.ShapeLevel2.hash as (Any) -> Any?).invoke(savedMatch) as EmojiSupportMatch else null
                match!!
                return ParagraphPlatformStyle(match.value, enabled)
            }
            // Kinds 2, 3, 5 and 12 only wrap a raw Int, so any other input throws
            // ClassCastException.
            2 -> return EmojiSupportMatch(input as Int)
            3 -> return Count(input as Int)
            4 -> {
                val values = input as List<*>
                val savedLevel = values[0]
                // Has the same shape as kind 1: a required level restored through a hash function,
                // then a required Boolean.
                val level = if (savedLevel != false && savedLevel != null) (ComposeHelpers6.ShapeLevel5.hash as (Any) -> Any?).invoke(savedLevel) as Level2 else null
                level!!
                val flag = (values[1] as Boolean?)!!
                return TextMotion(level.value, flag)
            }
            5 -> return Level2(input as Int)
            // Kinds 6, 18 and 19 ignore the input and return Unit.
            6 -> return Unit
            7 -> {
                val layerState = input as GraphicsLayerState
                // Runs only for its side effect on the layer state.
                layerState.saveLayerState(1)
                return Unit
            }
            8 -> {
                val mark = input as ScreenRenderMark
                val name = mark.name
                val durationMs = mark.durationMs
                // For example, the name "home" with durationMs 120 gives "home:120".
                return StringBuilder(name).append(':').append(durationMs).toString()
            }
            9 -> {
                val error = input as Throwable
                // Kinds 9 and 22 return the throwable's cause, which may be null.
                return error.cause
            }
            10 -> return (input as Holder3).value
            11 -> {
                val holder = input as Holder3
                return holder.provider.value
            }
            12 -> return ScrollableStateImpl(input as Int)
            13 -> {
                val stateHolder = input as StateHolder5
                // Kinds 13, 15 and 20 build a string key from an Int and a fixed prefix; kinds 15
                // and 20 are identical.
                return StringBuilderUtils.concatIntString(stateHolder.code, "perp_")
            }
            // Ignores the input and returns the same string that kind 17 gives rows holding an
            // Asset2.
            14 -> return "perp_row"
            15 -> return StringBuilderUtils.concatIntString(input as Int, "shimmer_")
            16 -> {
                val item = input as ListItem
                return item.getKey()
            }
            17 -> {
                val item = input as ListItem
                // Section headers map to "section_header" and table rows holding an Asset2 map to
                // "perp_row"; every other item, including other table rows, maps to
                // "search_asset".
                return when (item) {
                    is SectionHeader -> "section_header"
                    is TableRow -> {
                        val row = item.row
                        if (row is Asset2) "perp_row"
                        else "search_asset"
                    }
                    else -> "search_asset"
                }
            }
            18 -> return Unit
            19 -> return Unit
            20 -> return StringBuilderUtils.concatIntString(input as Int, "shimmer_")
            21 -> {
                val editor = input as ConfigurationEditor
                AnalyticsHelper.track(editor)
                return Unit
            }
            22 -> {
                val error = input as Throwable
                return error.cause
            }
            23 -> return Idle
            24 -> {
                val stream = input as Stream
                // Kinds 24 and 26 collect the stream with a new handler object chosen by kind,
                // then wrap the collected result.
                val collected = Stream.collectWith(stream, ByteArg(29))
                return ProviderHolder4(collected)
            }
            25 -> return Ready
            26 -> {
                val stream = input as Stream
                val collected = Stream.collectWith(stream, ErrorHandler3(0))
                return Resolved(collected)
            }
            27 -> {
                val offset = input as Offset
                val packed = offset.packedValue
                // Both halves NaN marks a missing value.
                return if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // The high 32 bits hold x and the low 32 bits hold y, each stored as raw float
                    // bits.
                    val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                    val y = java.lang.Float.intBitsToFloat((offset.packedValue and 0xffffffffL).toInt())
                    AnimationVector2D(x, y)
                } else Zero.value
            }
            28 -> {
                val vector = input as AnimationVector2D
                val x = vector.v1
                val y = vector.v2
                // This is the reverse of kind 27. Masking y stops sign extension from overwriting
                // x: for y = -1.0f the bits are 0xBF800000, toLong() gives 0xFFFFFFFFBF800000, and
                // the mask leaves 0x00000000BF800000.
                val packed = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
                return Offset(packed)
            }
            else -> return (input as TextLayoutState).anchor
        }
    }
}
