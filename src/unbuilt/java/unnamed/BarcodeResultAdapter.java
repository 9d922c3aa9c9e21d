/*
 * Adapter that wraps one untyped object and casts it to a different type in each interface method:
 * the barcode getters read fields of an ML Kit zzyb, onComplete forwards to a MeasurementContext,
 * and provide calls through to another InstanceProvider. Only the methods matching the wrapped
 * object's real type can be called; the others fail with ClassCastException.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

import java.util.Map;

public final class BarcodeResultAdapter implements InstanceProvider, BarcodeSource, NetworkCallback {
    /**
     * Wrapped object; its runtime type decides which interface methods can be used, and the
     * no-argument constructor leaves it null.
     */
    public Object mBarcode;

    public BarcodeResultAdapter(Object obj) {
        this.mBarcode = obj;
    }

    @Override // unnamed.BarcodeSource
    public final int getValueType() {
        return ((zzyb) this.mBarcode).s;
    }

    @Override // unnamed.BarcodeSource
    public final Rect getBoundingBox() {
        // Returns null when there are no corner points; otherwise the rectangle spans the smallest
        // and largest x and y, e.g. points (1,5) and (4,2) give Rect(1,2,4,5).
        Point[] points = ((zzyb) this.mBarcode).q;
        if (points != null) {
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            // An empty array leaves the extremes untouched, giving left and top Integer.MAX_VALUE
            // and right and bottom Integer.MIN_VALUE.
            for (int index = 0; index < points.length; index++) {
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }
        return null;
    }

    @Override // unnamed.BarcodeSource
    public final String getRawValue() {
        return ((zzyb) this.mBarcode).e;
    }

    @Override // unnamed.NetworkCallback
    public final void onComplete(String url, int status, Throwable error, byte[] body, Map headers) {
        ((MeasurementContext) this.mBarcode).handleNetworkResult(url, status, error, body, headers);
    }

    @Override // unnamed.BarcodeSource
    public final Point[] getCornerPoints() {
        return ((zzyb) this.mBarcode).q;
    }

    @Override // unnamed.BarcodeSource
    public final int getFormat() {
        return ((zzyb) this.mBarcode).c;
    }

    @Override // unnamed.InstanceProvider
    public final Object provide() {
        InAppUpdateManager inAppUpdateManager = (InAppUpdateManager) ((InstanceProvider) this.mBarcode).provide();
        if (inAppUpdateManager != null) {
            return inAppUpdateManager;
        }
        // A null from the wrapped provider is reported through ErrorLogger.reportNullReturn; null
        // is returned only if that call returns.
        ErrorLogger.reportNullReturn("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    public BarcodeResultAdapter() {
    }
}
