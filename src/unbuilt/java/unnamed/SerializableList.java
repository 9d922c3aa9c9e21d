/*
 * A collection backed by an EntryTable that the constructor creates and requires to be empty; the
 * table is transient, so Java serialization does not write it.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableList extends TableBackedCollection implements Serializable {
    public final transient EntryTable table;

    public SerializableList() {
        super(0);
        final EntryTable entryTable = new EntryTable();
        if (!entryTable.isEmpty()) {
            Checks.illegalArgument();
            throw null;
        }
        this.table = entryTable;
    }
}
