/*
 * Plain mutable holder for two view containers, a width, a height and two flags, with no behavior.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState2 {
    public ViewGroup container;
    public ViewGroup parentContainer;
    public int width;
    public int height;
    public boolean enabled;
    public boolean expanded;
}
