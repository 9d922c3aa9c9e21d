/*
 * A View that always reports no system UI visibility flags, whatever window holds it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class WindowlessView extends View {
    public WindowlessView(final Context context) {
        super(context);
    }

    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
