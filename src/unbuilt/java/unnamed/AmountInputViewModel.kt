/*
 * Keeps an amount input's error and pulse flags and builds animations from them: a size animation
 * at construction and a color animation on the first N0 call, which also launches a coroutine
 * whose Job it keeps. refreshAll launches two coroutines it does not keep; collectSnapshot clears
 * pulsing and gathers typography's flow into a list.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AmountInputViewModel(
    private var hasError: Boolean,
    private var typography: uyb,
    private var style: InputColors?,
    private var wasFocused: LayoutScope,
) : m45(), as3 {
    private var pulsing: Boolean = false
    /**
     * pulsing is declared above and still false when this initializer runs, so the starting value
     * is always 1.0f.
     */
    private val sizeAnim = v10(
        fk5(if (pulsing && hasError) 2.0f else 1.0f), ryo.c,
    )
    val node: ds2
    private var lastMeasuredSize: Float = 2.0f
    private var effectiveTypography: Float = 1.0f

    // Created on first attach, once the composition locals can be read.
    private var colorAnim: v10<*, *>? = null
    private var launchedJob: Job? = null

    init {
        node = V0(ds2(es2(), DrawCacheBlock(this, 18)))
    }

    override fun K0(): Boolean = false

    override fun N0() {
        launchedJob = J0().launch(
            block = SuspendWork(this, null, 2),
        )
        if (colorAnim == null) {
            // An explicit style wins; otherwise colors come from the text-color and settings
            // composition locals.
            val ti = style ?: ComposeKeys.resolveStyle(
                lvo.e(this, ColorTokens.localTextColors) as ColorPalette,
                lvo.e(this, SettingsLocals.localSettings) as ThemeSettings,
            )
            // For example, hasError true with pulsing false gives errorColor, while hasError false
            // ignores pulsing and gives normalColor.
            val c = if (hasError) {
                if (pulsing) ti.errorPulseColor else ti.errorColor
            } else {
                ti.normalColor
            }
            val start = jk3(c)
            val animColor = jk3.e(c)
            val animationSpec = kdl(j20.v, d30(animColor, 1))
            colorAnim = v10(start, animationSpec)
        }
    }

    fun refreshAll() {
        J0().launch(
            block = SuspendWork(this, null, 0),
        )
        J0().launch(
            block = SuspendWork(this, null, 1),
        )
    }

    suspend fun collectSnapshot() {
        pulsing = false
        val list = ArrayList<Any>()
        val snapshot = typography
        snapshot.a().collect(CaseFlowCollector(list, this, 21))
    }
}
