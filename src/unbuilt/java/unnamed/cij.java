/*
 * Holds a config object that k() returns, and defines static option key d, which is typed as a
 * List with no default.
 */
package unnamed;

import java.util.List;

public final class cij implements lsl, zc8, efk {
    public static final n01 d = new n01("camerax.core.streamSharing.captureTypes", List.class, null);

    public final ptc c;

    public cij(ptc config) {
        this.c = config;
    }

    @Override
    public final xs3 k() {
        return this.c;
    }
}
