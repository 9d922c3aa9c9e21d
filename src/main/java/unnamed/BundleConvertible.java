/*
 * Base type for objects that can write themselves into an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleConvertible {
    public static final int $stable;

    static {
        $stable = 8;
    }

    public abstract Bundle toBundle();
}
