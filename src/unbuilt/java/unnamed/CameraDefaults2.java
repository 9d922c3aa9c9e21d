/*
 * Shared constants: a 320x240 Size and a CameraConfig built with false.
 */
package unnamed;

import android.util.Size;

public abstract class CameraDefaults2 {
    public final static Size defaultSize = new Size(320, 240);
    public final static CameraConfig defaultOptions = new CameraConfig(false);
}
