/*
 * Immutable key-and-flag pair with value equality on both fields, fit for use as a hash key.
 */
package unnamed;

public final class TypeKeyFlagPair {
    public final TypeKey2 key;
    public final boolean flag;

    public TypeKeyFlagPair(TypeKey2 key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof TypeKeyFlagPair)) {
            return false;
        }
        TypeKey2 otherKey = ((TypeKeyFlagPair) other).key;
        return otherKey.equals(this.key) && (((TypeKeyFlagPair) other).flag) == this.flag;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals the multiplier 1000003; the flag adds Boolean's 1231 or 1237, so pairs
        // equal under equals hash alike.
        return (this.key.hashCode() ^ 0xF4243) * 1000003 ^ Boolean.valueOf(this.flag).hashCode();
    }
}
