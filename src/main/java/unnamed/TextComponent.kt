/*
 * Draws plain or annotated strings through material3's Text from code that supplies Compose's
 * low-level calling convention by hand: the Composer, the changed flags and a defaults bit mask.
 * text(String, ...) and annotatedText do the work. Each turns packed Long and Int arguments back
 * into Color, TextUnit and TextOverflow, puts in material3's default wherever the mask marks an
 * argument as omitted, and runs the call inside a composable lambda. The other functions forward
 * to one of those two unchanged, except the Color overload, which first turns its color into the
 * packed Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The program's call of material3's `Text(String, ...)` without its fontFamily and textDecoration
 * (always null). [defaults] and the changed flags keep material3's parameter positions: bit 7
 * (fontFamily) and bit 9 (textDecoration) stand for the dropped parameters.
 */
object TextComponent {

    /**
     * color must hold Color's packed bits, and fontSize, letterSpacing and lineHeight must hold
     * TextUnit packed values. overflow is the Int inside TextOverflow. Example:
     * Color.Red.value.toLong() with bit 2 clear gives Color.Red back, because toULong() restores
     * the same 64 bits. fontStyle and textAlign arrive as Any? and are cast inside the lambda, so
     * a value of another type throws ClassCastException when the content runs, not at this call.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // A clear bit means the caller supplied that argument, and a set bit means material3's
        // default is used. Example: defaults = 0x4000 (bit 14) makes set(14) false, so maxLines
        // becomes Int.MAX_VALUE whatever was passed, while the other arguments are kept. Bits 0, 7
        // and 9 are not read, so text is passed every time.
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        // A lambda is needed because M3Text and LocalTextStyle.current can only be used from
        // composable code. A null modifier or style still falls back to Modifier or
        // LocalTextStyle.current even when its bit is clear. A null autoSize, fontWeight or
        // onTextLayout is passed on as null. The cast after it works because the Compose compiler
        // gives such a lambda two extra parameters, the Composer and the changed flags. The lambda
        // is called with the caller's composer and 0 for the flags.
        val content: @Composable () -> Unit = {
            M3Text(
                text,
                if (set(1) && modifier != null) modifier else Modifier,
                if (set(2)) Color(color.toULong()) else Color.Unspecified,
                if (set(3)) autoSize else null,
                if (set(4)) TextUnit(fontSize) else TextUnit.Unspecified,
                if (set(5)) fontStyle as FontStyle? else null,
                if (set(6)) fontWeight else null,
                null,
                if (set(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                null,
                if (set(10)) textAlign as TextAlign? else null,
                if (set(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (set(12)) TextOverflow(overflow) else TextOverflow.Clip,
                if (set(13)) softWrap else true,
                if (set(14)) maxLines else Int.MAX_VALUE,
                if (set(15)) minLines else 1,
                if (set(16)) onTextLayout else null,
                if (set(17) && style != null) style else LocalTextStyle.current,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Forwards every argument to text(String, ...). It differs from the AnnotatedString render
     * below only in the type of text.
     */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /** [text] for Kotlin callers that hold the color as a Compose `Color`. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color.value.toLong(), autoSize, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Forwards every argument unchanged to text(String, ...) with the packed Long color, so the
     * bit rules are the same.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Another name for text(String, ...): the defaults mask and packed values are read exactly as
     * there.
     */
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Forwards to text(String, ...). Setting bit 17 makes any style, null or given, fall back to
     * LocalTextStyle.current.
     */
    @JvmStatic
    fun plainText(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Forwards to text(String, ...). With defaults = 0 every supplied value is used, except that a
     * null modifier or style still falls back.
     */
    @JvmStatic
    fun renderText(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long,
        fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * material3's `Text(AnnotatedString, ...)` without its autoSize, fontStyle, fontWeight, fontFamily and
     * textDecoration (always null); [defaults] keeps material3's parameter positions.
     */
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Same mask rule as in text, but the positions follow material3's AnnotatedString
        // overload: inlineContent is bit 16, onTextLayout bit 17 and style bit 18. Bits 3, 5, 6, 7
        // and 9 are not read. Example: defaults = 0x20000 (bit 17) replaces onTextLayout with an
        // empty lambda.
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        // Unlike the String path, a null inlineContent or onTextLayout becomes an empty map or
        // empty lambda even when its bit is clear, since this material3 overload takes both as
        // non-null. The lambda is called with the caller's composer and 0 flags, as in text.
        val content: @Composable () -> Unit = {
            M3Text(
                text,
                if (set(1) && modifier != null) modifier else Modifier,
                if (set(2)) Color(color.toULong()) else Color.Unspecified,
                null,
                if (set(4)) TextUnit(fontSize) else TextUnit.Unspecified,
                null,
                null,
                null,
                if (set(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                null,
                if (set(10)) textAlign as TextAlign? else null,
                if (set(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (set(12)) TextOverflow(overflow) else TextOverflow.Clip,
                if (set(13)) softWrap else true,
                if (set(14)) maxLines else Int.MAX_VALUE,
                if (set(15)) minLines else 1,
                if (set(16) && inlineContent != null) inlineContent else mapOf(),
                if (set(17) && onTextLayout != null) onTextLayout else { _ -> },
                if (set(18) && style != null) style else LocalTextStyle.current,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Forwards every argument unchanged to annotatedText.
     */
    @JvmStatic
    fun styledText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = annotatedText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Forwards to annotatedText, and color still arrives as the packed Long, not as a Color.
     */
    @JvmStatic
    fun drawText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = annotatedText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * AnnotatedString overload of render: it goes to annotatedText, while render with a String
     * goes to text.
     */
    @JvmStatic
    fun render(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = annotatedText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults)
}
