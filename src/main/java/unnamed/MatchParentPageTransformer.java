/*
 * RecyclerView child-attach listener that checks each child as it attaches and reports a failed
 * state unless both its width and height are match_parent.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class MatchParentPageTransformer implements RecyclerView.OnChildAttachStateChangeListener {
    @Override
    public final void onChildViewAttachedToWindow(View view) {
        RecyclerView.LayoutParams pageLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // -1 is the layout-params value for match_parent, so a mismatch in either dimension
        // triggers the failure.
        if (pageLayoutParams.width != -1 || pageLayoutParams.height != -1) {
            Logger3.failState("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }

    /**
     * Detaching needs no check, so this is left empty.
     */
    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
