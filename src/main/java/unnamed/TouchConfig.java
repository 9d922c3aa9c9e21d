/*
 * Shared constants: a zero default and the platform tap timeout, read once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TouchConfig {
    public static final int defaultValue = 0;
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}
