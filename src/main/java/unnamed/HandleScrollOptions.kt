package unnamed

import kotlinx.serialization.Serializable

/**
 * Configures how scrolling is handled.
 */
@Serializable
public data class HandleScrollOptions (
    /**
     * Whether to allow scrolling with the mouse wheel
     */
    val mouseWheel: Boolean? = null,
    /**
     * Whether to allow scrolling when the mouse or pointer is pressed
     * and moves around the scrollable area
     */
    val pressedMouseMove: Boolean? = null,
    /**
     * Whether to allow horizontal scrolling with a touch pointer
     */
    val horzTouchDrag: Boolean? = null,
    /**
     * Whether to allow vertical scrolling with a touch pointer
     */
    val vertTouchDrag: Boolean? = null,
)
