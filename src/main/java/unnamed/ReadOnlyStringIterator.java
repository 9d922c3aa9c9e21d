/*
 * Passes navigation through to a wrapped ListIterator and casts each returned element to String,
 * while add, set and remove always throw UnsupportedOperationException. The delegate must be
 * assigned after construction; until then every navigation call throws NullPointerException. A
 * non-String element from the delegate surfaces as ClassCastException from next or previous.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringIterator implements ListIterator {
    public final byte kind;
    /**
     * Assigned by the caller after construction and never null-checked.
     */
    public ListIterator delegate;

    public ReadOnlyStringIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void add(Object element) {
        switch (kind) {
            case 0: {
                // the cast rejects non-String elements before the change is refused
                String value = (String) element;
                throw new UnsupportedOperationException();
            }
            // Same order as case 0: a non-String element gets ClassCastException, a String one
            // UnsupportedOperationException.
            default: {
                String value = (String) element;
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (kind) {
            case 0:
                return delegate.hasPrevious();
            default:
                return delegate.hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // The delegate has already advanced when the cast fails, so a ClassCastException
                // leaves its cursor moved.
                return (String)delegate.next();
            default:
                return (String)delegate.next();
        }
    }

    @Override
    public final int nextIndex() {
        switch (kind) {
            default:
                // Indexes come straight from the delegate, so they match positions in its list.
                return delegate.nextIndex();
            case 0:
                return delegate.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (kind) {
            case 0:
                return (String)delegate.previous();
            default:
                return (String)delegate.previous();
        }
    }

    @Override
    public final int previousIndex() {
        switch (kind) {
            default:
                return delegate.previousIndex();
            case 0:
                return delegate.previousIndex();
        }
    }

    /**
     * Throws in every state, even before any call to next.
     */
    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * As in add, a non-String element gets ClassCastException rather than
     * UnsupportedOperationException.
     */
    @Override
    public final void set(Object element) {
        switch (kind) {
            case 0: {
                String value = (String) element;
                throw new UnsupportedOperationException();
            }
            default: {
                String value = (String) element;
                throw new UnsupportedOperationException();
            }
        }
    }
}
