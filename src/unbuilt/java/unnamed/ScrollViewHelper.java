/*
 * Chooses the scroll helper once at construction: ScrollHelperApi35 on API 35 or newer, otherwise
 * new TagValue((byte) 22).
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewHelper {
    public final ScrollHelperImpl impl;

    public ScrollViewHelper(NestedScrollView nestedScrollView) {
        this.impl = Build.VERSION.SDK_INT >= 35 ? new ScrollHelperApi35(nestedScrollView) : new TagValue((byte) 22);
    }
}
