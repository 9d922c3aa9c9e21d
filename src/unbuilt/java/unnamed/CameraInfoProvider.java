/*
 * Read-only view of one camera's properties: id, formats and sizes, zoom, focus, torch, HDR and
 * capture modes, sensor area and state. It also registers listeners and callbacks. Two defaults
 * are supplied: getImplementation returns the object itself, and setConfig writes a shared static
 * value.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraInfoProvider extends hz2
{
    default CameraInfoProvider getImplementation() {
        return this;
    }
    
    String getCameraId();
    
    List getOutputFormats();
    
    List getResolutionsForFormat(final int format);
    
    List getSizesForRange(final Range range);
    
    boolean isZoomSupported();
    
    /**
     * The getClass call throws NullPointerException for a null argument before anything is stored.
     * The target is a static field, so the value is shared by every implementation and the last
     * call wins.
     */
    default void setConfig(final LedgerSigningHelper cameraAdapterProvider) {
        cameraAdapterProvider.getClass();
        BuyCryptoHelpers.cameraAdapterProvider = cameraAdapterProvider;
    }
    
    hz5 getZoomState();
    
    void registerListener(final Executor executor, final cyf listener);
    
    Object getTag();
    
    void setCallback(final Consumer2 callback);
    
    boolean isFrontFacing();
    
    Rect getSensorRect();
    
    FeatureList getFeatures();
    
    jhk getCameraState();
    
    boolean hasTorch();
    
    Set getSupportedHdrModes();
    
    boolean isFocusSupported();
    
    Set getSupportedSizes();
    
    Set getSupportedCaptureModes();
}
