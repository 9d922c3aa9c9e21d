/*
 * Inserts a separator string into the integer part of the text, meaning everything before the
 * first '.' or ','. While it builds the new text, it records where each original position lands.
 * It then derives the reverse table and passes both tables and both texts to LedgerSigningHelper
 * as the offset mapping. When spanStyle is set, one annotation covers the whole result.
 */
package unnamed


import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
internal class GroupingSeparatorTransformation(
    private val separator: String,
    private val spanStyle: Color2?
) : ValueMapper2 {
    override fun map(value: AnnotatedString): TransformedText {
        val originalText = value.text
        val decimalSeparatorIndex = originalText.indexOfFirst { it == '.' || it == ',' }
        // If there is no '.' or ',', the whole text is the integer part, and every character is
        // counted, digit or not.
        val decimalStartIndex = decimalSeparatorIndex.takeIf { it >= 0 } ?: originalText.length
        val adjustedText = StringBuilder()
        val originalToTransformed = IntArray(originalText.length + 1)

        var integerIndex = 0

        // Insert the separator before every group of three digits in the integer part
        originalText.forEach { integerChar ->
            if (integerIndex in 1 until decimalStartIndex && ((decimalStartIndex - integerIndex) % 3) == 0) {
                adjustedText.append(separator)
            }
            // The position is recorded after any separator, so each character maps to itself and
            // not to the separator.
            originalToTransformed[integerIndex] = adjustedText.length
            adjustedText.append(integerChar)

            integerIndex += 1
        }

        originalToTransformed[originalText.length] = adjustedText.length

        // Map each transformed position back to the first original position at or after it
        val transformedToOriginal = IntArray(adjustedText.length + 1)
        var originalPos = 0

        for (transformedPos in 0..(adjustedText.length)) {
            // originalToTransformed only increases, so one forward pass works. In the example, the
            // separator at transformed 2 and the '3' at transformed 3 both map back to original 2.
            while (originalPos < originalText.length && originalToTransformed[originalPos] < transformedPos) {
                originalPos++
            }

            transformedToOriginal[transformedPos] = originalPos
        }

        val annotatedText = if (spanStyle != null) {
            AnnotatedString(
                text = adjustedText.toString(),
                annotations = listOf(
                    ChartData(
                        item = SpanStyleConfig(
                            color2 = spanStyle.value
                        ),
                        start = 0,
                        end = adjustedText.length
                    )
                )
            )
        } else {
            AnnotatedString(text = adjustedText.toString())
        }

        val offsetMapping = LedgerSigningHelper(
            originalToTransformed,
            originalText,
            transformedToOriginal,
            adjustedText
        )

        return TransformedText(
            text = annotatedText,
            offsetMapping = offsetMapping
        )
    }

    /**
     * Equality and hashCode use the same two fields.
     */
    override fun equals(other: Any?): Boolean =
        other is GroupingSeparatorTransformation && other.separator == separator && other.spanStyle == spanStyle

    override fun hashCode(): Int = separator.hashCode() * 31 + (spanStyle?.hashCode() ?: 0)
}
