/*
 * Draws a dark overlay over the content, its strength chosen by the pressed, hovered and focused
 * flags. N0 starts a coroutine built by lh(this, null, 23) in the scope that J0() returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IndicatorView(
    @JvmField val state: uyb
) : d9b(), dm5 {
    /**
     * In q0, pressed wins over hovered and focused, so the 0.3 overlay replaces the 0.1 one.
     */
    @JvmField var pressed: Boolean = false
    @JvmField var hovered: Boolean = false
    @JvmField var focused: Boolean = false

    override fun N0() {
        @Suppress("UNCHECKED_CAST")
        J0().launch(block = lh(this, null, 23) as suspend CoroutineScope.() -> Unit)
    }

    /** Draws the content, then a dark overlay: stronger while pressed, lighter while hovered or focused. */
    override fun q0(scope: km9) {
        scope.b()
        val canvas = scope.c
        if (pressed) {
            em5.c0(scope, jk3.b(jk3.b, 0.3f), canvas.e(), 0.0f, 0, 122)
            return
        }
        if (!hovered && !focused) {
            return
        }
        em5.c0(scope, jk3.b(jk3.b, 0.1f), canvas.e(), 0.0f, 0, 122)
    }
}
