/*
 * Iterates over exactly one element: consumed starts true, hasNext returns it, and the first call
 * to next clears it. Kinds 0 and 1 hand back the stored value itself, while any other kind hands
 * back the element field of a ValueEntry. Removal is never supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SingleValueIterator
implements Iterator,
KMappedMarker {
    public final byte kind;
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object object, byte by) {
        this.kind = by;
        this.value = object;
        this.consumed = true;
    }

    @Override
    public final boolean hasNext() {
        boolean bl = this.consumed;
        return bl;
    }

    @Override
    public final Object next() {
        byte by = this.kind;
        Object object2 = null;
        Object object3 = this.value;
        switch (by) {
            case 0:
                if (this.consumed) {
                    this.consumed = false;
                    object2 = object3;
                } else {
                    // A second call to next reports through ErrorLogger.noSuchElement; if that
                    // returns, null comes back.
                    ErrorLogger.noSuchElement();
                }
                return object2;
            case 1:
                if (this.consumed) {
                    this.consumed = false;
                    object2 = object3;
                } else {
                    ErrorLogger.noSuchElement();
                }
                return object2;
            default:
                if (this.consumed) {
                    this.consumed = false;
                    // The stored object must be a ValueEntry for this kind.
                    object2 = ((ValueEntry) object3).element;
                } else {
                    ErrorLogger.noSuchElement();
                }
                return object2;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default throw with a read-only message, and kind 1 throws without
                // one.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
