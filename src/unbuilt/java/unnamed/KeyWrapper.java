/*
 * Wraps a KeyValue so that equality and hashing depend only on that key; the hash is the key's
 * hash times 31, so a key hash of 2 gives 62.
 */
package unnamed;

public final class KeyWrapper implements KeyHolder {
    public final KeyValue key;

    public KeyWrapper(KeyValue key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof KeyWrapper) {
            // instanceof is false for null, so equals(null) returns false without touching key.
            return this.key.equals(((KeyWrapper)other).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 0x1F;
    }
}
