/*
 * Reads a Long for a key by running a StorageTask in a transaction on the repository and casting
 * the outcome. A result that is not a Long throws ClassCastException.
 */
package unnamed;

public final class LongReader {
    public final AccountRepository source;
    public final FloatSpec spec;

    public LongReader(AccountRepository source) {
        this.source = source;
        this.spec = new FloatSpec((byte) 12);
    }

    public final Long parseLong(String key) {
        StorageTask task = new StorageTask(key, (byte) 29);
        return (Long)ComposeHelpersKt.runInTransaction(this.source, true, false, task);
    }
}
