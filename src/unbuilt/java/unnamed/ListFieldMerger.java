/*
 * Helpers for repeated fields read and written at raw object offsets. makeImmutable freezes a
 * message's list in place. mergeLists appends a source message's list to a destination's.
 * newListAt obtains a mutable list at the offset, passing 10.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListFieldMerger {

    public static final FullListSchema immutableListFactory = new FullListSchema();

    public static final LiteListSchema mutableListFactory = new LiteListSchema();

    public void makeImmutable(long offset, Object message) {
        List list = (List) UnsafeAccess.getObject(offset, message);
        // Lazy string lists are swapped for their unmodifiable view, and lists already of the
        // unmodifiable class are left untouched.
        if (list instanceof LazyStrings) {
            list = ((LazyStrings) list).unmodifiableView();
        } else {
            if (FullListSchema.unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            // Message lists are frozen by clearing their mutable flag rather than being wrapped,
            // so the same object stays in the field.
            if ((list instanceof IndexedAccess) && (list instanceof MessageList)) {
                AbstractListBase listBase = (AbstractListBase) (MessageList) list;
                if (listBase.mutable) {
                    listBase.mutable = false;
                }
                return;
            }
            // Any other list is wrapped, and the wrapper is written back at the offset.
            list = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(message, offset, list);
    }

    public void mergeLists(Object destination, long offset, Object source) {
        List list = (List) UnsafeAccess.getObject(offset, source);
        List merged = FullListSchema.mutableListAt(list.size(), offset, destination);
        int size = merged.size();
        int otherSize = list.size();
        // Appends only when both lists are non-empty. For example, destination [a] and source
        // [b,c] give [a,b,c]. If the destination is empty, the source's own list object is stored,
        // so both messages then share it.
        if (size > 0 && otherSize > 0) {
            merged.addAll(list);
        }
        UnsafeAccess.putObject(destination, offset, size > 0 ? merged : list);
    }

    public List newListAt(long offset, Object message) {
        return FullListSchema.mutableListAt(10, offset, message);
    }
}
