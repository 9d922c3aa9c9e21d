/*
 * Download result that carries an exception and delegates equality, hashing and text to it.
 */
package unnamed;

public final class ErrorResult6 extends DownloadResult {
    public final Exception throwable;

    public ErrorResult6(Exception throwable) {
        this.throwable = throwable;
    }

    public final boolean equals(Object other) {
        // Identity is checked first. Otherwise the result is equal only to another ErrorResult6
        // whose exception equals this one. A null throwable makes equals and hashCode throw.
        if(this != other) {
            if(other instanceof ErrorResult6) {
                if(this.throwable.equals(((ErrorResult6)other).throwable)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ')';
    }
}
