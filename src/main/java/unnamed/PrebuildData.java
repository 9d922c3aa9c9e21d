/*
 * Immutable value holder for one string, implementing ExtendedInterface, whose equality, hash and
 * string form all come from that string.
 */
package unnamed;

public final class PrebuildData implements ExtendedInterface {
    public final String data;

    /**
     * data must be non-null, because equals and hashCode call methods on it directly.
     */
    public PrebuildData(String data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof PrebuildData) {
            return data.equals(((PrebuildData) obj).data);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return ("Prebuild(data=" + data + ")");
    }
}
