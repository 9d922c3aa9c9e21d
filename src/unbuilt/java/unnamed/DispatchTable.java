/*
 * Sends values to a TypeKey's own writer, to a per-type HandlerEntry or to an iterator handler,
 * all of which write into a LogContextFormatter. Per-element dispatch falls back to the key's
 * write method. Keys marked depthLimited are written only as a field once the thread's
 * RecursionGuard depth passes 20.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class DispatchTable {
    public static final HandlerEntry DEFAULT_VISITOR = new HandlerEntry();
    public static final IteratorHandlerEntry DEFAULT_ITERATOR_VISITOR = new IteratorHandlerEntry((byte) 0);
    public final HashMap handlers;
    public final HashMap iterHandlers;
    public IteratorHandlerEntry parent;

    public DispatchTable() {
        this.handlers = new HashMap();
        this.iterHandlers = new HashMap();
        this.parent = null;
    }

    /**
     * Copies another table's handler entries and its parent, so later registrations on either
     * table leave the other table's maps unchanged.
     */
    public DispatchTable(DispatchTable dispatchTable) {
        HashMap map = new HashMap();
        this.handlers = map;
        HashMap map2 = new HashMap();
        this.iterHandlers = map2;
        this.parent = null;
        map.putAll(dispatchTable.handlers);
        map2.putAll(dispatchTable.iterHandlers);
        this.parent = dispatchTable.parent;
    }

    /**
     * A missing handler and a handler of any non-zero kind both write the value; a kind-0 handler
     * suppresses it.
     */
    public void dispatch(TypeKey typeKey, Object obj, LogContextFormatter logContextFormatter) {
        HandlerEntry handlerEntry = (HandlerEntry) this.handlers.get(typeKey);
        if (handlerEntry == null) {
            // At depth 21 or more, a depthLimited key appends only its identifier as a field
            // instead of writing in full; at depth 20 it still writes in full.
            if (typeKey.depthLimited && ((RecursionGuard) RecursionGuard.LOCK.get()).depth > 20) {
                logContextFormatter.appendField(obj, typeKey.identifier);
                return;
            } else {
                typeKey.write(obj, logContextFormatter);
                return;
            }
        }
        switch (handlerEntry.kind) {
            case 0:
                return;
            default:
                if (typeKey.depthLimited && ((RecursionGuard) RecursionGuard.LOCK.get()).depth > 20) {
                    logContextFormatter.appendField(obj, typeKey.identifier);
                    return;
                } else {
                    typeKey.write(obj, logContextFormatter);
                    return;
                }
        }
    }

    /**
     * An iterator handler for this key comes first. Next, each element is dispatched when there is
     * no parent or a per-element handler exists. Only otherwise does the parent handle the whole
     * iterator.
     */
    public void dispatchAll(TypeKey typeKey, Iterator it, LogContextFormatter logContextFormatter) {
        IteratorHandlerEntry iteratorHandlerEntry = (IteratorHandlerEntry) this.iterHandlers.get(typeKey);
        if (iteratorHandlerEntry != null) {
            iteratorHandlerEntry.dispatch(typeKey, it, logContextFormatter);
            return;
        }
        IteratorHandlerEntry iteratorHandlerEntry2 = this.parent;
        if (iteratorHandlerEntry2 == null || this.handlers.containsKey(typeKey)) {
            while (it.hasNext()) {
                dispatch(typeKey, it.next(), logContextFormatter);
            }
            return;
        }
        iteratorHandlerEntry2.dispatch(typeKey, it, logContextFormatter);
    }
}
