/*
 * Deletes the TempNamespaceDao rows for one topic, then notifies listeners under that same query
 * identifier.
 */
package unnamed;

public final class TempNamespaceQueries extends TransactionalDriver {
    public final DecoderSet decoders;

    public TempNamespaceQueries(x9j sqlDriver, DecoderSet decoderSet) {
        super(sqlDriver, 0);
        this.decoders = decoderSet;
    }

    public final void deleteByTopic(String str) {
        // Throws NullPointerException on a null topic before any database work.
        str.getClass();
        DatabaseHolder databaseHolder = (DatabaseHolder) this.getDriver();
        databaseHolder.execute(-1170956154, "DELETE FROM TempNamespaceDao\nWHERE topic = ?", new ActionLambda2(str, (byte)21));
        this.notifyQueries(-1170956154, new SyncScope((byte) 24));
    }
}
