/*
 * A value pair of a snapshot blob and a snapshot result, with equality, hashing and text output.
 */
package unnamed;

public final class SnapshotBlobAndResult {

    public final fso snapshotBlob;
    public final lxo snapshotResult;

    public SnapshotBlobAndResult(fso snapshotBlob, lxo snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult other = (SnapshotBlobAndResult)o;
            // Both fields are compared by reference, so two pairs holding equal but distinct
            // objects are not equal.
            if (((this.snapshotBlob == null) ? (other.snapshotBlob == null) : (this.snapshotBlob == other.snapshotBlob)) && this.snapshotResult == other.snapshotResult) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null blob adds 0 to the hash, while a null result throws NullPointerException here and
        // in toString.
        return (((1000003 ^ ((this.snapshotBlob == null) ? 0 : this.snapshotBlob.hashCode())) * 1000003) ^ this.snapshotResult.hashCode());
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.snapshotBlob);
        final String string = this.snapshotResult.toString();
        // The capacity is the two value lengths, plus 52 for the fixed text (35 + 17 characters),
        // plus 1 for the closing brace.
        final StringBuilder sb = new StringBuilder(value.length() + 52 + string.length() + 1);
        Helpers.appendAll(sb, "SnapshotBlobAndResult{snapshotBlob=", value, ", snapshotResult=", string);
        sb.append('}');
        return sb.toString();
    }
}
