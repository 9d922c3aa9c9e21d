/*
 * Immutable name-and-version pair with value equality, plus a shared set of two supported name
 * strings.
 */
package unnamed;

import java.util.Set;

public final class LedgerAppName {
    public static final Set supportedNames = ArrayUtils.toSet(new String[]{"BOLOS", "OLOS"});
    public final String name;
    public final String version;

    public LedgerAppName(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LedgerAppName) {
            LedgerAppName other = (LedgerAppName) obj;
            // Both fields are dereferenced, so a null name or version throws here.
            if (this.name.equals(other.name) && this.version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal pairs hash alike; weighting the name by 31
        // means swapping name and version usually changes the hash.
        return this.version.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ProtoSizes.concat("LedgerAppName(name=", this.name, ", version=", this.version, ")");
    }
}
