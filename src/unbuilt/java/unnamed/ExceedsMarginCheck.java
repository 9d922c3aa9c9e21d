/*
 * Validation error carrying a margin format string; equality, hash and text form all depend on
 * that string alone.
 */
package unnamed;

public final class ExceedsMarginCheck implements ValidationError {
    public final String marginFormat;

    public ExceedsMarginCheck(String marginFormat) {
        this.marginFormat = marginFormat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // marginFormat must be non-null, because equals and hashCode call methods on it.
        if (!(obj instanceof ExceedsMarginCheck) || !this.marginFormat.equals(((ExceedsMarginCheck) obj).marginFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.marginFormat.hashCode();
    }

    public final String toString() {
        return StringUtils2.concat("ExceedsMargin(marginFormat=", this.marginFormat, ")");
    }
}
