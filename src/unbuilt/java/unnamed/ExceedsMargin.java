/*
 * Validation result carrying the text of a maximum format, with equality, hash and string form
 * taken from that one field. equals and hashCode call into maxFormat, so it must be non-null.
 */
package unnamed;

public final class ExceedsMargin implements ValidationResult {
    public final String maxFormat;

    public ExceedsMargin(String maxFormat) {
        this.maxFormat = maxFormat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ExceedsMargin) && this.maxFormat.equals(((ExceedsMargin) obj).maxFormat);
    }

    public final int hashCode() {
        return this.maxFormat.hashCode();
    }

    public final String toString() {
        return StringUtils2.concat("ExceedsMargin(maxFormat=", this.maxFormat, ")");
    }
}
