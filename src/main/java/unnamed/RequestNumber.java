package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long j) {
        this.value = j;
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
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long j = this.value;
        return "RequestNumber(value=" + j + ")";
    }
}
