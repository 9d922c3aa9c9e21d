/*
 * Protobuf-lite message holding a version with a presence bit, two repeated lists of PayloadItem
 * and PayloadEntry, and two boolean flags. Both lists start as the shared read-only empty protobuf
 * list from the instance initializer and are copied into a modifiable list on the first set call.
 * dynamicMethod answers the runtime's requests by ordinal, returning message info, new instances,
 * a builder, the default instance or a parser.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class PayloadMessage2 extends GeneratedMessageLite {
    private static final PayloadMessage2 defaultInstance;
    private int bitField;
    private int version;
    private Internal.ProtobufList items;
    private Internal.ProtobufList entries;
    private boolean flagOne;
    private boolean flagTwo;

    public final boolean hasVersion() {
        // Bit 0 of bitField is the presence bit; getVersion returns 0 when the field is absent.
        return (this.bitField & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final PayloadItem getItem(int i) {
        return (PayloadItem) this.items.get(i);
    }

    /**
     * set replaces an existing index only; it never grows the list, so i must be below
     * getItemsCount.
     */
    public final void setItem(int i, PayloadItem payloadItem) {
        Internal.ProtobufList readOnlyIndexedList = this.items;
        // copy the shared list before the first write
        if (!readOnlyIndexedList.isModifiable()) {
            // mutableCopy yields a modifiable list, so later sets write straight into it.
            this.items = GeneratedMessageLite.mutableCopy(readOnlyIndexedList);
        }
        this.items.set(i, payloadItem);
    }

    public final Internal.ProtobufList getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final PayloadEntry getEntry(int i) {
        return (PayloadEntry) this.entries.get(i);
    }

    /**
     * set replaces an existing index only, so i must be below getEntriesCount.
     */
    public final void setEntry(int i, PayloadEntry payloadEntry) {
        Internal.ProtobufList readOnlyIndexedList = this.entries;
        // copy the shared list before the first write
        if (!readOnlyIndexedList.isModifiable()) {
            this.entries = GeneratedMessageLite.mutableCopy(readOnlyIndexedList);
        }
        this.entries.set(i, payloadEntry);
    }

    static {
        // The default instance is registered with GeneratedMessageLite so the runtime can look it
        // up by class.
        PayloadMessage2 payloadMessage2 = new PayloadMessage2();
        defaultInstance = payloadMessage2;
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage2.class, payloadMessage2);
    }

    {
        // Both fields start pointing at one read-only empty list, which the setters replace before
        // writing.
        Internal.ProtobufList emptyList = emptyProtobufList();
        this.entries = emptyList;
        this.items = emptyList;
    }

    public PayloadMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 1 and any ordinal above 6 fall to default and return null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The two class entries give the element types of the repeated fields.
                Object[] objArr = {"", "", "", PayloadItem.class, "", PayloadEntry.class, "", ""};
                PayloadMessage2 payloadMessage2 = defaultInstance;
                return newMessageInfo(payloadMessage2, "", objArr);
            case 3:
                return new PayloadMessage2();
            case 4:
                // Builders start from the shared default instance.
                return new ProxyBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser builds new messages from the default instance.
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
