/*
 * Mutable record of a View plus four edge positions and start and end padding, all starting at 0.
 */
package unnamed;

import android.view.View;

public final class ViewState2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int paddingStart;
    public int paddingEnd;
    public final View view;

    public ViewState2(View view) {
        this.view = view;
    }
}
