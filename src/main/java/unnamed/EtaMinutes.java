/*
 * Value object for a minute count; instances are equal exactly when their counts match, with a
 * hash consistent with that.
 */
package unnamed;

public final class EtaMinutes implements TimeEstimate {
    public final int minutes;

    public EtaMinutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EtaMinutes)) {
            return false;
        }
        return this.minutes == ((EtaMinutes)obj).minutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        // The minute count is handed to ProtoSizes.format together with a prefix and a suffix.
        return ProtoSizes.format(this.minutes, "Eta(minutes=", ")");
    }
}
