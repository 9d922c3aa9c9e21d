/*
 * Pairs a ViewportHint with the generation number it belongs to.
 */
package unnamed

data class GenerationalViewportHint(
    val generationId: Int,
    val hint: ViewportHint,
)
