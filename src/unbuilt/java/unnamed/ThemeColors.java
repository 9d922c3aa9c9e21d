/*
 * Resolves colors from theme attributes. resolveColorInt and resolveColorStateList each load one
 * attribute through a shared one-element array. resolveDisabledColor uses a stateful list's
 * disabled color when there is one, and otherwise scales the plain color's alpha by the theme's
 * disabledAlpha. Typed arrays are recycled in finally blocks even when reading throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColors {
    /**
     * Holds one TypedValue per thread, created on first use and reused after that.
     */
    public static final ThreadLocal TYPED_VALUE_CACHE = new ThreadLocal();
    public static final int[] STATE_DISABLED = new int[]{-16842910};
    public static final int[] STATE_FOCUSED = new int[]{16842908};
    public static final int[] STATE_PRESSED = new int[]{16842919};
    public static final int[] STATE_CHECKED = new int[]{16842912};
    public static final int[] EMPTY_STATE = new int[0];
    /**
     * Each resolve call overwrites this array's single slot with the requested attribute before
     * reading it.
     */
    public static final int[] ATTR_BUFFER = new int[1];

    public static void checkViewStyle(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(AttrIdTables.layoutAttrs);

        try {
            if (!array.hasValue(117)) {
                view.getClass().toString();
            }
        } finally {
            array.recycle();
        }

    }

    public static int resolveDisabledColor(int attr, Context context) {
        ColorStateList list = resolveColorStateList(attr, context);
        // A stateful list supplies its own disabled color, falling back to its default color when
        // no state matches.
        if (list != null && list.isStateful()) {
            return list.getColorForState(STATE_DISABLED, list.getDefaultColor());
        } else {
            ThreadLocal cache = TYPED_VALUE_CACHE;
            TypedValue cached = (TypedValue) cache.get();
            TypedValue value;
            if (cached == null) {
                value = new TypedValue();
                cache.set(value);
            } else {
                value = cached;
            }

            // disabledAlpha is resolved into the cached TypedValue, so there is no allocation
            // after the first call on a thread.
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
            float alpha = value.getFloat();
            int color = resolveColorInt(attr, context);
            // Scales the existing alpha: a color alpha of 255 with a disabledAlpha of 0.5 gives
            // round(127.5) = 128.
            return ColorBlender.withAlpha(color, Math.round((float) Color.alpha(color) * alpha));
        }
    }

    public static int resolveColorInt(int attr, Context context) {
        ATTR_BUFFER[0] = attr;
        int[] attrs = ATTR_BUFFER;
        TypedArray array = context.obtainStyledAttributes(null, attrs);

        try {
            // A missing attribute yields 0.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(int attr, Context context) {
        ATTR_BUFFER[0] = attr;
        int[] attrs = ATTR_BUFFER;
        TypedArray array = context.obtainStyledAttributes(null, attrs);

        try {
            if (array.hasValue(0)) {
                // A referenced resource is loaded through ColorStateListResolver first; if the id
                // is 0 or the load returns null, the typed array's own color state list is
                // returned instead.
                int resourceId = array.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList list = ColorStateListResolver.load(resourceId, context);
                    if (list != null) {
                        return list;
                    }
                }
            }

            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }
}
