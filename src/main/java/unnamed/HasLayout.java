/*
 * Single-method contract exposing an android.text.Layout through getLayout.
 */
package unnamed;

import android.text.Layout;

public interface HasLayout {
    Layout getLayout();
}
