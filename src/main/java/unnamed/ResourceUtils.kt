package unnamed

import android.content.Context
import android.util.TypedValue

/** Colours of the current theme, read from its attributes. */
object ResourceUtils {
    /** The data of the theme attribute [attr] (for a colour attribute, the colour). */
    @JvmStatic fun resolveThemeAttr(attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /** The theme's material `colorOnSurface`. */
    @JvmStatic fun getColorOnSurface(context: Context): Int =
        resolveThemeAttr(com.google.android.material.R.attr.colorOnSurface, context)
}
