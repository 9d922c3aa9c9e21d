/*
 * View that runs a fixed Runnable each time the framework reports a configuration change, giving
 * non-view code a configuration hook.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationWatcherView extends View {
    public final Runnable callback;

    public ConfigurationWatcherView(Runnable onConfigurationChange, Context context) {
        super(context);
        this.callback = onConfigurationChange;
    }

    @Override 
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws NullPointerException here, before the callback runs.
        configuration.getClass();
        this.callback.run();
    }
}
