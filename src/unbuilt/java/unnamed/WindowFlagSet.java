/*
 * Immutable set of popup window settings. The main constructor folds focus, secure policy and
 * clipping into a WindowManager flag word. It keeps touchability, focusability, an inherit marker,
 * hardware acceleration and a fixed value beside that word. The shorter constructors fill in
 * defaults. equals and hashCode both cover flags, inherit, touchable, focusable,
 * hardwareAccelerated and fixedValue, so they stay consistent.
 */
package unnamed;

import android.view.WindowManager;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class WindowFlagSet {
    public final int flags;
    public final boolean focusable;
    public final boolean hardwareAccelerated;
    public final boolean inherit;
    public final boolean touchable;
    public final short fixedValue = 1002;

    public WindowFlagSet(boolean takesFocus, boolean touchable, boolean focusable, SecurePolicy securePolicy, boolean clippingEnabled) {
        boolean inheritsPolicy;
        ProvidableCompositionLocal flag = ViewUtils4.LOCAL_KEY;
        // Watching outside touches is always on. A window that does not take focus also gets
        // FLAG_NOT_FOCUSABLE.
        int i = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        if (!takesFocus) {
            i = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        // Example: no focus, SecureOn and clipping off give FLAG_WATCH_OUTSIDE_TOUCH |
        // FLAG_NOT_FOCUSABLE | 8192 | 512.
        int windowFlags = i;
        if (securePolicy == SecurePolicy.SecureOn) {
            // FLAG_SECURE
            windowFlags |= 8192;
        }
        // Inherit adds no flag and only sets the inherit field; any policy other than SecureOn and
        // Inherit sets neither.
        if (securePolicy == SecurePolicy.Inherit) {
            inheritsPolicy = true;
        } else {
            inheritsPolicy = false;
        }
        boolean clipping = clippingEnabled;
        if (!clipping) {
            // FLAG_LAYOUT_NO_LIMITS
            windowFlags |= 512;
        }
        // hardwareAccelerated is true for every instance.
        boolean accelerated = true;
        this.flags = windowFlags;
        this.inherit = inheritsPolicy;
        this.touchable = touchable;
        this.focusable = focusable;
        this.hardwareAccelerated = accelerated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowFlagSet)) {
            return false;
        }
        WindowFlagSet that = (WindowFlagSet) other;
        int thatFlags = that.flags;
        if (this.flags != thatFlags || this.inherit != that.inherit || this.touchable != that.touchable || this.focusable != that.focusable || this.hardwareAccelerated != that.hardwareAccelerated || this.fixedValue != that.fixedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int thisFlags = this.flags;
        short thisFixedValue = this.fixedValue;
        // Starts from flags times 31 and folds in each boolean with multiplier 31, then a trailing
        // false. fixedValue is added and the sum multiplied by 31.
        thisFlags = StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(thisFlags * 31, 31, this.inherit), 31, this.touchable), 31, this.focusable), 31, this.hardwareAccelerated), 31, false);
        return (thisFlags + thisFixedValue) * 31;
    }

    // Bit 0 of defaultsMask selects the default (false) for takesFocus.
    public WindowFlagSet(int defaultsMask, boolean takesFocus) {
        // Other settings default to touchable, focusable, Inherit and clipping on. For example, a
        // mask of 1 with takesFocus true still yields a non-focusable window.
        this((defaultsMask & 1) != 0 ? false : takesFocus, true, true, SecurePolicy.Inherit, true);
    }

    public WindowFlagSet(boolean takesFocus) {
        // Uses the Inherit policy with clipping on, keeping only the focus choice from the caller.
        this(takesFocus, SecurePolicy.Inherit, true);
    }

    public WindowFlagSet(boolean takesFocus, SecurePolicy securePolicy, boolean clippingEnabled) {
        // Touchable and focusable both default to true.
        this(takesFocus, true, true, securePolicy, clippingEnabled);
    }
}
