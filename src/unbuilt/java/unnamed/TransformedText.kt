/*
 * Pairs display text with the translator that maps its offsets.
 */
package unnamed

public data class TransformedText(
    public val text: DisplayText,
    public val offsetMapping: OffsetTranslator,
)
