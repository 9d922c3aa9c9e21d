package unnamed;

import java.util.Set;

public final class AliasedKey {
    public final Set descriptor;
    public final int typeId;
    public final Integer tags;
    public final ValueFactory factory;

    public AliasedKey(Set set, ValueFactory factory) {
        Integer num = 5;
        this.typeId = 398591036;
        this.tags = num;
        this.descriptor = set;
        this.factory = factory;
    }

    /**
     * Equality and hashing use only typeId, which is the same fixed value for every instance, so
     * any two AliasedKey objects compare equal.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof AliasedKey) && this.typeId == ((AliasedKey) obj).typeId;
    }

    public final int hashCode() {
        return Long.hashCode(this.typeId);
    }

    /**
     * With the constructor's values this prints "398591036 with alias 5".
     */
    public final String toString() {
        int i = this.typeId;
        Integer num = this.tags;
        if (num == null) {
            return i + " without alias";
        }
        return i + " with alias " + num.intValue();
    }
}
