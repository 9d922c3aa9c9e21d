/*
 * Value wrapper for a long; equality, hash and text all come from that long alone.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RequestNumber) || this.value != ((RequestNumber) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, which keeps hashCode consistent with equals.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}
