/*
 * Carries a descriptor set and a value factory under a fixed type id and alias, and compares,
 * hashes and prints instances by that id alone.
 */
package unnamed;

import java.util.Set;

public final class AliasedKey {
    public final Set descriptor;
    public final int typeId;
    public final Integer tags;
    public final ValueFactory factory;

    public AliasedKey(Set set, ValueFactory factory) {
        this.typeId = 398591036;
        this.tags = 5;
        this.descriptor = set;
        this.factory = factory;
    }

    /**
     * Only typeId is compared, and the constructor always sets it to 398591036, so any two
     * instances are equal whatever their descriptor or factory.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof AliasedKey) && this.typeId == ((AliasedKey) obj).typeId;
    }

    public final int hashCode() {
        return Long.hashCode(this.typeId);
    }

    /**
     * With the values the constructor sets, this yields "398591036 with alias 5".
     */
    public final String toString() {
        int typeId = this.typeId;
        Integer alias = this.tags;
        if (alias == null) {
            return typeId + " without alias";
        }
        return typeId + " with alias " + alias.intValue();
    }
}
