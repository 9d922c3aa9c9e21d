/*
 * Action carrying a new QuoteBundle; its toString labels the field data.
 */
package unnamed

internal data class QuoteChanged(
    val quote: QuoteBundle,
) : ActionBase {
    override fun toString(): String = "QuoteChanged(data=$quote)"
}
