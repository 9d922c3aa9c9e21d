/*
 * Feature descriptor whose a() reports mt6.FPS_RANGE, carrying minimum and maximum frame-rate
 * bytes set in the constructor and a shared static Range.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends wt7 {
    public static final Range SUPPORTED_RANGE = new Range(30, 30);
    public final byte minFps;
    public final byte maxFps;
    public final mt6 featureType;

    public FpsRangeFeature() {
        this.minFps = (byte) 60;
        this.maxFps = (byte) 60;
        this.featureType = mt6.FPS_RANGE;
    }

    @Override
    public final mt6 a() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        // With both bytes set to 60 this prints FpsRangeFeature(minFps=60, maxFps=60).
        return "FpsRangeFeature(minFps=" + ((int) this.minFps) + ", maxFps=" + ((int) this.maxFps) + ')';
    }
}
