/*
 * Layout params based on BaseLayoutParams with one extra mutable LayoutExtras field, which starts
 * null because no constructor sets it. Each of the four constructors only forwards its arguments
 * to the matching super constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {

    public LayoutExtras extraParams;

    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
