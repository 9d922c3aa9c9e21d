/*
 * Failure outcome holding one ErrorDetail; equals and hashCode both defer to that error, and
 * toString prints it as Failed(error=...).
 */
package unnamed;

public final class FailedResult2 implements ResultStatus {
    public final ErrorDetail error;

    public FailedResult2(ErrorDetail errorDetail) {
        this.error = errorDetail;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FailedResult2) {
            // Results are equal exactly when their errors are; error must not be null, since
            // equals and hashCode call methods on it.
            return this.error.equals(((FailedResult2) obj).error);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
