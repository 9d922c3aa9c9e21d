/*
 * Labeled item holding a key blob that must be exactly 1056 bytes; the length is checked and the
 * bytes are cloned on construction.
 */
package unnamed;

public final class EncryptedKeyData extends LabeledBaseItem {
    public final byte[] keyData;

    public EncryptedKeyData(byte[] keyData, String label) {
        super(false, label);
        if (keyData.length != 1056) {
            Logger3.illegalArgument("'keyData' has invalid length");
            throw null;
        }
        this.keyData = ArrayUtils3.cloneBytes(keyData);
    }
}
