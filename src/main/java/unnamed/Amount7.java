/*
 * Immutable value holding a Coins amount, its converted Coins amount and a format string for each,
 * compared and hashed by all four fields.
 */
package unnamed;

import com.peldevex.icu.Coins;

public final class Amount7 {
    public final Coins value;
    public final Coins converted;
    public final String format;
    public final String convertedFormat;

    public Amount7(Coins value, Coins converted, String format, String convertedFormat) {
        this.value = value;
        this.converted = converted;
        this.format = format;
        this.convertedFormat = convertedFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Amount7) {
            Amount7 other = (Amount7) obj;
            // Calls equals on this instance's fields, so all four must be non-null when two
            // instances are compared.
            return this.value.equals(other.value) && this.converted.equals(other.converted) && this.format.equals(other.format) && this.convertedFormat.equals(other.convertedFormat);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The same four fields feed the hash as feed equals, so equal instances get equal hashes.
        int hash = HashCodes.combine(this.converted, this.value.hashCode() * 31, 31);
        return this.convertedFormat.hashCode() + ((this.format.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        return "Amount(value=" + this.value + ", converted=" + this.converted + ", format=" + this.format + ", convertedFormat=" + this.convertedFormat + ")";
    }
}
