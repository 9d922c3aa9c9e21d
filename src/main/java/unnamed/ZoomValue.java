/*
 * A value object for a zoom ratio and its minimum and maximum. Equality, hashing and the string
 * form each use all three floats. The constructor takes the current ratio first, then the minimum,
 * then the maximum.
 */
package unnamed;

public final class ZoomValue {
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    public ZoomValue(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomValue)) {
            return false;
        }
        ZoomValue zoomValue = (ZoomValue) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with the Float.hashCode values used below.
        return Float.compare(this.zoomRatio, zoomValue.zoomRatio) == 0 && Float.compare(this.minZoomRatio, zoomValue.minZoomRatio) == 0 && Float.compare(this.maxZoomRatio, zoomValue.maxZoomRatio) == 0;
    }

    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final int hashCode() {
        // Multiplies zoomRatio's hash by 31 and passes it, with minZoomRatio and 31, to
        // AddressUtil.combine. It then adds maxZoomRatio's hash to that result.
        return Float.hashCode(this.maxZoomRatio) + AddressUtil.combine(Float.hashCode(this.zoomRatio) * 31, this.minZoomRatio, 31);
    }

    @Override
    public final String toString() {
        // For the values 1, 0.5 and 8 this yields ZoomValue(zoomRatio=1.0, minZoomRatio=0.5,
        // maxZoomRatio=8.0).
        float zoom = this.zoomRatio;
        float minZoom = this.minZoomRatio;
        float maxZoom = this.maxZoomRatio;
        StringBuilder sb = new StringBuilder();
        sb.append("ZoomValue(zoomRatio=");
        sb.append(zoom);
        sb.append(", minZoomRatio=");
        sb.append(minZoom);
        sb.append(", maxZoomRatio=");
        sb.append(maxZoom);
        sb.append(")");
        return sb.toString();
    }
}
