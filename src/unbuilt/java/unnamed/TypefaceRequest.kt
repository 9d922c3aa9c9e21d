/*
 * Value object whose equality covers family, weight, style, synthesis and a resource-loader cache
 * key; toString names the style and synthesis codes.
 */
package unnamed

data class TypefaceRequest(
    val fontFamily: j77?,
    val fontWeight: n87,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {
    override fun toString(): String {
        val fontStyleString = h87.a(fontStyle)
        // Only the codes 0, 1, 2 and 65535 have names; any other value, for example 3, prints as
        // Invalid.
        val fontSynthesisString = when (fontSynthesis) {
            0 -> "None"
            1 -> "Weight"
            2 -> "Style"
            65535 -> "All"
            else -> "Invalid"
        }
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$fontStyleString, " +
            "fontSynthesis=$fontSynthesisString, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}
