/*
 * Layout parameters that extend LinearLayoutParams with public per-child flags (divider, recycled,
 * sticky, full span) plus a span index and size. Every constructor only forwards to the base
 * class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ProfileLayoutParams extends LinearLayoutParams {
    public boolean isDivider;
    public boolean isRecycled;
    public boolean isSticky;
    public int spanIndex;
    public int spanSize;
    public boolean fullSpan;

    public ProfileLayoutParams(int width, int height) {
        super(width, height);
    }

    public ProfileLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ProfileLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
