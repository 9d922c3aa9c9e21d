/*
 * Holds four animatable values; runAnimation animates only opacity, over 200 ms.
 */
package unnamed

class AlphaScaleAnimation {
    val alphaState = elevationOf(0f)
    val offsetX = elevationOf(0f)
    val offsetY = elevationOf(0f)
    val zoomState = elevationOf(1f)

    suspend fun runAnimation() {
        val spec = AnimationSpecs.tweenSpec(200, easing = MotionTokens.STANDARD_DECELERATE)
        alphaState.animateTo(0f, spec)
    }
}
