/*
 * Pairs a base digest with an index so that equal bases at different indexes are distinct keys.
 * Equality and hashing both use the pair; for example, the hash is index * 31 + the base's hash.
 */
package unnamed;

public final class IndexedKey extends HashDigest {
    public final HashDigest base;
    public final int index;

    public IndexedKey(HashDigest publicKey, int index) {
        this.base = publicKey;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) obj;
            return indexedKey.base.equals(this.base) && indexedKey.index == this.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.index * 31) + this.base.hashCode();
    }
}
