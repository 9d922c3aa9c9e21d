/*
 * Implemented by anything that can hand out its Android Window.
 */
package unnamed;

import android.view.Window;

public interface WindowHost {
    Window getWindow();
}
