/*
 * Abstract source of views by integer position, plus a readiness flag.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View getViewAt(int i);

    public abstract boolean isReady();
}
