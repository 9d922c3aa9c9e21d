/*
 * An immutable set of exactly one element, answering size, membership, hashing and iteration
 * directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is decided by the element's own equals, with the element as receiver.
        return this.element.equals(obj);
    }

    @Override
    public final String toString() {
        // A set holding "x" prints as [x].
        return StringUtils2.concat("[", this.element.toString(), "]");
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final ImmutableList k() {
        // Copies the element into a one-slot array. A null element goes to NullChecks.nullElement
        // with "at index 0" and null is returned; otherwise ImmutableList.r(1, elements) builds
        // the list.
        Object[] elements = {this.element};
        for (int i = 0; i < 1; i++) {
            if (elements[i] == null) {
                NullChecks.nullElement("at index " + i);
                return null;
            }
        }
        return ImmutableList.r(1, elements);
    }

    @Override
    public final int a(Object[] objArr) {
        // Writes the element into slot 0 of the caller's array and reports one element written, so
        // the array needs at least one slot.
        objArr[0] = this.element;
        return 1;
    }
}
