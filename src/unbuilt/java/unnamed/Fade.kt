/*
 * Immutable pair of a Float alpha and an xy6<Float> animationSpec.
 */
package unnamed

data class Fade(val alpha: Float, val animationSpec: xy6<Float>)
