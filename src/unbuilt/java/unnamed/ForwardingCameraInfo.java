/*
 * Abstract wrapper around another CameraInfoInternal that forwards every interface call to
 * delegate unchanged and holds no other state. A subclass can alter only the methods left
 * non-final; all registration and configuration calls are final and so always reach the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingCameraInfo implements CameraInfoInternal {
    /**
     * Not checked for null; a null delegate makes each forwarded call throw NullPointerException.
     */
    public final CameraInfoInternal delegate;

    public ForwardingCameraInfo(CameraInfoInternal cameraInfoInternal) {
        this.delegate = cameraInfoInternal;
    }

    /**
     * Overridable, so a subclass may report flash availability differently from the wrapped
     * camera.
     */
    @Override
    public boolean hasFlashUnit() {
        return this.delegate.hasFlashUnit();
    }

    @Override
    public final void addSessionCallback(Consumer2 consumer) {
        // Callbacks are registered on the delegate directly; this wrapper keeps no list of its
        // own.
        this.delegate.addSessionCallback(consumer);
    }

    @Override
    public final Set getSupportedFeatures() {
        return this.delegate.getSupportedFeatures();
    }

    @Override
    public final LiveValue getCameraState() {
        return this.delegate.getCameraState();
    }

    @Override
    public int getSensorOrientation() {
        return this.delegate.getSensorOrientation();
    }

    @Override
    public final boolean isPreviewStabilized() {
        return this.delegate.isPreviewStabilized();
    }

    @Override
    public boolean isTorchEnabled() {
        return this.delegate.isTorchEnabled();
    }

    @Override
    public String getCameraId() {
        return this.delegate.getCameraId();
    }

    @Override
    public LiveValue getExposureState() {
        return this.delegate.getExposureState();
    }

    /**
     * Returns the delegate's implementation, not the delegate, so stacked ForwardingCameraInfo
     * layers unwrap down to whatever the innermost object reports, unless a subclass overrides
     * this.
     */
    @Override
    public CameraInfoInternal getImplementation() {
        return this.delegate.getImplementation();
    }

    @Override
    public final List getFrameRateRanges(Range range) {
        return this.delegate.getFrameRateRanges(range);
    }

    @Override
    public final Rect getSensorRect() {
        return this.delegate.getSensorRect();
    }

    @Override
    public final boolean isFrontFacing() {
        return this.delegate.isFrontFacing();
    }

    @Override
    public final void setConfig(LedgerSigningHelper cameraConfig) {
        // The config goes straight to the delegate, so it changes the wrapped camera's state and
        // nothing held here.
        this.delegate.setConfig(cameraConfig);
    }

    @Override
    public final int getZoomLevel() {
        return this.delegate.getZoomLevel();
    }

    @Override
    public final ZoomValue getZoomState() {
        return this.delegate.getZoomState();
    }

    @Override
    public final String getDeviceModel() {
        return this.delegate.getDeviceModel();
    }

    @Override
    public int getSupportedOutputSize(int format) {
        return this.delegate.getSupportedOutputSize(format);
    }

    @Override
    public final Object getCapabilities() {
        return this.delegate.getCapabilities();
    }

    @Override
    public final EncoderProfileSource getEncoderProfiles() {
        return this.delegate.getEncoderProfiles();
    }

    @Override
    public final List getSupportedResolutions() {
        return this.delegate.getSupportedResolutions();
    }

    @Override
    public final void addCallback(Executor executor, CameraStateCallback callback) {
        this.delegate.addCallback(executor, callback);
    }

    @Override
    public final FeatureList getCaptureStates() {
        return this.delegate.getCaptureStates();
    }

    @Override
    public final List getSupportedSizes(int format) {
        return this.delegate.getSupportedSizes(format);
    }

    @Override
    public LiveValue getTorchState() {
        return this.delegate.getTorchState();
    }

    @Override
    public final Set getPhysicalCameraIds() {
        // Physical ids come from the delegate as they are; nothing here filters them against
        // getSupportedPhysicalIds.
        return this.delegate.getPhysicalCameraIds();
    }

    @Override
    public final Set getSupportedPhysicalIds() {
        return this.delegate.getSupportedPhysicalIds();
    }
}
