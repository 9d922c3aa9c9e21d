/*
 * Single-method contract that takes a KeyEvent and reports a boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyEventDispatcher {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
