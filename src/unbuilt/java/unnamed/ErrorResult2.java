/*
 * A payment event that wraps a single ErrorInfo. Equality and the hash code depend only on that
 * error, so two instances with equal errors compare equal and hash alike.
 */
package unnamed;

public final class ErrorResult2 implements PaymentEvent {
    public final ErrorInfo error;

    public ErrorResult2(ErrorInfo error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise only another ErrorResult2 with an
        // equal error matches.
        if (this != obj) {
            if (obj instanceof ErrorResult2) {
                ErrorResult2 errorResult2 = (ErrorResult2) obj;
                if (this.error.equals(errorResult2.error)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
