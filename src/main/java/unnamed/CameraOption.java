package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {
    public final String optionId;
    public final Object token;
    public final Class valueClass;

    /**
     * valueClass is required and null throws, while the token may be null.
     */
    public CameraOption(String str, Class cls, CaptureRequest.Key key) {
        this.optionId = str;
        if (cls != null) {
            this.valueClass = cls;
            this.token = key;
        } else {
            ErrorLogger.throwNullValue("Null valueClass");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraOption) {
            CameraOption cameraOption = (CameraOption) obj;
            // Options are equal only when id, value class and token all match. Two null tokens
            // count as a match.
            if (this.optionId.equals(cameraOption.optionId) && this.valueClass.equals(cameraOption.valueClass)) {
                Object obj2 = this.token;
                Object obj3 = cameraOption.token;
                if (obj2 == null ? obj3 == null : obj2.equals(obj3)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in with the multiplier 1000003. A null token contributes 0, which
        // matches the null handling in equals.
        int iHashCode = (((this.optionId.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object obj = this.token;
        return iHashCode ^ (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{id=");
        sb.append(this.optionId);
        sb.append(", valueClass=");
        sb.append(this.valueClass);
        sb.append(", token=");
        return Errors.appendAndClose(sb, this.token, "}");
    }
}
