/*
 * Shared one-element MeteringRectangle array whose position, size and weight arguments are all
 * zero, built once at class load.
 */
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

public abstract class MeteringRegions {
    public static final MeteringRectangle[] DEFAULT_REGIONS;

    static {
        MeteringRectangle[] rect = new MeteringRectangle[]{new MeteringRectangle(0, 0, 0, 0, 0)};
        DEFAULT_REGIONS = rect;
    }
}
