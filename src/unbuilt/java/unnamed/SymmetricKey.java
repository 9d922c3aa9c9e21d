/*
 * Key holder whose constructor rejects data whose length differs from type.keySize and stores what
 * cloneBytes returns for it.
 */
package unnamed;

public final class SymmetricKey extends ValueHolder7 {

    public final byte[] keyBytes;

    public SymmetricKey(KeyParameters type, byte[] keyData) {
        super(type, true);
        if (keyData.length != type.keySize) {
            ArgumentErrors.raise("'keyData' has invalid length");
            throw null;
        }
        this.keyBytes = ArrayUtils3.cloneBytes(keyData);
    }
}
