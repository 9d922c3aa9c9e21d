/*
 * Key that pairs an object compared by reference with a string tag compared by value.
 */
package unnamed;

public final class IdentityKey {

    public final Object key;
    public final String tag;

    public IdentityKey(KeyOwner key, String tag) {
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdentityKey) {
                Object other = ((IdentityKey) obj).key;
                // Compares by reference, so two equal but distinct key objects give unequal
                // IdentityKeys.
                if (this.key != other) {
                    return false;
                }
                if (!this.tag.equals(((IdentityKey) obj).tag)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the reference equality in equals, which keeps hashCode
        // consistent with it.
        int identityHash = System.identityHashCode(this.key);
        int tagHash = this.tag.hashCode();
        return (identityHash * 31) + tagHash;
    }
}
