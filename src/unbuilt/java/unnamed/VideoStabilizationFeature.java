/*
 * Camera feature for video stabilization whose mode is fixed at PREVIEW by the constructor, unlike
 * DEFAULT_MODE. Support depends on the mode's position in its enum.
 */
package unnamed;

public final class VideoStabilizationFeature extends CameraFeature {
    public static final VideoStabilizationMode DEFAULT_MODE = VideoStabilizationMode.OFF;

    public final VideoStabilizationMode mode;

    public final CameraFeatureType featureType;

    public VideoStabilizationFeature() {
        this.mode = VideoStabilizationMode.PREVIEW;
        this.featureType = CameraFeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public final CameraFeatureType getFeatureType() {
        return this.featureType;
    }

    @Override
    public final boolean isSupported(CameraCapabilities capabilities, CameraConfig config) {
        // Ordinals 0 and 1 are always supported. Ordinal 2 needs general stabilization support and
        // ordinal 3 needs preview stabilization support. Any other ordinal goes to
        // Unreachable.fail.
        int ordinal = this.mode.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return true;
        }
        if (ordinal == 2) {
            return capabilities.isStabilizationSupported();
        }
        if (ordinal != 3) {
            Unreachable.fail();
            return false;
        }
        return capabilities.isPreviewStabilizationSupported();
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
