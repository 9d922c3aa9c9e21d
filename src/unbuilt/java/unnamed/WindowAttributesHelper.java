/*
 * Sets the window's display cutout layout mode to 1 through ProviderFunctions.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends it5 {
    @Override
    public void configureWindow(Window win) {
        win.getClass();
        ProviderFunctions.setLayoutInDisplayCutoutMode(win.getAttributes(), 1);
    }
}
