/*
 * Java-callable padding aliases with no logic of their own: each forwards to a PaddingModifiers
 * overload taking the same values, so the dp conversion and mask handling live only there. Which
 * alias is picked changes nothing; what matters is whether a mask is passed and which bits it
 * sets.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Outlined padding modifiers of the program, as in PaddingModifiers (values in dp, `mask` = defaulted arguments). */
object Paddings {
    /**
     * Both aliases apply the same padding to all four sides.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = PaddingModifiers.padding(modifier, all)
    @JvmStatic fun all(modifier: Modifier, all: Float) = PaddingModifiers.padding(modifier, all)
    /**
     * No mask is passed on, so PaddingModifiers uses mask 0 and both values apply.
     */
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingModifiers.padding(modifier, horizontal, vertical)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float) = PaddingModifiers.padding(modifier, horizontal, vertical)
    /**
     * Sets horizontal and vertical padding; mask bit 1 zeroes horizontal and bit 2 vertical, so
     * mask 3 adds no padding.
     */
    @JvmStatic fun horizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = PaddingModifiers.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = PaddingModifiers.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = PaddingModifiers.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = PaddingModifiers.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPaddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = PaddingModifiers.padding(modifier, horizontal, vertical, mask)
    /**
     * Passes mask 0 explicitly, so all four values are used.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = PaddingModifiers.padding(modifier, start, top, end, bottom, 0)
    /**
     * Bits 1, 2, 4 and 8 of mask zero start, top, end and bottom in turn; mask 15 gives no padding
     * at all.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun each(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun edges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(modifier, start, top, end, bottom, mask)
}
