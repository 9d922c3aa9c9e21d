/*
 * Labeled item for key material that must be exactly 1088 bytes; other lengths are rejected, and
 * the stored array is the result of ArrayUtils3.cloneBytes.
 */
package unnamed;

public final class FixedLengthKeySpec extends LabeledBaseItem {

    public FixedLengthKeySpec(byte[] keyData, String label) {
        super(true, label);
        if (keyData.length != 1088) {
            Logger3.rejectArgument("'keyData' has invalid length");
            throw null;
        }
        this.keyData = ArrayUtils3.cloneBytes(keyData);
    }
    public final byte[] keyData;
}
