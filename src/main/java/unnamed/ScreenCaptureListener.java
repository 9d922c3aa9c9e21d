/*
 * Screen-capture callback that routes the event by kind: kind 0 tells a BaseFragment directly, and
 * any other kind runs the function currently held in a Compose State.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.app.Activity;

import kotlin.jvm.functions.Function0;

import uikit.base.BaseFragment;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final byte kind;
    public final Object target;

    public ScreenCaptureListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.app.Activity.ScreenCaptureCallback
    public final void onScreenCaptured() {
        switch (this.kind) {
            case 0:
                BaseFragment fragment = (BaseFragment) this.target;
                int i = BaseFragment.$stable;
                fragment.onScreenCaptured();
                return;
            default:
                ((Function0) ((State) this.target).getValue()).invoke();
                return;
        }
    }
}
