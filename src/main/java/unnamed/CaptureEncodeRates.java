/*
 * Immutable pair of two int rates, capture and encode, compared by value. equals and hashCode both
 * use exactly these two fields, so instances with the same rates act as the same map key, and
 * toString prints both values.
 */
package unnamed;

public final class CaptureEncodeRates {

    public final int captureRate;

    public final int encodeRate;

    public CaptureEncodeRates(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureEncodeRates)) {
            return false;
        }
        CaptureEncodeRates captureEncodeRates = (CaptureEncodeRates) obj;
        return this.captureRate == captureEncodeRates.captureRate && this.encodeRate == captureEncodeRates.encodeRate;
    }

    @Override
    public final int hashCode() {
        // Works out to 31 * captureRate + encodeRate, because Integer.hashCode returns the int
        // itself; for example, captureRate 30 and encodeRate 15 hash to 945.
        return Integer.hashCode(this.encodeRate) + (Integer.hashCode(this.captureRate) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("CaptureEncodeRates(captureRate=").append(this.captureRate).append(", encodeRate="), this.encodeRate, ')');
    }
}
