/*
 * Lets an implementer rebuild its state from a saved Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleStateReceiver {
    void restoreState(Bundle savedInstanceState);
}
