/*
 * Margin layout params that also carry an anchor index and a mode byte; which extra values survive
 * depends on the constructor used to convert.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorIndex;
    public byte mode;

    public AnchorLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnchorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.anchorIndex = 0;
    }

    public AnchorLayoutParams(AnchorLayoutParams anchorLayoutParams) {
        super(anchorLayoutParams);
        this.anchorIndex = 0;
        // Copying another AnchorLayoutParams keeps its anchorIndex, but mode is not copied and
        // stays 0.
        this.anchorIndex = anchorLayoutParams.anchorIndex;
    }

    public AnchorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
