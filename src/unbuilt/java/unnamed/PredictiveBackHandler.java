/*
 * Back callback that registers with an OnBackInvokedDispatcher while enabled and unregisters when
 * disabled or cleared.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PredictiveBackHandler extends BackPressCallback {
    public final OnBackInvokedDispatcher dispatcher2;
    public final OnBackInvokedCallback callback;
    public final int priority;
    public boolean isRegistered;

    public PredictiveBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher2 = dispatcher;
        this.priority = priority;
        // API level 33 exactly gets BackInvokeAdapter; every other level gets
        // ProgressBackCallback.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackInvokeAdapter(this, (byte) 3) : new ProgressBackCallback(this);
    }

    @Override
    public final void onCleared() {
        updateRegistration(false);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        updateRegistration(enabled);
    }

    /**
     * isRegistered ensures the callback is registered at most once and unregistered only when it
     * is registered. Repeated calls with the same value do nothing.
     */
    public final void updateRegistration(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        if (enabled && !isRegistered) {
            dispatcher2.registerOnBackInvokedCallback(priority, callback);
            isRegistered = true;
        } else {
            if (enabled || !isRegistered) {
                return;
            }
            dispatcher2.unregisterOnBackInvokedCallback(callback);
            isRegistered = false;
        }
    }
}
