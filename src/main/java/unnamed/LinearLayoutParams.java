/*
 * Extends LinearLayout.LayoutParams without adding state; each constructor forwards to its
 * superclass match, building params from XML attributes, from width and height with an optional
 * weight, or by copying generic or margin params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
    public LinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public LinearLayoutParams(int width, int height, float weight) {
        super(width, height, weight);
    }

    public LinearLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
