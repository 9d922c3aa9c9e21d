/*
 * Immutable key for one camera capture option. It holds an id, the class of the option's value and
 * an optional capture request key, and equality and hashing both use all three fields, so equal
 * options behave as the same map key.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {
    public final String optionId;
    public final Object token;
    public final Class valueClass;

    /**
     * The id and the key are stored as given, so the key may be null. A null value class is
     * reported through the error logger before any field is set.
     */
    public CameraOption(String optionId, Class valueClass, CaptureRequest.Key key) {
        this.optionId = optionId;
        if (valueClass != null) {
            this.valueClass = valueClass;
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
            if (this.optionId.equals(cameraOption.optionId) && this.valueClass.equals(cameraOption.valueClass)) {
                Object token = this.token;
                Object otherToken = cameraOption.token;
                // Two null tokens count as equal, matching hashCode, where a null token adds zero.
                if (token == null ? otherToken == null : token.equals(otherToken)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is mixed in turn by xor and multiplication by 1000003; the token is xored in
        // last without a final multiply.
        int hash = (((this.optionId.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object token = this.token;
        return hash ^ (token == null ? 0 : token.hashCode());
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
