/*
 * Map key pairing an object reference with an int; two keys match only when they hold the same
 * instance (compared with ==) and the same index.
 */
package unnamed;

public final class IdentityIntKey {
    public final Object identity;
    public final int index;

    public IdentityIntKey(int index, Object identity) {
        this.identity = identity;
        this.index = index;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityIntKey)) {
            return false;
        }
        IdentityIntKey identityIntKey = (IdentityIntKey) obj;
        return this.identity == identityIntKey.identity && this.index == identityIntKey.index;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: an identity hash of 2 and index 3 give 2*65535+3 = 131073; large products wrap
        // around, which a hash allows.
        return (System.identityHashCode(this.identity) * 65535) + this.index;
    }
}
