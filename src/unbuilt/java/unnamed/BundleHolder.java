/*
 * Wraps its own copy of a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public static final Logger6 defaultKey = Logger6.getInstance();
    public final Bundle bundle;

    public BundleHolder(final Bundle bundle) {
        // clone copies the mapping, so later puts or removes on the caller's bundle do not reach
        // this one; the values are shared.
        this.bundle = (Bundle) bundle.clone();
    }

    public BundleHolder() {
        this(new Bundle());
    }
}
